/*
 * Forwards each interface call to the SpeechRecognizerManager singleton, so every instance shares
 * one recognizer and one result state. initSDK must be called before recognition, because the
 * manager builds its recognizer from the context stored there.
 */
package com.ralrato.iflytek

import android.app.Application

import com.ralrato.iflytek.api.IRenlatorSpeechRecognizer
import com.ralrato.iflytek.api.callback.IRecognizerCallback

import java.io.File

class RenlatorSpeechRecognizer : IRenlatorSpeechRecognizer {
    override fun initSDK(application: Application) {
        SpeechRecognizerManager.initSDK(application)
    }

    override fun autoSpeechRecognizer(file: File, callback: IRecognizerCallback) {
        SpeechRecognizerManager.autoSpeechRecognizer(file, callback)
    }

    override fun autoSpeechRecognizer(filePath: String, callback: IRecognizerCallback) {
        SpeechRecognizerManager.autoSpeechRecognizer(filePath, callback)

    }

}
