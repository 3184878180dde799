/*
 * Shows a two-page image guide with dot indicators while a privacy dialog asks for consent on top
 * of it. initView finds the views, attaches the pager adapter and a page listener that recolours
 * the dots, and routes the start button to the login screen. It then builds the dialog: agreeing
 * runs the post-consent proxy and declining kills the app. Finally it closes the splash route and
 * shows the dialog. onDestroy dismisses the dialog and detaches the listener, and relies on the
 * lateinit fields that initView has set.
 */
package com.ralrato.visitor_login.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.dialog.PrivacyDialog
import com.ralrato.baselib.policy.PolicyAgreeAfterProxy
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.QMUIDisplayHelper
import com.ralrato.tell.utils.ext.finishActivity
import com.ralrato.visitor_login.R
import com.ralrato.visitor_login.databinding.ActivityPolicyAgreeBinding
import cn.renlator.base.tools.util.AppUtil

class PolicyAgreeActivity : BaseActivity<BaseViewModel, ActivityPolicyAgreeBinding>() {
    /**
     * Drawable ids; their count sets both the number of pages and the number of dots.
     */
    private val guideImg = intArrayOf(R.drawable.pic_guide_back_1, R.drawable.pic_guide_back_2)
    /**
     * One dot per page, in page order; initDots rebuilds it and changeDotIndex indexes into it.
     */
    var dotsView: MutableList<View> = mutableListOf()
    private lateinit var vpGuide: ViewPager
    private lateinit var tvStartUse: TextView
    private lateinit var pagerChangeListener: ViewPager.OnPageChangeListener
    private lateinit var privacyDialog: PrivacyDialog
    private lateinit var llDots: LinearLayout

    override fun getInflater(): (LayoutInflater) -> ActivityPolicyAgreeBinding
        = ActivityPolicyAgreeBinding::inflate

    override fun initView() {
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, com.ralrato.base.style.R.color.white))
        llDots = findViewById(R.id.ll_dots)
        vpGuide = findViewById(R.id.vp_guide)
        tvStartUse = findViewById(R.id.tv_start_use)
        pagerChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                changeDotIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        vpGuide.adapter = GuidePagerAdapter()
        vpGuide.addOnPageChangeListener(pagerChangeListener)
        tvStartUse.setOnClickListener {
            ARouter.getInstance().build("/visitor/loginactivity").navigation()
        }
        privacyDialog = object : PrivacyDialog(this@PolicyAgreeActivity) {
            override fun onPositive() {
                afterAgreePolicy()
            }

            override fun onNegitive() {
                AppUtil.killApp()
            }
        }
        // Must run after llDots is assigned; it builds one dot per image and highlights the first.
        initDots(guideImg.size)
        // Closes the splash activity by route once this screen is set up.
        finishActivity("/visitor/splashactivity")
        privacyDialog.show()
    }

    /**
     * 同意隐私政策后要做的事
     */
    private fun afterAgreePolicy() {
        PolicyAgreeAfterProxy.get().afterAgreePolicy()

    }

    /**
     * 初始化引导点
     */
    fun initDots(size: Int) {
        llDots.removeAllViews()
        dotsView.clear()
        val size5 = QMUIDisplayHelper.dp2px(this, 5)
        // A single 5dp square layout with a 5dp start margin, shared by every dot.
        val lp = LinearLayout.LayoutParams(size5, size5)
        lp.marginStart = size5
        var index = 0
        // The check reads index before the increment, so the loop runs exactly size times. For
        // size 2 it tests 0<2 and 1<2, then stops at 2<2.
        while (index++ < size) {
            val dotView = View(this)
            llDots.addView(dotView, lp)
            dotsView.add(dotView)
        }
        changeDotIndex(0)
    }

    /**
     * 切换点
     */
    fun changeDotIndex(index: Int) {
        // Negative positions are ignored. The index must also be below dotsView.size.
        if (index < 0) {
            return
        }
        // Turns every dot grey first, so only the selected dot ends up yellow.
        for (x in 0 until dotsView.size) {
            dotsView[x].setBackgroundResource(com.ralrato.base.style.R.drawable.shape_dot_gray_back)
        }
        dotsView[index].setBackgroundResource(com.ralrato.base.style.R.drawable.shape_dot_yellow_back)
    }

    override fun onDestroy() {
        // Dismisses the dialog if it is still open when the activity is destroyed.
        if (privacyDialog.isShowing) {
            privacyDialog.dismiss()
        }
        vpGuide.removeOnPageChangeListener(pagerChangeListener)
        super.onDestroy()
    }

    /**
     * 引导页图片适配器
     */
    private inner class GuidePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return guideImg.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page's key object is its own ImageView, so an identity match is enough.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Creates a new ImageView on every call; pages are not cached by the adapter.
            val imgView = ImageView(container.context)
            imgView.setImageResource(guideImg[position])
            container.addView(
                imgView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return imgView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the ImageView that instantiateItem returned for this position.
            container.removeView(obj as View)
        }
    }
}
