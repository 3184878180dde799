/*
 * Check-style item made of a state icon and a name label, both inflated from one layout. setState
 * switches the icon and the text color together among three looks. position is only stored here
 * for callers to read.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralrato.base.style.R

class SingleCheckButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    var position: Int = 0
    /**
     * Inflated without attaching so init can add it as this view's child.
     */
    var mView: View = LayoutInflater.from(context).inflate(R.layout.widget_single_check_button, this,false)
    var ivState: ImageView = mView.findViewById(R.id.iv_state)
    var tvName: TextView = mView.findViewById(R.id.tv_name)

    init {
        addView(mView)
    }

    fun setText(txt: CharSequence) {
        // Empty text is ignored, leaving the previous label in place.
        if(!TextUtils.isEmpty(txt)) {
            tvName.text = txt
        }
    }

    fun setState(state: Int) {
        // 0 pairs colorc2 with the unable-choose icon; 1 and 2 share color1f and differ only in
        // icon. Any other value leaves the current look unchanged.
        when(state) {
            0 -> {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.colorc2))
                ivState.setImageResource(R.drawable.ic_unable_choose_state)
            }
            1 -> {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.color1f))
                ivState.setImageResource(R.drawable.ic_unchoose_state)
            }
            2 -> {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.color1f))
                ivState.setImageResource(R.drawable.ic_choosed_state)
            }
        }
    }
}
