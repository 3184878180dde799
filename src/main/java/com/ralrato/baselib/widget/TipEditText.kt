/*
 * Wraps an EditText in a StatefulRelativeLayout with an error line below it, giving an input that
 * caps its length, reflects focus and can show an error. A TextWatcher cuts text longer than
 * MAX_LENGTH and leaves error mode whenever the text really changes. The focus listener switches
 * the container between Focused and Normal only while no error is shown. setErrorState and
 * resetNormalState flip normalState and the container state together, so the border and the error
 * text stay in step. XML attributes set the hint, colors, text size and container background.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper

/**
 * @Description: 输入框组件
 */
class TipEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Text seen at the last afterTextChanged, so a repeated callback with the same text does not
     * clear an error.
     */
    private var lastContent = ""
    /**
     * False while an error is shown; it stops focus changes from altering the border.
     */
    private var normalState = true
    /**
     * Maximum number of UTF-16 chars kept; it can be set directly or through setMaxLength.
     */
    var MAX_LENGTH = 10
    private var rootView: ConstraintLayout
    private var editText: EditText
    private var tvError: TextView
    private var editContainer: StatefulRelativeLayout

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.tip_edit_text, this, false) as ConstraintLayout
        editText = rootView.findViewById(R.id.et_input)
        tvError = rootView.findViewById(R.id.tv_error)
        editContainer = rootView.findViewById(R.id.edit_container)
        editText.setBackgroundResource(android.R.color.transparent)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // EditText文本改变时判断之前与当前字符串是不是同一段
                if (lastContent != s.toString()) {
                    // This is how a tip shown by setErrorState disappears on the next real edit.
                    resetNormalState()
                }
                lastContent = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var tmpNewValue = s.toString()
                // 限制输入长度
                if (getLength(tmpNewValue) > MAX_LENGTH) {
                    // For example, with MAX_LENGTH 10 and 13 chars pasted, getSplitIndex gives 10
                    // and the first 10 chars are kept. setText re-enters this watcher, but the
                    // shortened text is within the limit, so no further cut happens.
                    tmpNewValue.substring(0, getSplitIndex(tmpNewValue, MAX_LENGTH))
                        .also { tmpNewValue = it }
                    editText.setText(tmpNewValue)
                    // 将光标移动到控件的末尾
                    editText.setSelection(editText.length())
                }
            }
        })
        // While in error state, focus changes leave the Error border in place until
        // resetNormalState runs.
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> if (normalState) editContainer.setCustomState(if (hasFocus) StatefulRelativeLayout.CustomStateType.Focused else StatefulRelativeLayout.CustomStateType.Normal) }
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TipEditText)
            val hint = a.getString(R.styleable.TipEditText_hint)
            val textColor = a.getColor(R.styleable.TipEditText_textColor,
                ContextCompat.getColor(context, R.color.color1f)
            )
            val textColorHint = a.getColor(R.styleable.TipEditText_textColorHint,
                ContextCompat.getColor(context, R.color.colorc2)
            )
            // The default is 14sp converted to pixels, and getDimension also returns pixels, which
            // is why setTextSize below uses COMPLEX_UNIT_PX.
            val textSize = a.getDimension(
                R.styleable.TipEditText_textSize, QMUIDisplayHelper.sp2px(context, 14).toFloat()
            )
            val editTextBackground = a.getDrawable(R.styleable.TipEditText_editTextBackground)
            a.recycle()
            editText.setHint(hint)
            editText.setTextColor(textColor)
            editText.setHintTextColor(textColorHint)
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // An XML background replaces the default selector that the container installs, so that
            // drawable then decides how focus and error look.
            if (editTextBackground != null) editContainer.setBackground(editTextBackground)
        }
        addView(rootView)
        resetNormalState()
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun setErrorState(tip: String) {
        normalState = false
        editContainer.setCustomState(StatefulRelativeLayout.CustomStateType.Error)
        tvError.text = tip
        tvError.visibility = View.VISIBLE
    }

    fun getInputContent(): String {
        return editText.text.toString()
    }

    fun getEditText(): EditText {
        return editText
    }

    fun setInputContent(content: CharSequence) {
        // Empty content is ignored, so this cannot clear the field. Non-empty text goes through
        // the watcher and is cut if it exceeds MAX_LENGTH.
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content)
            editText.setSelection(content.length)
        }
    }

    /**
     * Only later edits are checked; text already present is not shortened until it changes.
     */
    fun setMaxLength(maxLength: Int) {
        MAX_LENGTH = maxLength
    }

    /**
     * Returns early when already normal, so calling it on every text change does not touch the
     * views.
     */
    fun resetNormalState() {
        if (normalState) return
        normalState = true
        editContainer.setCustomState(StatefulRelativeLayout.CustomStateType.Normal)
        tvError.visibility = View.GONE
    }

    fun getLength(str: String): Int {
        return str.length // 表情符号的字符长度最小为2
    }

    /**
     * Counts chars up to maxLength and returns that count, or str.length if the string is shorter.
     * For example, "abcdef" with 4 gives 4, "ab" with 4 gives 2, and any maxLength of 0 or less
     * gives 0.
     */
    fun getSplitIndex(str: String, maxLength: Int): Int {
        var index = 0
        var length = 0
        for (c in str) {
            if (length < maxLength) {
                length++
                index++
            } else return index
        }
        return str.length
    }

    /**
     * 键盘屏蔽，如屏蔽enter建KeyEvent.KEYCODE_ENTER)
     */
    fun setBlockKeys(vararg keys: Int) {
        // Replaces any earlier key listener. Only ACTION_DOWN of a listed code is consumed; its
        // ACTION_UP and all other keys return false and are handled normally.
        editText.setOnKeyListener(View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                for (code in keys) {
                    if (code == keyCode) {
                        return@OnKeyListener true
                    }
                }
            }
            false
        })
    }
}
