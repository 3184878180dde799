/*
 * Turns an audio file into dictated text through the iFlytek cloud recognizer. initSDK stores the
 * context. autoSpeechRecognizer lazily creates the single recognizer and calls executeStream.
 * executeStream resets results, sets parameters and decodes the file asynchronously; when decoding
 * completes it opens a session, writes every frame and stops. Listener results go to printResult,
 * which keys text by sn, and on the last result callbackFinished joins the text and calls
 * onSuccess. All state lives in this object, so callers share one recognizer and one result map
 * until onRelease.
 */
package com.ralrato.iflytek

import android.content.Context
import android.os.Bundle

import cn.renlator.base.tools.Logger

import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvent
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.ralrato.iflytek.api.callback.IRecognizerCallback
import com.ralrato.iflytek.decode.AMRAudioDecode
import com.ralrato.iflytek.utils.JsonParser

import java.io.File
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

object SpeechRecognizerManager {
    private const val TAG = "SpeechRecognizerManager"

    // 语音听写对象
    private var mIat //实例对象
            : SpeechRecognizer? = null
    private val buffer = StringBuffer()
    /**
     * Set only by initSDK and passed to createRecognizer, so initSDK must run before the first
     * recognition.
     */
    private var application: Context? = null
    private const val language = "zh_cn"

    //用HashMap存储听写结果
    private val mIatResults: MutableMap<String, String> = LinkedHashMap()
    /**
     * Keeps the context for later recognizer creation, registers the SDK utility and enables SDK
     * logging.
     */
    fun initSDK(context: Context) {
        application = context
        Logger.d(TAG, "init iflytek sdk")
        SpeechUtility.createUtility(application, "appid=" + "YOUR_IFLYTEK_APPID")
        Setting.setShowLog(true)
    }



    fun autoSpeechRecognizer(filePath: String, callback: IRecognizerCallback) {
        autoSpeechRecognizer(File(filePath), callback)
    }

    /**
     * 初始化语音识别并开始识别
     *
     * @param file 文件
     */
    fun autoSpeechRecognizer(file: File, callback: IRecognizerCallback) {
        // The recognizer is created once and reused by later calls until onRelease clears it.
        if (null != mIat) {
            // 对象不为空时直接开始识别执行
            executeStream(file, callback)
            return
        }
        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(
            application
        ) { code ->
            Logger.d(
                TAG,
                "SpeechRecognizer init() code = $code"
            )
            // This callback only reports the failure; it neither clears mIat nor prevents the
            // executeStream call below when createRecognizer returned an object.
            if (code != ErrorCode.SUCCESS) {
                // 初始化失败直接返回失败
                callback.onError(-1, "初始化失败")
            }
        }
        if (mIat == null) {
            callback.onError(-1, "创建对象失败")
        } else {
            executeStream(file, callback)
        }
    }

