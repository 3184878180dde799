/*
 * Downloads an APK over HTTP with OkHttp on an AsyncTask into the app's external Downloads
 * directory. It reports progress, failure or the saved file path to one attached listener.
 * startDownload records the URL, from which removeOldApk later derives the file name, and then
 * executes a DownloadTask. onPreExecute deletes any earlier file with that name, doInBackground
 * streams the body to disk, and onPostExecute reports the result on the main thread. The listener
 * field is read at each callback, so a listener attached late misses earlier events.
 */
package com.ralrato.baselib.utils

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Environment
import android.text.TextUtils
import cn.renlator.base.tools.Logger
import com.ralrato.baselib.BaseApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 描述：apk版本升级管理
 */
class AppUpgradeManager {
    private var onProgressListener: OnDownloadProgressChangeListener? = null
    /**
     * Resolved at construction; requires BaseApplication.application to be set and the external
     * files directory to be available, otherwise the !! throws.
     */
    val savePath: String = BaseApplication.application!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
    private var downloadUrl: String? = null

    /**
     * 开启异步线程去下载apk
     */
    fun startDownload(url: String) {
        // Must be stored before the task runs, because removeOldApk derives the file to delete
        // from this field.
        this.downloadUrl = url
        initDownload(url)
    }

    /**
     * 执行下载
     *
     * @param url  下载地址
     */
    @SuppressLint("NewApi")
    private fun initDownload(url: String) {
        DownloadTask().execute(url)
        Logger.d(TAG, "start download new version app \turl=$url")
    }

    /**
     * Strips a fragment and a query, keeps the last path segment and appends .apk when the segment
     * has no dot. For example, a/b/v2?x=1#top gives v2.apk, and an empty string is returned
     * unchanged. A '#' or '?' at index 0 is not stripped.
     */
    fun getNameFromUrl(netUrl: String): String {
        var url = netUrl
        if (!TextUtils.isEmpty(url)) {
            var start = url.lastIndexOf('#')
            if (start > 0) {
                url = url.substring(0, start)
            }
            start = url.lastIndexOf('?')
            if (start > 0) {
                url = url.substring(0, start)
            }
            start = url.lastIndexOf('/')
            if (start >= 0) {
                url = url.substring(start + 1)
            }
            if (!url.contains(".")) {
                url = "$url.apk"
            }
        }
        return url
    }

    fun attachProgressListener(listener: OnDownloadProgressChangeListener) {
        onProgressListener = listener
    }

    /**
     * 接口回调监听下载进度事件
     */
    interface OnDownloadProgressChangeListener {
        //当下载进度发生改变时
        fun onProgressChange(fraction: Float)

        //当下载发生错误时
        fun onDownloadFailed()

        //下载完成后的最终文件返回
        fun onDownloadComplete(fileUri: String)
    }


    /**
     * Declared inner so it can reach savePath, the listener and removeOldApk of its manager.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadTask : AsyncTask<String?, Float?, String?>() {
        override fun onPreExecute() {
            Logger.e(TAG, "onPreExecute\t")
            // Runs on the main thread before the download and removes a file left from an earlier
            // attempt with the same name.
            removeOldApk()
        }

        protected override fun doInBackground(vararg strings: String?): String {
            Logger.e(TAG, "doInBackground\t")
            val downloadUrl = strings[0]
            val client: OkHttpClient = OkHttpClient.Builder().build()
            val req: Request = Request.Builder().url(downloadUrl!!).build()
            var inputStream: InputStream? = null
            val buffer = ByteArray(2 * 1024)
            var length: Int
            var downloadSize: Long = 0

            /**
             * 处理本地文件保存，等待下载进来的apk写入。
             */
            val file = File(savePath, getNameFromUrl(downloadUrl))
            var path = file.absolutePath
            // Opening the stream creates or truncates the target file before the request is sent.
            val fileOutputStream = FileOutputStream(file)
            try {
                val response: Response = client.newCall(req).execute()
                // A non-success status is turned into an exception so the catch block deletes the
                // file and returns an empty path.
                if (!response.isSuccessful) {
                    fileOutputStream.flush()
                    throw Exception()
                }
                inputStream = response.body!!.byteStream()
                val contentLength: Long = response.body!!.contentLength()
                // Copies in 2 KiB chunks and publishes a percentage; for example, 1024 of 4096
                // bytes publishes 25.0.
                while (inputStream.read(buffer).also { length = it } != -1) {
                    fileOutputStream.write(buffer, 0, length)
                    downloadSize += length.toLong()

                    // 更新进度
                    publishProgress(1.0f * downloadSize / contentLength * 100)
                }
            } catch (e: Exception) {
                // Any failure deletes the partial file and clears path, which onPostExecute treats
                // as a failed download.
                removeOldApk()
                path = ""
            } finally {
                // Both streams are closed with close errors ignored, so those errors do not change
                // the returned path.
                inputStream?.also {
                    try {
                        it.close()
                    } catch (e: IOException) {
                    }
                }
                try {
                    fileOutputStream.close()
                } catch (e: IOException) {
                }
            }
            return path
        }

        override fun onProgressUpdate(vararg values: Float?) {
            Logger.e(TAG, "onProgressUpdate\t" + values[0]!!)
            if (onProgressListener != null) {
                // Runs on the main thread, so listeners may update views directly.
                onProgressListener!!.onProgressChange(values[0]!!)
            }
        }

        override fun onPostExecute(path: String?) {
            // 没有结果路径时移除旧文件
            if (TextUtils.isEmpty(path)) {
                // Deletes again on failure; removeOldApk skips a missing file.
                removeOldApk()
                onProgressListener?.onDownloadFailed()
                return
            }
            if (onProgressListener != null) {
                onProgressListener!!.onDownloadComplete(path!!)
            }
        }
    }

    /**
     * 移除老旧软件版本文件
     */
    private fun removeOldApk() {
        // Does nothing until startDownload has set a URL; the directory it resolves is the same
        // one as savePath.
        if (downloadUrl != null) {
            val oldFilePath = BaseApplication.application!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val oldFileName = getNameFromUrl(downloadUrl!!)

            val file = File(oldFilePath, oldFileName)
            if (file.exists() && file.isFile) {
                file.delete()
                Logger.e(TAG, "removeOldApk\t" + file.absolutePath)
            }
        }
    }

    companion object {
        val TAG: String = "AppUpgradeManager"
    }
}
