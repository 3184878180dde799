package com.ralrato.baselib.widget

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Clickable text that keeps the link colour and draws an underline only when asked to.
 */
abstract class CustomClickableSpan(private val showUnderline: Boolean) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and turns underline on; this line must follow it to
        // override that.
        super.updateDrawState(ds)
        ds.isUnderlineText = showUnderline
    }
}
