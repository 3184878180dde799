/*
 * Process-wide singleton that offers an entry point for switching the API domain.
 */
package cn.renlator.base.network

object RenlatorNetManager  {
    /**
     * 切换域名（当前为空实现）
     */
    fun changeApiAddressUrl(apiAddress:String){
    }
}
