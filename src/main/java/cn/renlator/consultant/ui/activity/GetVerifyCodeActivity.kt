/*
 * Runs SMS verification-code login for the phone number passed in through ARouter. A hidden 1x1
 * WebView loads an H5 verify page whose JavaScript bridge returns a value, and getSMSCode2
 * forwards that value to the view model to send the code. A WeakHandler counts down from `time`
 * once a second, and tapping the code label only requests a new code while no countdown message is
 * pending. When login succeeds, the activity reports analytics, connects IM and routes by role; if
 * a needVerify value arrives instead, the WebView is reattached full width to run verify.
 */
package cn.renlator.consultant.ui.activity

import android.annotation.SuppressLint
import android.os.Message
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.bean.SmsLoginModel
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.LoginViewModel
import cn.renlator.consultant.databinding.ActivityGetVerifyCodeBinding
import cn.renlator.consultant.utils.PolicyAgreeImpl
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConstantEventTag
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.utils.WeakHandler
import com.ralrato.baselib.utils.clickWithTrigger
import com.ralrato.common.webview.RenlatorWebManager
import io.rong.imlib.RongIMClient
import java.util.Random
import org.json.JSONObject

class GetVerifyCodeActivity :
    BaseActivity<LoginViewModel, ActivityGetVerifyCodeBinding>() {

    /**
     * Hands BaseActivity the generated inflate function so it can build viewBinding.
     */
    override fun getInflater(): (LayoutInflater) -> ActivityGetVerifyCodeBinding =
        ActivityGetVerifyCodeBinding::inflate

    /**
     * These views are bound in initView, so touching them before initView runs throws.
     */
    lateinit var tvVerifyPhone :TextView
    lateinit var tvVerifyCode :TextView
    lateinit var tvPhoneNumber:TextView
    lateinit var etVerifyCode:EditText
    var weakHandler: WeakHandler? = null
    var TAG = "GetVerifyCodeActivity"

    // 国家码
    @Autowired(name = "TYPE")
    @JvmField
    var phoneHeader = ""

    // 手机号
    @Autowired(name = "PHONE")
    @JvmField
    var phoneNumber = ""

    @Autowired(name = "data")
    @JvmField
    var key = ""

    // 增加WebView的Manager初始化
    private val webManager: RenlatorWebManager.Builder by lazy {
        RenlatorWebManager.Builder(this).setJsBridgeInterfaceArray(
            arrayOf(
                VerifySMSJavascriptInterface() to "android"
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Each message shows and decrements `time`. Starting from 60, the labels run 60, 59 … 1,
        // and one second after "1" the text becomes the re-get string and `time` resets to 60.
        weakHandler = object : WeakHandler(this@GetVerifyCodeActivity) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (time <= 0) {
                    tvVerifyCode?.setTextColor(resources.getColor(R.color.theme_txt_color))
                    tvVerifyCode?.setText(R.string.reget_verify_code)
                    time = 60
                    weakHandler?.removeMessages(0)
                } else {
                    tvVerifyCode?.text = time.toString()
                    time--
                    weakHandler?.sendEmptyMessageDelayed(0, 1000)
                }
            }
        }

        tvVerifyPhone = findViewById(R.id.tv_verify_phone)
        tvVerifyCode = findViewById(R.id.tv_verify_code)
        tvPhoneNumber = findViewById(R.id.tv_phone_number)
        etVerifyCode = findViewById(R.id.et_verify_code)

        webManager.apply {
        setLoadUrl(ConsultantConstant.getH5VerifyUrl())
            .build()
        // A 1x1 size keeps the verify page loaded but effectively invisible until it is needed.
        val params = FrameLayout.LayoutParams(1, 1)
        RenlatorWebManager.onAttach(
            this,
            viewBinding.frameVerify,
            params
        )
    }

        //获取验证码后开始倒计时60秒
        weakHandler?.sendEmptyMessage(0)

        tvPhoneNumber.text = phoneNumber
        // Each login result first reports a success event. If the cached login info says logging
        // out, the activity opens the logout screen and finishes without connecting IM.
        mViewModel?.loginInfo?.observe(this, Observer<SmsLoginModel>{
            val jsonObject = JSONObject()
            jsonObject.put("login_method", "手机号登录")
            jsonObject.put("is_register", false)
            jsonObject.put("is_success", true)
            jsonObject.put("fail_reason", "")
            ConsultantEventUploadManager.reportSensorData("loginResult", jsonObject)

            if (CacheUtil.get().loginInfo.getLoggingOut()) {
                ARouter.getInstance().build("/visitor/ALREADYREQUESTLOGOUTACTIVITY")
                    .navigation()
                finish()
                return@Observer
            }

           loginRongIM(it.defaultRole)
        })

        // The WebView is detached and reattached as MATCH_PARENT by WRAP_CONTENT so the page
        // becomes visible. The emitted string is then placed unquoted inside verify(...).
        mViewModel?.needVerify!!.observe(this, Observer<String>{
            RenlatorWebManager.onDetach(webManager)
            val params = FrameLayout.LayoutParams(-1, -2)

            webManager.apply {
                RenlatorWebManager.onAttach(
                    this,
                    viewBinding.frameVerify,
                    params
                )
                RenlatorWebManager.loadUrl(this, "javascript:verify($it)")
            }
        })

        tvVerifyCode.clickWithTrigger {
            // While a countdown tick is pending, taps are ignored, so one code cannot be requested
            // twice during the same countdown.
            if (weakHandler?.hasMessages(0) != true) getSMSCode()
        }

        // Every sendCaptchar emission schedules the next tick one second later rather than showing
        // one immediately.
        mViewModel!!.sendCaptchar.observe(this, Observer {
            //获取验证码后开始倒计时60秒
            weakHandler?.sendEmptyMessageDelayed(0, 1000)
        })

        tvVerifyPhone.clickWithTrigger{
            // The code is only checked for being non-empty. Login receives the prefixed number,
            // the bare number and the typed code.
            if (checkCode()) mViewModel?.authCodeLogin("$phoneHeader$phoneNumber", phoneNumber, etVerifyCode.text.toString())
        }
    }

    /**
     * Asks the loaded page for its verification value. The bridge methods onNvcValGet and
     * onVerifySuccess each pass a value on to getSMSCode2.
     */
    fun getSMSCode(){
        RenlatorWebManager.loadUrl(
            webManager,
            "javascript:getNvcVal(\"\")",
        )
    }

    fun getSMSCode2(map: Map<String, String>) {
        ConsultantEventUploadManager.sendEvent(ConstantEventTag.click_captcha_validate)
        // The key is the current epoch milliseconds plus a random 0–99.
        key = (System.currentTimeMillis() + Random().nextInt(100)).toString()
        mViewModel?.sendCaptcha(phoneNumber,"$phoneHeader$phoneNumber", map)
    }

    //登录融云
    fun loginRongIM(defaultRole: String) {
        Logger.d(TAG, "login im before\t${System.currentTimeMillis()}")
        PolicyAgreeImpl.connectIM(object : RongIMClient.ConnectCallback() {
            override fun onSuccess(p0: String) {
                Logger.d(TAG, "login im success\t${System.currentTimeMillis()}")
                hideLoading()
                if (RoleType.Consultant.type == defaultRole) {
                    ARouter.getInstance().build("/consultant/consulthomeactivity").navigation()
                } else {
                    ARouter.getInstance().build("/assistant/assistanthomeactivity").navigation()
                }
                finish()
            }

            override fun onError(p0: RongIMClient.ConnectionErrorCode) {
                Logger.e(TAG, "login im error\t${System.currentTimeMillis()}")
                hideLoading()
            }

            override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus) {
                Logger.d(TAG, "login im onDatabaseOpened\t${System.currentTimeMillis()}")
            }

        })

    }

    override fun onDestroy() {
        // The WebView is released and pending countdown messages are dropped before
        // super.onDestroy, so no tick runs against a destroyed activity.
        RenlatorWebManager.release(webManager)
        weakHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    /**
     * Seconds left in the countdown, shared by the handler and reset to 60 when it ends.
     */
    var time = 60
    fun checkCode(): Boolean {
        if (etVerifyCode.text.toString().isEmpty()) {
            ToastUtils.showShort(R.string.plz_input_code)
            return false
        }
        return true
    }

    override fun fitSystemWindows(): Boolean {
        return false
    }

    override fun setStatusBarHeight(): Boolean {
        return true
    }

    /**
     * The methods here are called from the page's JavaScript. onNvcValGet and onVerifySuccess both
     * store their argument under "nvcVal" and request an SMS code.
     */
    inner class VerifySMSJavascriptInterface {
        @JavascriptInterface //sdk17版本以上加上注解
        fun onNvcValGet(nvcVal: String) {
            Logger.e("VerifySMSJavascriptInterface", nvcVal)
            val map: MutableMap<String, String> = mutableMapOf()
            map.put("nvcVal", nvcVal)
            getSMSCode2(map)
        }

        @JavascriptInterface
        fun onVerifySuccess(result: String) {
            Logger.e("onVerifySuccess", result)
            val map: MutableMap<String, String> = mutableMapOf()
            map.put("nvcVal", result)
            getSMSCode2(map)
            // JavaScript bridge calls do not arrive on the main thread, so detaching the view is
            // posted to the UI thread.
            runOnUiThread {
                RenlatorWebManager.onDetach(webManager)
            }
        }

        @JavascriptInterface
        fun onVerifyFailure(failure: String) {
            Logger.e("onVerifyFailure", failure)
        }

        @JavascriptInterface
        fun onVerifyLoadFailure(failure: String) {
            Logger.e("onVerifyFailure", failure)
        }
    }
}
