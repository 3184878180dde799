/*
 * Kotlin view extensions for compound drawables, visibility checks, gated click handling, status
 * bar height and blocking copy and paste menus. click and clickWithTrigger share one per-view
 * gate: triggerDelay and triggerLastTime live in view tags, withTrigger or clickWithTrigger set
 * the delay, and clickEnable compares elapsed time on every click. disableCopyAndPaste uses action
 * mode callbacks and falls back to reflection below API 23.
 */
package com.ralrato.baselib.utils

import android.content.Context
import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.lang.reflect.Field

/**
 * Bounds are set to the drawable's minimum size because setCompoundDrawables needs them; the other
 * three sides are cleared. Button and EditText are TextView subclasses, so for them the same call
 * runs more than once with the same arguments. A failed resource lookup is swallowed and leaves
 * the view unchanged.
 */
fun View.etDrawableLeft(drawableId: Int) {
    try {
        val mDrawable = context.resources.getDrawable(drawableId, null)
        mDrawable.setBounds(0, 0, mDrawable.minimumWidth, mDrawable.minimumHeight)
        (this as? Button)
            ?.setCompoundDrawables(mDrawable, null, null, null)
        (this as? TextView)
            ?.setCompoundDrawables(mDrawable, null, null, null)
        (this as? EditText)
            ?.setCompoundDrawables(mDrawable, null, null, null)
    } catch (e: Exception) {

    }
}

/**
 * Sets the listener on each view the Group references, looked up from the root view; passing null
 * clears them.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach {
        rootView.findViewById<View>(it).setOnClickListener(listener)
    }
}

/**
 * Same as etDrawableLeft, but the drawable goes on the right and the other three sides are
 * cleared.
 */
fun View.setDrawableRight(drawableId: Int) {
    try {
        val mDrawable = context.resources.getDrawable(drawableId, null)
        mDrawable.setBounds(0, 0, mDrawable.minimumWidth, mDrawable.minimumHeight)
        (this as? Button)?.setCompoundDrawables(null, null, mDrawable, null)
        (this as? TextView)?.setCompoundDrawables(null, null, mDrawable, null)
        (this as? EditText)?.setCompoundDrawables(null, null, mDrawable, null)
    } catch (e: Exception) {

    }
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

/**
 * Only stores the delay; the gate checks it when a click listener set by click runs.
 */
fun <T : View> T.withTrigger(delay: Long = 300): T {
    triggerDelay = delay
    return this
}

/**
 * 单击事件
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
        // Tracking runs on every click, including ones the gate blocks.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

/**
 * 带过滤重复点击功能点击事件
 */
fun <T : View> T.clickWithTrigger(time: Long = 500, block: (T) -> Unit) {
    // Set before the listener, so this replaces any delay from withTrigger.
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)

    }
}

/**
 * 上一次点击的时间
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0
    set(value) {
        // Unset reads as 0, so the first click passes any delay smaller than the current time.
        setTag(1123460103, value)
    }

/**
 * 点击事件的有效间隔
 */
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else -1
    set(value) {
        // Unset reads as -1, so with no delay set every click with non-negative elapsed time
        // passes.
        setTag(1123461123, value)
    }

/**
 * 判断是否可以执行点击事件
 * @return true 可以点击 , false 不可点击
 */
private fun <T : View> T.clickEnable(): Boolean {
    val currentTime = System.currentTimeMillis()
    val lastTime = triggerLastTime
    // Example with delay 500: clicks at 1000, 1300 and 1700 ms. 1000 passes, 1300 is blocked at
    // 300, and since the last time updates even on blocked clicks, 1700 is blocked at 400.
    val flag = currentTime - lastTime >= triggerDelay

    triggerLastTime = currentTime
    return flag
}

/**
 * 动态增加 View 的高度（状态栏高度），使状态栏不会遮盖view
 */
fun View.setStatusBarMargin(context: Context) {
    // Adds to the current height, so the params need a fixed pixel height, and each call adds the
    // status bar height again.
    val statusbarHeight: Int = QMUIStatusBarHelper.getStatusbarHeight(context)
    this.layoutParams.height += statusbarHeight
}

/**
 * 禁用 EditText 剪切板
 */
fun EditText.disableCopyAndPaste() {
    val noCopyPasteCallback: ActionMode.Callback = object : ActionMode.Callback {
        // Returning false keeps the action mode from starting, so no cut, copy or paste menu
        // appears.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
    }
    customSelectionActionModeCallback = noCopyPasteCallback
    // The insertion callback exists only from API 23; older versions turn off the editor's
    // controllers by reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        customInsertionActionModeCallback = noCopyPasteCallback
    } else {
        disableCopyAndPasteByReflect()
    }
}

/**
 * 反射到底层禁用 EditText 剪切板
 */
fun EditText.disableCopyAndPasteByReflect() {
    try {
        // Reads the TextView's private mEditor and sets its two controller flags to false; if any
        // field is missing, the exception is printed and the menus stay.
        val mEditor = TextView::class.java.getDeclaredField("mEditor")
        mEditor.isAccessible = true
        val mObject = mEditor[this]
        val aClass = Class.forName("android.widget.Editor")
        // 禁用文本选择控制器
        val mSelectionControllerEnabled: Field =
            aClass.getDeclaredField("mSelectionControllerEnabled")
        mSelectionControllerEnabled.isAccessible = true
        mSelectionControllerEnabled.set(mObject, false)
        // 禁用光标位置光标出现时的长按操作
        val mInsertionControllerEnabled: Field =
            aClass.getDeclaredField("mInsertionControllerEnabled")
        mInsertionControllerEnabled.isAccessible = true
        mInsertionControllerEnabled.set(mObject, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
