/*
 * Saves images into an app-specific pictures subfolder, using the current time in milliseconds
 * plus ".png" as each file name. requestImage downloads a URL over HTTP and streams the body to a
 * file. saveBitmap compresses a Bitmap to PNG, registers it with the media store and asks the
 * media scanner to index its folder. Both get their folder from getImageDirectory, which creates
 * it if needed on each call.
 */
package com.ralrato.baselib.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import cn.renlator.base.tools.Logger

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL

object ImageUtil {

    const val TAG = "ImageUtil"

    fun getImageDirectory(context: Context): String {


        // getExternalFilesDir can return null, so the !! makes this throw when no external
        // pictures directory is available.
        val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        FileUtil.createOrExistsDir("$path/renlator/image")
        return "$path/renlator/image"

    }

    /**
     * 请求下载图片
     */
    @Throws(IOException::class)
    fun requestImage(context: Context, imageurl: String): String {
        Logger.i(TAG, "图片下载======》$imageurl")
        val fileName: String
        fileName = System.currentTimeMillis().toString() + ".png"

        val mURL = URL(imageurl)
        //开启连接
        val conn = mURL.openConnection() as HttpURLConnection
        //设置超时时间
        conn.connectTimeout = 7000
        //请求返回码
        val responseCode = conn.responseCode
        Logger.i(TAG, "图片下载======》$responseCode")
        // Only status 200 counts as success; any other code returns an empty string, so callers
        // must check for "" rather than a path.
        if (responseCode == 200) {
            Logger.i(TAG, "图片下载成功======》")
            val inputStream = conn.inputStream
            val file = File(getImageDirectory(context), fileName)
            file.createNewFile()
            val raf = RandomAccessFile(file, "rw")
            val buffer = ByteArray(1024)
            var len: Int
            // Each read fills up to 1024 bytes and len holds the count actually read, so a short
            // final chunk writes only those bytes.
            while (inputStream.read(buffer, 0, 1024).also { len = it } != -1) {
                raf.write(buffer, 0, len)
            }
            inputStream.close()
            raf.close()
            return file.absolutePath
        } else {
            return ""
        }
    }

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        val fileName: String
        val bitDir = getImageDirectory(context)
        fileName = System.currentTimeMillis().toString() + ".png"
        val file = File(bitDir, fileName)
        try {
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            // The saved file's path is passed along with fileName as the title and no description.
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath, fileName, null
            )
            Logger.d(TAG, "file.parent====>保存成功=" + file.absolutePath)
        } catch (e: FileNotFoundException) {
            Logger.e(TAG, "file.parent====>保存失败=" + e.message)
            e.printStackTrace()
        }
        // The scan intent is built from the parent folder's path.
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse(file.parent)
            )
        )
        Logger.d(TAG, "file.parent====>${file.absolutePath}")

    }
}
