/*
 * Sends content to the nickname validity check and publishes the returned Boolean in
 * checkContentResult. The class is open so other view models can inherit this check.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import cn.renlator.base.network.model.BaseResponseBody
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest

open class ValidContentCheckViewModel : BaseViewModel() {
    fun checkValidContent(
        content:String
    ){
        launchSimple(
            {ConsultantHttpRequest.checkNicknameValid(content)},
            fun(data : BaseResponseBody<Boolean>?){
                // A null body leaves the last result unchanged.
                data?.let {
                    checkContentResult.value = data.data
                }
            },false,true
        )
    }
    var checkContentResult = MutableLiveData<Boolean>()
}
