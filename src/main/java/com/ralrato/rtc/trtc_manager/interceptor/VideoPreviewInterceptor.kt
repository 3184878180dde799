package com.ralrato.rtc.trtc_manager.interceptor

import android.content.Context

import cn.renlator.base.tools.Logger

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.rtc.trtc_manager.TRTCManager

// todo 替换方式待优化!
class VideoPreviewInterceptor : IInterceptor {

    override fun init(context: Context) {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {

        // Only this exact route is intercepted. Every other path continues unchanged through the
        // else branch below.
        if (postcard.path == "/trtc/videopreviewactivity") {

            // While the floating video service exists, the chat page opens instead, carrying the
            // same extras. The original navigation is interrupted on this branch.
            if (TRTCManager.get().hasVideoFloatService()){
                Logger.d("rtc_dev","VideoPreviewInterceptor : 进入预览")
                ARouter.getInstance()
                    .build("/visitor/videochatactivity")
                    .with(postcard.extras) //把当前跳转的携带参数设置给马上跳转的页面
                    .navigation()
                callback.onInterrupt(null)
            }else{
                Logger.d("rtc_dev","VideoPreviewInterceptor : 进入视频")
                //不处理
                callback.onContinue(postcard)
            }

        }else{
            //不处理
            callback.onContinue(postcard)
        }

    }
}
