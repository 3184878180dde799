/*
 * Builds a styled SpannableString by chaining calls on SpannableStringUtil.Builder. Each call
 * attaches one span to a range of the text given at construction and returns the same builder.
 * Click spans pass taps to an optional OnSpanClickListener and then report the click to the
 * Sensors Data tracking helper. build hands back the one string the builder has been changing.
 */
package com.ralrato.baselib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import com.ralrato.baselib.widget.CustomClickableSpan
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SpannableStringUtil {
    interface OnSpanClickListener {
        fun onSpanClick(view: View)
    }

    class Builder(str: String) {

        /**
         * Created once in init and returned as is by build, not as a copy, so spans added after
         * build still appear on the returned string.
         */
        private val spannableString: SpannableString

        init {
            spannableString = SpannableString(str)
        }

        /**
         * showUnderline comes first but has a default, so callers that leave it out must pass the
         * other arguments by name.
         */
        fun clickSpan(
            showUnderline: Boolean = false,
            start: Int,
            end: Int,
            listener: OnSpanClickListener?
        ): Builder {
            val clickableSpan: CustomClickableSpan = object : CustomClickableSpan(showUnderline) {
                override fun onClick(widget: View) {
                    listener?.onSpanClick(widget)
                    // Runs whether or not a listener was given, after the listener has returned.
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }
            // setSpan throws IndexOutOfBoundsException for a range outside the text or with end
            // before start. Every method here passes its range straight through without checking
            // it.
            spannableString.setSpan(
                clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return this
        }

        fun styleSpan(style: Int, start: Int, end: Int): Builder {
            val span = StyleSpan(style)
            spannableString.setSpan(
                span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return this
        }

        fun frontColorSpan(color: Int, start: Int, end: Int): Builder {
            val span = ForegroundColorSpan(color)
            spannableString.setSpan(
                span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return this
        }

        fun backgroundColorSpan(color: Int, start: Int, end: Int): Builder {
            val span = BackgroundColorSpan(color)
            spannableString.setSpan(
                span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return this
        }

        /**
         * The context lets ImageSpan size the bitmap for the display density.
         */
        fun imageSpan(context: Context, bitmap: Bitmap, start: Int, end: Int): Builder {
            val span = ImageSpan(context, bitmap)
            spannableString.setSpan(
                span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return this
        }

        fun imageSpan(drawable: Drawable, start: Int, end: Int): Builder {
            val span = ImageSpan(drawable)
            spannableString.setSpan(
                span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return this
        }

        fun build(): SpannableString {
            return spannableString
        }
    }
}
