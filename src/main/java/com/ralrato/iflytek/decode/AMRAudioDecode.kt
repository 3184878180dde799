/*
 * Decodes the first audio track of a file into raw decoded byte frames. The expected call order is
 * setFilePath, setOnCompleteListener, prepare and startAsync, then release once the result has
 * arrived. Decoding runs on a new thread, and the result is posted to the main thread as a list of
 * frames, or as null on any exception. The extractor and codec are shared fields between prepare,
 * the worker and release.
 */
package com.ralrato.iflytek.decode

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper

import cn.renlator.base.tools.Logger

import java.io.IOException

/**
 * Decodes an AMR voice file into PCM frames on a worker thread; the frames (or null when decoding
 * failed) are handed to the completion listener on the main thread.
 */
class AMRAudioDecode private constructor() {

    companion object {
        private const val TAG = "AMRAudioDecode"
        /**
         * Each dequeue waits at most 10 ms, so the loop keeps alternating between feeding input
         * and draining output instead of blocking on either side.
         */
        private const val TIMEOUT_US = 10_000L

        fun newInstance(): AMRAudioDecode {
            return AMRAudioDecode()
        }
    }

    fun interface OnCompleteListener {
        fun onComplete(audioFrames: List<ByteArray?>?)
    }

    private var filePath: String? = null
    private var extractor: MediaExtractor? = null
    private var codec: MediaCodec? = null
    private var onCompleteListener: OnCompleteListener? = null
    /**
     * Results are posted through this handler so the listener always runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setFilePath(path: String) {
        filePath = path
    }

    fun setOnCompleteListener(listener: OnCompleteListener) {
        onCompleteListener = listener
    }

    /**
     * Opens the file and the decoder for its audio track.
     */
    @Throws(IOException::class)
    fun prepare() {
        // A missing path surfaces as an IOException, just like a file that cannot be opened.
        val path = filePath ?: throw IOException("no file path")
        val mediaExtractor = MediaExtractor()
        extractor = mediaExtractor
        mediaExtractor.setDataSource(path)
        // The first track whose MIME type starts with "audio/" is used; a track without a MIME
        // type is skipped.
        for (i in 0 until mediaExtractor.trackCount) {
            val format = mediaExtractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
            if (mime.startsWith("audio/")) {
                mediaExtractor.selectTrack(i)
                val decoder = MediaCodec.createDecoderByType(mime)
                // No output surface, no crypto and flags 0, which configures the codec as a
                // decoder that writes to byte buffers.
                decoder.configure(format, null, null, 0)
                codec = decoder
                return
            }
        }
        // A file with no audio track fails here, before any thread has been started.
        throw IOException("no audio track in $path")
    }

    fun startAsync() {
        Thread {
            // Calling startAsync without a successful prepare makes decode throw, which is
            // reported as null frames.
            val frames = try {
                decode()
            } catch (e: Exception) {
                Logger.d(TAG, "decode failed: ${e.message}")
                null
            }
            // The listener is read only when the post runs, so the one set at that moment receives
            // the result.
            mainHandler.post { onCompleteListener?.onComplete(frames) }
        }.start()
    }

    private fun decode(): List<ByteArray?> {
        val mediaExtractor = extractor ?: throw IOException("not prepared")
        val decoder = codec ?: throw IOException("not prepared")
        val frames = mutableListOf<ByteArray?>()
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        var outputDone = false
        decoder.start()
        while (!outputDone) {
            if (!inputDone) {
                val inIndex = decoder.dequeueInputBuffer(TIMEOUT_US)
                if (inIndex >= 0) {
                    val inputBuffer = decoder.getInputBuffer(inIndex)!!
                    val size = mediaExtractor.readSampleData(inputBuffer, 0)
                    // A negative size means the extractor has no samples left, so an empty
                    // end-of-stream buffer tells the decoder to flush.
                    if (size < 0) {
                        decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        inputDone = true
                    } else {
                        decoder.queueInputBuffer(inIndex, 0, size, mediaExtractor.sampleTime, 0)
                        mediaExtractor.advance()
                    }
                }
            }
            // Negative results, such as a timeout or a format or buffer change, carry no data; the
            // loop simply goes around again.
            val outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
            if (outIndex >= 0) {
                // Buffers with no data, often just the end-of-stream marker, add no frame.
                if (info.size > 0) {
                    val outputBuffer = decoder.getOutputBuffer(outIndex)!!
                    val pcm = ByteArray(info.size)
                    // The decoded data starts at info.offset inside the buffer, so the read
                    // position is set there before copying info.size bytes.
                    outputBuffer.position(info.offset)
                    outputBuffer.get(pcm, 0, info.size)
                    frames.add(pcm)
                }
                // The buffer is returned to the codec right after copying; the flags are read from
                // info, which stays valid after the release.
                decoder.releaseOutputBuffer(outIndex, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    outputDone = true
                }
            }
        }
        // The codec is stopped but not freed; it stays allocated until release is called.
        decoder.stop()
        return frames
    }

    /**
     * Both fields are set to null after being freed, so a second call does nothing.
     */
    fun release() {
        codec?.release()
        codec = null
        extractor?.release()
        extractor = null
    }
}
