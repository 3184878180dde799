package cn.renlator.consultant.testing

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import java.io.File
import java.net.JarURLConnection
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part of ARouter under Robolectric: on a device ARouter finds its route tables by
 * scanning the dex; here there is no dex, so the tables are listed from the classpath.
 */
@Implements(ClassUtils::class)
object ShadowClassUtils {
    @Implementation
    @JvmStatic
    fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
        val found = HashSet<String>()
        val dir = packageName.replace('.', '/')
        // getResources gives every classpath root holding the package, directories and jars alike,
        // so the route tables of every module are found.
        for (url in ShadowClassUtils::class.java.classLoader.getResources(dir)) {
            // list() is null when the path is no directory. Jar entries are cut down to this
            // package and its sub-packages.
            val names = when (url.protocol) {
                "file" -> File(url.toURI()).list()?.toList() ?: emptyList()
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                    .map { it.name }.filter { it.startsWith("$dir/") }.map { it.removePrefix("$dir/") }
                else -> emptyList()
            }
            // Only classes directly in the package are kept; a name with a further / lies in a
            // sub-package.
            names.filter { it.endsWith(".class") && !it.contains('/') }
                .forEach { found.add("$packageName.${it.removeSuffix(".class")}") }
        }
        return found
    }
}