    /***
     * 开始识别
     *
     * @param file 文件
     */
    private fun executeStream(file: File, callback: IRecognizerCallback) {
        // Shared state from a previous recognition is reset before each session, so old sn entries
        // are not joined into the new text.
        buffer.setLength(0)
        // 清空解析后数据
        mIatResults.clear()
        // 设置识别参数
        setParam()
        // 设置音频来源为外部文件
        mIat?.setParameter(SpeechConstant.AUDIO_SOURCE, "-1")
        // Held outside the try so the catch block can release a decoder that was created before an
        // IOException.
        var decoder: AMRAudioDecode? = null
        try {
            val audioDecode = AMRAudioDecode.newInstance()
            decoder = audioDecode
            audioDecode.setFilePath(file.absolutePath)
            audioDecode.prepare()
            // The session starts only once decoding has produced the full frame list, so all audio
            // is available to write at once.
            audioDecode.setOnCompleteListener { audioFrames ->
                val ret = mIat?.startListening(object : RecognizerListener {
                    override fun onBeginOfSpeech() {
                        Logger.d(TAG, "onBeginOfSpeech")
                    }

                    override fun onEndOfSpeech() {
                        Logger.d(TAG, "onEndOfSpeech")
                    }

                    override fun onResult(recognizerResult: RecognizerResult?, isLast: Boolean) {
                        Logger.d(TAG, recognizerResult?.resultString ?: "")
                        printResult(recognizerResult, callback, isLast)
                    }

                    override fun onError(e: SpeechError?) {
                        Logger.d(
                            TAG,
                            "onError : " + e?.errorCode + ',' + e?.errorDescription
                        )
                        // When the error object is null, code 2 and an empty description are
                        // reported.
                        callback.onError(e?.errorCode ?: 2, e?.errorDescription ?: "")
                    }

                    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
                        // 以下代码用于获取与云端的会话id
                        if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                            Logger.d(
                                TAG,
                                "session id =" + obj?.getString(SpeechEvent.KEY_EVENT_SESSION_ID)
                            )
                        }
                    }

                    override fun onVolumeChanged(i: Int, bytes: ByteArray?) {}
                })
                // When startListening fails, the recognizer reports the error through the
                // listener's onError, so only the decoder is released here.
                if (ret != ErrorCode.SUCCESS) {
                    Logger.d(TAG, "start listening failed")
                    audioDecode.release()
                    return@setOnCompleteListener
                }
                // Each decoded frame is written whole, and then stopListening marks the end of
                // input so the recognizer can deliver its final result with isLast set.
                if (null != audioFrames) {
                    for (i in audioFrames.indices) {
                        val buffer = audioFrames[i]!!
                        mIat!!.writeAudio(buffer, 0, buffer.size)
                    }
                    mIat!!.stopListening()
                } else {
                    // A null frame list means the decode failed; the session is cancelled, and
                    // the error is reported to the caller.
                    mIat!!.cancel()
                    Logger.d(TAG, "$--->读取音频流失败")
                    callback.onError(-1, "读取音频流失败")
                }
                // Reached after both the write path and the cancel path, so the decoder is
                // released once in either case.
                audioDecode.release()
            }
            // The completion listener is registered above before decoding starts, so a fast decode
            // cannot finish without it.
            audioDecode.startAsync()
        } catch (e: IOException) {
            mIat?.cancel()
            decoder?.release()
            Logger.d(TAG, e.message ?: "")
            callback.onError(-1, e.message ?: "")
        }
    }

    /***
     * 设置参数
     */
    private fun setParam() {
        // Clears parameters left from earlier sessions on the reused recognizer. Because this
        // reset wipes them, executeStream sets AUDIO_SOURCE only after calling setParam.
        mIat?.setParameter(SpeechConstant.PARAMS, null)

        // 设置听写引擎
        mIat?.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        // 设置返回结果格式
        mIat?.setParameter(SpeechConstant.RESULT_TYPE, "json")

        //设置语言
        mIat?.setParameter(SpeechConstant.LANGUAGE, language)
        // Reads the language back to log what the recognizer actually holds.
        Logger.e(TAG, "last language:" + mIat?.getParameter(SpeechConstant.LANGUAGE))

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        //取值范围{1000～10000}
        mIat?.setParameter(SpeechConstant.VAD_BOS, "10000")

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        //取值范围{0～10000}
        mIat?.setParameter(SpeechConstant.VAD_EOS, "10000")

        // 设置标点符号,默认：1（有标点）
        mIat?.setParameter(SpeechConstant.ASR_PTT, "1")

        // 设置音频格式
        mIat?.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
    }

    /**
     * A null result reports code 1 and returns before the isLast check, so such a result never
     * triggers onSuccess. Otherwise the parsed text is stored under its sn, so a repeated sn
     * replaces the earlier text.
     */
    private fun printResult(results: RecognizerResult?, callback: IRecognizerCallback, isLast: Boolean) {
        if (results == null) {
            callback.onError(1, "识别结果为空")
            return
        }
        val text = JsonParser.parseIatResult(results.resultString)
        var sn: String? = null
        // 读取json结果中的sn字段
        try {
            val resultJson = JSONObject(results.resultString)
            // optString yields an empty key when sn is absent, so such results overwrite one
            // another.
            sn = resultJson.optString("sn")
            mIatResults[sn] = text
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            // 判断是否最后结果
            if (isLast) {
                Logger.d(TAG, "onResult 结束")
                callbackFinished(callback)
            }
        }
    }

    /**
     * The map keeps insertion order, so the text follows arrival order; for example, sn 1 holding
     * 你好 and sn 2 holding 世界 yield 你好世界.
     */
    private fun callbackFinished(callback: IRecognizerCallback) {
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        callback.onSuccess(resultBuffer.toString())
    }

    /**
     * After destroy, mIat is cleared, so a later call creates a new instance.
     */
    fun onRelease() {
        if (mIat != null) {
            // cancel ends any session still running before destroy frees the recognizer.
            mIat!!.cancel()
            mIat!!.destroy()
            mIat = null
        }
    }

}
