/*
 * The text fields start empty and images starts null, so callers fill them in after construction.
 */
package com.ralrato.baselib.body

class ComplaintReportBody {
    var issueTargetId: String = "" //投诉目标的id
    var images: List<String>? = null  //相关截屏照片
    var content: String = "" //	描述
    var contact: String = ""  //	联系方式

}
