/*
 * A view model that drives SMS-code login: one method requests a captcha, and the other logs in
 * with the code and then loads the profile that matches the returned default role. Results reach
 * the screen through three LiveData fields. sendCaptchar gets the response code, needVerify is set
 * when the server asks for extra verification, and loginInfo gets the cached login record once the
 * whole chain succeeds. Both paths report success or failure to the sensor event uploader.
 * authCodeLogin writes the login record to CacheUtil before fetching the profile, and its
 * collector then branches on the role read back from CacheUtil.
 */
package cn.renlator.consultant.arch

import android.text.TextUtils

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import cn.renlator.base.network.exception.ApiException
import cn.renlator.base.network.exception.ExceptionHandle
import cn.renlator.base.network.exception.LocalException
import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.bean.SmsLoginModel

import com.alibaba.fastjson.JSON
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.ConsultDetailModel
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConstantEventTag
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.utils.IMEIUtil
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

import org.json.JSONObject

class LoginViewModel : BaseViewModel(), LifecycleObserver {


    /**
     * Holds the server's response code as a string, and is set only when a captcha request
     * succeeds.
     */
    var sendCaptchar: MutableLiveData<String> = MutableLiveData()
    var loginInfo: MutableLiveData<SmsLoginModel> = MutableLiveData()
    /**
     * Set to "400" when a captcha request fails with a LocalException whose code is 4000.
     */
    var needVerify: MutableLiveData<String> = MutableLiveData()

    /**
     * 发送验证码
     * @param username
     * @param phone
     */
    fun sendCaptcha(
        username: String,
        phone: String, verifyInfo: Map<out String?, String?>?
    ) {
        launchWithToashLoadingDialog(
            block = {
                ConsultantHttpRequest.sendCaptcha(username, phone, verifyInfo)
            },
            success = {
                sendCaptchar.value = it.code.toString()
                var jsonObject = JSONObject()
                jsonObject.put("is_success", true)
                jsonObject.put("fail_reason", "")
                ConsultantEventUploadManager.reportSensorData(
                    "getCode",
                    jsonObject
                )
            },
            error = {
                var jsonObject = JSONObject()
                jsonObject.put("is_success", false)
                jsonObject.put("fail_reason", it.message)
                ConsultantEventUploadManager.reportSensorData(
                    "getCode",
                    jsonObject
                )
                if (it is LocalException) {
                    Logger.e("LocalException", JSON.toJSONString(it))
                    // A 4000 code takes the verification path and shows no toast. Any other
                    // LocalException is toasted only when its message is not empty, and other
                    // exception types are only reported.
                    if (4000 == it.code)
                        needVerify.value = "400"
                    else if (!TextUtils.isEmpty(it.localizedMessage))
                        ToastUtils.showLong(it.localizedMessage)
                }
            },
            complete = {
            },
            false,
            true
        );
    }

    fun authCodeLogin(
        phone: String,
        username: String,
        code: String
    ) {
        val map: MutableMap<String?, Any?> = mutableMapOf()
        // The tracked phone field is filled from username, not from phone.
        map["phone"] = username
        ConsultantEventUploadManager.sendEvent(ConstantEventTag.login_verify_phone, map)
        // Loading is shown here and hidden in onCompletion, and the catch block hides it again.
        showLoading()

        launchUI {
            launchFlow {
                ConsultantHttpRequest.authCodeLogin(phone, username, code)
            }.flatMapConcat {
                if (it.data == null) {
                    throw ApiException(
                        it.code,
                        it.message
                    )
                } else {
                    CacheUtil.get().writeSmsLogin(it.data!!)

                    val defaultRole = it.data!!.defaultRole
                    // Consultant and Assistant call the same endpoint with their role type and
                    // user id, while Visitor uses a separate endpoint with no arguments. Any other
                    // role throws ApiException 500, which catch then reports.
                    when {
                        defaultRole == RoleType.Consultant.type -> {
                            launchFlow {
                                ConsultantHttpRequest.getUserInfoByConsultantOrAssistant(RoleType.Consultant.type, it.data!!.id)
                            }
                        }
                        defaultRole == RoleType.Assistant.type -> {
                            launchFlow {
                                ConsultantHttpRequest.getUserInfoByConsultantOrAssistant(RoleType.Assistant.type, it.data!!.id)
                            }
                        }
                        defaultRole == RoleType.Visitor.type -> {
                            launchFlow {
                                ConsultantHttpRequest.getVisitorUserInfo()
                            }
                        }
                        else -> {
                            //未知角色直接抛出错误
                            throw ApiException(500, "未知的角色类型")
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
                .onCompletion {
                    // onCompletion runs whether the flow finished or failed, so loading is hidden
                    // in both cases.
                    hideLoading()
                }.catch {
                    // Every failure is reported as a failed phone login with the converted
                    // message, but only LocalException results produce a toast.
                    val handleException = ExceptionHandle.handleException(it)
                    if (handleException is LocalException) {
                        handleException.msg?.let { it ->
                            ToastUtils.showLong(it)
                        }
                    }

                    val jsonObject = JSONObject()
                    jsonObject.put("login_method", "手机号登录")
                    jsonObject.put("is_register", false)
                    jsonObject.put("is_success", false)
                    jsonObject.put("fail_reason", handleException.msg)
                    ConsultantEventUploadManager.reportSensorData(
                        "loginResult",
                        jsonObject
                    )
                    hideLoading()
                }.collect {
                    // The profile is stored as assistant or consultant info only when the payload
                    // is a ConsultDetailModel, and the visitor role stores nothing.
                    when (CacheUtil.get().loginRole) {
                        RoleType.Assistant.type -> {
                            if (it.data is ConsultDetailModel) {
                                CacheUtil.get().writeSelfAssistantInfo((it.data as ConsultDetailModel))
                            }
                        }
                        RoleType.Consultant.type -> {
                            if (it.data is ConsultDetailModel) {
                                CacheUtil.get().writeSelfConsultantInfo(it.data as ConsultDetailModel)
                            }
                        }
                        else -> {
                        }
                    }
                    // The logger nickname becomes the MD5 of the cached user id.
                    Logger.updateLoggerNick(IMEIUtil.md5(CacheUtil.get().id))
                    // loginInfo is published last, after the caches are updated, so its observers
                    // can read them.
                    loginInfo.value = CacheUtil.get().loginInfo
                }
        }
    }
}
