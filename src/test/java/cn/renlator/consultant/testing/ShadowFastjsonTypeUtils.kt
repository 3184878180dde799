package cn.renlator.consultant.testing

import com.alibaba.fastjson.util.TypeUtils
import kotlin.reflect.full.primaryConstructor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * fastjson maps a Kotlin class onto the last constructor kotlin-reflect lists; on the JVM that order
 * changes from run to run (a model's Parcel constructor may come last), on a device it doesn't.
 * Here the primary constructor's parameter names are given, so the same constructor is used every run.
 */
@Implements(TypeUtils::class)
object ShadowFastjsonTypeUtils {
    @Implementation
    @JvmStatic
    fun getKoltinConstructorParameters(clazz: Class<*>): Array<String>? = try {
        val k = clazz.kotlin
        val c = k.primaryConstructor ?: k.constructors.maxByOrNull { it.parameters.size }
        c?.parameters?.map { it.name ?: "" }?.toTypedArray()
    } catch (e: Throwable) {
        null
    }
}
