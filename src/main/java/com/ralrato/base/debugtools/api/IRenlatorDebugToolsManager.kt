/*
 * Contract for debug tools: SDK setup with the Application, plus a hook run after privacy
 * agreement.
 */
package com.ralrato.base.debugtools.api

import android.app.Application

interface IRenlatorDebugToolsManager {

    fun initSDK(application: Application)

    fun afterAgreePrivacy()

}
