/*
 * Records one user attempt at an exam paper with its score, result texts and timestamps; instances
 * order by updateTime, newest first.
 */
package com.ralrato.baselib.model

import cn.renlator.base.tools.util.DateUtil

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class ExamResultModel : Serializable, Comparable<ExamResultModel>,
    MultiItemEntity {
    var answers: String = ""
    var createTime: String = ""
    var id: Int = 0

    /**
     * true是删除
     */
    var isDelete: Boolean = false
    var examPaperId: Int = 0
    /**
     * true完成
     */
    var isFinish: Boolean = false // 是否完成

    var result: String = ""
    var scoreList: List<TestScoreModel>? = null
    var score: Int = 0
    var resultDescriptions: List<TestResultModel>? = null
    var updateTime: String = ""
    var userId: String = ""
    var writeTime: WriteTime? = null
    /**
     * Compares other's time against this one, so the order is reversed: if this was updated later,
     * the result is negative and ascending sorts put it first.
     */
    override fun compareTo(other: ExamResultModel): Int {
        val date =
            DateUtil.date2Date(other.updateTime, "yyyy-MM-dd HH:mm:ss")
        // A null parse result counts as time 0, so such records sort last.
        val dateTime = date?.time ?: 0L
        val date2 = DateUtil.date2Date(updateTime, "yyyy-MM-dd HH:mm:ss")
        val date2Time = date2?.time ?: 0L

        return dateTime.compareTo(date2Time)
    }

    override var itemType: Int = 1
}
