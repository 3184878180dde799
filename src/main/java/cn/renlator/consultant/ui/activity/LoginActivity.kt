/*
 * Runs the phone login screen: the user enters a number, accepts the policies and taps verify to
 * request an SMS code, and a "200" reply opens the code-entry screen. Each request needs an nvcVal
 * value from an H5 page held in a 1x1 WebView inside frameVerify, and that page calls back through
 * VerifySMSJavascriptInterface, registered as "android". The flags directVerifyPhone, isAgree,
 * isWebViewLoading and isWebViewFailure are shared by the click handlers, the policy dialog, the
 * page-status listener and the bridge, and together they decide when sendSMSCode fires. When the
 * view model posts needVerify, the same WebView is reattached at full width for an interactive
 * check, and passing that check also sends the code.
 */
package cn.renlator.consultant.ui.activity

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.util.AppUtil
import cn.renlator.base.tools.util.subsPos
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.LoginViewModel
import cn.renlator.consultant.databinding.ActivityLoginBinding
import cn.renlator.consultant.ui.dialog.ConsultAgreePolicyDialog
import cn.renlator.consultant.ui.dialog.ConsultPrivacyDialog
import cn.renlator.consultant.utils.PolicyAgreeImpl

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.utils.clickWithTrigger
import com.ralrato.baselib.widget.CustomClickableSpan
import com.ralrato.common.webview.RenlatorWebManager
import com.ralrato.common.webview.callback.OnWebViewStatusListener
import com.ralrato.tell.utils.ext.finishActivitySave
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Random

