/*
 * Generic response wrapper holding a status code, an optional message and an optional payload.
 */
package cn.renlator.base.network.model

data class BaseResponseBody<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: T? = null
)
