/*
 * Hands out one cache per directory, keyed by absolute path, and creates cacheDir/ACache on first
 * use; clear empties that directory but keeps it.
 */
package cn.renlator.base.tools.cache

import android.content.Context
import java.io.File

/**
 * 应用缓存目录下的文件缓存（cacheDir/ACache），每个缓存目录一个实例
 */
class ACache private constructor(private val cacheDir: File) {
    companion object {
        private const val CACHE_DIR_NAME = "ACache"
        private val instanceMap = HashMap<String, ACache>()

        @JvmStatic
        fun get(context: Context): ACache {
            val dir = File(context.cacheDir, CACHE_DIR_NAME)
            // Locking the map makes concurrent callers share whichever instance was created first.
            synchronized(instanceMap) {
                return instanceMap.getOrPut(dir.absolutePath) { ACache(dir) }
            }
        }
    }

    init {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
    }

    /**
     * 清空全部缓存文件
     */
    fun clear() {
        // listFiles gives null when the directory is missing, and clear then does nothing.
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
