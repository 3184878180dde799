/*
 * Looks up the "_data" column of a content Uri through the content resolver to get a file path. It
 * returns null when the query yields no cursor, and an empty string when any step throws.
 */
package cn.renlator.consultant.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri

object FileUtils {
    /**
     * 获取文件真实路径
     *
     * @param context 上下文
     * @param uri     文件Uri
     * @return 返回文件真实路径
     */
    fun getPath(context: Context, uri: Uri?): String? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf("_data")
            // A null uri fails the !! here. The exception is caught below, so the method returns
            // "" rather than null.
            cursor = context.contentResolver.query(uri!!, proj, null, null, null)
            if (cursor == null) {
                return null
            }
            val index = cursor.getColumnIndexOrThrow("_data")
            cursor.moveToFirst()
            return cursor.getString(index)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including the early null return and caught exceptions, so the
            // cursor is always closed.
            cursor?.close()
        }
        return ""
    }
}
