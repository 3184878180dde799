/*
 * Builds the rows for a country-code picker. loadData fetches the library's country list in
 * simplified Chinese, sorts it, groups it by the first letter PinYinUtils gives each name, and
 * publishes a flat list of title and country rows to allData, led by a fixed block of hot entries.
 * search filters the same cached data field and publishes matches to searchData, so it finds
 * nothing until loadData has filled data. Both methods use setValue, which LiveData permits only
 * on the main thread.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData

import cn.renlator.consultant.RenlatorApplication
import cn.renlator.consultant.adapter.CountryCodeAdapter

import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.utils.PinYinUtils

import java.util.Collections

class CountryCodeViewModel : BaseViewModel() {
    val allData = MutableLiveData<List<CountryCodeAdapter.CountryModel>>()
    val searchData = MutableLiveData<List<CountryCodeAdapter.CountryModel>>()
    /**
     * Written only by loadData and read by search. It stays an empty list until the first
     * loadData.
     */
    var data: List<CCPCountry> = ArrayList()
    /**
     * Builds the list only once per ViewModel. Later calls take the early return, re-emit the same
     * list and leave data untouched.
     */
    fun loadData() {
        if (null != allData.value) {
            //如果已经加载了，则通知更新
            allData.setValue(allData.getValue());
            return;
        }
        data = CCPCountry.getLibraryMasterCountryList(
            RenlatorApplication.application!!.applicationContext,
            CountryCodePicker.Language.CHINESE_SIMPLIFIED
        )
        //先排序
        Collections.sort(data)
        // Maps each first letter to its countries. Because data is already sorted and countries
        // are appended in that order, every inner list stays sorted. The order of the letter
        // groups below is the order in which this HashMap iterates.
        var alpha = HashMap<String, MutableList<CCPCountry>>()
        for (index in 0 until data.size) {
            var first = PinYinUtils.getFirstLetter(data[index].name)
            var innerList = alpha[first]
            // The first country for a letter creates its list. For example, two names mapping to
            // "a" give one entry "a" that holds both.
            if (innerList == null) {
                innerList = ArrayList()
                alpha.put(first, innerList)
            }
            innerList!!.add(data[index])
        }

        // Rows are flat. A title row (data is a String, type ITEM_TYPE_TITLE) comes before each
        // run of country rows (data is a CCPCountry, type ITEM_TYPE_COUNTRY), so the adapter tells
        // them apart by itemType.
        var list = ArrayList<CountryCodeAdapter.CountryModel>()
        //热门分类
        var countryTitleModel = CountryCodeAdapter.CountryModel()
        countryTitleModel.data = "热门国家和地区"
        countryTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_TITLE
        list.add(countryTitleModel)
        //热门分类数据
        var hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("cn", "86", "中国大陆", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("jp", "81", "日本", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("hk", "852", "中国香港", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("in", "91", "印度", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("id", "62", "印度尼西亚", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("my", "60", "马来西亚", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("ph", "63", "菲律宾", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("tw", "886", "中国台湾", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("th", "66", "泰国", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("vn", "84", "越南", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        hotTitleModel = CountryCodeAdapter.CountryModel()
        hotTitleModel.data = CCPCountry("us", "1", "美国", -1)
        hotTitleModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
        list.add(hotTitleModel)
        // Each letter becomes an uppercase title row followed by its countries. For example, key
        // "z" yields title "Z" and then its countries.
        for (item in alpha) {
            var titleModel = CountryCodeAdapter.CountryModel()
            var title = item.key.uppercase()
            titleModel.data = title //大写
            titleModel.itemType = CountryCodeAdapter.ITEM_TYPE_TITLE
            list.add(titleModel)
            for (ccp in item.value) {
                var countryModel = CountryCodeAdapter.CountryModel()
                countryModel.data = ccp
                countryModel.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
                list.add(countryModel)
            }
        }
        // The finished list is published in one call, so observers never see it half built.
        allData.setValue(list)
    }

    /**
     * Uses a plain, case-sensitive substring match over the Chinese name, the English name and the
     * phone code. For example, keyword "8" matches every code containing 8, such as 86 or 852, and
     * an empty keyword matches every country. Results are country rows only, with no titles, in
     * data's sorted order.
     */
    fun search(keyword: String) {
        var list = ArrayList<CountryCodeAdapter.CountryModel>()
        for (index in 0 until data.size) {
            var ccp = data.get(index)
            if (ccp.name.contains(keyword) || ccp.englishName.contains(keyword) || ccp.phoneCode.contains(
                    keyword
                )
            ) {
                var model = CountryCodeAdapter.CountryModel()
                model.data = ccp
                model.itemType = CountryCodeAdapter.ITEM_TYPE_COUNTRY
                list.add(model)
            }
        }
        searchData.setValue(list)
    }
}
