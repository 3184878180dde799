package com.ralrato.baselib.model

import android.os.Parcel
import android.os.Parcelable

import com.ralrato.baselib.utils.infocache.IBaseUserInfo

/**
 * status is never parcelled, so it comes back null after a round trip through a Parcel.
 */
class UserInfoModel() : Parcelable, IBaseUserInfo, IVisitorUserInfoModel {
    /**
     * 联系人状态，1：可手记，0：不可手记
     */
    var status: Int? = null

    /**
     * 用户id
     */
    var id: String = ""
    var userId: String = ""

    /**
     * 用户账号
     */
    var phone: String = ""

    /**
     * 用户昵称
     */
    var nickname: String = ""

    /**
     * 性别 1 - 男 2 - 女
     */
    var sex: Int = 0

    /**
     * 生日
     */
    var birth: String = ""

    /**
     * 真实姓名
     */
    var realName: String = ""

    /**
     * 限制闪聊的原因
     */
    var remark: String = ""

    /**
     * 地址
     */
    var address: String = ""

    /**
     * 私信的秘钥
     */
    var rongcloudToken: String = ""

    /**
     * 群id
     */
    var rongcloudGroupId: String = ""

    /**
     * 群名称
     */
    var rongcloudGroupName: String = ""

    /**
     * 用户来源 前(3-5)位是用户类型，01在线，02分享名片，03邀请码，04微信好友分享，05朋友圈分享，06小程序分享 后三位是分享人id
     */
    var sourceUserCode: String = ""

    /**
     * 绑定时间
     */
    var createTime: String = ""

    /**
     * 关联客户关系表id
     */
    var relId: String = ""

    /**
     * 头像
     */
    var avatar: String = "default.png"

    /**
     * 访客类型
     */
    var visitorType: String? = ""

    /**
     * （true：分组创建成功/false：分组未创建成功）
     */
    var isExist: Boolean = false

    /**
     * 是否标记
     */
    var isMark: Boolean = false

    /**
     * 1 已会诊 0 未会诊
     */
    var isConsulted: Boolean = false

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering one side breaks
     * every later field. A null string leaves the field's default, e.g. avatar stays
     * "default.png".
     */
    fun readFrom(parcel: Parcel) = apply {
        parcel.readString()?.let { id = it }
        parcel.readString()?.let { userId = it }
        parcel.readString()?.let { phone = it }
        parcel.readString()?.let { nickname = it }
        sex = parcel.readInt()
        parcel.readString()?.let { birth = it }
        parcel.readString()?.let { realName = it }
        parcel.readString()?.let { remark = it }
        parcel.readString()?.let { address = it }
        parcel.readString()?.let { rongcloudToken = it }
        parcel.readString()?.let { rongcloudGroupId = it }
        parcel.readString()?.let { rongcloudGroupName = it }
        parcel.readString()?.let { sourceUserCode = it }
        parcel.readString()?.let { createTime = it }
        parcel.readString()?.let { relId = it }
        // Booleans travel as one byte each: 1 for true, 0 for false, and any nonzero byte reads
        // back as true.
        isExist = parcel.readByte() != 0.toByte()
        isMark = parcel.readByte() != 0.toByte()
        isConsulted = parcel.readByte() != 0.toByte()
        // avatar and visitorType are written after the three flag bytes, not with the other
        // strings, and must stay there.
        parcel.readString()?.let { avatar = it }
        parcel.readString()?.let { visitorType = it }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(phone)
        parcel.writeString(nickname)
        parcel.writeInt(sex)
        parcel.writeString(birth)
        parcel.writeString(realName)
        parcel.writeString(remark)
        parcel.writeString(address)
        parcel.writeString(rongcloudToken)
        parcel.writeString(rongcloudGroupId)
        parcel.writeString(rongcloudGroupName)
        parcel.writeString(sourceUserCode)
        parcel.writeString(createTime)
        parcel.writeString(relId)
        parcel.writeByte(if (isExist) 1 else 0)
        parcel.writeByte(if (isMark) 1 else 0)
        parcel.writeByte(if (isConsulted) 1 else 0)
        parcel.writeString(avatar)
        parcel.writeString(visitorType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val iUserId: String
        get() = id

    override val displayName: String
        get() = nickname

    override val iAvatar: String
        get() = avatar

    /**
     * visitorId and iUserId both return id, not userId.
     */
    override val visitorId: String
        get() = id
    override val visitorNickName: String
        get() = nickname
    override val visitorGroupId: String
        get() = rongcloudGroupId
    override val visitorTypeString: String?
        get() = visitorType
    override val isExistGroup: Boolean
        get() = isExist
    override val markRelId: String
        get() = relId
    /**
     * These visitor members are fixed values: no tags, a closed session, not bought, no risk,
     * empty background colour.
     */
    override val visitorTagList: List<ClientTagModel>?
        get() = null
    override val visitorRemark: String
        get() = remark
    override val sessionStatus: SessionStatus?
        get() = SessionStatus.SESSION_CLOSED
    override val consultStatus: ConsultStatus?
        get() = ConsultStatus.NOT_BUY
    override val isRiskStatus: Boolean
        get() = false
    override val itemBackgroundColor: String?
        get() = ""

    /**
     * Named CREATOR so the Android runtime finds it as the static creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoModel {
            return UserInfoModel().readFrom(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
