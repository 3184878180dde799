/*
 * Base for bottom-sheet dialogs whose content layout comes from subclasses. Each constructor
 * clears the window background and calls initViewReal. That method inflates layoutId(), finds the
 * BottomSheetBehavior on the content's parent, attaches the state callback and then hands the view
 * to initView. onStart expands the sheet every time the dialog starts. The callback dismisses the
 * dialog once the sheet is hidden and, while setScrollEnable(false) is in effect, pushes a drag
 * back to expanded.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrato.base.style.R

abstract class BaseBottomDialog : BottomSheetDialog {
    private val TAG = "BaseBottomDialog"
    /**
     * Assigned in initViewReal during construction, so it is set before onStart or the callback
     * reads it.
     */
    lateinit var mBehavior: BottomSheetBehavior<View>

    private val mBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Keep the sheet expanded while dragging is disabled
            if (!enableScroll && newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // A sheet that reaches the hidden state, for example by a swipe down, also closes the
            // dialog.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

    }
    /**
     * Defaults to true and is read only by the callback, so a change applies from the next state
     * change.
     */
    private var enableScroll = true

    constructor(context: Context) : super(context, R.style.BottomSheetDialog) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViewReal()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViewReal()
    }

    /**
     * Runs inside the base constructor, so a subclass's initView executes before that subclass's
     * own property initializers.
     */
    fun initViewReal() {
        val view = layoutInflater.inflate(layoutId(), null)
        setContentView(view)
        // setContentView places the view inside the sheet container, so its parent is the view
        // carrying the behavior; BottomSheetBehavior.from throws if it has none.
        val parent: ViewParent = view.parent
        mBehavior = BottomSheetBehavior.from((parent as View))

        mBehavior.setBottomSheetCallback(mBottomSheetCallback)
        initView(view)
    }

    abstract fun layoutId(): Int
    abstract fun initView(view: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Expands fully on every start instead of stopping at the peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun setScrollEnable(scroll: Boolean) {
        this.enableScroll = scroll
    }


}
