/*
 * Sets up a subclass's view binding, view model, optional title bar and state layout in a fixed
 * order inside onCreate. The order is: theme, binding, route injection, view model creation, state
 * layout lookup, title bar setup, then the hooks initView, initData and initEvent, and last the
 * toolbar hiding. The view model class comes from the first generic argument of the subclass's
 * superclass. The view model drives the UI through viewCallBack messages, whose what field is
 * matched against ViewModelAction ordinals to show dialogs, toasts or state views. A touch outside
 * the focused EditText hides the keyboard.
 */
package com.ralrato.baselib.ui

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cn.renlator.base.tools.util.AppUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.base.style.R
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.constant.ViewModelAction
import com.ralrato.baselib.dialog.LoadingDialog
import com.ralrato.baselib.utils.Constant
import com.ralrato.baselib.utils.DebugEnvironmentTranUtil
import com.ralrato.baselib.utils.ProcessInfoSaveUtil
import com.ralrato.baselib.utils.QMUIStatusBarHelper
import com.ralrato.baselib.utils.ToastUtils
import com.lufficc.stateLayout.StateLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.lang.reflect.ParameterizedType

/**
 * T is read by reflection in createViewModel, so a subclass must name concrete types directly in
 * its own superclass declaration for its view model class to be used.
 */
abstract class BaseActivity<T : BaseViewModel, Q : ViewBinding> : AppCompatActivity() {

    /**
     * Stays null when the runtime class's superclass is not parameterized, so every later use goes
     * through a null-safe call.
     */
    var mViewModel: T? = null
    /**
     * Created on the first getActivityViewModel call and reused afterwards, scoped to this
     * activity.
     */
    private var mActivityProvider: ViewModelProvider? = null
    var mStateLayout: StateLayout? = null
    var loadingDialog: LoadingDialog? = null


    var titleBar: View? = null
    var tvBack: TextView? = null
    var tvTitle: TextView? = null

    // 由 ARouter 的 "need_show_toolbar" 参数注入
    @JvmField
    var needShowToolbar: Boolean = true

    /**
     * Assigned in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: Q
        protected set

    /**
     * Must return non-null: onCreate invokes the result with !! and throws NullPointerException
     * otherwise.
     */
    protected abstract fun getInflater(): ((layoutInflater: LayoutInflater) -> Q)?

