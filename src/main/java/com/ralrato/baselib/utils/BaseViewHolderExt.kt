/*
 * Adds BaseViewHolder shortcuts that set an EditText's hint or cap its length by view id.
 */
package com.ralrato.baselib.utils

import android.text.InputFilter
import android.widget.EditText

import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun BaseViewHolder.setHint(viewId: Int, value: CharSequence?) {
    getView<EditText>(viewId).hint = value
}

/**
 * Appends a LengthFilter to the existing filters rather than replacing them, so repeated calls
 * stack and the smallest maxLength takes effect.
 */
fun BaseViewHolder.setEditMaxLength(viewId: Int, maxLength: Int) {
    val editText = getView<EditText>(viewId)
    val filters = ArrayList<InputFilter>()
    filters.addAll(editText.filters)
    filters.add(InputFilter.LengthFilter(maxLength))
    editText.filters = filters.toTypedArray()
}
