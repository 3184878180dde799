/*
 * Links a user to an exam paper with its finish flag, position and write time.
 */
package com.ralrato.baselib.model

class ExamUserFinishInfoModel {
    val examPaperId: String = ""
    val id: String = ""
    val isFinish: Boolean = false
    val position: Int = 0
    val qmsUserExamPaperDto: ExamModel? = null
    val userId: String = ""
    val writeTime: String = ""
}
