/*
 * A centred loading dialog whose image spins continuously. initView builds one ObjectAnimator that
 * rotates the image from 0 to 360 degrees in 800 ms with linear timing and restarts forever.
 * show() and dismiss() pause and resume that single animator, so the animator is never rebuilt.
 */
package com.ralrato.baselib.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.ralrato.base.style.R

class LoadingDialog(context: Context) : BaseCenterDialog(context) {
    var image: ImageView? = null
    private var animator: ObjectAnimator? = null

    override fun layoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun initView(view: View) {
        image = findViewById(R.id.image)
        animator = ObjectAnimator.ofFloat(image, "rotation", 0f, 360f).setDuration(800)
        animator?.apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun show() {
        super.show()
        // isStarted stays true after pause(), so the first show starts the animator and every
        // later show resumes it from where dismiss left it.
        if (animator!!.isStarted) {
            animator!!.resume()
        } else {
            animator!!.start()
        }
    }

    override fun dismiss() {
        // The animator must already exist, which requires initView to have run before the first
        // dismiss.
        animator!!.pause()
        super.dismiss()
    }

    fun setMessage(msg: CharSequence) {
    }

    override fun getWidth(): Int {
        return 120
    }
}
