/*
 * Opens a WeChat customer-service chat through the WeChat Open SDK, passing the model's companyId
 * as corpId and its content as the chat url.
 */
package com.ralrato.baselib.utils

import android.content.Context
import com.ralrato.baselib.model.WechatCustomerInfoModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatUtils {
    fun goToWechatCustomer(context: Context, wechatCustomerInfoModel: WechatCustomerInfoModel) {
        val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        // minimum WeChat API level that supports opening customer service chat
        if (iwxapi.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = wechatCustomerInfoModel.companyId
            req.url = wechatCustomerInfoModel.content
            // On an older WeChat the method returns without sending anything or telling the
            // caller.
            iwxapi.sendReq(req)
        }
    }
}
