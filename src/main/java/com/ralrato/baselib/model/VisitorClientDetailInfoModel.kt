/*
 * Holds a visitor's detail fields and adapts them to IVisitorUserInfoModel, turning integer codes
 * into status enums. Properties the record does not carry get fixed empty, false or null values,
 * and the tags field is not exposed through visitorTagList.
 */
package com.ralrato.baselib.model

data class VisitorClientDetailInfoModel(
    val behaviorState: Int,
    val currentAssistantId: String,
    val gender: Int,
    val id: String,
    val imGroupId: String,
    val nickname: String,
    val riskState: Int,
    val tags: List<ClientTagModel>,
    val talkStatus: Int,
    val virtualAssistantId: String
) : IVisitorUserInfoModel {

    override val visitorId: String
        get() = id
    override val visitorRemark: String
        get() = ""
    override val visitorNickName: String
        get() = nickname
    override val visitorGroupId: String
        get() = imGroupId
    override val visitorTagList: List<ClientTagModel>?
        get() = null
    /**
     * Only talkStatus 1 counts as opened, so 0, 2 or any other value gives SESSION_CLOSED.
     */
    override val sessionStatus: SessionStatus
        get() = if (talkStatus == 1) SessionStatus.SESSION_OPENED else SessionStatus.SESSION_CLOSED
    /**
     * Any non-zero riskState, including negative values, marks the visitor as at risk.
     */
    override val isRiskStatus: Boolean
        get() = riskState != 0
    /**
     * Codes 0 to 4 map in order, and an unknown code such as 7 falls back to NOT_BUY, the same
     * result as 0.
     */
    override val consultStatus: ConsultStatus
        get() = when (behaviorState) {
            0 -> ConsultStatus.NOT_BUY
            1 -> ConsultStatus.CHOICE_CONSULTANT
            2 -> ConsultStatus.BUY
            3 -> ConsultStatus.IN_CONSULTATION
            4 -> ConsultStatus.END_OF_CONSULTATION
            else -> ConsultStatus.NOT_BUY
        }
    override val itemBackgroundColor: String
        get() = ""
    override val markRelId: String
        get() = ""
    override val isExistGroup: Boolean
        get() = false
    override val visitorTypeString: String? get() = null
}
