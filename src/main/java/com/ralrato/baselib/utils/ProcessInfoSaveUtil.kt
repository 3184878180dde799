package com.ralrato.baselib.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.renlator.base.tools.Logger

/**
 * 进程被系统回收后，页面会带着 savedInstanceState 在新进程里重建，此时内存中的登录与会话数据都已丢失。
 * 新进程中第一个创建的页面若是重建出来的，就从启动页重新进入应用。
 */
object ProcessInfoSaveUtil {
    private const val TAG = "ProcessInfoSaveUtil"

    /**
     * Set once any activity has been created in this process; a recreation after a rotation or
     * a theme change comes later and is left alone.
     */
    private var hasActivityCreated = false

    @JvmStatic
    fun onActivityOnCreate(activity: Activity, savedInstanceState: Bundle?) {
        // A non-null state with no earlier activity in this process means a restore after the
        // process was killed.
        val restoredInNewProcess = savedInstanceState != null && !hasActivityCreated
        // Set before the early returns so every later call sees it.
        hasActivityCreated = true
        if (!restoredInNewProcess) return
        Logger.e(TAG, "process was recreated, restart from launcher\t" + activity.javaClass.name)
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        // CLEAR_TASK drops the restored back stack, whose pages would also lack session data.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
