/*
 * Builds an assistant's personal-centre screen: a RecyclerView menu topped by a header that shows
 * whether new visitors are received and lets the user toggle it. initView sets up the menu, a
 * logout confirmation dialog and two LiveData observers. onResume asks the view model for user
 * info, and the userInfoModel observer then either feeds workStatusData or shows the toggle as
 * locked. The workStatusData observer replaces the toggle's click listener on each change, so a
 * tap always requests the opposite of the status currently shown.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.Logger
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.MentAdapter
import cn.renlator.consultant.arch.PersonalViewModel
import cn.renlator.consultant.databinding.ActivityPersionalBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.widget.CustomLinearMenu
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration
import com.ralrato.baselib.widget.IconFontTextView

/**
 * @Description 客服个人中心
 */
class AssistantPersonalActivity : BaseActivity<PersonalViewModel, ActivityPersionalBinding>() {
    lateinit var rvMenu: RecyclerView
    lateinit var adapter: MentAdapter
    lateinit var exitLogin: BaseYNCenterDialog

    var headerView: View? = null
    var tvReceprionStatusDesc: TextView? = null
    var tvReceprionStatus: IconFontTextView? = null
    var tvIcon: IconFontTextView? = null

    override fun getInflater(): (LayoutInflater) -> ActivityPersionalBinding =
        ActivityPersionalBinding::inflate

    override fun initView() {

        setTitleStr(R.string.personal_center)
        rvMenu = findViewById(R.id.rv_menu)
        adapter = MentAdapter()
        rvMenu.adapter = adapter
        // The anonymous layout manager overrides generateLayoutParams so every item view,
        // including the header, gets match-parent width and wrap-content height whatever params it
        // was inflated with.
        rvMenu.layoutManager = object : LinearLayoutManager(this) {
            override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        rvMenu.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvMenu.addItemDecoration(DefaultItemDecoration(20))
        // The second argument of each MenuItem is the title resource that the click handler below
        // matches on.
        adapter.setNewInstance(getAssistantMenu())

        // Only a positive click logs and calls logout on the cache; a negative click does nothing
        // in this override.
        exitLogin = object : BaseYNCenterDialog(this) {
            override fun onClickButton(positive: Boolean) {
                if (positive) {
                    Logger.e("LOGIN", "will exit logout,from assistant manual")
                    CacheUtil.get().logout()
                }
            }
        }
        val titleStr: String = getString(R.string.logout)
        val sureContent: String = getString(R.string.really_logout)
        val negativeStr: String = getString(R.string.cancel)
        val positiveStr: String = getString(R.string.deter)
        exitLogin.setInfo(titleStr, sureContent, negativeStr, positiveStr)

        // Dispatches on the clicked item's title resource id; a title that matches no branch does
        // nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            when ((adapter.data[position] as CustomLinearMenu.MenuItem).title) {
                R.string.look_welcome -> {
                    ARouter.getInstance().build("/assistant/welcomemsgactivity").navigation()
                }
                R.string.logout -> {
                    exitLogin.show()
                }
                R.string.about_us -> {
                    ARouter.getInstance().build("/visitor/aboutusactivity").navigation()
                }
            }
        }

        // The header is inflated against rvMenu but not attached, so the adapter can add it. It
        // must be assigned before the observers below are registered, because they dereference
        // these views with !!.
        headerView =
            LayoutInflater.from(this).inflate(R.layout.adapter_header_reception_status, rvMenu, false)
        tvReceprionStatusDesc = headerView!!.findViewById(R.id.tv_reception_status_desc)
        tvReceprionStatus = headerView!!.findViewById(R.id.tv_reception_status)
        adapter.addHeaderView(headerView!!)

        // "0": currently receiving, "1": not receiving
        mViewModel?.workStatusData!!.observe(this, {
            if ("0" == it) {
                tvReceprionStatusDesc!!.text = "当前可接待新的来访者"
                tvReceprionStatus!!.setText(R.string.toggle_fill_on)
                tvReceprionStatus!!.setTextColor(ContextCompat.getColor(this, R.color.theme_txt_color))
                tvReceprionStatus!!.setOnClickListener {
                    mViewModel?.setWorkStatus(1)
                }
            } else if ("1" == it) {
                tvReceprionStatusDesc!!.setText("当前不接待新的来访者")
                tvReceprionStatus!!.setText(R.string.toggle_line_off)
                tvReceprionStatus!!.setTextColor(ContextCompat.getColor(this, R.color.color1f))
                tvReceprionStatus!!.setOnClickListener {
                    mViewModel?.setWorkStatus(0)
                }
            }
        })
        // Only statuses 4 and 5 pass workStatus on as a string, which fires the observer above;
        // for example, status 4 with workStatus 1 becomes "1" and shows the off toggle. Any other
        // status writes the locked text with the off icon in colorc2 instead.
        mViewModel?.userInfoModel!!.observe(this, {
            if (it.status == 4 || it.status == 5) {
                mViewModel?.workStatusData!!.value = it.workStatus.toString()
            } else {
                tvReceprionStatusDesc!!.setText("当前无法修改接待状态")
                tvReceprionStatus!!.setText(R.string.toggle_line_off)
                tvReceprionStatus!!.setTextColor(ContextCompat.getColor(this, R.color.colorc2))
            }
        })
    }

    /**
     * Fetching user info on every resume refreshes the header status each time the screen returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.getUserInfo()
    }

    /**
     * Returns a new two-item list in display order, about us then logout.
     */
    fun getAssistantMenu(): MutableList<CustomLinearMenu.MenuItem> {
        val list = mutableListOf<CustomLinearMenu.MenuItem>()
        list.add(
            CustomLinearMenu.MenuItem(
                R.string.sun_line,
                R.string.about_us,
                R.color.color171717,
                8
            )
        )
        list.add(
            CustomLinearMenu.MenuItem(
                R.string.logout_box_line,
                R.string.logout,
                R.color.theme_txt_color,
                8
            )
        )
        return list
    }
}
