/*
 * A Jetpack App Startup initializer: create logs a message, passes the context to AppUtil, turns
 * on ARouter's log, debug and stack-trace output, then initializes MMKV with the same context.
 */
package cn.renlator.base.tools.startup

import android.content.Context

import androidx.startup.Initializer

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.AppUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

internal class RenlatorToolsInitializer : Initializer<Any> {
    companion object {
        private const val TAG = "RenlatorToolsInitializer"
    }

    override fun create(context: Context) {
        Logger.d("Initializer", "RenlatorToolsInitializer  \u521d\u59cb\u5316")
        AppUtil.init(context)

        //开启日志打印
        ARouter.openLog()
        //开启调试
        ARouter.openDebug()
        // 打印日志的时候打印线程堆栈
        ARouter.printStackTrace()


        // mmkv初始化
        MMKV.initialize(context)

    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()

    }

}
