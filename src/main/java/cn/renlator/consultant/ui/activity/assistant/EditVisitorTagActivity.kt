package cn.renlator.consultant.ui.activity.assistant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R
import cn.renlator.consultant.arch.VisitorTagViewModel
import cn.renlator.consultant.databinding.ActivityEditVisitorTagBinding

import com.ralrato.baselib.model.ClientTagModel
import com.ralrato.baselib.model.TagClientBody
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class EditVisitorTagActivity : BaseActivity<VisitorTagViewModel, ActivityEditVisitorTagBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityEditVisitorTagBinding {
        return ActivityEditVisitorTagBinding::inflate
    }

    /**
     * Sets up a two-step load: the full tag list is requested first, and the visitor's own tags
     * are requested only once that list arrives, so the view model's full tag list already holds a
     * value when the visitor's tags come back.
     */
    override fun initView() {

        setTitleStr(R.string.edit_tag)
        // Each time the full tag list is posted, the current visitor's tags are fetched again.
        mViewModel?.allTagList!!.observe(this){
           mViewModel?.getVisitorTagList(CacheUtil.get().tempVisitorId)
        }
        // The tag layout is rebuilt on every emission of the visitor's tags, but only if the full
        // list is present.
        mViewModel?.visitorTagList!!.observe(this){
            mViewModel?.allTagList!!.value?.let { it1 ->
                initData(it1,it)
            }
        }
        mViewModel?.getAllTagList_2()

    }

    /**
     * Shows every tag in the flow layout and marks the visitor's tags as selected, matching them
     * by their position in the full list.
     */
    fun initData(allTag : List<ClientTagModel>,selectTag : List<ClientTagModel>){
        val adapter = object : TagAdapter<ClientTagModel>(allTag) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: ClientTagModel?,
            ): View {
                // Inflated without attaching, so the flow layout adds the view itself.
                val view = LayoutInflater.from(this@EditVisitorTagActivity)
                    .inflate(R.layout.adapter_question_multi_tag, viewBinding.tagFlow, false) as TextView
                view.text = t?.name
                val lm = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 16 dp is converted to pixels and used as the top and right gap between tags.
                val dip2px = TagFlowLayout.dip2px(this@EditVisitorTagActivity, 16f)
                lm.setMargins(0, dip2px, dip2px, 0)
                view.layoutParams = lm
                return view
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                view!!.setBackgroundResource(R.drawable.shape_25_radius_white_back)
                (view as TextView).setTextColor(ContextCompat.getColor(this@EditVisitorTagActivity, R.color.color1f))
            }

            // Selected and unselected tags differ only in background; both use the same text
            // colour.
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                view!!.setBackgroundResource(R.drawable.shape_half_circle_theme_backgroud_fffce6_fill)
                (view as TextView).setTextColor(ContextCompat.getColor(this@EditVisitorTagActivity, R.color.color1f))
            }
        }
        viewBinding.tagFlow.adapter = adapter
        // Positions are found with indexOf, which relies on how ClientTagModel defines equality.
        adapter.setSelectedList(selectTag.map { allTag.indexOf(it) }.toSet()) ///默认选中
        // Every change sends the whole current selection, not the difference: positions {0, 2}
        // send the ids of the first and third tags, and a null id is sent as an empty string.
        viewBinding.tagFlow.setOnSelectListener { selectPosSet: Set<Int> ->
            val idList = selectPosSet.map { allTag[it].id ?: "" }
            val body = TagClientBody(CacheUtil.get().tempVisitorId,idList)
            mViewModel?.tagVisitor(CacheUtil.get().tempVisitorId,body)
        }
    }
}
