package com.ralrato.baselib.arch

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 读取本地缓存
 */
internal class ReadCacheBlock(private val file: File) {
    /**
     * Emits the cached text; a blank cache file emits nothing.
     */
    fun flow(): Flow<String> = flow {
        val text = file.readText()
        if (text.isNotBlank()) emit(text)
    }
}
