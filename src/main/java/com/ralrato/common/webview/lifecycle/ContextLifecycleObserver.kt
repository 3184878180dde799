package com.ralrato.common.webview.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ralrato.common.webview.RenlatorWebManager

/**
 * Forwards the owner's resume and pause to RenlatorWebManager for this builder; destroy is left empty
 * because the activity releases the manager itself.
 */
class ContextLifecycleObserver(
    private val builder: RenlatorWebManager.Builder
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume(){
        RenlatorWebManager.onResume(builder)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy(){
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause(){
        RenlatorWebManager.onPause(builder)
    }
}
