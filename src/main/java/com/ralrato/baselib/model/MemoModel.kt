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
     * Only id is compared; any other difference returns 1 and never a negative value.
     */
    override fun compareTo(other: MemoModel): Int {
        return if (this.id == other.id) {
            0
        } else {
            1
        }
    }

}
