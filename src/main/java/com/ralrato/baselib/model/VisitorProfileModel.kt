/*
 * Wraps any data as one multi-type list item, itemType defaulting to 0.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VisitorProfileModel(
    override val itemType: Int = 0,
    var data: Any?,
    val extString: String? = null,
) : MultiItemEntity
