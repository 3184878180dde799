/*
 * Caps an EditText at MAX_LENGTH counted characters, where each CJK ideograph or ASCII letter or
 * digit counts one and every other character counts zero. onTextChanged measures the new text with
 * getLength. When the text is over the cap, it cuts the text at the index getSplitIndex returns,
 * rewrites the field and moves the cursor to its end.
 */
package com.ralrato.baselib.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Matcher
import java.util.regex.Pattern

class MaxLengthTextWatcher(editText: EditText) : TextWatcher {
    private val regExceptText = "((?![\u4E00-\u9FA5aa-zA-Z0-9]).)"
    private val regAll = "^[\u4E00-\u9FA5a-zA-Z0-9]+$"
    private val regEnNum = "[a-zA-Z0-9]"
    private val regCN = "[\u4E00-\u9FA5]"
    lateinit var mPattern: Pattern
    lateinit var mCNPattern: Pattern
    lateinit var mEnNumPattern: Pattern
    var etInput: EditText = editText
    private val CN_CHAR_LENGTH = 1
    private val OTHER_CHAR_LENGTH = 1

    init {
        mPattern = Pattern.compile(regAll)
        mCNPattern = Pattern.compile(regCN)
        mEnNumPattern = Pattern.compile(regEnNum)
    }

    /**
     * 最大文本数字
     */
    val MAX_LENGTH = 10

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        val text = charSequence.toString()
        if (getLength(text) > MAX_LENGTH) {
            // getSplitIndex counts characters the same way, so the cut keeps MAX_LENGTH
            // counted characters: "ab!!cdefghijkl" is cut to "ab!!cdefghij".
            val selEndIndex = getSplitIndex(text, MAX_LENGTH)
            val newStr = text.substring(0, selEndIndex)
            // setText fires onTextChanged again; the cut text counts exactly MAX_LENGTH, so that
            // nested call does not cut again.
            etInput.setText(newStr)
            etInput.setSelection(etInput.length())
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    /**
     * Checks one UTF-16 unit at a time, so a character outside the basic plane is two units that
     * each count zero.
     */
    fun getLength(str: String): Int {
        var valueLength = 0
// 获取字段值的长度，中文字符计CN_CHAR_LENGTH，字母数字计OTHER_CHAR_LENGTH，其余字符不计
        var i = 0
        val l = str.length
        while (i < l) {
// 获取一个字符
            val temp = str.substring(i, i + 1)
// 判断是否为中文字符
            val m: Matcher = mCNPattern.matcher(temp)

            if (m.matches()) {
                valueLength += CN_CHAR_LENGTH
            } else {
                val m: Matcher = mEnNumPattern.matcher(temp)
                if (m.matches()) {
                    valueLength += OTHER_CHAR_LENGTH
                }
            }
            i++
        }

        return valueLength
    }

    fun getSplitIndex(str: String, maxLength: Int): Int {
        var index = 0
        var charLength = 0

        // 这里的l是字符串长度，并不是字符所占字节
        var i = 0
        val l = str.length
        while (i < l) {
            // Checked before reading the next character, so once the limit is reached even
            // zero-count characters after it are dropped: with maxLength 2, "ab!" returns 2 and
            // becomes "ab".
            if (charLength >= maxLength) {
                return index
            }
            // 获取一个字符
            val temp = str.substring(i, i + 1)
            // 判断是否为中文字符
            val m: Matcher = mCNPattern.matcher(temp)
            charLength += if (m.matches()) {
                CN_CHAR_LENGTH
            } else if (mEnNumPattern.matcher(temp).matches()) {
                OTHER_CHAR_LENGTH
            } else {
                0
            }
            index++
            i++
        }
        // Reached only when the limit is never hit, keeping the whole string.
        return str.length
    }
}
