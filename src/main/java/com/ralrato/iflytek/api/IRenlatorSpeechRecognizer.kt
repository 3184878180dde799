package com.ralrato.iflytek.api

import android.app.Application
import com.ralrato.iflytek.api.callback.IRecognizerCallback
import java.io.File

/**
 * 科大讯飞识别接口
 */
interface IRenlatorSpeechRecognizer {

    /**
     * 初始化sdk
     */
    fun initSDK(application: Application)

    /**
     * 自动识别 文件的语音内容
     */
    fun autoSpeechRecognizer(file: File, callback: IRecognizerCallback)

    /**
     * 自动识别语音
     */
    fun autoSpeechRecognizer(filePath: String, callback: IRecognizerCallback)

}
