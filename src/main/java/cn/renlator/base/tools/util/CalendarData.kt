package cn.renlator.base.tools.util

/**
 * 日历中的一天：month 从 1 开始，week 为 1（周一）到 7（周日）
 */
class CalendarData {
    /**
     * All fields stay 0 until CalendarUtil fills them; 0 is not a valid month, day or week.
     */
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var week: Int = 0

    /**
     * 选择器中显示的文本，例如 "05月01日"
     */
    var simpleDisplayName: String = ""

    /**
     * Wheel pickers show an item through toString, so the display name is what they draw.
     */
    override fun toString(): String {
        return simpleDisplayName
    }
}
