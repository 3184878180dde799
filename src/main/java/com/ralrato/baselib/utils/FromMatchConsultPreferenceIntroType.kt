/*
 * Int codes for where a matching-preference intro was opened from.
 */
package com.ralrato.baselib.utils

object FromMatchConsultPreferenceIntroType {

    //来自助手房间匹配入口
    const val FROM_ASSISTANT_ROOM = 1

    //来自'首页'会话界面
    const val FROM_HOMEPAGE_CONSULT_TAB = 2

    //来自换一个双击后-偏好说明介绍
    const val FROM_CHANGE_CONSULT = 4

}
