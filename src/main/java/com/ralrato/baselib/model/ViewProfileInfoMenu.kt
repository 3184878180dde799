/*
 * One profile menu row: Int icon and title, optional right text.
 */
package com.ralrato.baselib.model

data class ViewProfileInfoMenu(
    var icon: Int,
    var title: Int,
    var rightTitle: CharSequence = ""
)
