/*
 * Holds the server base addresses and shared constants, and gives implementers a default way to
 * build a Retrofit service tied to whichever address is currently selected.
 */
package cn.renlator.base.network

interface BaseHttpRequest {

    companion object {
        /**
         * 服务器环境地址
         */
        const val MOCK = "http://mock.example:3000/mock/4/app" // mock 地址
        const val LOCAL = "http://172.16.103.58" // 本地地址
        const val TEST = "http://test.api.example" // 测试服地址
        const val PROD = "https://api.example" // 正式服地址

        /**
         * 请求正确code
         */
        const val SUCCESS_CODE:Int = 200

        /**
         * checkVersion地址
         */
        const val PROD_VERSION = "http://version.example"

        /**
         * leanCloud事件上传地址
         */
        const val PROD_UPLOAD_EVENT = "https://leancloud.cn/1.1/classes"

    }

    fun <T> getApiRepository(clazz: Class<T>): T {
        // The address is read on every call instead of being cached, so a service created after a
        // switch uses the new one.
        val addr = CurrentApiAddress.instance.getApiAddress()
        return HttpManager.getRetrofit(addr).create(clazz)
    }
}
