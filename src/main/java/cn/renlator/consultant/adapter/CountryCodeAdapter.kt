/*
 * Builds a grouped country list of title rows and country rows, each type registered to its own
 * layout. For a country row, convert checks the types of its neighbours to choose the corner shape
 * and whether to show a divider. This makes each run of countries between titles draw as one card:
 * rounded on top, square in the middle and rounded at the bottom. The neighbour helpers return -1
 * past either end of the list, which convert treats the same as a title.
 */
package cn.renlator.consultant.adapter

import androidx.core.content.ContextCompat

import cn.renlator.consultant.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hbb20.CCPCountry

/**
 * 国家code adapter
 */
class CountryCodeAdapter : BaseMultiItemQuickAdapter<CountryCodeAdapter.CountryModel, BaseViewHolder>() {

    init {
        addItemType(ITEM_TYPE_TITLE, R.layout.adapter_country_title)
        addItemType(ITEM_TYPE_COUNTRY, R.layout.adapter_country_code)
    }

    override fun convert(holder: BaseViewHolder, item: CountryModel) {
        if (item.itemType == ITEM_TYPE_TITLE) {
            val data = item.data as String
            holder.setText(R.id.tv_title, data)
        } else if (item.itemType == ITEM_TYPE_COUNTRY) {
            val data = item.data as CCPCountry
            holder.setText(R.id.tv_country_name, data.name)
            holder.setText(R.id.tv_country_code, "+" + data.phoneCode)
            holder.setVisible(R.id.divider, false)
            // Subtracts the header rows so that the position indexes into data, which the
            // neighbour lookups use.
            val position = holder.layoutPosition - headerLayoutCount
            // A neighbour type of 1 or less means a title or a list edge. For [title, A, B,
            // title], A gets a top-rounded background with a divider and B gets a bottom-rounded
            // one without a divider. A single country between two titles is rounded on all sides.
            if (getPrevItemType(position) <= ITEM_TYPE_TITLE &&
                getNextItemType(position) <= ITEM_TYPE_TITLE
            ) {
                // 自己左右都是title，自己就是单独一个item
                holder.setVisible(R.id.divider, false)
                holder.setBackgroundResource(
                    R.id.constrain,
                    R.drawable.shape_12_radius_white_background
                )
            } else if (getPrevItemType(position) <= ITEM_TYPE_TITLE) {
                holder.setVisible(R.id.divider, true)
                holder.setBackgroundResource(
                    R.id.constrain,
                    R.drawable.shape_top_12_radius_white_back
                )
            } else if (getNextItemType(position) <= ITEM_TYPE_TITLE) {
                holder.setVisible(R.id.divider, false)
                holder.setBackgroundResource(
                    R.id.constrain,
                    R.drawable.shape_bottom_12_radius_white_back
                )
            } else {
                holder.setVisible(R.id.divider, true)
                // Middle rows get a flat white background and keep the divider.
                holder.setBackgroundColor(
                    R.id.constrain,
                    ContextCompat.getColor(context, R.color.white)
                )
            }
        }
    }

    fun getPrevItemType(pos: Int): Int {
        if (pos == 0) return -1
        return this.data[pos - 1].itemType
    }

    fun getNextItemType(pos: Int): Int {
        return if (pos + 1 >= this.data.size) -1 else this.data[pos + 1].itemType
    }

    /**
     * data holds a String for title rows and a CCPCountry for country rows. convert casts by
     * itemType, so a mismatched pair throws ClassCastException.
     */
    class CountryModel : MultiItemEntity {
        override var itemType: Int = 0
        var data: Any? = null
    }

    companion object {
        val ITEM_TYPE_TITLE = 1
        val ITEM_TYPE_COUNTRY = 2
    }
}
