package com.ralrato.baselib.widget

import android.widget.EdgeEffect
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrato.base.style.R

/**
 * Over-scroll glow in the app's theme colour instead of the platform accent.
 */
class DefaultEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return EdgeEffect(view.context).apply {
            // Each new effect gets the theme colour, so every edge glows alike.
            color = ContextCompat.getColor(view.context, R.color.theme_color)
        }
    }
}
