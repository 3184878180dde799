/*
 * Runs a network speed test through TRTCManager and shows its result while a broadcast receiver
 * tracks connectivity. The screen switches between a "checking" panel, where a handler animates
 * trailing dots once a second, and a result panel that shows either a quality summary or a failure
 * line with a tappable retry. The test's callback, the receiver and the retry span all share
 * currentNetworkType, where -1 means disconnected. A disconnect aborts the test, and lifecycle
 * hooks stop any running test on stop and restart it on start.
 */
package com.ralrato.rtc.trtc_manager.view

import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Message
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renlator.base.tools.util.NetworkReceiver
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.ralrato.baselib.utils.SpannableStringUtil
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.utils.WeakHandler
import com.ralrato.rtc.trtc_manager.R
import com.ralrato.rtc.trtc_manager.TRTCManager
import com.ralrato.rtc.trtc_manager.callback.OnTRTCSpeedTestResultCallback
import com.ralrato.rtc.trtc_manager.databinding.ActivityRenlatorNetworkSpeedTestBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.trtc.TRTCCloudDef
import org.json.JSONObject

/**
 * 网络测速结果
 */
class RenlatorNetworkSpeedTestActivity :
    BaseActivity<BaseViewModel, ActivityRenlatorNetworkSpeedTestBinding>() {

    override fun getInflater(): (android.view.LayoutInflater) -> ActivityRenlatorNetworkSpeedTestBinding {
        return ActivityRenlatorNetworkSpeedTestBinding::inflate
    }

    /**
     * Created and registered in initView and unregistered in onDestroy, so those two calls must
     * stay paired.
     */
    private var netWorkReceiver: NetworkReceiver? = null
    /**
     * Last type reported by the receiver: 0 for WiFi, 1 for mobile, -1 for disconnected. It stays
     * null until the first broadcast, and null compares unequal to -1, so results and retries are
     * accepted before any broadcast arrives.
     */
    private var currentNetworkType: Int? = null
    /**
     * Set in onStop when the checking panel was still showing, and read and cleared in onStart to
     * decide whether to restart the test.
     */
    private var speedTestInterrupted = false

    override fun initView() {
        // The pivot is at 0.5 of the view's own size on both axes, so the progress image spins
        // about its center, a full turn every 2000 ms, repeating forever at constant speed.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 2000
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        viewBinding.ivCircleProgress.startAnimation(rotateAnimation)
        viewBinding.titleBar2.getLeftIcon {
            setOnClickListener {
                onBackPressed()
            }
        }
        // The test starts before the receiver is registered, so its result can arrive while
        // currentNetworkType is still null, which counts as connected.
        startSpeedTest()
        netWorkReceiver = object : NetworkReceiver() {
            override fun onNetworkChange(type: Int) {
                currentNetworkType = type
                // -1 表示网络已断开
                if (type == -1) {
                    // On disconnect the dots, the running test and the checking panel are all torn
                    // down before the failure view is shown, so a late result cannot overwrite it.
                    dotHandler.removeMessages(0)
                    TRTCManager.get().stopSpeedTest()
                    networkSpeedTestFailure()
                }
                // Any type other than 0 or 1, not only -1, is shown as disconnected.
                val networkText = when (type) {
                    0 -> "已连接WiFi"
                    1 -> "已连接移动网络"
                    else -> "网络连接已断开"
                }
                viewBinding.tvNetworkType.text = networkText
                viewBinding.tvNetworkType2.text = networkText
            }
        }
        // Listens to WiFi state, WiFi network state and general connectivity changes, so one
        // network switch may call onNetworkChange more than once.
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION) // 网络状态改变
        registerReceiver(netWorkReceiver, filter)
    }

    /**
     * Number of dots shown after the checking text, cycling 0, 1, 2, 3, 0. It is never reset, so a
     * retried test continues the cycle from where the last one stopped.
     */
    var count: Int = 0
    /**
     * Each message redraws the text and schedules the next one a second later, so the loop runs
     * until removeMessages(0) is called. For example, with count at 3 it shows three dots and then
     * sets count to (3+1)%4 = 0.
     */
    private val dotHandler: WeakHandler = object : WeakHandler(this) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            viewBinding.tvTesting.text = getString(R.string.checking) + ".".repeat(count)
            count = (count + 1) % 4
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    // 开始测速
    private fun startSpeedTest() {
        // Starts the dot loop one second from now and switches to the checking panel before the
        // asynchronous test is launched.
        dotHandler.sendEmptyMessageDelayed(0, 1000)
        viewBinding.conChecking.visibility = View.VISIBLE
        viewBinding.conResult.visibility = View.GONE
        TRTCManager.get().startSpeedTest(0, 0, object : OnTRTCSpeedTestResultCallback {
            override fun onSpeedTestResult(result: TRTCCloudDef.TRTCSpeedTestResult?) {
                // Any result stops the dot animation, including one that arrives after a
                // disconnect.
                dotHandler.removeMessages(0)
                if (currentNetworkType != -1) {
                    val json = JSONObject()
                    // A null result is still tracked, with every field null, and then ignored by
                    // the early return below.
                    json.put("quality", result?.quality)
                    json.put("rtt", result?.rtt)
                    json.put("upLostRate", result?.upLostRate)
                    json.put("downLostRate", result?.downLostRate)
                    SensorsDataAPI.sharedInstance().track("VideoCallTRTCQuality", json)
                    result ?: return
                    if (result.success) {
                        viewBinding.conChecking.visibility = View.GONE
                        viewBinding.conResult.visibility = View.VISIBLE
                        viewBinding.tvTestFailure.visibility = View.GONE
                        viewBinding.conNetworkSummary.visibility = View.VISIBLE
                        // Quality values outside the three branches match nothing, so the result
                        // panel is shown while the summary texts keep their previous contents.
                        when (result.quality) {
                            // 极佳和极好
                            TRTCCloudDef.TRTC_QUALITY_Excellent, TRTCCloudDef.TRTC_QUALITY_Good -> {
                                viewBinding.tvNetworkQuality.text = "好"
                                viewBinding.tvNetworkQuality.setTextColor(
                                    ContextCompat.getColor(
                                        this@RenlatorNetworkSpeedTestActivity,
                                        com.ralrato.base.style.R.color.func_online
                                    )
                                )
                                viewBinding.icNetworkQuality.setText(com.ralrato.base.style.R.string.checkbox_circle_fill)
                                viewBinding.icNetworkQuality.setTextColor(
                                    ContextCompat.getColor(
                                        this@RenlatorNetworkSpeedTestActivity,
                                        com.ralrato.base.style.R.color.func_online
                                    )
                                )
                                viewBinding.conNetworkSummary.setBackgroundResource(R.drawable.shape_linear_gradient_light_green)
                                viewBinding.tvNetworkSuggestion.visibility = View.GONE
                                viewBinding.tvNetworkDesc.text = "当前网络情况很好，可以顺利进行视频"
                                appendNetworkQualityParameters(result)
                            }
                            // 一般
                            TRTCCloudDef.TRTC_QUALITY_Poor -> {
                                viewBinding.tvNetworkQuality.text = "一般"
                                viewBinding.tvNetworkQuality.setTextColor(
                                    ContextCompat.getColor(
                                        this@RenlatorNetworkSpeedTestActivity,
                                        com.ralrato.base.style.R.color.theme01
                                    )
                                )
                                viewBinding.icNetworkQuality.setText(com.ralrato.base.style.R.string.alert_fill)
                                viewBinding.icNetworkQuality.setTextColor(
                                    ContextCompat.getColor(
                                        this@RenlatorNetworkSpeedTestActivity,
                                        com.ralrato.base.style.R.color.func_warn
                                    )
                                )
                                viewBinding.conNetworkSummary.setBackgroundResource(R.drawable.shape_linear_gradient_light_yellow)
                                viewBinding.tvNetworkSuggestion.visibility = View.VISIBLE
                                viewBinding.tvNetworkDesc.text =
                                    "视频可能会出现卡顿，可以尝试以下方式改善网络情况："
                                viewBinding.tvNetworkSuggestion.text =
                                    "切换网络环境/重启设备网络/重新进入通话"
                                appendNetworkQualityParameters(result)
                            }
                            // 较差、很差 不可用
                            TRTCCloudDef.TRTC_QUALITY_Bad, TRTCCloudDef.TRTC_QUALITY_Vbad, TRTCCloudDef.TRTC_QUALITY_Down -> {
                                viewBinding.tvNetworkQuality.text = "差"
                                viewBinding.icNetworkQuality.setText(com.ralrato.base.style.R.string.alert_fill)
                                viewBinding.tvNetworkQuality.setTextColor(
                                    ContextCompat.getColor(
                                        this@RenlatorNetworkSpeedTestActivity,
                                        com.ralrato.base.style.R.color.func_warn
                                    )
                                )
                                viewBinding.icNetworkQuality.setTextColor(
                                    ContextCompat.getColor(
                                        this@RenlatorNetworkSpeedTestActivity,
                                        com.ralrato.base.style.R.color.func_warn
                                    )
                                )
                                viewBinding.conNetworkSummary.setBackgroundResource(R.drawable.shape_linear_gradient_light_red)
                                viewBinding.tvNetworkSuggestion.visibility = View.VISIBLE
                                viewBinding.tvNetworkDesc.text =
                                    "无法顺利进行视频咨询，建议："
                                viewBinding.tvNetworkSuggestion.text =
                                    "切换网络环境/重启设备网络/重新进入通话"
                                appendNetworkQualityParameters(result)
                            }
                        }
                    } else {
                        // A result that reports no success is shown the same way as a disconnect.
                        networkSpeedTestFailure()
                    }
                } else {
                    networkSpeedTestFailure()
                }
            }
        })
    }

    // 测速失败
    private fun networkSpeedTestFailure() {
        // Hides the summary but leaves its old contents in place, so a later successful test must
        // set every summary view again.
        viewBinding.conChecking.visibility = View.GONE
        viewBinding.conResult.visibility = View.VISIBLE
        viewBinding.conNetworkSummary.visibility = View.GONE
        val tryAgain = getString(R.string.speed_test_failure_try_again)
        // Characters 7 to 11 of the string resource become a bold, clickable span. The offsets are
        // fixed, so changing that string's text or length moves the tappable range.
        val needReflushCost = SpannableStringUtil.Builder(tryAgain)
            .clickSpan(true, 7, 11, object : SpannableStringUtil.OnSpanClickListener {
                override fun onSpanClick(view: View) {
                    // A retry is refused while the receiver last reported a disconnect, and a
                    // toast is shown instead.
                    if (currentNetworkType != -1) {
                        startSpeedTest()
                    } else {
                        ToastUtils.showShort(getString(R.string.no_network_connect))
                    }
                }
            }).styleSpan(Typeface.BOLD, 7, 11).build()
        viewBinding.tvTestFailure.text = needReflushCost
        viewBinding.tvTestFailure.visibility = View.VISIBLE
        // A transparent highlight stops the link background from flashing when the span is tapped.
        viewBinding.tvTestFailure.highlightColor = resources.getColor(
            android.R.color.transparent
        )
        // Without LinkMovementMethod, the TextView does not pass taps to the click span, so the
        // retry would not respond.
        viewBinding.tvTestFailure.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 显示测速结果参数
     */
    fun appendNetworkQualityParameters(result: TRTCCloudDef.TRTCSpeedTestResult) {
        // LinkedHashMap keeps insertion order, so the rows always appear as upLostRate,
        // downLostRate, then rtt, each labeled with its raw key and the value's toString.
        val map = LinkedHashMap<String, String>()
        map["upLostRate"] = result.upLostRate.toString()
        map["downLostRate"] = result.downLostRate.toString()
        map["rtt"] = result.rtt.toString()

        viewBinding.linearNetworkParameters.visibility = View.VISIBLE
        // Clearing the container first keeps a retried test from stacking a second set of rows.
        viewBinding.linearNetworkParameters.removeAllViews()
        for (entry in map.entries) {
            // Passing the container with attachToRoot false resolves the item's layout against the
            // parent without adding it. The explicit addView below adds it once.
            val inflate =
                LayoutInflater.from(this@RenlatorNetworkSpeedTestActivity)
                    .inflate(
                        R.layout.item_network_quality_parameters,
                        viewBinding.linearNetworkParameters,
                        false
                    )
            val tvParameterName = inflate.findViewById<TextView>(R.id.tv_parameter_name)
            val tvParameterResult = inflate.findViewById<TextView>(R.id.tv_parameter_result)
            tvParameterName.text = entry.key
            tvParameterResult.text = entry.value
            // The -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, with a 10 dp gap above
            // each row.
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            layoutParams.topMargin = QMUIDisplayHelper.dpToPx(10)
            viewBinding.linearNetworkParameters.addView(inflate, layoutParams)
        }
    }

    /**
     * Leaving the screen stops the test and the dots. If a test was still running, coming back
     * starts it again in onStart.
     */
    override fun onStop() {
        super.onStop()
        // The visibility check must run before stopSpeedTest, because it is the only record that a
        // test was still in progress.
        speedTestInterrupted = viewBinding.conChecking.visibility == View.VISIBLE
        dotHandler.removeMessages(0)
        TRTCManager.get().stopSpeedTest()
    }

    override fun onStart() {
        super.onStart()
        // The flag starts false, so onStart only restarts a test when onStop cut one short.
        // Clearing it first keeps one stop from causing more than one restart.
        if (speedTestInterrupted) {
            speedTestInterrupted = false
            startSpeedTest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(netWorkReceiver)
    }
}
