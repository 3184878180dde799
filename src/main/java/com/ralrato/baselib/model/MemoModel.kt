package com.ralrato.baselib.model

/**
 * 备忘记录 model
 */
class MemoModel : Comparable<MemoModel> {

    val id = ""
    val visitorId = ""

    /**
     * 创建时间
     */
    val createTime = ""

    val content = ""


    /**
     * Only id is compared; memos follow the natural order of their ids.
     */
    override fun compareTo(other: MemoModel): Int {
        return this.id.compareTo(other.id)
    }

}
