/*
 * Shows a message screen whose title and subtitle arrive as route extras. The button either
 * returns to the group chat or goes back. When the title equals the buy_success string, the button
 * clears activities down to home and opens the group conversation for the cached current group id.
 * Any other title makes the button act as back.
 */
package cn.renlator.consultant.ui.activity

import android.view.LayoutInflater
import android.widget.TextView

import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityTipBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.tell.utils.ext.finishActivitySaveHome

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

/**
 * 提示界面
 */
class TipActivity : BaseActivity<BaseViewModel, ActivityTipBinding>() {

    lateinit var tvDescTitle: TextView

    lateinit var tvSecondTitle: TextView
    lateinit var tvFine: TextView

    @Autowired
    @JvmField
    var title: String? = null

    @Autowired(name = "second_title")
    @JvmField
    var secondTitle: String? = null

    override fun getInflater(): (LayoutInflater) -> ActivityTipBinding = ActivityTipBinding::inflate

    override fun initView() {
        tvDescTitle = findViewById(R.id.tv_desc_title)
        tvSecondTitle = findViewById(R.id.tv_second_title)
        tvFine = findViewById(R.id.tv_ok)

        // A null extra leaves the text that the layout already shows.
        if (title != null) {
            tvDescTitle.text = title
        }
        if (secondTitle != null) {
            tvSecondTitle.text = secondTitle
        }

        tvFine.setOnClickListener {
            // The choice depends on the exact title text. A title that differs even slightly from
            // buy_success falls through to the back action.
            if (getString(R.string.buy_success).equals(title)) {
                // The back stack is cleared before the conversation opens, so leaving the
                // conversation does not return to this screen.
                finishActivitySaveHome()
                RouteUtils.routeToConversationActivity(
                    this,
                    Conversation.ConversationType.GROUP,
                    CacheUtil.get()
                        .getCurrentGroupId()
                )
            } else {
                onBackPressed()
            }
        }
    }

}
