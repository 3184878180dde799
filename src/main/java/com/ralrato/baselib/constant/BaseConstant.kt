/*
 * Holds analytics endpoint strings and decides at read time whether the production API is active.
 */
package com.ralrato.baselib.constant

import cn.renlator.base.network.CurrentApiAddress

object BaseConstant {

    const val SENSORDATA_DEBUG = "https://analytics-sink.example/sa?token=YOUR_SENSORS_TOKEN&project=default"
    const val SENSORDATA_RELEASE = "https://analytics-sink.example/sa?token=YOUR_SENSORS_TOKEN&project=production"
    /**
     * Recomputed on every read, so changing the current API address changes the result at once.
     */
    val isProd get() =
        "https://api.prod-backend.example" == CurrentApiAddress.getInstance().apiAddress
}
