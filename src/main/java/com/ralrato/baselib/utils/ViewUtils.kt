/*
 * Draws a view's current contents into a new bitmap.
 */
package com.ralrato.baselib.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewUtils {
    /**
     * 获取View的截图
     */
    @JvmStatic
    fun loadBitmapFromView(v: View): Bitmap {
        // ARGB_4444 uses two bytes per pixel; zero width or height throws.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        // Undoes scrolling so the visible region lands at the origin.
        canvas.translate(-v.scrollX.toFloat(), -v.scrollY.toFloat())
        v.draw(canvas)
        return bitmap
    }
}