    override fun onCreate(savedInstanceState: Bundle?) {
        ProcessInfoSaveUtil.onActivityOnCreate(this, savedInstanceState)
        // Theme and window background are set before super.onCreate so the theme applies to the
        // views inflated afterwards.
        if (!customStyle()) {
            window.setBackgroundDrawable(null)
            setTheme(R.style.Theme_Cygnus_app)
        }

        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        viewBinding = getInflater()!!.invoke(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.root.fitsSystemWindows = fitSystemWindows()


        // Injection runs before createViewModel and the hooks, so an injected needShowToolbar is
        // already set when they run.
        if (enableRouteInject()) {
            ARouter.getInstance().inject(this)
        }
        createViewModel()

        if (!customStyle()) {
            window.decorView.setBackgroundColor(ContextCompat.getColor(this,R.color.background))
        }

        // getStateLayoutId returns 0 unless a subclass overrides it; findViewById with id 0 finds
        // no view and leaves mStateLayout null.
        if (getStateLayoutId() >= 0) {
            mStateLayout = findViewById(getStateLayoutId())
        }

        titleBar = viewBinding.root.findViewById(com.ralrato.baselib.R.id.title_bar_root)
        titleBar?.let {
            // Example: a title bar 48 px high with a 24 px status bar becomes 72 px tall.
            if (setStatusBarHeight()) {
                val statusbarHeight: Int = QMUIStatusBarHelper.getStatusbarHeight(this)
                it.layoutParams.height += statusbarHeight
            }
            // tvBack and tvTitle are looked up only when the title bar exists; otherwise they stay
            // null and setTitleStr does nothing.
            tvBack = findViewById(com.ralrato.baselib.R.id.tv_back)
            tvBack?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            tvTitle = findViewById(com.ralrato.baselib.R.id.tv_title)
        }



        initView()
        if (!Constant.isRELEASE) {
            DebugEnvironmentTranUtil.getInstance().onCreate()
        }


        initData()
        initEvent()

        // This runs after all hooks, so when needShowToolbar is false it overrides any visibility
        // a hook gave the title bar.
        if (!needShowToolbar) {
            titleBar?.setVisibility(View.GONE)
        }
    }

    abstract fun initView()

    open fun initData() {

    }

    open fun initEvent() {

    }


    // 设置支持沉浸式状态栏，开启后标题栏高度会加上状态栏高度
    open fun setStatusBarHeight(): Boolean {
        return false
    }

    open fun getStateLayoutId(): Int {
        return 0;
    }

    /**
     * In non-release builds the debug helper's onStop runs before super.onStop, pairing with its
     * onCreate call above.
     */
    override fun onStop() {
        if (!Constant.isRELEASE) {
            DebugEnvironmentTranUtil.getInstance().onStop()
        }
        super.onStop()
    }

    fun setTitleStr(s: Int) {
        tvTitle?.setText(s)
    }

    fun setTitleStr(s: String) {
        tvTitle?.setText(s)
    }

    /**
     * The provider caches models by class, so repeated calls with the same class return the same
     * instance for this activity.
     */
    fun getActivityViewModel(modelClass: Class<T>): T? {
        mActivityProvider?.apply {
            return this.get(modelClass as Class<ViewModel>) as T?
        }
        mActivityProvider = ViewModelProvider(this)
        return mActivityProvider?.get(modelClass as Class<ViewModel>) as T?
    }

    fun createViewModel() {
        var type = this.javaClass.genericSuperclass

        this.javaClass.genericSuperclass?.run {
            if (this is ParameterizedType) {
                val arguments = getActualTypeArguments()
                // arguments[0] is the T argument. If it is not a concrete Class, for example a
                // type variable, the cast gives null and BaseViewModel is used instead.
                val mClass = arguments[0] as? Class<T>

                mViewModel = getActivityViewModel(mClass ?: BaseViewModel::class.java as Class<T>)
                mViewModel?.apply {
                    // addObserver lets the view model receive this activity's lifecycle events.
                    this@BaseActivity.lifecycle.addObserver(this)
                }
            }
        }
        // Each message's what is compared with an action ordinal, so reordering ViewModelAction
        // changes which branch a sender hits. Values that match no branch are ignored.
        mViewModel?.viewCallBack?.observe(this, {
            when (it.what) {
                ViewModelAction.ACTION_SHOW_LOADING.ordinal -> {
                    showLoading()
                }
                ViewModelAction.ACTION_SHOW_LOADING_WITH_MSG.ordinal -> {
                    // Loading-with-message and toast actions call obj.toString() without a null
                    // check and so need a non-null obj. The state view actions fall back to an
                    // empty string.
                    showLoading(it.obj.toString())
                }
                ViewModelAction.ACTION_HIDE_LOADING.ordinal -> {
                    hideLoading()
                }
                ViewModelAction.ACTION_TOAST_SHORT.ordinal -> {
                    ToastUtils.showShort(it.obj.toString())
                }
                ViewModelAction.ACTION_TOAST_LONG.ordinal -> {
                    ToastUtils.showLong(it.obj.toString())
                }
                ViewModelAction.SHOW_CONTENT_VIEW.ordinal -> {
                    showContentView()
                }
                ViewModelAction.SHOW_NETWORK_ERROR_VIEW.ordinal -> {
                    showNetworkErrorView(it.obj?.toString() ?: "")
                }
                ViewModelAction.SHOW_EMPTY_VIEW.ordinal -> {
                    showEmptyView(it.obj?.toString() ?: "")
                }
                ViewModelAction.SHOW_ERROR_VIEW.ordinal -> {
                    showErrorView(it.obj?.toString() ?: "")
                }
                ViewModelAction.SHOW_PROGRESS_VIEW.ordinal -> {
                    showProgressView()
                }
            }
        })
    }

    open fun showLoading(str: CharSequence) {
        // The dialog is created once and reused; showLoading() without text sets the message to an
        // empty string.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this@BaseActivity)
        loadingDialog?.setMessage(str)
        loadingDialog?.show()
    }

    open fun showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this@BaseActivity)
        loadingDialog?.setMessage("")
        loadingDialog?.show()
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * These state methods do nothing while mStateLayout is null.
     */
    open fun showEmptyView() {
        mStateLayout?.showEmptyView()
    }

    open fun showEmptyView(msg: String) {
        mStateLayout?.showEmptyView(msg)
    }

    open fun showErrorView(msg: String) {
        mStateLayout?.showErrorView(msg)
    }

    open fun showContentView() {
        mStateLayout?.showContentView()
    }

    open fun showProgressView() {
        mStateLayout?.showProgressView()
    }

    open fun showProgressView(msg: String) {
        mStateLayout?.showProgressView(msg)
    }

    open fun showNetworkErrorView(msg: String) {
        mStateLayout?.showNetworkView(msg)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the check runs once per gesture. The event is always
        // passed on to super, so the tapped view still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v = currentFocus
            if (needAutoHideKeyBoard() && (isShouldHideKeyBord(v, ev))) {
                // With the default isShouldHideKeyBord, true implies v is a non-null EditText; an
                // override must keep that, or !! throws.
                AppUtil.hideKeyboard(this, v!!)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否自动隐藏键盘
     */
    open fun needAutoHideKeyBoard(): Boolean {
        return true
    }

    protected open fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val editText = v as EditText
            val l = intArrayOf(0, 0)
            editText.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + editText.height
            val right = left + editText.width
            // Example: a field at window position left 100, top 400, sized 300 by 80, keeps the
            // keyboard for a tap at (150, 420) and hides it for (150, 500). Points exactly on an
            // edge count as outside.
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * 是否自定义style
     */
    open fun customStyle(): Boolean {
        // Returning true skips both the default theme and the background color setup.
        return false
    }

    open fun fitSystemWindows(): Boolean {
        return true
    }

    /**
     * When false, needShowToolbar is never read from the intent and keeps its default true.
     */
    open fun enableRouteInject(): Boolean {
        return true
    }
}
