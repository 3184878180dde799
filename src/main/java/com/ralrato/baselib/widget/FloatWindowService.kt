/*
 * Shows a small overlay window above other apps from a bound service and lets the user drag it
 * around the screen. A client binds, gets the service through MyBinder and calls addFloatWindow,
 * which adds the inflated layout to the WindowManager and then attaches a click route and a touch
 * listener to its inner frame. Dragging moves the window with the finger, and a release after any
 * displacement snaps it to the left or right edge. Unbinding or destroying the service takes the
 * view off the screen if it is still attached.
 */
package com.ralrato.baselib.widget

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import cn.renlator.base.tools.Logger
import com.ralrato.base.style.R
import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.ralrato.baselib.utils.clickWithTrigger
import kotlin.math.abs

class FloatWindowService : Service() {
    val TAG = "FloatWindowService"
    private var mFloatingLayout: View? = null
    private var frameLayout: FrameLayout? = null
    // 赋值悬浮窗启动位置
    private val startPositionX by lazy { QMUIDisplayHelper.getScreenWidth(applicationContext) - QMUIDisplayHelper.dp2px(applicationContext, 100) }
    /**
     * One LayoutParams object is shared by initWindow and the touch listener, which change its x
     * and y and then pass it to updateViewLayout.
     */
    private val wmParams by lazy {
        WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                // Android O 以下使用 TYPE_PHONE
                WindowManager.LayoutParams.TYPE_PHONE
            }
            flags = 327976
            // The window is 90 by 160 dp, converted to pixels for the current screen density.
            width = QMUIDisplayHelper.dp2px(applicationContext, 90)
            height = QMUIDisplayHelper.dp2px(applicationContext, 160)
        }
    }

    private val winManager by lazy { application.getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    // 按下点的位置
    private var mTouchStartX = 0
    /**
     * The last raw screen point seen. It is reset on down and advanced after every move, so each
     * move adds only the distance since the previous event.
     */
    private var mTouchStartY = 0

    // 手势滑动点的位置
    private var mTouchCurrentX = 0
    private var mTouchCurrentY = 0
    // 判断是否拖动
    private var isMove = false

    // 按下时的起始位置，用于判断抬起时是否发生了位移
    private var mStartX = 0
    /**
     * This stays at the down point until the finger lifts, so up can compare against it.
     */
    private var mStartY = 0

    /**
     * Clients cast the returned binder to MyBinder to reach this service instance.
     */
    override fun onBind(intent: Intent): IBinder? {
        Logger.d(TAG, "onBind")
        return MyBinder()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.d(TAG, "onUnbind")
        removeWindowView()
        return super.onUnbind(intent)
    }

    inner class MyBinder : Binder() {
        val service: FloatWindowService
            get() = this@FloatWindowService
    }

    /**
     * With START or TOP gravity, x and y are pixel offsets from the top left corner. The window
     * starts 100 dp in from the right edge, at y 210 px.
     */
    private fun initWindow() {
        // 设置LayoutParams(全局变量）相关参数
        wmParams.gravity = Gravity.START or Gravity.TOP
        // 设置窗口初始停靠位置.
        wmParams.x = startPositionX
        wmParams.y = 210
        val inflater = LayoutInflater.from(applicationContext)
        mFloatingLayout = inflater?.inflate(R.layout.layout_float_video_chat, null)
        run { Logger.d("elfin", "初始化：width:${wmParams.width} , height:${wmParams.height} , x:${wmParams.x} , y:${wmParams.y}") }
        // 添加悬浮窗
        winManager.addView(mFloatingLayout, wmParams)
    }

    /**
     * This looks up the frame inside the inflated layout, so it needs initWindow to run first. If
     * inflation gave null, the null-aware calls do nothing.
     */
    private fun initFloating() {
        frameLayout = mFloatingLayout?.findViewById(R.id.framelayout)
        frameLayout?.clickWithTrigger {
            ARouter.getInstance().build("/visitor/videochatactivity").navigation()
        }
        frameLayout?.setOnTouchListener(FloatingListener())
    }

    val floatingView: FrameLayout? get() {
        return frameLayout
    }

    fun addFloatWindow() {
        initWindow()
        initFloating()
    }

    /**
     * The parent check means removeView runs only while the view is attached. A later call, such
     * as onDestroy after onUnbind, then does nothing.
     */
    fun removeWindowView() {
        if (mFloatingLayout?.parent != null) {
            winManager.removeView(mFloatingLayout)
        }
    }

    override fun onDestroy() {
        removeWindowView()
        super.onDestroy()
        Logger.d(TAG, "service onDestroy")
    }

    override fun onCreate() {
        super.onCreate()
        Logger.d(TAG, "service onCreate")
    }

    // 悬浮窗触摸监听
    private inner class FloatingListener : View.OnTouchListener {
        /**
         * Returns isMove, which is reset to false on down. It becomes true only on an up that
         * follows a displacement.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Logger.d("elfin", "service ACTION_DOWN")
                    isMove = false
                    mTouchStartX = event.rawX.toInt()
                    mTouchStartY = event.rawY.toInt()
                    mStartX = event.rawX.toInt()
                    mStartY = event.rawY.toInt()
                    Logger.d("elfin", "service ACTION_DOWN" + "  ----- startX:" + mStartX + "   ,  startY:" +
                            mStartY);
                }

                MotionEvent.ACTION_MOVE -> {
                    mTouchCurrentX = event.rawX.toInt()
                    mTouchCurrentY = event.rawY.toInt()
                    // Example: the last point x is 500 and the current x is 520, so the window
                    // moves right by 20 px.
                    wmParams.x += mTouchCurrentX - mTouchStartX
                    wmParams.y += mTouchCurrentY - mTouchStartY
                    winManager.updateViewLayout(mFloatingLayout, wmParams)
                    mTouchStartX = mTouchCurrentX
                    mTouchStartY = mTouchCurrentY
                }
                MotionEvent.ACTION_UP -> {
                    Logger.d("elfin", "service ACTION_UP")
                    val stopX = event.rawX.toInt()
                    val stopY = event.rawY.toInt()
                    Logger.d("elfin", "stopX:${stopX} , stopY:${stopY}")
                    // 位置有变化时视为拖动，并自动贴边
                    if (abs(mStartX - stopX) >= 1 || abs(mStartY - stopY) >= 1) {
                        // Example: on a 1080 px wide screen where 100 dp is 300 px, startPositionX
                        // is 780 and halfX is 390. A release at rawX 300 sets x to 10 dp (30 px);
                        // a release at 600 sets x to 780.
                        val halfX = startPositionX / 2 // 贴边的基准线
                        Logger.d("elfin", "自动贴边 :" + halfX);
                        if (stopX <= halfX) { // 抬起点在基准线左侧时，贴左边
                            wmParams.x = QMUIDisplayHelper.dp2px(applicationContext, 10)
                            winManager.updateViewLayout(mFloatingLayout, wmParams)
                        } else { // 否则贴右边
                            wmParams.x = startPositionX
                            winManager.updateViewLayout(mFloatingLayout, wmParams)
                        }
                        isMove = true
                    }
                    Logger.d("elfin", "${wmParams.x} -- ${wmParams.y}")
                }
                else -> {
                    // Other actions are only logged, and they return the current isMove value.
                    Logger.d("elfin", "---- start -----")
                    Logger.d("elfin", "service move else " + event.action + ".")
                    Logger.d("elfin", event.x.toString() + " ---- " + event.y)
                    Logger.d("elfin", "width:${wmParams.width} , height:${wmParams.height} , x:${wmParams.x} , y:${wmParams.y}")
                    Logger.d("elfin", "---- end -----")
                }
            }
            return isMove
        }
    }
}
