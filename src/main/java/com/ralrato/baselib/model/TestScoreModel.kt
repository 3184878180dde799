/*
 * Serializable name and score pair that keeps the score as text, which starts empty.
 */
package com.ralrato.baselib.model

import java.io.Serializable

class TestScoreModel : Serializable {
    var name: String = "" //名字
    var score: String = ""//分数
}
