/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package cn.renlator.consultant

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider()
