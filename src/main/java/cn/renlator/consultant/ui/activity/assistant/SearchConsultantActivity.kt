/*
 * Lets the user search consultants by real name, English name and any mix of certificate, area and
 * therapy tags. initView binds the views, observes the view model's search condition and then
 * requests it; each emitted condition goes through initCondition, which installs one tag adapter
 * per category. Tapping the choose button maps the selected tag positions back into that same
 * condition value to build the extras of a route to the result screen. A condition must therefore
 * have arrived before a tap can navigate, and positions are only meaningful against the lists the
 * adapters were built from.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R
import cn.renlator.consultant.arch.SearchConsultViewModel
import cn.renlator.consultant.databinding.ActivitySearchConsultantBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.model.QuestionItemModel
import com.ralrato.baselib.model.SearchConsultCondition
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchConsultantActivity :
        BaseActivity<SearchConsultViewModel, ActivitySearchConsultantBinding>() {
    // Filled from the "id" extra by SearchConsultantActivity$$ARouter$$Autowired.
    @JvmField
    var targetGroupId: String = ""

    /**
     * Assigned in initView; because these are lateinit, reading any of them before initView runs
     * throws.
     */
    lateinit var etRealName: EditText
    lateinit var etEnName: EditText
    lateinit var tagFlowCert: TagFlowLayout
    lateinit var tagFlowArea: TagFlowLayout
    lateinit var tagFlowTherapies: TagFlowLayout
    lateinit var tvChoose: TextView


    /**
     * Returns a reference to the generated binding's inflate function rather than a binding,
     * leaving the actual inflation to the caller.
     */
    override fun getInflater(): (LayoutInflater) -> ActivitySearchConsultantBinding {
        return ActivitySearchConsultantBinding::inflate
    }

    override fun initView() {
        etRealName = findViewById<EditText>(R.id.et_real_name)
        etEnName = findViewById<EditText>(R.id.et_en_name)
        tagFlowCert = findViewById<TagFlowLayout>(R.id.tag_flow_cert)
        tagFlowArea = findViewById<TagFlowLayout>(R.id.tag_flow_area)
        tagFlowTherapies = findViewById<TagFlowLayout>(R.id.tag_flow_therapies)
        tvChoose = findViewById<TextView>(R.id.tv_choose)
        // A limit of -1 lets each tag group keep any number of tags selected, so every category is
        // multi-select.
        tagFlowCert.maxSelectCount = -1
        tagFlowArea.maxSelectCount = -1
        tagFlowTherapies.maxSelectCount = -1
        // Observing with the activity as owner ties delivery to its lifecycle; each new condition
        // rebuilds the adapters through initCondition.
        mViewModel?.searchCondition!!.observe(this) {
            initCondition(it)
        }
        // The observer is registered before this request, so the condition it produces reaches
        // initCondition whenever it is posted.
        mViewModel?.getSearchConsultCondition()
        tvChoose.setOnClickListener {
            // The two name extras are added unconditionally, even when blank, which the
            // empty-input check further down relies on.
            val build = ARouter.getInstance().build("/assistant/searchconsultantresultactivity")
            // Trimming means a name made only of spaces is sent as an empty string and counts as
            // not given.
            build.withString("real_name", etRealName.text.trim().toString())
            build.withString("enname", etEnName.text.trim().toString())
            // If no condition has arrived yet, value is null, this block is skipped and the tap
            // does nothing: no toast and no navigation.
            mViewModel?.searchCondition!!.value?.apply {
                certificates?.let { certificates ->
                    if (tagFlowCert.selectedList.isNotEmpty()) {
                        val data = ArrayList<String>()
                        // selectedList holds adapter positions, which index the same certificates
                        // list the adapter was built from; certificates send the string itself,
                        // while areas and therapies send an id rather than the shown name.
                        tagFlowCert.selectedList.forEach {
                            // Null entries are skipped, so the sent list can be shorter than the
                            // selection.
                            certificates[it]?.let {
                                data.add(it)
                            }
                        }
                        build.withStringArrayList("cert", data)
                    }
                }
                areas?.let { areas ->
                    if (tagFlowArea.selectedList.isNotEmpty()) {
                        val data = ArrayList<String>()
                        tagFlowArea.selectedList.forEach {
                            // Items without an id are dropped; if every selected item lacks one,
                            // an empty "area" list is still added.
                            areas[it].id?.let {
                                data.add(it)
                            }
                        }
                        build.withStringArrayList("area", data)
                    }
                }
                therapies?.let { therapies ->
                    if (tagFlowTherapies.selectedList.isNotEmpty()) {
                        val data = ArrayList<String>()
                        tagFlowTherapies.selectedList.forEach {
                            therapies[it].id?.let {
                                data.add(it)
                            }
                        }
                        build.withStringArrayList("therapies", data)
                    }
                }

                // Both name extras are always set, so nothing was given only when they are empty and no list was added.
                if (build.extras.getString("real_name").isNullOrEmpty()
                        && build.extras.getString("enname").isNullOrEmpty()
                        && build.extras.size() == 2
                ) {
                    // With blank names and no tags the bundle holds exactly 2 extras and this
                    // toast is shown; selecting one area makes it 3, so navigation goes ahead even
                    // with both names empty.
                    ToastUtils.showShort("请提供咨询师信息")
                    return@setOnClickListener
                }
                // Reached only when a name or a category was supplied; the result screen gets both
                // names plus whichever of "cert", "area" and "therapies" were added.
                build.navigation()
            }
        }

    }

    /**
     * Called for every emitted condition; a category whose list is null is left untouched, so any
     * adapter it already had stays in place. Each adapter renders one TextView per item and swaps
     * its background and text color on select and unselect.
     */
    fun initCondition(it: SearchConsultCondition) {
        it.certificates?.apply {
            // Certificates are plain strings, so each tag's text is the item itself.
            tagFlowCert.adapter = object : TagAdapter<String>(this) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val inflater = LayoutInflater.from(this@SearchConsultantActivity)
                    val container = inflater.inflate(
                        R.layout.adapter_question_multi_tag, tagFlowCert, false
                    ) as TextView
                    container.text = t
                    val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Half of 20dp in pixels goes to the left and bottom margins only; at a
                    // density of 2 that is 40 / 2 = 20 px each, spacing tags both along a row and
                    // between rows.
                    val margins = TagFlowLayout.dip2px(this@SearchConsultantActivity, 20f) / 2
                    lp.setMargins(margins, 0, 0, margins)
                    container.layoutParams = lp
                    return container
                }

                // Restores the unselected look after the library's own handling; the cast holds
                // because getView here only returns TextViews.
                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    view!!.setBackgroundResource(R.drawable.shape_25_radius_white_back)
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            this@SearchConsultantActivity,
                            R.color.color171717
                        )
                    )
                }

                // Selected look: the themed background and the alternate text color, the mirror of
                // unSelected.
                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    view!!.setBackgroundResource(R.drawable.shape_half_circle_theme_backgroud_fffce6_fill)
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            this@SearchConsultantActivity,
                            R.color.color1f
                        )
                    )
                }
            }
        }
        it.areas?.apply {
            // Area items show their name but are sent by id in the click handler, so the position
            // order here must match the list read there.
            tagFlowArea.adapter = object : TagAdapter<QuestionItemModel>(this) {
                override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        t: QuestionItemModel?
                ): View {
                    val inflater = LayoutInflater.from(this@SearchConsultantActivity)
                    val container = inflater.inflate(
                        R.layout.adapter_question_multi_tag, tagFlowCert, false
                    ) as TextView
                    // A null item leaves the tag with whatever text the inflated layout already
                    // has.
                    t?.apply {
                        container.text = name
                    }
                    val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val margins = TagFlowLayout.dip2px(this@SearchConsultantActivity, 20f) / 2
                    lp.setMargins(margins, 0, 0, margins)
                    container.layoutParams = lp
                    return container
                }


                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    view!!.setBackgroundResource(R.drawable.shape_25_radius_white_back)
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            this@SearchConsultantActivity,
                            R.color.color171717
                        )
                    )
                }

                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    view!!.setBackgroundResource(R.drawable.shape_half_circle_theme_backgroud_fffce6_fill)
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            this@SearchConsultantActivity,
                            R.color.color1f
                        )
                    )
                }
            }
        }

        it.therapies?.apply {
            // Same rendering as the area tags; only the source list and the target TagFlowLayout
            // differ.
            tagFlowTherapies.adapter = object : TagAdapter<QuestionItemModel>(this) {
                override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        t: QuestionItemModel?
                ): View {
                    val inflater = LayoutInflater.from(this@SearchConsultantActivity)
                    val container = inflater.inflate(
                        R.layout.adapter_question_multi_tag, tagFlowCert, false
                    ) as TextView
                    t?.apply {
                        container.text = name
                    }
                    val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val margins = TagFlowLayout.dip2px(this@SearchConsultantActivity, 20f) / 2
                    lp.setMargins(margins, 0, 0, margins)
                    container.layoutParams = lp
                    return container
                }


                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    view!!.setBackgroundResource(R.drawable.shape_25_radius_white_back)
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            this@SearchConsultantActivity,
                            R.color.color171717
                        )
                    )
                }

                // Selection styling is identical across all three categories, so every tag group
                // looks the same when picked.
                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    view!!.setBackgroundResource(R.drawable.shape_half_circle_theme_backgroud_fffce6_fill)
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            this@SearchConsultantActivity,
                            R.color.color1f
                        )
                    )
                }
            }
        }

    }
}
