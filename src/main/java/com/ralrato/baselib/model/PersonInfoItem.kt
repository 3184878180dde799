package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

//个人信息item
class PersonInfoItem(var title: String = "", var value: String = "",
	override var itemType: Int, var extra: String = ""): MultiItemEntity {
}
