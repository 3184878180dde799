/*
 * Runs block through handleException and passes its result through filterResponse to success;
 * showLoading and hideLoading wrap the call only when isShowLoading is set.
 */
package com.ralrato.baselib.arch

import cn.renlator.base.network.exception.LocalException
import com.ralrato.baselib.utils.ToastUtils
import kotlinx.coroutines.isActive

suspend fun <T : Any> BaseViewModel.launchSimple(
    isShowLoading: Boolean,
    block: KtBlock<T>,
    success: SuspendFunWithParam<T>,
    isShowToast: Boolean,
    customNetError: KtFunWithParam?
) {
    if (isShowLoading) showLoading()
    handleException({ block() },
        {
            filterResponse(it) { success(it) }
        },
        { error ->
            if (isShowToast && error is LocalException) {
                val msg = error.msg
                // A toast appears only for a LocalException with a non-null msg, and only while
                // the coroutine is still active.
                if (msg != null && isActive) {
                    ToastUtils.showLong(msg)
                }
            }
            // customNetError gets error.message whether or not a toast was shown.
            customNetError?.invoke(error.message)
        },
        {
            if (isShowLoading) {
                hideLoading()
            }
        })
}
