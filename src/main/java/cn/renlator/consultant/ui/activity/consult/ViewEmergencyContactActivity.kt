/*
 * Shows a visitor's emergency-contact details as six label and value rows in a list. initView
 * attaches an EmergencyContactAdapter to the RecyclerView, looks up the cached visitor for
 * groupId, observes the view model's emergencyContactData and then asks the view model to load it.
 * Each emission is turned into MapModel rows and handed to the adapter. groupId is copied from the
 * route extra "id" by the companion injector, so it must be set before initView runs.
 */
package cn.renlator.consultant.ui.activity.consult

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.EmergencyContactAdapter
import cn.renlator.consultant.arch.VisitorInfoViewModel
import cn.renlator.consultant.databinding.ActivityViewEmergencyContactBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ralrato.baselib.model.IVisitorUserInfoModel
import com.ralrato.baselib.model.MapModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory

class ViewEmergencyContactActivity : BaseActivity<VisitorInfoViewModel, ActivityViewEmergencyContactBinding>() {

    lateinit var rvData: RecyclerView
    lateinit var adapter: EmergencyContactAdapter

    /**
     * Route extra "id". It serves both as the cache key for the visitor lookup and as the first
     * argument of the load request, and stays empty if no extra was passed.
     */
    @Autowired(name = "id") @JvmField
    var groupId = ""
    override fun getInflater(): (LayoutInflater) -> ActivityViewEmergencyContactBinding {
        return ActivityViewEmergencyContactBinding::inflate
    }

    /**
     * Rows handed to the adapter; every emission appends six entries to this same list.
     */
    var data: MutableList<MapModel> = mutableListOf()

    override fun initView() {
        setTitleStr(R.string.emergency_contact)
        adapter = EmergencyContactAdapter()
        rvData = findViewById(R.id.rv_data)
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.adapter = adapter
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()

        // Looked up before the request below because its visitorId is sent with that request; a
        // null result makes the request use an empty visitor id.
        visitorInfoModel = CacheUtil.get().getVisitorInfoByConsultantOrAssistant(groupId)
        mViewModel?.emergencyContactData!!.observe(this) {
            // A null emission leaves the list untouched.
            if (it == null) return@observe

            // With no records every row gets the fixed placeholder value; otherwise only the first
            // record is shown, and the placeholder fills in for each null field. Example: a record
            // with realName set and address null puts the name on row one and the placeholder on
            // row three.
            if (it.isEmpty()) {
                data.add(MapModel(getString(R.string.view_emergency_visitor_name), "未填写"))
                data.add(MapModel(getString(R.string.view_emergency_phone), "未填写"))
                data.add(MapModel(getString(R.string.view_emergency_contact_address), "未填写"))
                data.add(MapModel(getString(R.string.view_emergency_contact_name), "未填写"))
                data.add(MapModel(getString(R.string.view_emergency_contact_relation), "未填写"))
                data.add(MapModel(getString(R.string.view_emergency_contact_tel), "未填写"))
            } else {
                it[0].let { mData ->
                    data.add(MapModel(getString(R.string.view_emergency_visitor_name), mData.realName ?: "未填写"))
                    data.add(MapModel(getString(R.string.view_emergency_phone), mData.visitorPhone ?: "未填写"))
                    data.add(MapModel(getString(R.string.view_emergency_contact_address), mData.address ?: "未填写"))
                    data.add(MapModel(getString(R.string.view_emergency_contact_name), mData.contactRealName ?: "未填写"))
                    data.add(MapModel(getString(R.string.view_emergency_contact_relation), mData.relationship ?: "未填写"))
                    data.add(MapModel(getString(R.string.view_emergency_contact_tel), mData.contactPhone ?: "未填写"))
                }
            }

            // Gives the adapter the accumulated list as its new data set.
            adapter.setNewInstance(data)
        }

        // 获取紧急联系人信息
        mViewModel?.apply {
            // Issued after the observer is registered, so the loaded result reaches it.
            getEmergencyContactInfo(groupId, visitorInfoModel?.visitorId ?: "")
        }

    }

    var visitorInfoModel: IVisitorUserInfoModel? = null



}
