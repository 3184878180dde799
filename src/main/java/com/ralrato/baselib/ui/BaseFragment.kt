/*
 * Base fragment that inflates a ViewBinding supplied by the subclass and creates a ViewModel whose
 * class is read from its first generic argument. It turns that ViewModel's viewCallBack messages
 * into loading dialogs, toasts and StateLayout states. onCreate builds and observes the ViewModel
 * before onCreateView inflates the binding, looks up the optional StateLayout and calls initView.
 * onViewCreated then runs initData and initEvent. Lifecycle and visibility callbacks are also
 * forwarded to FragmentTrackHelper for automatic page tracking.
 */
package com.ralrato.baselib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.constant.ViewModelAction
import com.ralrato.baselib.dialog.LoadingDialog
import com.ralrato.baselib.utils.ToastUtils
import com.lufficc.stateLayout.StateLayout
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : BaseViewModel, Q : ViewBinding> : Fragment() {
    open fun getTAG(): String = "BaseFragment"
    /**
     * Assigned in onCreateView; reading it earlier, as findViewById does, throws because it is
     * lateinit.
     */
    protected lateinit var viewBinding: Q
    /**
     * Stays null when the direct superclass is not parameterized, since createViewModel then
     * creates nothing.
     */
    var mViewModel: T? = null
    /**
     * Created on the first showLoading call and reused for every later one.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Stays null unless getStateLayout gives an id found in the binding root; while null, every
     * show*View call does nothing.
     */
    var mStateLayout: StateLayout? = null
    /**
     * Both providers are created lazily and cached, so repeated lookups share one provider per
     * scope.
     */
    private var mFragmentProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the ViewModel exists and is observed before any view is inflated or
        // initView runs.
        createViewModel()
    }

    /**
     * create viewModel
     */
    fun <T : BaseViewModel> getFragmentViewModel(modelClass: Class<T>): T? {
        // Scoped to this fragment, so the ViewModel lives as long as the fragment's
        // ViewModelStore; this method's type parameter is separate from the class's T.
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this)
        }
        return mFragmentProvider?.get(modelClass)
    }

    /**
     * create viewModel from activity
     */
    fun <T : BaseViewModel> getActivityViewModel(modelClass: Class<T>): T? {
        // requireActivity throws when the fragment is not attached; the returned ViewModel is
        // shared with the host activity and its other fragments.
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(requireActivity())
        }
        return mActivityProvider?.get(modelClass)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = getInflater().invoke(inflater, container, false)
        val stateLayout = getStateLayout()
        // A negative id skips the lookup; the default 0 passes this check.
        if (stateLayout >= 0) {
            mStateLayout = viewBinding.root.findViewById(stateLayout)
        }
        // initView runs before the view is returned, so it can use the binding but nothing set up
        // in onViewCreated.
        initView()
        return viewBinding.root
    }

    protected abstract fun getInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> Q

    /**
     * Describe：
     *
     * 请在子类中调用
     */
    open fun getStateLayout(): Int{
        return 0

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before initEvent, and both run after the view hierarchy is in place.
        initData()
        initEvent()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    abstract fun initView()

    /**
     * 初始化数据
     */
    open fun initData() {
    }

    /**
     * 初始化事件监听
     */
    open fun initEvent() {
    }

    open fun bindActivityModel(): Boolean {
        return false
    }

    fun createViewModel() {
        // Reads the direct superclass only: for class A : BaseFragment<MyVm, MyBinding> it yields
        // MyVm, while a further subclass of A sees a non-parameterized superclass and gets no
        // ViewModel.
        val type = javaClass.genericSuperclass
        if (type != null && type is ParameterizedType) {
            val modelClass: Class<BaseViewModel> =
                if (type.actualTypeArguments[0] is Class<*>) {
                    type.actualTypeArguments[0] as Class<BaseViewModel>
                } else {
                    BaseViewModel::class.java
                }

            // bindActivityModel decides the scope; overriding it to return true shares the
            // ViewModel with the activity.
            mViewModel = if (bindActivityModel()) {
                getActivityViewModel(modelClass) as T?
            } else {
                getFragmentViewModel(modelClass) as T?
            }

            // Observed with the fragment as lifecycle owner, so messages arrive only while the
            // fragment is at least started, and observation ends when it is destroyed.
            mViewModel?.viewCallBack?.observe(this) { t ->
                when {
                    // Each message's what is matched against a ViewModelAction ordinal, and values
                    // with no match are ignored. Loading-with-message and toast actions call
                    // toString on obj directly, while the state views substitute an empty string
                    // for a null obj.
                    t.what == ViewModelAction.ACTION_SHOW_LOADING.ordinal -> {
                        showLoading()
                    }
                    t.what == ViewModelAction.ACTION_SHOW_LOADING_WITH_MSG.ordinal -> {
                        showLoading(t.obj.toString())
                    }
                    t.what == ViewModelAction.ACTION_HIDE_LOADING.ordinal -> {
                        hideLoading()
                    }
                    t.what == ViewModelAction.ACTION_TOAST_SHORT.ordinal -> {
                        ToastUtils.showShort(t.obj.toString())
                    }
                    t.what == ViewModelAction.ACTION_TOAST_LONG.ordinal -> {
                        ToastUtils.showLong(t.obj.toString())
                    }
                    t.what == ViewModelAction.SHOW_CONTENT_VIEW.ordinal -> {
                        showContentView()
                    }
                    t.what == ViewModelAction.SHOW_NETWORK_ERROR_VIEW.ordinal -> {
                        showNetworkErrorView(t.obj?.toString() ?: "")
                    }
                    t.what == ViewModelAction.SHOW_EMPTY_VIEW.ordinal -> {
                        showEmptyView(t.obj?.toString() ?: "")
                    }
                    t.what == ViewModelAction.SHOW_ERROR_VIEW.ordinal -> {
                        showErrorView(t.obj?.toString() ?: "")
                    }
                    t.what == ViewModelAction.SHOW_PROGRESS_VIEW.ordinal -> {
                        showProgressView()
                    }
                }
            }
        }
    }

    /**
     * Searches only within the binding root, so it works only after onCreateView.
     */
    open fun <T : View?> findViewById(id: Int): T {
        return viewBinding.root.findViewById(id)
    }


    /**
     * 显示进度条弹窗
     * @param str   提示语
     */
    fun showLoading(str: CharSequence) {
        if (loadingDialog == null) {
            // activity!! throws if the fragment is detached, so call this only while attached.
            loadingDialog = LoadingDialog(activity!!)
        }
        loadingDialog?.setMessage(str)
        loadingDialog!!.show()
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity!!)
        }
        // Clears any message left from an earlier showLoading(str) call on the reused dialog.
        loadingDialog!!.setMessage("")
        loadingDialog!!.show()
    }

    /**
     * 隐藏弹窗
     */
    fun hideLoading() {
        // Does nothing if no dialog was ever created.
        loadingDialog?.dismiss()
    }

    /**
     * Describe： 显示空内容
     *
     * 请在子类中调用，并且该Activity需要在 @Link[onCreateView]中设置视图后调用
     */
    fun showEmptyView() {
        // This and the other state methods below are no-ops when mStateLayout is null.
        mStateLayout?.showEmptyView()
    }

    /**
     * Describe： 显示空内容
     *
     * 请在子类中调用，并且该Activity需要在 @Link[onCreateView]中设置视图后调用
     */
    fun showEmptyView(msg: String) {
        mStateLayout?.showEmptyView(msg)
    }

    /**
     * Describe： 显示错误提示
     *
     * 请在子类中调用，并且该Activity需要在 @Link[onCreateView]中设置视图后调用
     */
    fun showErrorView() {
        mStateLayout?.showErrorView()
    }

    /**
     * Describe： 显示错误提示
     *
     * 请在子类中调用，并且该Activity需要在 @Link[onCreateView]中设置视图后调用
     */
    fun showErrorView(msg: String) {
        mStateLayout?.showErrorView(msg)
    }

    /**
     * Describe： 显示内容
     *
     * 请在子类中调用，并且该Activity需要在 @Link[onCreateView]中设置视图后调用
     */
    fun showContentView() {
        mStateLayout?.showContentView()
    }

    /**
     * Describe：显示进度条
     *
     * 请在子类中调用，并且该Activity需要在 @Link[onCreateView]中设置视图后调用
     */
    fun showProgressView() {
        mStateLayout?.showProgressView()
    }

    /**
     * Describe：显示进度条
     *
     *
     * 请在子类中调用，并且该Activity需要在 @Link[onCreateView]中设置视图后调用
     */
    fun showProgressView(msg: String) {
        mStateLayout?.showProgressView(msg)
    }

    /**
     * Describe：显示错误提示
     *
     * 请在子类中调用，并且该Activity需要在 @Link[onCreateView]中设置视图后调用
     */
    fun showNetworkErrorView(msg: String) {
        // Maps to StateLayout's network view and is the target of SHOW_NETWORK_ERROR_VIEW
        // messages.
        mStateLayout?.showNetworkView(msg)
    }

    /**
     * Activity中的 OnBackPress() 事件会回调该方法。
     *
     * 在该方法中，如果返回true，则调用 onBackPress() 方法，如果返回false，则不会调用。
     * 注意该方法只在添加了Fragment并且显示出来之后才有效，可参照实现方式进行添加参考。
     */
    open fun allowBackPressInFragment(): Boolean {
        return false
    }

    /**
     * Activity 中的 OnBackPress（） 事件如果传到了Fragment，则该方法会进行回调。
     *
     * 如果该 Fragment 需要响应回退事件，请在子类中重写 allowBackPressInFragment 方法，
     * 让其返回值为true即可。在该方法中，如果 return true，则表示消费掉了此次 [onBackPressedInFragment] 事件，
     * 事件不会再传给Activity。如果如果返回了false则表示不处理此次事件，事件将继续向上扩散
     *
     * 注意该方法只在添加了Fragment并且显示出来之后才有效，可参照实现方式进行添加参考。
     */
    open fun onBackPressedInFragment(): Boolean {
        return false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each tracking override calls super first and then reports the same event to
        // FragmentTrackHelper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
