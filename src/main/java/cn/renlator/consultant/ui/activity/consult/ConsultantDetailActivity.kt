/*
 * Shows one consultant's detail page by hosting a ConsultantDetailFragment. The three fields are
 * set from intent extras before initView runs. initFragment then forwards them to the fragment as
 * arguments.
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import cn.renlator.base.tools.Logger
import cn.renlator.consultant.R
import cn.renlator.consultant.databinding.ActivityConsultantDetailBinding
import cn.renlator.consultant.ui.fragment.ConsultantDetailFragment

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.FromMatchConsultType

class ConsultantDetailActivity : BaseActivity<BaseViewModel, ActivityConsultantDetailBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityConsultantDetailBinding {
        return ActivityConsultantDetailBinding::inflate
    }

    /**
     * Defaults to "" when the launching intent has no "id" extra.
     */
    @JvmField
    var consultantId: String = ""

    @JvmField
    var fromMatchConsultType: String = FromMatchConsultType.TYPE_NO_ACTION

    @JvmField
    var sourcePageName: String = ""

    override fun initView() {
        initFragment()
    }

    /**
     * Passes the values under camelCase keys, which differ from the intent's extra names. Adding
     * by class lets the FragmentManager create the fragment with this bundle as its arguments.
     */
    private fun initFragment(){
        Logger.i("ConsultantDetailActivity", "consultantId:$consultantId")
        val bundle=bundleOf("consultantId" to consultantId, "fromMatchConsultType" to fromMatchConsultType, "sourcePageName" to sourcePageName)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, ConsultantDetailFragment::class.java, bundle, null)
            .commit()
    }
    /**
     * Returns null when the container is empty or holds a fragment of another type.
     */
    private fun getCurrentFragment(): ConsultantDetailFragment?{
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        return fragment as? ConsultantDetailFragment
    }
}
