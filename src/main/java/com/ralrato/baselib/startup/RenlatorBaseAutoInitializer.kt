/*
 * Runs through androidx.startup to initialize ARouter and to register activity lifecycle callbacks
 * on the application. create delegates to createInternal, which casts the application context to
 * Application before doing both steps. The callbacks keep the ActivityManageUtils activity stack
 * in step with activities being created and destroyed, and they log the other transitions.
 */
package com.ralrato.baselib.startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.ActivityManageUtils
import com.alibaba.android.arouter.launcher.ARouter

class RenlatorBaseAutoInitializer : Initializer<Any> {

    companion object {
        private const val TAG = "RenlatorBaseInitializer"
    }

    override fun create(context: Context) {
        createInternal(context)
    }

    /**
     * This is internal, so code in the same module can run the setup directly. Calling it again
     * would call ARouter.init again and register a second set of callbacks.
     */
    internal fun createInternal(context: Context) {
        Logger.d("Initializer", "RenlatorBaseAutoInitializer  初始化")
        val app = context.applicationContext as Application
        ARouter.init(app)
        registerActivityLifecycleCallback(app)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No dependencies, so the order relative to RenlatorBaseLibInitializer is not guaranteed.
        return emptyList()
    }

    private fun registerActivityLifecycleCallback(application: Application) {
        // Created pushes and destroyed pops, so each activity stays on the stack from its creation
        // until its destruction; the started and save-state callbacks do nothing.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                Logger.i("RenlatorBaseInitializer", "onActivityPaused\t" + activity.javaClass.name)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManageUtils.popFromStack(activity)
                Logger.i("RenlatorBaseInitializer", "onActivityDestroyed\t" + activity.javaClass.name)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
                Logger.i("RenlatorBaseInitializer", "onActivityStopped\t" + activity.javaClass.name)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManageUtils.pushToStack(activity)
                Logger.i("RenlatorBaseInitializer", "onActivityCreated\t" + activity.javaClass.name)
            }

            override fun onActivityResumed(activity: Activity) {
                Logger.i("RenlatorBaseInitializer", "onActivityResumed\t" + activity.javaClass.name)
            }
        })
    }
}
