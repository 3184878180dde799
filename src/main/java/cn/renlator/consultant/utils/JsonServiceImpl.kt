package cn.renlator.consultant.utils

import android.content.Context
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.fastjson.JSON
import java.lang.reflect.Type

/**
 * The JSON service ARouter hands to the route injectors for object extras, on the app's fastjson.
 */
class JsonServiceImpl : SerializationService {
    override fun init(context: Context?) {}

    @Deprecated("ARouter's own deprecation")
    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = JSON.parseObject(input, clazz)

    override fun object2Json(instance: Any?): String = JSON.toJSONString(instance)

    override fun <T> parseObject(input: String?, clazz: Type?): T = JSON.parseObject(input, clazz)
}
