/*
 * Defines the visitor fields that list items read, including consult and session status, tags,
 * group membership and risk flag; implementers supply every value.
 */
package com.ralrato.baselib.model

interface IVisitorUserInfoModel {
    val itemBackgroundColor: String? // 背景颜色值
    val consultStatus: ConsultStatus?
    val visitorGroupId: String?
    val sessionStatus: SessionStatus?
    val markRelId: String?
    val visitorId: String?
    val visitorRemark: String?
    val visitorNickName: String?
    val visitorTypeString: String?
    val visitorTagList: List<ClientTagModel>?
    val isExistGroup: Boolean
    val isRiskStatus: Boolean
}
