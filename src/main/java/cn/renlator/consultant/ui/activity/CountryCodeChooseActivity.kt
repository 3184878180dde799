/*
 * Shows a searchable list of countries and returns the phone code of the one tapped to the calling
 * activity. initView connects a RecyclerView to a CountryCodeAdapter and adds a search header
 * whose text drives the view model. Both of the view model's LiveData streams replace the
 * adapter's list. Tapping a country row sets RESULT_OK with the phone code and closes the screen.
 */
package cn.renlator.consultant.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.CountryCodeAdapter
import cn.renlator.consultant.arch.CountryCodeViewModel
import cn.renlator.consultant.databinding.ActivityCountrycodeChooseBinding
import com.hbb20.CCPCountry
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.QMUIDisplayHelper

class CountryCodeChooseActivity : BaseActivity<CountryCodeViewModel, ActivityCountrycodeChooseBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityCountrycodeChooseBinding = ActivityCountrycodeChooseBinding::inflate

    lateinit var rvData: RecyclerView

    lateinit var adapter: CountryCodeAdapter
    lateinit var headerView:View
    lateinit var etKeyword: EditText


    override fun initView() {
        setTitleStr(R.string.choose_country_area)
        rvData= findViewById(R.id.rv_data)
        adapter= CountryCodeAdapter()
        val context: Context=this
        rvData.layoutManager= LinearLayoutManager(context)
        rvData.adapter=adapter
        val space=QMUIDisplayHelper.dp2px(context,20)
        // extra bottom spacing below the last item
        rvData.addItemDecoration(object:RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos=parent.getChildLayoutPosition(view)
                // Only the view at the last layout position gets the bottom gap; every other item
                // keeps the offsets set by super.
                if(pos==adapter.itemCount-1)
                    outRect.bottom=space
            }
        })

        adapter.setOnItemClickListener { baseAdapter, view, pos ->
            val bean=baseAdapter.data[pos] as CountryCodeAdapter.CountryModel
            // Rows of any other item type do nothing when tapped; only a country row returns a
            // result.
            if(bean.itemType== CountryCodeAdapter.ITEM_TYPE_COUNTRY){
                val returnData=Intent()
                val data=bean.data as CCPCountry
                // The caller reads the chosen phone code under the "data" extra.
                returnData.putExtra("data",data.phoneCode)
                setResult(Activity.RESULT_OK,returnData)
                finish()
            }
        }
        // Inflating with rvData as parent but without attaching lets the header get proper layout
        // params; the adapter then adds it as a header.
        headerView=LayoutInflater.from(context).inflate(R.layout.adapter_country_header_search,rvData,false)
        etKeyword=headerView.findViewById(R.id.et_search_keyword)
        adapter.addHeaderView(headerView)
        etKeyword.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the text reloads the full list, and any other text runs a search; both
                // results arrive through the observers below.
                if(s.toString().isEmpty())
                    mViewModel?.loadData()
                else
                    mViewModel?.search(s.toString())
            }

        })
        // Each stream replaces the whole list with a copy, so whichever emits last decides what is
        // shown.
        mViewModel?.allData!!.observe(this) {
            adapter.setNewInstance(it.toMutableList())
        }
        mViewModel?.searchData!!.observe(this) {
            adapter.setNewInstance(it.toMutableList())
        }

        // Starts the first full load; the allData observer above puts its result into the adapter.
        mViewModel?.loadData()
    }



}
