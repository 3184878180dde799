/*
 * Serializable holder for the result texts, where each field starts empty rather than null.
 */
package com.ralrato.baselib.model

import java.io.Serializable

class TestResultModel : Serializable {
    var resultResume: String = ""//综合描述
    var resultDetail: String = ""//详细描述
    var resultTips: String = ""//结果建议
}
