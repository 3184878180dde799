package cn.renlator.consultant.ui.fragment

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.FirstWeekTodoAdapter
import cn.renlator.consultant.databinding.FragmentFirstWeekTodoBinding

import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.model.FirstWeekKeyPointModel
import com.ralrato.baselib.ui.BaseBottomSheetDialogFragment
import com.ralrato.baselib.utils.BannerNavigationUtils
import com.ralrato.baselib.utils.QMUIDisplayHelper

/**
 * 第一周关键事项（咨询室顶部提示点击后弹出），路由 /consultant/FIRSTWEEKTODOFRAGMENT
 *
 * Argument "data": ArrayList<FirstWeekKeyPointModel>, put by the route's parcelable-array-list extra.
 */
class FirstWeekTodoFragment :
    BaseBottomSheetDialogFragment<BaseViewModel, FragmentFirstWeekTodoBinding>() {

    private lateinit var adapter: FirstWeekTodoAdapter

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFirstWeekTodoBinding {
        return FragmentFirstWeekTodoBinding::inflate
    }

    override fun initView(dialogHandler: Dialog) {
        adapter = FirstWeekTodoAdapter()
        viewBinding.rvData.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvData.adapter = adapter
        adapter.addChildClickViewIds(R.id.tv_right_back)
        adapter.setOnItemChildClickListener { _, _, position ->
            // 去完成：按事项的目标地址跳转
            BannerNavigationUtils.navigation(requireContext(), adapter.getItem(position).goalPath)
            dismiss()
        }
        viewBinding.tvDismiss.setOnClickListener {
            dismiss()
        }
        adapter.setList(arguments?.getParcelableArrayList<FirstWeekKeyPointModel>("data"))
    }

    override fun getPeekHeight(): Int {
        return QMUIDisplayHelper.getScreenHeight(requireContext()) * 2 / 3
    }
}
