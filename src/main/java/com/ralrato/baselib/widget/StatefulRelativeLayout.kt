/*
 * A RelativeLayout that adds one custom drawable state (normal, focused or error) to its drawable
 * state set, so a state-list background can change its look by that state. setCustomState stores
 * the state and calls refreshDrawableState. The framework then calls onCreateDrawableState, which
 * appends the state's attribute id through tryMergeDrawableStates. Unless XML supplies a
 * background, a default selector drawable is installed at construction.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.ralrato.base.style.R

/**
 * 自定义状态RelativeLayout，通过自定义 viewStateNormal、viewStateFocused、viewStateError 的值来关联颜色变化
 */
class StatefulRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        if (background == null) {
            background = ContextCompat.getDrawable(context, R.drawable.selector_edit_text_bg_status_default)
        }
    }

    var customState: CustomStateType = CustomStateType.Normal
        private set

    /**
     * Each constant carries a custom attribute id that a selector background can match against.
     */
    enum class CustomStateType(val value: Int) {
        Focused(R.attr.viewStateFocused),
        Normal(R.attr.viewStateNormal),
        Error(R.attr.viewStateError),
    }

    /**
     * With isInit true the value is only recorded, for use while the drawable state is being
     * built. Otherwise the refresh re-runs onCreateDrawableState and the background redraws for
     * the new state.
     */
    fun setCustomState(value: CustomStateType, isInit: Boolean = false) {
        customState = value
        if (!isInit) {
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested because mergeDrawableStates writes into free slots of the
        // array returned by super. Without that slot there would be no room for the custom
        // attribute.
        val newDrawableState = super.onCreateDrawableState(extraSpace + 1)
        // 父类构造期间可能尚未初始化
        if (customState == null) {
            setCustomState(CustomStateType.Normal, isInit = true)
        }
        // 当前状态添加进DrawableState中
        return tryMergeDrawableStates(newDrawableState, customState!!.value)
    }

    private fun tryMergeDrawableStates(
        oldDrawableState: IntArray,
        stateAttr: Int,
        vararg conflictStateAttr: Int
    ): IntArray {
        var oldDrawableState = oldDrawableState
        var sameState = intArrayOf()
        // If stateAttr is already present, sameState becomes non-empty and the merge is skipped,
        // so the attribute is never added twice. For example, [pressed, 0] with Error gives
        // [pressed, Error].
        for (state in oldDrawableState) {
            if (state == stateAttr) {
                sameState = oldDrawableState
            }
        }
        if (sameState.isEmpty()) {
            oldDrawableState = mergeDrawableStates(oldDrawableState, intArrayOf(stateAttr))
        }
        // Each conflicting attribute is removed by copying the array without it, so the result can
        // be shorter than the input.
        for (conflict in conflictStateAttr) {
            oldDrawableState = oldDrawableState.filterNot { state -> state == conflict }
                .toIntArray()
        }
        return oldDrawableState
    }
}
