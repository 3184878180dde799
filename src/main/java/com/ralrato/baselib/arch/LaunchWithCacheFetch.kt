/*
 * Emits the file's whole text, or null when the text is blank.
 */
package com.ralrato.baselib.arch

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.launchWithCacheFetch(file: File) {
    val text = file.readText()
    emit(if (text.isNotBlank()) text else null)
}
