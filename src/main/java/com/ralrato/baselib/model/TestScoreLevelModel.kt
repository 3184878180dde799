package com.ralrato.baselib.model

import java.io.Serializable

/**
 * 测评结果分级：得分在 minScore 到 maxScore 之间时的结论
 */
class TestScoreLevelModel : Serializable {
    /**
     * Both bounds start at 0 and are set independently; their order is not enforced here.
     */
    var minScore: Int = 0 //最低分
    var maxScore: Int = 0 //最高分
    var result: String = "" //结论
}
