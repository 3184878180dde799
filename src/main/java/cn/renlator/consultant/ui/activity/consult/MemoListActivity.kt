/*
 * Lists the memos of the visitor id held in CacheUtil, under a header that opens an intro web page
 * or the add-memo screen. Deleting runs in three steps that share deleteItem: the adapter callback
 * stores the item and shows the dialog, confirming calls deleteMemoById, and the deleteMemoResult
 * observer removes that item and shows a toast. The list loads through getMemoList into
 * mGetMemoListData, and it reloads when the add screen returns RESULT_OK for request 101.
 */
package cn.renlator.consultant.ui.activity.consult

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.MemoAdapter
import cn.renlator.consultant.arch.MemoOperateViewModel
import cn.renlator.consultant.databinding.ActivityMemoListBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.model.MemoModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.CacheUtil
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.baselib.widget.DefaultEdgeEffectFactory
import com.ralrato.baselib.widget.DefaultItemDecoration

class MemoListActivity : BaseActivity<MemoOperateViewModel, ActivityMemoListBinding>() {
    private lateinit var rvData: RecyclerView
    private lateinit var headerView: View
    private lateinit var tvAddMemo: TextView
    private lateinit var tvMemoSuggest: TextView
    private lateinit var adapter: MemoAdapter
    private var deleteMemoDialog: BaseYNCenterDialog? = null
    /**
     * Holds one pending item at a time; a second delete tap before the result arrives overwrites
     * it, and the observer then removes the newer one.
     */
    var deleteItem: MemoModel? = null
    override fun getInflater(): (LayoutInflater) -> ActivityMemoListBinding
        = ActivityMemoListBinding::inflate

    override fun initView() {
        setTitleStr(R.string.rc_ext_plugin_memo)
        rvData = findViewById(R.id.rv_data)
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.edgeEffectFactory = DefaultEdgeEffectFactory()
        adapter = object : MemoAdapter() {
            override fun deleteItem(postition: Int, item: MemoModel) {
                deleteItem = item
                // The dialog is built later in initView, but this callback only runs on a tap,
                // after initView has finished.
                this@MemoListActivity.deleteMemoDialog?.show()
            }
        }
        rvData.addItemDecoration(DefaultItemDecoration())
        rvData.adapter = adapter
        // Inflated against rvData without attaching, so the adapter can add it as a header with
        // layout params from the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_add_memo, rvData, false)
        tvMemoSuggest = headerView.findViewById(R.id.tv_memo_suggest)
        tvAddMemo = headerView.findViewById(R.id.tv_add_memo)
        tvMemoSuggest.setOnClickListener {
            ARouter.getInstance().build("/webview/webviewactivity").withString("title", "")
                .withString("data", ConsultantConstant.MEMO_INTRO).navigation()
        }
        deleteMemoDialog = object : BaseYNCenterDialog(this) {
            override fun onClickButton(isConfirm: Boolean) {
                if (isConfirm) {
                    deleteItem?.let {
                        // A cancel press does nothing and leaves deleteItem set.
                        mViewModel?.deleteMemoById(it.id)
                    }
                }
            }
        }
        deleteMemoDialog?.setInfo(getString(R.string.sure_delete_this_memo), "", getString(R.string.cancel), getString(R.string.delete))
        tvAddMemo.setOnClickListener {
            // The request code 101 is matched in onActivityResult to reload the list.
            ARouter.getInstance().build("/consultant/ADDVISITORMEMOACTIVITY").navigation(this, 101)
        }
        adapter.addHeaderView(headerView)
        scribe()
    }

    private fun scribe() {
        // The !! throws if the view model or its LiveData is null. Both observers follow the
        // activity lifecycle.
        mViewModel?.mGetMemoListData!!.observe(this, Observer {
            adapter.setList(it)
        })
        mViewModel?.getMemoList(CacheUtil.get().getTempVisitorId())
        mViewModel?.deleteMemoResult!!.observe(this, Observer {
            // The emitted value is not read; removal relies only on the stored deleteItem.
            deleteItem?.let { it1 -> adapter.remove(it1) }
            ToastUtils.showLong(R.string.deleted_memo)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK -> {
                when (requestCode) {
                    // Any other request code, or any result that is not OK, is ignored.
                    101 -> {
                        mViewModel?.getMemoList(CacheUtil.get().getTempVisitorId())
                    }
                }
            }
        }
    }
}
