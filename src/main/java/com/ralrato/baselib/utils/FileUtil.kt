/*
 * Creates files and directories on demand and hashes file content. createNewFile uses
 * createOrExistsDir to make any missing parent first. An IOException is reported as false or null
 * instead of being thrown.
 */
package com.ralrato.baselib.utils

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

/**
 * 文件工具
 */
object FileUtil {

    /**
     * 创建文件（含所缺的上级目录），已存在时不动它
     */
    @JvmStatic
    fun createNewFile(file: File): Boolean {
        // An existing path counts as success only when it is a regular file, so an existing
        // directory with that name gives false.
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !createOrExistsDir(parent)) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 目录不存在则创建，返回目录是否存在
     */
    @JvmStatic
    fun createOrExistsDir(dirPath: String): Boolean {
        return createOrExistsDir(File(dirPath))
    }

    @JvmStatic
    fun createOrExistsDir(dir: File): Boolean {
        // A plain file already at this path gives false; mkdirs also creates every missing
        // ancestor directory.
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /**
     * 文件的 32 位小写 MD5；路径为空、文件不存在或读失败时返回 null
     */
    @JvmStatic
    fun getFileMD5(filePath: String?): String? {
        if (filePath.isNullOrEmpty()) return null
        val file = File(filePath)
        if (!file.isFile) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            // Reading in 8 KB chunks keeps memory use flat however large the file is, and use
            // closes the stream even when a read fails.
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // Each byte becomes two hex digits, with a negative byte such as -1 written as "ff",
            // so the 16 digest bytes give 32 characters.
            digest.digest().joinToString("") { String.format("%02x", it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
