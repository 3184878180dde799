/*
 * Renders a visitor's test records as a multi-type list, where each ExamResultModel's itemType
 * picks the row layout. Record rows show the formatted write date, the first result summary, and
 * the exam name and alias. The name and alias are looked up in examPagerMap, and tapping a record
 * row opens the result page for that record id. Empty rows show the item's result text as a
 * message, with 20dp side margins. examPagerMap has to be assigned before rows bind, or record
 * rows show no exam name.
 */
package cn.renlator.consultant.adapter

import android.view.ViewGroup

import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.ExamModel
import com.ralrato.baselib.model.ExamResultModel
import com.ralrato.baselib.utils.QMUIDisplayHelper

// 访客端测试记录适配器
class VisitorTestRecord2Adapter : BaseMultiItemQuickAdapter<ExamResultModel, BaseViewHolder>(null) {

    companion object ITEM_TYPE{
        const val ITEM_TYPE_RECORD = 1
        const val ITEM_TYPE_EMPTY = 2
        const val ITEM_TYPE_VIE_ALL_RECORD = 3
    }

    /**
     * Keyed by exam paper id as a string, because lookups use "${item.examPaperId}". For example,
     * id 42 is looked up as "42", and a null id as "null".
     */
    var examPagerMap : Map<String?, ExamModel?>? = null

    init {
        this.addItemType(ITEM_TYPE_RECORD, R.layout.adapter_test_record_item)
        this.addItemType(ITEM_TYPE_EMPTY, R.layout.adapter_empty_view)
    }

    override fun convert(holder: BaseViewHolder, item: ExamResultModel) {
        when (item.itemType) {
            ITEM_TYPE_RECORD -> {
                item.writeTime?.let {
                    // The timestamp is divided by 1000, so it is read as milliseconds and
                    // formatted as seconds. A null timestamp becomes 0. When writeTime itself is
                    // null, the date text is not set at all.
                    holder.setText(R.id.tv_create_time, DateUtil.getFormatTime((it.timestamp ?: 0L) / 1000, "yyyy年MM月dd日") + " 测评结果")
                }

                // Cleared first so a recycled row doesn't keep the previous record's summary when
                // this record has no descriptions. Only the first description's resume is shown.
                holder.setText(R.id.tv_simple_result, "")
                item.resultDescriptions?.let {
                    if (it.isNotEmpty()){
                        holder.setText(R.id.tv_simple_result, it.first().resultResume)
                    }
                }

                examPagerMap?.let {
                    if (it.containsKey("${item.examPaperId}")){
                        val tempModel = it["${item.examPaperId}"]!!
                        holder.setText(R.id.tv_exam_name, tempModel.name)
                        holder.setText(R.id.tv_exam_alias, tempModel.alias)
                    }
                }

                holder.itemView.setOnClickListener {
                    // The record id goes to the result page as a string under "data".
                    ARouter.getInstance().build("/visitor/visitortestresultactivity").withString("data", "${item.id}").navigation()
                }
            }
            ITEM_TYPE_EMPTY -> {
                holder.setText(R.id.tv_title, item.result)
                // 处理margin
                val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                // 20dp is converted to pixels for the current screen density. The right margin
                // copies the left one, and the params are reassigned so the change applies.
                layoutParams.leftMargin = QMUIDisplayHelper.dp2px(context, 20)
                layoutParams.rightMargin = layoutParams.leftMargin
                holder.itemView.layoutParams = layoutParams
            }
            ITEM_TYPE_VIE_ALL_RECORD -> {
            }
            else -> {}
        }
    }
}
