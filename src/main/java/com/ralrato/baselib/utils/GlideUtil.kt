/*
 * Wraps Glide loads into ImageViews, and each call starts its own request from the given context.
 * The plain loads pass a string or Uri straight through. loadRoundImage center-crops and then
 * rounds the corners. The loadCircleImage overloads show a circle-cropped default drawable as a
 * thumbnail until the source arrives, and some of them also fix the decode size.
 */
package com.ralrato.baselib.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.renlator.base.tools.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import kotlin.jvm.JvmStatic

object GlideUtil {

    const val TAG = "Glide"

    @JvmStatic
    fun loadImage(
        context: Context,
        str: String,
        view: ImageView
    ) {
        Glide.with(context).load(str).into(view)
    }

    @JvmStatic
    fun loadImage(
        context: Context,
        str: Uri,
        view: ImageView
    ) {
        Glide.with(context).load(str).into(view)
    }

    @JvmStatic
    fun loadCircleImage(
        context: Context,
        str: String,
        imageView: ImageView
    ) {
        // The thumbnail comes from a local drawable and is circle-cropped, so the placeholder has
        // the same shape as the final image.
        val requestOptions = Glide.with(context)
            .load(ContextCompat.getDrawable(context, R.drawable.ic_glide_default_load))
            .circleCrop()

        Glide.with(context).load(str).thumbnail(requestOptions).circleCrop()
            .into(imageView)
    }

    @JvmStatic
    fun loadRoundImage(
        context: Context,
        str: String,
        roundingRadius: Int,
        imageView: ImageView
    ) {
        // The order matters: CenterCrop fills the view first, then RoundedCorners rounds the
        // corners of that cropped result.
        Glide.with(context).load(str)
            .transform(CenterCrop(), RoundedCorners(roundingRadius))
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(
        context: Context,
        str: String,
        imageView: ImageView,
        width: Int,
        height: Int
    ) {
        val requestOptions = Glide.with(context)
            .load(ContextCompat.getDrawable(context, R.drawable.ic_glide_default_load))
            .circleCrop()

        // override decodes at width by height pixels, whatever the size of the view.
        Glide.with(context).load(str).thumbnail(requestOptions).circleCrop().override(width, height)
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(
        context: Context,
        str: String,
        imageView: ImageView,
        size: Int
    ) {
        val requestOptions = Glide.with(context)
            .load(ContextCompat.getDrawable(context, R.drawable.ic_glide_default_load))
            .circleCrop()

        // Square variant that uses size for both dimensions.
        Glide.with(context).load(str).thumbnail(requestOptions).circleCrop()
            .override(size, size).into(imageView)
    }

}
