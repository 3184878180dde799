/*
 * Shows a vertical list of intro images picked by the "TYPE" argument and times how long the page
 * is on screen. getInstance stores the type in the arguments, and initView reads it back and fills
 * the adapter. Type 0 also gets a footer and a visible bottom bar whose button logs a tap and
 * routes to the plan list. The Sensors timer starts from onResume or a true visible hint and ends
 * from onPause or a false hint; startTime and pauseTime share the isStart flag so that each end
 * matches a start.
 */
package cn.renlator.consultant.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.ConsultImageAdapter
import cn.renlator.consultant.databinding.FragmentRenlatorIntroBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseFragment
import com.ralrato.baselib.utils.ConstantEventTag
import com.ralrato.baselib.utils.ConsultantEventUploadManager
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONObject

class RenlaTorIntroFragment : BaseFragment<BaseViewModel, FragmentRenlatorIntroBinding>() {

    lateinit var rvData: RecyclerView

    lateinit var adapter: ConsultImageAdapter

    // 0 shows the Renlator intro, 1 shows the consulting intro
    var type:Int?= null

    lateinit var footerView: View
    lateinit var bottom: FrameLayout
    lateinit var tv_buy: TextView
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRenlatorIntroBinding =
        FragmentRenlatorIntroBinding::inflate

    companion object {
        @JvmStatic
        fun getInstance(type: Int): RenlaTorIntroFragment {
            val fragment = RenlaTorIntroFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // With no arguments, type stays null, so neither branch below runs and the list stays
        // empty. A bundle without the key yields 0 from getInt, which shows the Renlator images.
        arguments?.let {
            this.type = it.getInt("TYPE")
        }
        rvData = findViewById(R.id.rv_data)
        bottom = findViewById(R.id.bottom)
        tv_buy = findViewById(R.id.tv_buy)
        adapter = ConsultImageAdapter()
        rvData.layoutManager = LinearLayoutManager(activity)
        rvData.adapter = adapter
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        rvData.addItemDecoration(DefaultItemDecoration(40))

        // Logs the tap before leaving for the consulting plan list, tagged as coming from
        // "about_renlator".
        tv_buy.setOnClickListener {
            ConsultantEventUploadManager.sendEvent(ConstantEventTag.vis_home_help_buy_tap)
            ARouter.getInstance().build("/visitor/recommendconsultingplanlistactivity").withString("from","about_renlator").navigation()
        }

        if (type == 0) {
            adapter.setNewInstance(
                mutableListOf(
                    R.drawable.about_renlator_1,
                    R.drawable.about_renlator_2,
                    R.drawable.about_renlator_3,
                    R.drawable.about_renlator_4
                )
            )
            // The footer is inflated against rvData with attachToRoot false, so it takes the
            // list's layout params while the adapter, not the inflater, adds it to the list.
            footerView = LayoutInflater.from(context).inflate(R.layout.footer_view_consult_stop, rvData, false)
            adapter.addFooterView(footerView)
            bottom.visibility = View.VISIBLE
        } else if (type == 1) {
            adapter.setNewInstance(
                mutableListOf(
                    R.drawable.about_consult_1,
                    R.drawable.about_consult_2,
                    R.drawable.about_consult_3
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The hint check keeps a page that is resumed but not shown in its pager from starting the
        // timer. setUserVisibleHint starts it later, when the page is shown.
        if (userVisibleHint){
            startTime()
        }
    }

    /**
     * The host can call this before the view exists. A false hint then reaches pauseTime with
     * isStart still false, so no end event is sent.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser){
            pauseTime()
        }else{
            startTime()
        }
    }

    private var isStart :Boolean = false

    fun isStart(): Boolean {
        return isStart
    }

    /**
     * Setting this to false makes the next pauseTime return without ending the timer. Setting it
     * to true lets pauseTime end a timer that startTime never began.
     */
    fun setStart(start: Boolean) {
        isStart = start
    }

    fun startTime(){
        isStart = true
        SensorsDataAPI.sharedInstance().trackTimerStart("knowRenlatorPageView")
    }

    /**
     * Ends the "knowRenlatorPageView" timer only if startTime ran since the last end, so onPause
     * after a hidden tab, or a second pause, sends no duplicate event. The title is "关于 Renlator" for
     * type 0 and "关于心理咨询" for any other value, null included.
     */
    fun pauseTime(){
        if (!isStart){
            return
        }
        val properties = JSONObject()
        properties.put("\$title", if (type == 0) "关于 Renlator" else "关于心理咨询")
        SensorsDataAPI.sharedInstance().trackTimerEnd("knowRenlatorPageView",properties)
        isStart = false
    }

    /**
     * A false visible hint may already have ended the timer. In that case isStart is false and
     * this call sends nothing.
     */
    override fun onPause() {
        super.onPause()
        pauseTime()
    }
}
