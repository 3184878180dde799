/*
 * Holds one purchased plan item for a multi-type list, sorted newest first by showTime and copied
 * through a Gson JSON round trip. showTime is @Transient, so it must be set on each item before
 * sorting, and neither Java serialization nor clone keeps it.
 */
package com.ralrato.baselib.model

import cn.renlator.base.tools.util.DateUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import java.io.Serializable

/**
 * 我的计划Model
 */
class MyPlanModel : MultiItemEntity,Serializable,Comparable<MyPlanModel>{
    override var itemType = 0
    var orderId = ""               //订单id
    var orderItemId = ""           //订单项id
    var productName = ""           //商品名称
    var productShortName = ""      //商品简称
    var productAttr = ""          //属性
    var useStatus = 0               //使用状态
    var refundMark = 0             //退款标记
    var productType = 0            //商品类型
    var createTime = ""            //添加时间
    var paymentTime = ""           //付款时间
    var endTime = ""               //结束时间
    var productPrice = ""          //商品价格
    var refundAmount = ""          //退款金额
    var appointmentTime = ""  //预约时间
    var useTime = ""               //使用时间
    var promotionAmount = ""       //促销金额
    var promotionDesc = ""         //促销描述
    var couponAmount = ""          //优惠券支付
    var payAmount = ""             //支付金额
    var isGiven: Boolean = false   //是否领取过物料
    var attributes: PlanAttributesModel? = null
    @Deprecated(message = "废弃")
    var payType = 0
    @Transient
    var showTime = ""              //展示时间，用于排序

    // 按展示时间倒序排列
    override fun compareTo(other: MyPlanModel): Int {
       // Parses both showTimes as yyyy-MM-dd HH:mm:ss and compares other's millis against this
       // one's, so later times come first. A null parse result counts as 0 and sorts last.
       return (DateUtil.date2Date(other.showTime,"yyyy-MM-dd HH:mm:ss")?.time?: 0L)
               .compareTo(DateUtil.date2Date(showTime, "yyyy-MM-dd HH:mm:ss")?.time?: 0L)
    }

    /**
     * Copies the non-transient fields through Gson, so attributes becomes a new object rather than
     * a shared one. The copy's showTime is empty again.
     */
    fun clone(): MyPlanModel{
        val jsonString = Gson().toJson(this,MyPlanModel::class.java)
        return Gson().fromJson(jsonString,MyPlanModel::class.java)
    }

}
