/*
 * Wraps arbitrary data with the item type that a multi-type list adapter reads to pick each row's
 * layout.
 */
package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class AssignConsultModel(itemTypeHeader: Int, itemData: Any):MultiItemEntity {

    override var itemType: Int = itemTypeHeader

    var data:Any? = itemData

}
