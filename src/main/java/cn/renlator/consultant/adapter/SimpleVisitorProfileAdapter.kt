/*
 * Binds visitor risk-profile rows into a multi-type list, where init registers three info layouts
 * and one question layout, each chosen by the item's itemType. convert puts remark into the row
 * label and builds the value text from content. It turns a gender code into a localized word,
 * appends a typed answer when customizing is allowed, and then shows or removes the risk tag by
 * riskLevel.
 */
package cn.renlator.consultant.adapter

import android.text.TextUtils

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.VisitorRiskProfileModel

class SimpleVisitorProfileAdapter :
    BaseMultiItemQuickAdapter<VisitorRiskProfileModel, BaseViewHolder>() {
    companion object {
        //顶部布局
        const val ITEM_TYPE_INFO_TOP = 1

        //中间布局
        const val ITEM_TYPE_INFO_CENTER = 2

        //底部布局
        const val ITEM_TYPE_INFO_BOTTOM = 3
        const val ITEM_TYPE_QUESTION = 4
    }

    /**
     * Each itemType needs its layout registered before rows are bound, and every registered layout
     * needs tv_name, tv_value and tv_risk, since convert touches them for all four types.
     */
    init {
        addItemType(ITEM_TYPE_INFO_TOP, R.layout.adapter_simple_visitor_profile_top)
        addItemType(ITEM_TYPE_INFO_CENTER, R.layout.adapter_simple_visitor_profile_center)
        addItemType(ITEM_TYPE_INFO_BOTTOM, R.layout.adapter_simple_visitor_profile_bottom)
        addItemType(ITEM_TYPE_QUESTION, R.layout.adapter_simple_visitor_profile_single)
    }


    override fun convert(holder: BaseViewHolder, item: VisitorRiskProfileModel) {

        when (item.itemType) {
            ITEM_TYPE_INFO_TOP, ITEM_TYPE_INFO_CENTER, ITEM_TYPE_INFO_BOTTOM -> {
                //基本信息
                holder.setText(R.id.tv_name, item.remark)
                // Rows whose remark is the literal "性别" hold a code in content: "0", "1" and "2"
                // map to the male, female and secret strings, and any other value, including
                // empty, shows the unknown string.
                if (item.remark == "性别") {
                    when (item.content) {
                        "0" -> {
                            holder.setText(R.id.tv_value, context.getString(R.string.male))
                        }
                        "1" -> {
                            holder.setText(R.id.tv_value, context.getString(R.string.female))

                        }
                        "2" -> {
                            holder.setText(R.id.tv_value, context.getString(R.string.sex_secret))
                        }
                        else -> {
                            holder.setText(R.id.tv_value, context.getString(R.string.unknow))

                        }
                    }
                    return
                }else{
                    if (TextUtils.isEmpty(item.content)) {
                        holder.setText(R.id.tv_value, context.getString(R.string.null_txt))
                    } else {
                        // Customizable answers show content, a full-width colon and the typed
                        // answer, e.g. content "Other" with customizeAnswer "Piano" gives
                        // "Other：Piano". With no typed answer, the null_txt string follows the
                        // colon.
                        if(item.allowCustomize){
                            if(!TextUtils.isEmpty(item.customizeAnswer)){
                                holder.setText(R.id.tv_value, item.content + "：" + item.customizeAnswer)
                            }else{
                                holder.setText(R.id.tv_value, item.content + "：" + context.getString(R.string.null_txt))
                            }
                        }else{
                            holder.setText(R.id.tv_value, item.content)

                        }
                    }
                }

            }
            // Question rows use the same value rules as info rows, without the gender mapping.
            ITEM_TYPE_QUESTION -> {
                holder.setText(R.id.tv_name, item.remark)
                if (TextUtils.isEmpty(item.content)) {
                    holder.setText(R.id.tv_value, context.getString(R.string.null_txt))
                } else {
                    if(item.allowCustomize){
                        if(!TextUtils.isEmpty(item.customizeAnswer)){
                            holder.setText(R.id.tv_value, item.content + "：" + item.customizeAnswer)
                        }else{
                            holder.setText(R.id.tv_value, item.content + "：" + context.getString(R.string.null_txt))
                        }
                    }else{
                        holder.setText(R.id.tv_value, item.content)
                    }
                }
            }
        }
        //如果是高风险答案
        if (item.riskLevel == 1) {
            // Both branches are needed because holders are recycled: without the setGone, a row
            // reused from a risk item would keep its tag.
            holder.setVisible(R.id.tv_risk, true)
        } else {
            holder.setGone(R.id.tv_risk, true)
        }
    }

}
