/*
 * Watches the accelerometer for a shake and, when one is strong enough, opens a
 * DebugEnvironmentDialog over the current activity. getInstance hands out one shared object, and
 * onCreate must run on it before any shake can be seen. After that, onSensorChanged samples
 * readings at most every 70 ms, compares each with the previous sample and rebuilds the dialog.
 * onStop dismisses and forgets any open dialog.
 */
package com.ralrato.baselib.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import cn.renlator.base.tools.util.ActivityManageUtils

import com.ralrato.baselib.BaseApplication
import com.ralrato.baselib.dialog.DebugEnvironmentDialog

class DebugEnvironmentTranUtil : SensorEventListener {

    companion object{
        var mInstance: DebugEnvironmentTranUtil? = null

        @JvmStatic
        fun getInstance(): DebugEnvironmentTranUtil {
            // Created on the first call; every later call returns that same object.
            if (mInstance == null) {
                mInstance = DebugEnvironmentTranUtil()
            }
            return mInstance!!
        }
    }

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var debugDialog: DebugEnvironmentDialog? = null

    /**
     * Compared with the scaled speed from onSensorChanged, where the change in reading is divided
     * by the elapsed milliseconds and multiplied by 10000.
     */
    private val SPEED_SHRESHOLD = 3000 //这个值越大需要越大的力气来摇晃手机
    /**
     * Minimum milliseconds between processed samples; events that arrive sooner are ignored.
     */
    private val UPTATE_INTERVAL_TIME = 70

    fun onCreate() {
        //获取加速度传感器
        sensorManager = BaseApplication.getApplication()!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // If there is no accelerometer, sensor stays null, no listener is registered and shakes
        // are never detected.
        if (sensorManager != null) {
            sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }

        //注册监听
        if (sensor != null) {
            sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun onStop() {
        debugDialog?.apply {
            dismiss()
            debugDialog = null
        }
    }

    /**
     * Starting at 0 lets the first event pass the interval check, and its deltas are the full
     * reading.
     */
    private var lastUpdateTime: Long = 0
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        val timeInterval = currentTime - lastUpdateTime
        if (timeInterval >= UPTATE_INTERVAL_TIME) {
            lastUpdateTime = currentTime
            //传感器信息改变时执行该方法
            val x = event.values[0]
            //x轴方向的重力加速度，向右为正
            val y = event.values[1]
            //y轴方向的重力加速度，向前为正
            val z = event.values[2]
            //z轴方向的重力加速度，向上为正
            //计算摇晃速度
            val deltaX = x - lastX
            val deltaY = y - lastY
            val deltaZ = z - lastZ
            lastX = x
            lastY = y
            lastZ = z
            // At a 70 ms interval, the combined change must be at least 21 to reach 3000:
            // sqrt(21²)/70*10000 = 3000.
            val speed = Math.sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) / timeInterval  * 10000;
            //当摇晃速度达到某值时，显示调试环境弹窗
            if (speed >= SPEED_SHRESHOLD) {
                // Any open dialog is dismissed first, so each strong shake builds a new dialog for
                // whatever activity is current now.
                debugDialog?.apply {
                    dismiss()
                    debugDialog = null
                }

                if (debugDialog == null) {
                    // Forces the current activity to be non-null.
                    debugDialog = DebugEnvironmentDialog(ActivityManageUtils.getCurrentActivity()!!)
                }

                if (!debugDialog!!.isShowing) {
                    debugDialog!!.show()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }
}
