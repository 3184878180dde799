/*
 * Shows the user's quick messages in a list, adds or edits them through an ARouter-launched edit
 * screen, and returns a chosen message to the conversation. `initView` wires the header button,
 * list, adapter callbacks and two view-model observers, then requests the list. Picking an item
 * stores it in `tempUseMessage` and asks the view model to mark it used. The `useResult` observer
 * then posts the stored content as a `QuickMessageCopyEvent` and finishes. A successful return
 * from the edit screen reloads the list.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.CustomMessageAdapter
import cn.renlator.consultant.arch.AssistantViewModel
import cn.renlator.consultant.databinding.ActivityCustomMessageListBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrato.baselib.body.CustomMessageBody
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration
import com.ralrato.baselib.widget.IconFontTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.event.uievent.QuickMessageCopyEvent

class CustomMessageListActivity : BaseActivity<AssistantViewModel, ActivityCustomMessageListBinding>() {

    /**
     * Lazily inflated with `rvData` as layout parent but not attached, so it must not be read
     * before `rvData` is assigned; the cast at its first use expects the layout root to be a
     * `TextView`.
     */
    private val emptyView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.adapter_coupon_empty, rvData, false)
    }
    lateinit var rvData: RecyclerView
    lateinit var tvRight: IconFontTextView
    lateinit var adapter: CustomMessageAdapter
    /**
     * Holds the item between `copyMsg` and the `useResult` callback; if it is null there, the
     * event carries null content.
     */
    var tempUseMessage: CustomMessageBody? = null
    override fun initView() {
        tvRight = findViewById(R.id.tv_right_icon)
        tvRight.setVisibility(View.VISIBLE)
        tvRight.textSize = 14F
        tvRight.setText(R.string.add)
        val ctx = this
        // Adding uses request code 100, while editing uses the item position. `onActivityResult`
        // never checks the code, so both paths trigger a reload.
        tvRight.setOnClickListener { v ->
            ARouter.getInstance()
                .build("/common/editcustommessageactivity")
                .navigation(ctx, 100)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setTitleStr(R.string.custom_message)
        rvData = findViewById(R.id.rv_data)
        rvData.layoutManager = LinearLayoutManager(this)
        adapter = CustomMessageAdapter()
        rvData.adapter = adapter
        (emptyView as TextView).text = "暂无快捷消息"
        adapter.setEmptyView(emptyView)
        // Once the chosen message is marked as used, hand its content back to the conversation and close
        mViewModel?.useResult!!.observe(this, Observer { d: Boolean? ->
            val event = QuickMessageCopyEvent()
            // The observer ignores the Boolean it receives, so it posts and finishes on any
            // emitted value, false included.
            event.messageContent = tempUseMessage?.content
            LiveEventBus.get(QuickMessageCopyEvent::class.java).post(event)
            finish()
        })
        adapter.listener = object : CustomMessageAdapter.OnItemClickListener {
            override fun copyMsg(pos: Int, item: CustomMessageBody) {
                tempUseMessage = item
                // Only `messageType` goes to the view model; the content sent back later comes
                // from `tempUseMessage`.
                mViewModel?.useCustomMessage(item.messageType)
            }

            override fun editMsg(pos: Int, item: CustomMessageBody) {
                val ctx = this@CustomMessageListActivity
                ARouter.getInstance()
                    .build("/common/editcustommessageactivity")
                    .withSerializable("data", item)
                    .navigation(ctx, pos)
            }
        }
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.addItemDecoration(DefaultItemDecoration())
        // Each emission replaces the adapter's data with a fresh mutable copy of the list.
        mViewModel?.customMessageList!!.observe(this, Observer { list: List<CustomMessageBody> ->
            adapter.setNewInstance(list.toMutableList())
        })
        // Runs after both observers are registered, so the loaded list reaches the adapter.
        mViewModel?.getCustomMessageList_2()
    }

    override fun getInflater(): (LayoutInflater) -> ActivityCustomMessageListBinding {
        return ActivityCustomMessageListBinding::inflate
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit leaves the current list untouched; only `RESULT_OK` refetches.
        if (resultCode == Activity.RESULT_OK) {
            mViewModel?.getCustomMessageList_2()
        }
    }
}
