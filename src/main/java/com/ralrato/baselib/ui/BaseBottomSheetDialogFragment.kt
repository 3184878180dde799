/*
 * Provides a base bottom-sheet dialog fragment that builds its content from a subclass-supplied
 * view binding, sets up the sheet behavior, and resolves a ViewModel from the subclass's first
 * generic type argument. onCreate sets the style and creates the ViewModel before onCreateDialog
 * inflates the binding, so ViewModel commands observed there can reach the dialog once it exists.
 * The ViewModel's viewCallBack messages are mapped onto a reusable LoadingDialog, toasts and an
 * optional StateLayout. Subclasses fill in the layout through initView, initData and initEvent,
 * which run in that order.
 */
package com.ralrato.baselib.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.constant.ViewModelAction
import com.ralrato.baselib.dialog.LoadingDialog
import com.ralrato.baselib.utils.ToastUtils
import com.lufficc.stateLayout.StateLayout

import java.lang.reflect.ParameterizedType

/**
 * @Dec BottomSheetDialog 基类
 */
abstract class BaseBottomSheetDialogFragment<T : BaseViewModel, Q : ViewBinding> :
    BottomSheetDialogFragment() {
    /**
     * Stays null when the subclass's superclass carries no type arguments, because createViewModel
     * then skips the lookup.
     */
    var mViewModel: T? = null
    private var mFragmentProvider: ViewModelProvider? = null
    protected lateinit var viewBinding: Q
    /**
     * Only initialized inside onCreateDialog, so updatePeekHeight throws if called before the
     * dialog is built.
     */
    lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val inflater = getInflater()
        // The inflater lambda is usually a generated binding's inflate method, called with no
        // parent and without attaching.
        viewBinding = inflater(LayoutInflater.from(context), null, false)
        // 自动实例化一个view，如果是含有的layout
        if (getStateLayout() >= 0) {
            mStateLayout = viewBinding.root.findViewById<View>(getStateLayout()) as StateLayout?
        }
        dialog.setContentView(viewBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the Material container frame that wraps the content; the !! on
        // the next line means a theme or dialog without it fails here.
        val d = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val params = d!!.layoutParams
        // Wrap-content height lets the sheet size to its content instead of the container's
        // default.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        behavior = BottomSheetBehavior.from(d)
        // With the default cantScrollCancelable() of true, dragging is disabled, so the sheet can
        // only be dismissed by tapping outside or pressing back.
        behavior.isDraggable = !cantScrollCancelable()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        initView(dialog)
        // Set after initView so a subclass can compute the peek height from views it just
        // configured.
        behavior.setPeekHeight(getPeekHeight(), false)
        initData()
        initEvent()
        return dialog
    }

    /**
     * setStyle must happen here, before onCreateDialog, or the custom theme is not applied to the
     * dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用自定义主题
        setStyle(
            STYLE_NORMAL,
            com.ralrato.base.style.R.style.BottomSheetDialogBg
        )
        // Created in onCreate so the viewCallBack observer is tied to the fragment lifecycle
        // before any dialog exists.
        createViewModel()
    }

    /**
     * Returns 0 by default; subclasses override it with the id of their StateLayout so the lookup
     * in onCreateDialog finds it.
     */
    open fun getStateLayout(): Int {
        return 0
    }

    /**
     * Changes both the container height and the peek height, for example to 600 px, so a collapsed
     * sheet and its frame stay the same size; requires the dialog to be created.
     */
    fun updatePeekHeight(height: Int) {
        val d = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val params = d!!.layoutParams
        params.height = height
        d.layoutParams = params

        behavior.setPeekHeight(height, false)
    }

    abstract fun initView(dialogHandler: Dialog)
    protected abstract fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> Q
    abstract fun getPeekHeight(): Int

    /**
     * 初始化一个fragment Scope的ViewModel
     */
    fun <T : BaseViewModel> getFragmentViewModel(modelClass: Class<T>): T? {

        // The provider is created lazily and reused, so repeated calls for the same class return
        // the same fragment-scoped instance.
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this)
        }
        return mFragmentProvider?.get(modelClass)
    }

    private var mActivityProvider: ViewModelProvider? = null
    fun <T : BaseViewModel> getActivityViewModel(modelClass: Class<T>): T? {
        if (mActivityProvider == null) {
            // Scoped to the host activity, so the instance is shared with the activity and its
            // other fragments; requires the fragment to be attached.
            mActivityProvider = ViewModelProvider(requireActivity())
        }

        return mActivityProvider?.get(modelClass)
    }

    /**
     * Returning true makes createViewModel take the activity-scoped ViewModel instead of a
     * fragment-scoped one.
     */
    open fun bindActivityModel(): Boolean {
        return false
    }

    open fun cantScrollCancelable(): Boolean {
        return true;
    }

    open fun initEvent() {

    }

    open fun initData() {

    }


    @Suppress("UNCHECKED_CAST")
    fun createViewModel() {
        //获取当前类的泛型父类
        var type = javaClass.genericSuperclass
        if (type != null && type is ParameterizedType) {
            // Reads only the direct superclass, e.g. class Foo :
            // BaseBottomSheetDialogFragment<LoginViewModel, FooBinding> yields LoginViewModel; a
            // type variable there is not a Class, so BaseViewModel is used instead.
            type = type.actualTypeArguments[0]
            val modelClass =
                (if (type is Class<*>) type else BaseViewModel::class.java) as Class<T>
            mViewModel = if (bindActivityModel()) (getActivityViewModel(modelClass)) else
                (getFragmentViewModel(modelClass))
            mViewModel?.viewCallBack?.observe(this, Observer { msg ->
                when {
                    // Each branch compares msg.what with a ViewModelAction ordinal; any other
                    // value matches no branch and is ignored.
                    msg.what == ViewModelAction.ACTION_SHOW_LOADING.ordinal -> {
                        //显示加载框
                        showLoading()
                    }
                    msg.what == ViewModelAction.ACTION_SHOW_LOADING_WITH_MSG.ordinal -> {
                        showLoading(msg.obj.toString())
                    }
                    msg.what == ViewModelAction.ACTION_HIDE_LOADING.ordinal -> {
                        //隐藏加载框
                        hideLoading()
                    }
                    msg.what == ViewModelAction.ACTION_TOAST_SHORT.ordinal -> {
                        //进行ToastShort
                        ToastUtils.showShort(msg.obj.toString())
                    }
                    msg.what == ViewModelAction.ACTION_TOAST_LONG.ordinal -> {
                        //进行ToastLong
                        ToastUtils.showLong(msg.obj.toString())
                    }
                    msg.what == ViewModelAction.SHOW_CONTENT_VIEW.ordinal -> {
                        showContentView()
                    }
                    msg.what == ViewModelAction.SHOW_NETWORK_ERROR_VIEW.ordinal -> {
                        // A null payload becomes an empty message for the state-layout views.
                        showNetworkErrorView(msg.obj?.toString() ?: "")
                    }
                    msg.what == ViewModelAction.SHOW_EMPTY_VIEW.ordinal -> {
                        showEmptyView(msg.obj?.toString() ?: "")
                    }
                    msg.what == ViewModelAction.SHOW_ERROR_VIEW.ordinal -> {
                        showErrorView(msg.obj?.toString() ?: "")
                    }
                    msg.what == ViewModelAction.SHOW_PROGRESS_VIEW.ordinal -> {
                        showProgressView()
                    }
                    //不处理任何ViewModel动作
                }
            })
        }
    }

    open fun <T : View> findViewById(resId: Int): T {
        // Searches the binding's root, so it is only usable after onCreateDialog has inflated the
        // binding.
        return viewBinding.root.findViewById<T>(resId)
    }

    var loadingDialog: LoadingDialog? = null
    fun showLoading(str: CharSequence) {
        // One LoadingDialog is created on first use and reused; it needs an attached activity.
        if (loadingDialog == null) {
            LoadingDialog(activity!!).apply {
                loadingDialog = this
            }
        }
        loadingDialog?.setMessage(str)
        loadingDialog!!.show()
    }

    fun showLoading() {
        if (loadingDialog == null) {
            LoadingDialog(activity!!).apply {
                loadingDialog = this
            }
        }
        // Clears any message left over from an earlier showLoading(str) call on the shared dialog.
        loadingDialog!!.setMessage("")
        loadingDialog!!.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Set only in onCreateDialog; while null, every show*View method below does nothing.
     */
    var mStateLayout: StateLayout? = null

    /**
     * 显示无数据布局
     */
    fun showEmptyView() {
        if (mStateLayout != null) {
            mStateLayout?.showEmptyView()
        }
    }

    fun showEmptyView(msg: String) {
        if (mStateLayout != null) {
            mStateLayout?.showEmptyView(msg)
        }
    }

    /**
     * 显示错误提示布局(有着页面会用空布局+Message弹窗来显示错误)
     */
    fun showErrorView() {
        if (mStateLayout != null) {
            mStateLayout?.showErrorView()
        }
    }

    fun showErrorView(msg: String) {
        if (mStateLayout != null) {
            mStateLayout?.showErrorView(msg)
        }
    }

    /**
     * 显示完全加载完成的布局(用户不可主动显示)
     */
    fun showContentView() {
        if (mStateLayout != null) {
            mStateLayout?.showContentView()
        }
    }

    /**
     * 显示加载中布局(用户不可主动显示)
     */
    fun showProgressView() {
        if (mStateLayout != null) {
            mStateLayout?.showProgressView()
        }
    }

    /**
     * 显示加载中布局(用户不可主动显示)
     */
    fun showProgressView(msg: String) {
        if (mStateLayout != null) {
            mStateLayout?.showProgressView(msg)
        }
    }

    /**
     * 显示网络错误界面(用户不可主动显示)
     */
    fun showNetworkErrorView(msg: String) {
        // Delegates to StateLayout.showNetworkView, the layout's own name for the network-error
        // state.
        if (mStateLayout != null) {
            mStateLayout?.showNetworkView(msg)
        }
    }
}
