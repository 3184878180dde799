package com.ralrato.baselib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class RecommendConsultPlanModel:MultiItemEntity {
	//无论4种方案哪种，都有的数据
	var id: String = ""                    //产品(方案)id
	var name: String = ""               //方案名称
	var price: String = ""             //产品价格：方案的原价
	var promotionPrice: String = ""      //已有优惠时的价格
	/**
	 * Defaults to -1, which is neither 0 nor 1.
	 */
	var newStatus :Int = -1//是否新产品：0->不是新品；1->新品
	/*
	* 4种方案都有此字段，但是为空的情况也很普遍！
	* */
	var description: String = ""       //产品描述
	//如果hasCoupon = true
	var promotionStartTime: String = ""  //有优惠的起始时间
	var promotionEndTime: String = ""  //有优惠的终止时间
	var hasCoupon = false                  //是否优惠
	//如果isPackage == true,还会有限购时间 和 限购数量
	var promotionPerLimit: Int = 0       //限购数量
	var pmsProductAttributeDtoList: List<ConsultPlanAttrModel>? = null                    //信息属性
	/**
	 * Defaults to -1, meaning no promotion type is set.
	 */
	var promotionType: Int = -1//1：限时购2：阶梯价3：满减价4：单品促销
	/*
		type 1：单品 ？？？？？？？？
		type 2:专项服务 1：使用中
		type 3:定制服务
		type 4:跟进服务
		type 5:体验
	*/
	var type: Int = -1
	var title: String = ""
	//type2和type5有此字段
	var subTitle:String = ""
	var backgroundImg:String = "" //背景图
	var tryOut   = false        //试用，1单品体验 0单品

	/**
	 * Row type for the list adapter; it stays 0 unless set, separate from type.
	 */
	override var itemType: Int = 0
	//定制方案
	var isPackage = false            //是否有优惠套餐组合，true->有组合优惠;false->无
	//服务方案，即type2
	var salePoint   :String = ""                    //服务方案强调
	var body        :String = ""                    //服务方案内容
}
