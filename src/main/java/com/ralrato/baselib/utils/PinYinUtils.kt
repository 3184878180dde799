/*
 * Maps the first character of a name to an upper-case pinyin initial. Latin letters are returned
 * directly. Level-one GB2312 Han characters are placed by their zone-position code within
 * SECTION_STARTS. Any other Han character is placed by Chinese collation against
 * SECTION_FIRST_CHARS. Everything else becomes "#".
 */
package com.ralrato.baselib.utils

import java.nio.charset.Charset
import java.text.Collator
import java.util.Locale

/**
 * 汉字拼音首字母
 */
object PinYinUtils {
    /**
     * There is no I, U or V, so the 23 letters line up one-to-one with the 23 ranges and the 23
     * first characters.
     */
    private const val LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ"

    /**
     * GB2312 一级汉字按拼音排列，这是每个首字母第一个字的区位码（区*100+位），最后一项为一级汉字的末尾
     */
    private val SECTION_STARTS = intArrayOf(
        1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
        3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590
    )

    /**
     * 上表各段的第一个字，用于不在一级汉字内的字按中文排序规则比较
     */
    private val SECTION_FIRST_CHARS = arrayOf(
        "啊", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "击", "喀", "垃", "妈",
        "拿", "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"
    )

    /**
     * 首字的大写首字母，例如 "中国" 得到 "Z"，"Japan" 得到 "J"；数字、符号等为 "#"
     */
    @JvmStatic
    fun getFirstLetter(name: String?): String {
        if (name.isNullOrEmpty()) return "#"
        val c = name[0]
        // Only ASCII letters count here; full-width Latin letters fail the Han check below and
        // give "#".
        if (c in 'a'..'z' || c in 'A'..'Z') return c.uppercaseChar().toString()
        if (Character.UnicodeScript.of(c.code) != Character.UnicodeScript.HAN) return "#"
        val bytes = c.toString().toByteArray(Charset.forName("GB2312"))
        // A character GB2312 cannot encode comes back as a single replacement byte, so it skips
        // the table and goes on to collation.
        if (bytes.size == 2) {
            // Each byte minus 160 gives the zone and the position: bytes 0xB0 0xA1 give
            // (176-160)*100 + (161-160) = 1601, which lies in the first range, so the result is
            // "A". Codes of 5590 and above fall outside every range.
            val code = ((bytes[0].toInt() and 0xff) - 160) * 100 + ((bytes[1].toInt() and 0xff) - 160)
            for (i in LETTERS.indices) {
                if (code >= SECTION_STARTS[i] && code < SECTION_STARTS[i + 1]) return LETTERS[i].toString()
            }
        }
        // 二级汉字及 GB2312 以外的字
        val collator = Collator.getInstance(Locale.CHINA)
        // This finds the last section whose first character sorts at or before c; a character that
        // sorts between the 13th and 14th entries gets index 12, which is "N".
        val index = SECTION_FIRST_CHARS.indexOfLast { collator.compare(c.toString(), it) >= 0 }
        // A Han character that sorts before the first entry has no section and gives "#".
        return if (index < 0) "#" else LETTERS[index].toString()
    }
}
