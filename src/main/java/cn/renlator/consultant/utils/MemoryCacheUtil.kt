/*
 * Holds a single MemoryCacheUtil, created lazily through the companion getter, which keeps an
 * in-memory list of conversation strings shared by all callers.
 */
package cn.renlator.consultant.utils

class MemoryCacheUtil private constructor() {
    companion object {
        // Lazily created on first access
        private var mInstance: MemoryCacheUtil? = null
            get() {
                if (field == null) {
                    field = MemoryCacheUtil()
                }
                return field
            }

        @JvmStatic
        fun get(): MemoryCacheUtil {
            // The mInstance getter never returns null, so this !! cannot throw.
            return mInstance!!
        }
    }

    /**
     * Kept only in memory and shared by every caller of get().
     */
    var markConversationList: MutableList<String> = mutableListOf()

}