/**
 * 功能：登录界面<br>
 *
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    var etPhone: EditText? = null
    var tvPhoneHeader: TextView? = null
    var tvVerifyPhone: TextView? = null
    private lateinit var ivAgreePolicy: ImageView
    private lateinit var tvAgreePolicy: TextView
    private lateinit var agreePolicy: ConsultAgreePolicyDialog
    private lateinit var privacyDialog: ConsultPrivacyDialog

    /**
     * Set whenever verify is tapped after a valid number, and cleared only when the policy dialog
     * is declined, so a later page load or nvcVal callback can still send the SMS.
     */
    var directVerifyPhone = false
    /**
     * Flipped by the checkbox and set or cleared by the policy dialog; updateCheckBoxState must
     * follow each change to keep the icon in step.
     */
    var isAgree = false

    /**
     * 阿里云验证码
     */
    var key: String = ""
    /**
     * Null until the page reports a value, and "" after a load failure; startAliVerifySMS reuses
     * any non-empty value instead of reloading the page.
     */
    private var nvcVal: String? = null
    /**
     * Blocks a second page load while one is pending; only onPageFinished clears it.
     */
    var isWebViewLoading = false
    var isWebViewFailure = false


    //region 拖动验证使用类
    private val webManager: RenlatorWebManager.Builder by lazy {
        RenlatorWebManager.Builder(this)
    }

    /**
     * Drives the flow once the verify page finishes loading; the other callbacks only log or do
     * nothing.
     */
    private val webStatusListener: OnWebViewStatusListener by lazy {
        object : OnWebViewStatusListener {
            override fun onReceivedTitle(title: String?) {}
            override fun onPageStarted() {}
            override fun onPageFinished(url: String?) {
                Logger.e("RenlatorWebView", "onPageFinished")
                runOnUiThread {
                    // If the load succeeded, the page is asked for nvcVal. If onVerifyLoadFailure
                    // fired during the load, an SMS is sent straight away with the empty value it
                    // stored, but only when the user has already tapped verify and agreed.
                    isWebViewLoading = false
                    if (!isWebViewFailure) {
                        getSMSCode()
                    } else {
                        if (directVerifyPhone && isAgree) {
                            sendSMSCode()
                        }
                    }
                }
            }

            override fun onProgressChanged(newProgress: Int) {
                Logger.e("RenlatorWebView", "onProgressChanged\t$newProgress")
            }

            override fun onShowFileChooser(intent: Intent): Boolean {
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {

            }
        }
    }

    /**
     * Methods called from the page's JavaScript through the "android" bridge. WebView invokes them
     * off the main thread, so each one moves its state changes onto the UI thread.
     */
    inner class VerifySMSJavascriptInterface {
        /**
         * H5 界面获取验证值结果
         */
        @JavascriptInterface
        fun onNvcValGet(nvcValx: String) {
            Logger.e("VerifySMSJavascriptInterface", nvcValx)
            runOnUiThread {
                isWebViewFailure = false
                nvcVal = nvcValx
                // directVerifyPhone is true only after the user tapped verify, and isAgree only after
                // the policy was accepted, so a value fetched by a background page load is stored
                // but does not send an SMS on its own.
                if (directVerifyPhone && isAgree) {
                    sendSMSCode()
                }
            }

        }

        /**
         * H5 界面验证成功，获取验证参数
         */
        @JavascriptInterface
        fun onVerifySuccess(result: String) {
            Logger.e("onVerifySuccess", result)
            runOnUiThread {
                isWebViewFailure = false
                // The value from a passed interactive check replaces nvcVal and sends at once,
                // without the directVerifyPhone/isAgree check. The WebView is then detached from
                // frameVerify.
                nvcVal = result
                sendSMSCode()
                RenlatorWebManager.onDetach(webManager)
            }
        }

        /**
         * H5 界面验证失败
         */
        @JavascriptInterface
        fun onVerifyFailure(failure: String) {
            // Only logs; nvcVal and the flags stay unchanged.
            Logger.e("onVerifyFailure", failure)
        }

        /**
         * H5 界面加载失败
         */
        @JavascriptInterface
        fun onVerifyLoadFailure(failure: String) {
            Logger.e("onVerifyLoadFailure", failure)
            runOnUiThread {
                // Marks the failure so the coming onPageFinished takes the direct-send branch
                // instead of calling getNvcVal.
                isWebViewFailure = true
                nvcVal = ""
            }
        }
    }
    //endregion

    override fun fitSystemWindows(): Boolean {
        return false
    }

    override fun setStatusBarHeight(): Boolean {
        return true
    }

    override fun getInflater(): (LayoutInflater) -> ActivityLoginBinding
        = ActivityLoginBinding::inflate

    override fun initView() {
        finishActivitySave("/visitor/loginactivity")
        tvBack?.visibility = View.GONE
        ivAgreePolicy = findViewById(R.id.iv_agree_policy)
        tvAgreePolicy = findViewById(R.id.tv_agree_policy)
        tvVerifyPhone = findViewById(R.id.tv_verify_phone)
        etPhone = findViewById(R.id.et_phone)
        tvPhoneHeader = findViewById(R.id.tv_phone_header)
        mViewModel?.apply {
            sendCaptchar?.observe(this@LoginActivity) {
                // Only the "200" reply opens the code screen. TYPE is the country code without its
                // leading "+", and key is the value generated in getSMSCode2 for this request.
                if ("200" == it) {
                    val ac = ARouter.getInstance().build("/common/getverifycodeactivity")
                        .withString(
                            "TYPE",
                            tvPhoneHeader!!.text.subSequence(1, tvPhoneHeader!!.text.length)
                                .toString()
                        )
                        .withString("PHONE", etPhone!!.text.toString())
                        .withString("data", key)
                    ac.navigation()
                }
            }
        }
        mViewModel?.needVerify!!.observe(this) {
            // Empties the container first, so attaching again does not leave the earlier 1x1
            // WebView in it, then shows the check at full width.
            viewBinding.frameVerify.removeAllViews()
            val flp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            RenlatorWebManager.onAttach(webManager, viewBinding.frameVerify, flp)
            // The observed value is placed unquoted inside the verify(...) call, so it must
            // already be a valid JavaScript expression.
            RenlatorWebManager.loadUrl(webManager, "javascript:verify($it)")
        }

        // A 1x1 container keeps the verify page loaded and scriptable while it takes almost no
        // space on screen.
        val flp = FrameLayout.LayoutParams(1, 1)
        // 监听传递在 HTML 页面上的值
        webManager
            .setWebViewContainer(viewBinding.frameVerify, flp)
            .setWebStatusListener(webStatusListener)
            .setRegisterOriginData()
            .setJsBridgeInterfaceArray(
                arrayOf(Pair(
                    VerifySMSJavascriptInterface(),
                    "android"
                ))
            )
            .setLoadUrl(ConsultantConstant.getH5VerifyUrl())
            .build()


        // Both branches set directVerifyPhone. Without agreement, the dialog's onPositive starts
        // verification later, and onNegitive clears the flag.
        tvVerifyPhone!!.clickWithTrigger {
            if (checkPhone()) {
                if (isAgree) {
                    directVerifyPhone = true
                    startAliVerifySMS()
                }else{
                    directVerifyPhone = true
                    agreePolicy.show()
                }
            }
        }
        ivAgreePolicy.setOnClickListener {
            isAgree = !isAgree
            updateCheckBoxState()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewBinding.linearPhoneHeader.setOnClickListener {
            // Request code 100 must match the check in onActivityResult that reads the chosen
            // country code.
            ARouter.getInstance().build("/visitor/countrycodechooseactivity")
                .navigation(this, 100)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val ss = SpannableString(getString(R.string.consult_agree_policy))
        val privacy = object : CustomClickableSpan(true) {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/webview/webviewactivity")
                    .withString("title", "")
                    .withString("data", ConsultantConstant.PRIVACY_AGREEMENT).navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

        }
        val agreement = object : CustomClickableSpan(true) {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/webview/webviewactivity")
                    .withString("title", "")
                    .withString("data", ConsultantConstant.USE_AGREEMENT).navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

        }
        val teenagerAgreement = object : CustomClickableSpan(true) {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/webview/webviewactivity")
                    .withString("title", "")
                    .withString("data", ConsultantConstant.TEENAGER_USE_AGREEMENT).navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }
        // Each span is applied only when subsPos returns a start/end pair; on null that link is
        // simply left as plain text.
        subsPos(ss, getString(R.string.user_agreement))?.let {
            ss.setSpan(
                agreement,
                it.first,
                it.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        subsPos(ss, getString(R.string.privacy_agreement))?.let {
            ss.setSpan(privacy, it.first, it.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvAgreePolicy.text = ss
        // A transparent highlight hides the tap flash, and LinkMovementMethod is required for the
        // ClickableSpans to receive clicks.
        tvAgreePolicy.highlightColor = resources.getColor(android.R.color.transparent)
        tvAgreePolicy.movementMethod = LinkMovementMethod.getInstance()
        // Agreeing resumes a verify tap that was waiting for consent, while declining also cancels
        // that pending tap.
        agreePolicy = object : ConsultAgreePolicyDialog(this) {
            override fun onNegitive() {
                isAgree = false
                directVerifyPhone = false
                updateCheckBoxState()
            }

            override fun onPositive() {
                isAgree = true
                if(directVerifyPhone){
                    startAliVerifySMS()
                }
                updateCheckBoxState()
            }
        }

        // Shown on every initView. Declining kills the app, and accepting hands off to
        // PolicyAgreeImpl.afterAgreePolicy.
        privacyDialog = object : ConsultPrivacyDialog(this) {
            override fun onNegitive() {
                AppUtil.killApp()
            }

            override fun onPositive() {
                PolicyAgreeImpl.afterAgreePolicy()
            }

        }
        privacyDialog.show()
    }
    /**
     * 获取验证码
     */
    fun getSMSCode() {
        // Only asks the loaded page for its value; the result can come back only through the
        // bridge methods.
        RenlatorWebManager.loadUrl(webManager, "javascript:getNvcVal(\"\")")
    }
    /**
     * 请求发送短信验证码
     */
    fun getSMSCode2(map: MutableMap<String?, String?>?) {
        // The key is the current millisecond time plus a random 0..99. For example, if the clock
        // reads 1000 and nextInt returns 42, key is "1042".
        key = (System.currentTimeMillis() + Random().nextInt(100)).toString()
        // The second argument joins the country code, without its "+", with the number, so "+86"
        // and "123" give "86123".
        mViewModel?.sendCaptcha(
            etPhone!!.text.toString(),
            tvPhoneHeader!!.text.subSequence(1, tvPhoneHeader!!.text.length)
                .toString() + etPhone!!.text, map
        )
    }

    /**
     * 根据是否同意协议更新勾选框图标
     */
    fun updateCheckBoxState() {
        if (isAgree) {
            ivAgreePolicy.setImageResource(R.drawable.ic_checkbox_checked_black)
        } else {
            ivAgreePolicy.setImageResource(R.drawable.ic_checkbox_uncheck_black)
        }
    }
    /**
     * 核对手机号是否合法
     */
    fun checkPhone(): Boolean {
        // Hides the keyboard before any toast so the message is not covered.
        AppUtil.hideKeyboard(this, etPhone!!)
        val phone = etPhone?.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showShort(R.string.plz_input_phone)
            return false
        }
        // Length is checked only for code 86, which requires exactly 11 digits; other codes pass
        // with any non-empty input.
        if ("86" == tvPhoneHeader!!.text.subSequence(1, tvPhoneHeader!!.text.length)
                .toString() && phone.length != 11
        ) {
            ToastUtils.showShort(R.string.plz_input_valid_phone)
            return false
        }
        return true
    }

    /**
     * 启动阿里云验证码
     */
    fun startAliVerifySMS() {
        // With no network, nothing is loaded and the pending directVerifyPhone stays set.
        if (!AppUtil.isNetConnection(this)) {
            ToastUtils.showShort("无法连接到互联网，请检查网络设置")
            return
        }
        val nvcValV = nvcVal
        // A value already stored from an earlier load is used directly, so an SMS is sent without
        // another page load.
        if (!TextUtils.isEmpty(nvcValV)) {
            sendSMSCode()
            return
        }
        // Clearing isWebViewFailure before the reload means that only a failure reported during
        // this load can switch onPageFinished to its direct-send branch.
        if (isWebViewLoading) return
        isWebViewLoading = true
        isWebViewFailure = false
        RenlatorWebManager.loadUrl(webManager, ConsultantConstant.getH5VerifyUrl())
    }

    override fun onBackPressed() {
        finish()
        AppUtil.killApp()
    }

    override fun onDestroy() {
        // Dismissing the dialog before destruction keeps its window from leaking; the WebView is
        // released before super.onDestroy.
        if (agreePolicy.isShowing) agreePolicy.dismiss()
        RenlatorWebManager.release(webManager)
        super.onDestroy()
    }

    /**
     * 发送短信验证码
     */
    fun sendSMSCode() {
        val params = mutableMapOf<String?, String?>()
        // nvcVal is sent as the only entry in the map passed to the view model's sendCaptcha.
        params["nvcVal"] = nvcVal!!
        getSMSCode2(params)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the country chooser rewrites the header, as "+code", which
        // is the form the subSequence(1, …) calls elsewhere expect.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                val countryCode = data?.getStringExtra("data")
                tvPhoneHeader!!.text = "+$countryCode"
            }
        }
    }

}
