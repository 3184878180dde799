/*
 * Wraps non-null data as a multi-type list item; itemType stays mutable, and the companion
 * constants name six item types numbered 1 to 6.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class VisitorProfilePlanModel(
    override var itemType: Int,
    var data: Any
) : MultiItemEntity {
    companion object {
        const val ITEM_TYPE_TOP = 1
        const val ITEM_TYPE_BOTTOM = 2
        const val ITEM_TYPE_CENTER = 3
        const val ITEM_TYPE_EXPAND_COLLAPSE = 4
        const val ITEM_TYPE_SINGLE = 5
        const val ITEM_TYPE_BOTTOM_TIP = 6
    }
}
