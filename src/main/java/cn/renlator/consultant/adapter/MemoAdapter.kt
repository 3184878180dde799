/*
 * Shows memo rows with their text, a creation date reformatted by DateUtil into a year-month-day
 * pattern, and a delete button whose clicks go to the overridable deleteItem hook.
 */
package cn.renlator.consultant.adapter

import android.widget.TextView
import cn.renlator.base.tools.util.DateUtil
import cn.renlator.consultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.MemoModel

open class MemoAdapter : BaseQuickAdapter<MemoModel, BaseViewHolder>(R.layout.adapter_item_memo, null) {

    override fun convert(holder: BaseViewHolder, item: MemoModel) {
        holder.setText(R.id.tv_memo, item.content)
        holder.setText(R.id.tv_date, DateUtil.translateFormat(item.createTime,
            "yyyy年MM月dd日").toString())
        holder.setVisible(R.id.tv_delete, true)
        // The lambda reads layoutPosition at click time, so the index reflects the row's current
        // place even after earlier rows were removed.
        holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
            deleteItem(holder.layoutPosition, item)
        }
    }

    /**
     * Does nothing by default; a subclass overrides it to act on the memo.
     */
    open fun deleteItem(postition : Int,item: MemoModel){

    }


}
