package cn.renlator.consultant

import com.alibaba.fastjson.util.TypeUtils
import org.robolectric.RuntimeEnvironment

/**
 * What a test needs so that it runs as a fresh app process in a JVM that keeps library statics
 * from earlier tests.
 */
object FreshProcess {
    fun install() {
        // fastjson reads the app's Kotlin models as plain Java beans (no-arg constructor and
        // setters), as in the shipped build where R8 drops the `kotlin.Metadata` annotation
        // fastjson looks for. With it, fastjson picks a constructor through kotlin-reflect, which
        // fails for models with a Parcel constructor (SmsLoginModel) and, without kotlin-reflect,
        // for data classes (BaseResponseBody).
        for ((name, value) in listOf("kotlin_metadata" to null, "kotlin_metadata_error" to true)) {
            TypeUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        // ARouter is initialised once per JVM and starts context-less navigations from the
        // application it was initialised with: point it at this test's application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }
}
