/*
 * Bottom-sheet list of choices with a cancel button, built on the shared choice layout. initView
 * links a RecyclerView to a ChoiceItemAdapter. setData fills the list, and tapping a row dismisses
 * the dialog and passes the row's index and item to onChoice.
 */
package com.ralrato.baselib.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrato.base.style.R
import com.ralrato.baselib.adapter.ChoiceItemAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseChoiceBottomDialog<T : BaseChoiceBottomDialog.Entity> : BaseBottomDialog {

    var rvItem: RecyclerView? = null
    var adapter: ChoiceItemAdapter<T>? = null

    constructor(context: Context) : super(context)

    override fun layoutId(): Int {
        return R.layout.dialog_base_choice_bottom_dialog
    }

    override fun initView(view: View) {
        // Tapping outside the sheet closes the dialog.
        setCanceledOnTouchOutside(true)
        rvItem = view.findViewById(R.id.rv_item)
        adapter = ChoiceItemAdapter<T>()

        rvItem!!.layoutManager = LinearLayoutManager(context)
        rvItem!!.adapter = adapter
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        adapter!!.setOnItemClickListener { adapter, view, position ->
            dismiss()
            // Unchecked cast; it holds as long as rows are added only through setData, which takes
            // a List<T>.
            onChoice(position, adapter.data[position] as T)
        }

    }

    /**
     * A null list leaves the current rows as they are. A non-null list is copied into a new
     * mutable list that replaces them.
     */
    fun setData(data: List<T>?) {
        if (data != null) {
            adapter!!.setNewInstance(data.toMutableList())
        }
    }

    abstract fun onChoice(pos: Int, t: T)

    open class Entity {
        var name = ""
        var id = ""

        @JvmOverloads
        public constructor(name: String = "", id: String = "") : super() {
            this.name = name
            this.id = id
        }


    }
}
