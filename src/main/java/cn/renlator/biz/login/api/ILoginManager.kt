package cn.renlator.biz.login.api

/**
 * 登录协调者，统一处理登录相关事宜
 */
interface ILoginManager  {
    /**
     * 登出
     */
    fun logout()

    /**
     * 设置注册按钮是否可以用
     */
    fun setRegisterEnable(enable: Boolean)

    /**
     * 前往登录页面
     */
    fun goToLoginActivity()

    /**
     * 前往注销账号页面
     */
    fun goToRequestLogoffActivity()

    /**
     * 账号检查
     */
    fun checkAccountStatus()
}
