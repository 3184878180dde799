/*
 * Fills each score row from one TestScoreModel, putting its score and its name into the two text
 * views of the row layout.
 */
package cn.renlator.consultant.adapter

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.TestScoreModel

class TestScoreAdapter : BaseQuickAdapter<TestScoreModel, BaseViewHolder>(R.layout.adapter_test_score) {

    override fun convert(holder: BaseViewHolder, item: TestScoreModel) {
        holder.setText(R.id.tv_score, item.score)
        holder.setText(R.id.tv_score_title, item.name)
    }
}
