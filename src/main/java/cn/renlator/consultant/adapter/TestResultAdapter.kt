/*
 * Binds each test result row in one of two ways, depending on whether the result has detail text.
 */
package cn.renlator.consultant.adapter

import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.Group

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.TestResultModel

class TestResultAdapter : BaseQuickAdapter<TestResultModel, BaseViewHolder>(R.layout.adapter_test_result){

    override fun convert(holder: BaseViewHolder, item: TestResultModel) {
        val normalGroup = holder.getView<Group>(R.id.normal_group)
        // With detail text, the resume, detail and tips fill the normal group and tv_simple_desc_2
        // is hidden. With null or empty detail, the group is hidden and only the resume shows in
        // tv_simple_desc_2. Both branches set both visibilities, so a recycled row never keeps the
        // other layout.
        if (!TextUtils.isEmpty(item.resultDetail)) {
            holder.setText(R.id.tv_simple_desc, item.resultResume)
            holder.setText(R.id.tv_desc, item.resultDetail)
            holder.setText(R.id.tv_tips_detail, item.resultTips)
            normalGroup.visibility = View.VISIBLE
            holder.setGone(R.id.tv_simple_desc_2, true)
        } else {
            normalGroup.visibility = View.GONE
            holder.setVisible(R.id.tv_simple_desc_2, true)
            holder.setText(R.id.tv_simple_desc_2, item.resultResume)
        }
    }
}
