/*
 * Main-thread Handler that silently drops every dispatched message, posted runnables included,
 * once the weakly held activity has been garbage collected.
 */
package com.ralrato.baselib.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

open class WeakHandler(activity: Activity) : Handler(Looper.getMainLooper()) {
    var weakReference: WeakReference<Activity> = WeakReference(activity)
    override fun dispatchMessage(msg: Message) {
        if (weakReference.get() != null) {
            super.dispatchMessage(msg)
        }
    }
}
