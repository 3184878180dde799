/*
 * Builds the consultant's personal-center screen: it hides the back button, sets the title and
 * fills a vertical list with four fixed menu rows. A tap on a row is dispatched by that row's
 * title string resource. The profile row opens a common web view with a formatted address carrying
 * the user id and token. The welcome and about-us rows route to their own pages, and the logout
 * row opens a confirmation dialog. The adapter and dialog are only assigned in initView, so clicks
 * and show() depend on it having run first.
 */
package cn.renlator.consultant.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.base.tools.Logger
import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.MentAdapter
import cn.renlator.consultant.arch.PersonalViewModel
import cn.renlator.consultant.databinding.FragmentConsultMineBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.widget.CustomLinearMenu
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class ConsultMineFragment : BaseFragment<PersonalViewModel, FragmentConsultMineBinding>() {
    lateinit var tvBack: TextView
    lateinit var tvTitle: TextView
    lateinit var rvMenu: RecyclerView
    lateinit var adapter: MentAdapter
    /**
     * Built once in initView and reused on every logout tap; only a positive answer acts.
     */
    lateinit var exitLogin: BaseYNCenterDialog

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentConsultMineBinding
        = FragmentConsultMineBinding::inflate

    override fun initView() {
        tvBack = findViewById(R.id.tv_back)
        tvBack.visibility = View.GONE
        tvTitle = findViewById(R.id.tv_title)
        tvTitle.setText(R.string.personal_center)
        rvMenu = findViewById(R.id.rv_menu)
        adapter = MentAdapter()
        rvMenu.adapter = adapter
        // Every row gets match-parent width and wrap-content height, whatever params it came with,
        // so each menu row spans the full list width.
        rvMenu.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
                // 重新修改Item的高度
                return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        rvMenu.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvMenu.addItemDecoration(DefaultItemDecoration(20))
        // The list is replaced wholesale with a freshly built one, so rows come in the order
        // getConsultantMenu adds them.
        adapter.setNewInstance(getConsultantMenu())
        exitLogin = object : BaseYNCenterDialog(requireContext()) {
            override fun onClickButton(positive: Boolean) {
                // Only the positive answer logs out; for any other answer this override does
                // nothing.
                if (positive) {
                    Logger.e("LOGIN", "will exit logout,from consultant manual")
                    CacheUtil.get().logout()
                }
            }
        }
        // Texts are set once here: the title, the question and the two button labels, so later
        // show() calls need no further setup.
        exitLogin.setInfo(
            getString(R.string.logout),
            getString(R.string.really_logout),
            getString(R.string.cancel),
            getString(R.string.deter)
        )
        adapter.setOnItemClickListener { adapter, _, position ->
            var item = adapter.data[position] as CustomLinearMenu.MenuItem
            // Matching is on the title resource id, not the position, so reordering the menu keeps
            // each action working; a title with no branch does nothing.
            when (item.title) {
                R.string.my_profile -> {
                    //我的资料
                    ARouter.getInstance().build("/common/RenlatorCommonWebView")
                        .withString(
                            "data",
                            java.lang.String.format(
                                ConsultantConstant.CONSULTANT_PROFILE_EDIT(),
                                LoginInfoCache.getUserId(),
                                LoginInfoCache.getToken()
                            )
                        )
                        .navigation()
                }
                R.string.look_welcome -> {
                    //查看欢迎语
                    ARouter.getInstance().build("/consultant/consultwelcomemsgactivity")
                        .navigation()

                }
                R.string.about_us -> {
                    //关于我们
                    ARouter.getInstance().build("/visitor/aboutusactivity")
                        .navigation()

                }
                R.string.logout -> {
                    //退出登录
                    exitLogin.show()
                }
            }
        }

    }

    /**
     * Returns a new list on each call, with four rows: profile, welcome message, about us, logout.
     * Every red dot is set to GONE.
     */
    fun getConsultantMenu(): MutableList<CustomLinearMenu.MenuItem> {
        var data = mutableListOf<CustomLinearMenu.MenuItem>()
        data.add(
            CustomLinearMenu.MenuItem(
                icon = R.string.resume_line,
                title = R.string.my_profile,
                color = R.color.color171717,
                redDotVisbile = View.GONE
            )
        )
        data.add(
            CustomLinearMenu.MenuItem(
                icon = R.string.chat_smile_line,
                title = R.string.look_welcome,
                color = R.color.color171717,
                redDotVisbile = View.GONE
            )
        )
        data.add(
            CustomLinearMenu.MenuItem(
                icon = R.string.sun_line,
                title = R.string.about_us,
                color = R.color.color171717,
                redDotVisbile = View.GONE
            )
        )
        // The logout row is the only one using theme_txt_color instead of color171717, and it sits
        // last in the list.
        data.add(
            CustomLinearMenu.MenuItem(
                icon = R.string.logout_box_line,
                title = R.string.logout,
                color = R.color.theme_txt_color,
                redDotVisbile = View.GONE
            )
        )
        return data
    }

}
