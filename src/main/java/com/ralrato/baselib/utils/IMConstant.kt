/*
 * IM constants: a live-event key for messages, a release flag fixed to true, and operation codes
 * for conversation-list updates.
 */
package com.ralrato.baselib.utils

object IMConstant {

    const val LIVE_EVENT_IM_MESSAGE = "im_message"

    @JvmField
    val isRELEASE: Boolean = true

    /**
     * Each constant carries an Int from 0 to 7 in declaration order; value is a var.
     */
    enum class ConversationOperate(var value: Int) {
        //删除一个会话
        DELETE(0),

        //更新/添加一个消息
        UPDATESINGLE(1),

        //更新所有的会话
        UPDATEALL(2),

        //toBtnType 主动关闭对方的btn
        DELETE_MESSAGES_BY_BTNTYPE(3),

        //滚动到底部
        SCROLL_END(4),

        //toBtnType 更新对方btn用于是否报生成
        UPDATE_MESSAGES_BY_BTNTYPE(5),

        UPDATE_MESSAGES_BY_MESSAGETYPE(6),

        UPDATE_GROUP_INFO(7)
    }

}
