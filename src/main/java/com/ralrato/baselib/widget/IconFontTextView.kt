/*
 * Shows text in a typeface loaded from the app's asset font file, applied during construction so
 * that XML and code-created instances render alike.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    AppCompatTextView(context, attrs, defStyleAttr) {
    private val iconfont: Typeface

    init {
        iconfont = Typeface.createFromAsset(context.assets, "fonts/Renlator.ttf")
        this.setTypeface(iconfont)
    }

}
