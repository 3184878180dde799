/*
 * Loads a background-info question set, shows it, and lets the user send it to a visitor as a
 * system message, after which the screen closes and the group chat opens. The observers are
 * registered before getBgInfoQuestion is called, and the share click uses data that this load has
 * already delivered.
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.SimpleBgInfoExamQuestionAdapter
import cn.renlator.consultant.arch.BgInfoQuestionViewModel
import cn.renlator.consultant.databinding.ActivitySendBgInfoSupplementQuestionBinding
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.GlideUtil
import com.ralrato.baselib.utils.clickWithTrigger
import com.ralrato.tell.utils.ext.finishActivitySaveHome
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class SendBgInfoSupplementQuestionActivity : BaseActivity<BgInfoQuestionViewModel, ActivitySendBgInfoSupplementQuestionBinding>() {
    private lateinit var ivCover: ImageView
    private lateinit var rvData: RecyclerView
    private lateinit var tvShare: TextView

    private lateinit var adapter: SimpleBgInfoExamQuestionAdapter

    override fun getInflater(): (LayoutInflater) -> ActivitySendBgInfoSupplementQuestionBinding {
        return ActivitySendBgInfoSupplementQuestionBinding::inflate
    }

    override fun initView() {
        ivCover = findViewById<ImageView>(R.id.iv_cover)
        rvData = findViewById<RecyclerView>(R.id.rv_data)
        tvShare = findViewById<TextView>(R.id.tv_share)

        rvData.layoutManager = LinearLayoutManager(this)
        adapter = SimpleBgInfoExamQuestionAdapter()
        rvData.adapter = adapter

        mViewModel?.bgInfoQuestionModel!!.observe(this) {
            setTitleStr(it.name)

            GlideUtil.loadImage(this@SendBgInfoSupplementQuestionActivity, it.logo, ivCover)
            adapter.setList(it.qmsQuestionDtoList)
        }

        mViewModel?.sendSystemMessageResult!!.observe(this) {
            // The value of the send result is ignored. Any emission first finishes this screen,
            // then routes to the GROUP conversation for the cached current group id.
            finishActivitySaveHome()
            RouteUtils.routeToConversationActivity(
                this@SendBgInfoSupplementQuestionActivity,
                Conversation.ConversationType.GROUP,
                CacheUtil.get().currentGroupId
            )
        }

        // This is called only after both observers are attached, so the response reaches the
        // title, the cover image and the list when it arrives.
        mViewModel?.getBgInfoQuestion()

        tvShare.clickWithTrigger {
            // This reads the latest loaded model. If nothing has loaded yet, or its id is null,
            // the tap sends nothing. The visitor id comes from the cache, not from this screen.
            mViewModel?.bgInfoQuestionModel!!.value?.id?.let {
                mViewModel?.sendExamSystemMsgToVisitor(it,
                    CacheUtil.get().tempVisitorId)
            }
        }
    }
}
