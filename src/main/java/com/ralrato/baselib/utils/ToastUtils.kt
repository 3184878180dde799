/*
 * Shows app-wide toasts from any thread by posting every build-and-show step to the main looper,
 * keeping at most one toast in sToast and cancelling it before each new one. Text toasts go
 * through show(CharSequence, Int), which styles the platform toast's message view when it has one.
 * Custom toasts inflate a layout through getView, which weakly caches the last inflated view by
 * layout id, and go through show(View, Int). Placement and colors live in shared mutable companion
 * fields that the setters change and that every later toast reads; the setBg helpers apply the
 * background.
 */
package com.ralrato.baselib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import com.ralrato.base.style.R
import com.ralrato.baselib.BaseApplication

import java.lang.ref.WeakReference

class ToastUtils private constructor() {

    /**
     * Throws even when the private constructor is reached by reflection, so only the companion is
     * usable.
     */
    init {
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    companion object {

        /**
         * Marker for no chosen color: setBg compares bgColor against it, while msgColor starting
         * at this value is passed straight to setTextColor.
         */
        private const val COLOR_DEFAULT = -0x1000001

        /**
         * Current toast, replaced only inside posted main-thread blocks and in cancel; it is
         * nulled after cancel so it is never cancelled twice.
         */
        private var sToast: Toast? = null

        /**
         * Bound to the main looper so the show methods can be called from background threads;
         * every toast is created and shown in a block posted here.
         */
        private val HANDLER = Handler(Looper.getMainLooper())

        private var gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        private var xOffset = 0
        /**
         * 64 dp in pixels, rounded by adding 0.5 before truncating: at density 2.0 it is 128.5,
         * stored as 128. BaseApplication.application must be set before the companion first loads,
         * or the !! throws.
         */
        private var yOffset = (64 * BaseApplication.application!!.resources.displayMetrics.density + 0.5).toInt()
        private var bgColor = COLOR_DEFAULT
        /**
         * Default background; because it is not -1, setBg only reaches the bgColor branch after
         * setBgResource(-1).
         */
        private var bgResource = R.drawable.bg_toast
        private var msgColor = COLOR_DEFAULT

        /**
         * Changes placement for every later toast until changed again; text toasts overwrite it
         * with centered and zero offsets.
         */
        fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
            ToastUtils.gravity = gravity
            ToastUtils.xOffset = xOffset
            ToastUtils.yOffset = yOffset
        }

        /**
         * Restores the initial placement: bottom-centered, 64 dp up, with the same rounding as
         * yOffset.
         */
        fun setBottomGrvity() {
            ToastUtils.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            ToastUtils.xOffset = 0
            ToastUtils.yOffset = (64 * BaseApplication.application!!.resources.displayMetrics.density + 0.5).toInt()
        }

        /**
         * Only used when bgResource is -1; see setBg.
         */
        fun setBgColor(@ColorInt backgroundColor: Int) {
            bgColor = backgroundColor
        }

        fun setBgResource(@DrawableRes bgResource: Int) {
            ToastUtils.bgResource = bgResource
        }

        /**
         * Set message color.
         *
         * @param msgColor The color of message.
         */
        fun setMsgColor(@ColorInt msgColor: Int) {
            ToastUtils.msgColor = msgColor
        }

        /**
         * Show the toast for a short period of time.
         *
         * @param text The text.
         */
        @JvmStatic
        fun showShort(text: CharSequence?) {
            show(text, Toast.LENGTH_SHORT)
        }

        @JvmStatic
        fun showShort(@StringRes resId: Int) {
            show(resId, Toast.LENGTH_SHORT)
        }

        @JvmStatic
        fun showShort(format: String) {
            show(format, Toast.LENGTH_SHORT)
        }


        @JvmStatic
        fun showLong(text: CharSequence?) {
            show(text, Toast.LENGTH_LONG)
        }


        @JvmStatic
        fun showLong(@StringRes resId: Int) {
            show(resId, Toast.LENGTH_LONG)
        }

        @JvmStatic
        fun showLong(format: String) {
            show(format, Toast.LENGTH_LONG)
        }


        /**
         * Sets the shared background to transparent for this toast; show(View, Int) puts back
         * bg_toast after showing. Since showing is posted, changes made to the returned view right
         * after this call on the main thread are in place before it shows.
         */
        fun showCustomShort(@LayoutRes layoutId: Int): View {
            bgResource = android.R.color.transparent
            val view = getView(layoutId)
            show(view, Toast.LENGTH_SHORT)
            return view
        }

        fun showCustomShort(
            @LayoutRes layoutId: Int,
            @DrawableRes resId: Int,
            text: String
        ): View {
            // Also leaves the shared gravity centered for later toasts.
            setGravity(Gravity.CENTER, 0, 0)
            bgResource = android.R.color.transparent
            val view = getView(layoutId)
            // The layout must contain both ids; the icon is only made visible when resId is not
            // -1, so pass -1 for text alone.
            val icon = view.findViewById<ImageView>(R.id.dialog_center_hint_iv)
            val msg = view.findViewById<TextView>(R.id.dialog_center_hint_msg)
            if (resId != -1) {
                icon.visibility = View.VISIBLE
                icon.setImageResource(resId)
            }
            msg.text = text
            show(view, Toast.LENGTH_SHORT)
            return view
        }

        fun showCustomLong(@LayoutRes layoutId: Int): View {
            bgResource = android.R.color.transparent
            val view = getView(layoutId)
            show(view, Toast.LENGTH_LONG)
            return view
        }

        /**
         * With no toast showing this does nothing.
         */
        fun cancel() {
            if (sToast != null) {
                sToast!!.cancel()
                sToast = null
            }
        }

        /**-------------------------------------- Shortcut --------------------------------------*/

        private fun show(@StringRes resId: Int, duration: Int) {
            // Resolves the string resource, then reuses the CharSequence path; an unknown id
            // throws from getText.
            show(BaseApplication.application!!.resources.getText(resId).toString(), duration)
        }

        private fun show(text: CharSequence?, duration: Int) {

            // Null or empty text shows nothing and leaves any current toast in place.
            if (TextUtils.isEmpty(text)) {
                return
            }
            HANDLER.post {
                cancel()
                // Created with empty text and then given the real text through setText.
                sToast = Toast.makeText(BaseApplication.application, "", duration)
                sToast!!.setText(text)
                // The view can be null for text toasts on newer platform versions; then the
                // styling below is skipped and only text and duration apply.
                if (sToast!!.view != null) {
                    // Resets the shared gravity to centered with zero offsets, so values from
                    // setGravity or setBottomGrvity never reach text toasts.
                    setGravity(Gravity.CENTER, 0, 0)
                    val tvMessage = sToast!!.view!!.findViewById<TextView>(android.R.id.message)
                    // Applies the plain platform text appearance first so that msgColor, set next,
                    // is the color that shows.
                    TextViewCompat.setTextAppearance(tvMessage, android.R.style.TextAppearance)
                    tvMessage.setTextColor(msgColor)
                    sToast!!.setGravity(gravity, xOffset, yOffset)
                    setBg(tvMessage)
                }
                sToast!!.show()
            }
        }

        private fun show(view: View, duration: Int) {
            HANDLER.post {
                cancel()
                sToast = Toast(BaseApplication.application)
                sToast!!.view = view
                sToast!!.duration = duration
                sToast!!.setGravity(gravity, xOffset, yOffset)
                setBg()
                sToast!!.show()
                // Restored inside the posted block after show, so a custom caller's transparent
                // setting lasts for this one toast and any earlier setBgResource value is replaced
                // by the default.
                bgResource = R.drawable.bg_toast
            }
        }

        /**-------------------------------------- 设置 提示框背景样式 --------------------------------------*/

        private fun setBg() {
            val view = sToast!!.view
            // A resource wins; bgColor is used only when bgResource is -1 and a color was chosen,
            // as a SRC_IN tint on an existing background or else as a new plain color background.
            if (bgResource != -1) {
                view!!.setBackgroundResource(bgResource)
            } else if (bgColor != COLOR_DEFAULT) {
                val background = view!!.background
                if (background != null) {
                    background.colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
                } else {
                    ViewCompat.setBackground(view, ColorDrawable(bgColor))
                }
            }
        }

        private fun setBg(isTran: Boolean) {
            val view = sToast!!.view
            if (bgResource != -1) {
                view!!.setBackgroundResource(bgResource)
            } else if (bgColor != COLOR_DEFAULT) {
                val background = view!!.background
                if (background != null) {
                    background.colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
                } else {
                    ViewCompat.setBackground(view, ColorDrawable(bgColor))
                }
            }
        }

        /**
         * With a resource, the message's own background is cleared so only the root's shows. With
         * a color, both backgrounds present tints the root and clears the message, only one
         * present tints that one, and neither sets a flat color on the root.
         */
        private fun setBg(tvMessage: TextView) {
            val view = sToast!!.view
            if (bgResource != -1) {
                view!!.setBackgroundResource(bgResource)
                tvMessage.setBackgroundColor(Color.TRANSPARENT)
            } else if (bgColor != COLOR_DEFAULT) {
                val tvMsgBg = view!!.background
                val msgBg = tvMessage.background
                if (tvMsgBg != null && msgBg != null) {
                    tvMsgBg.colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
                    tvMessage.setBackgroundColor(Color.TRANSPARENT)
                } else if (tvMsgBg != null) {
                    tvMsgBg.colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
                } else if (msgBg != null) {
                    msgBg.colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
                } else {
                    view.setBackgroundColor(bgColor)
                }
            }
        }

        /**
         * Layout id of the view held in sViewWeakReference; -1 means nothing is cached yet.
         */
        private var sLayoutId = -1
        private var sViewWeakReference: WeakReference<View>? = null//弱引用，不会造成内存泄露

        private fun getView(@LayoutRes layoutId: Int): View {
            // Reuses the last view only for the same layout and only while it has not been garbage
            // collected; otherwise inflates anew without a parent and caches that.
            if (sLayoutId == layoutId) {
                if (sViewWeakReference != null) {
                    val video = sViewWeakReference!!.get()
                    if (video != null) {
                        return video
                    }
                }
            }
            val inflate =
                BaseApplication.application!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val video = inflate.inflate(layoutId, null)
            sViewWeakReference = WeakReference(video)
            sLayoutId = layoutId
            return video
        }
    }
}
