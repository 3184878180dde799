/*
 * Shows the details of one consultation plan passed in through the intent, filling three lists
 * (plan attributes, usage information and payment breakdown) plus the order and call IDs. The
 * injector fills planData before initView runs, and initView reads it once to build every section.
 * The payment rows and refund button depend on the current role and on useStatus. Tapping refund
 * asks the view model for assistant help, and initData's observer closes the screen once that call
 * reports a result.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renlator.base.tools.util.AppUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.adapter.RecommendPlanAttrAdapter
import cn.renlator.consultant.arch.HistoryConsultPlanDetailViewModel
import cn.renlator.consultant.databinding.ActivityHistoryConsultPlanDetailBinding
import com.ralrato.baselib.body.AssistantSceneEnumBean
import com.ralrato.baselib.model.ConsultPlanAttrModel
import com.ralrato.baselib.model.MyPlanModel
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.QMUILangHelper
import com.ralrato.baselib.utils.RoleType
import com.ralrato.baselib.utils.ToastUtils
import com.ralrato.tell.utils.ext.finishActivitySaveHome
import java.math.BigDecimal

class HistoryConsultPlanDetailActivity : BaseActivity<HistoryConsultPlanDetailViewModel, ActivityHistoryConsultPlanDetailBinding>() {


    /**
     * Like the other lateinit views and adapters, this is set in initView, so using it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tvRefund: TextView
    private lateinit var adapterAttr: RecommendPlanAttrAdapter
    private lateinit var rvPlanAttr: RecyclerView
    private lateinit var adapterPayInfo: RecommendPlanAttrAdapter
    private lateinit var rvPlanPayInfo: RecyclerView
    private lateinit var adapterUseTimeInfo: RecommendPlanAttrAdapter
    private lateinit var rvPlanUseTimeInfo: RecyclerView

    @JvmField
    var planData: MyPlanModel? = null

    @JvmField
    var type: Int = 0

    /**
     * Lazy because ContextCompat.getColor needs the activity's resources, which are not ready
     * while fields are first set. Index 0 is the highlight colour and index 1 the muted colour
     * used when useStatus is 4.
     */
    private val textColor by lazy {
        arrayOf(
            ContextCompat.getColor(this@HistoryConsultPlanDetailActivity, R.color.colorf47714),
            ContextCompat.getColor(this@HistoryConsultPlanDetailActivity, R.color.color5c)
        )
    }

    override fun getInflater(): (LayoutInflater) -> ActivityHistoryConsultPlanDetailBinding
        = ActivityHistoryConsultPlanDetailBinding::inflate

    override fun initData() {
        // Runs when the refund request started from tvRefund reports back, and is bound to this
        // activity's lifecycle.
        mViewModel?.callAssistantResult?.observe(this) { finishActivitySaveHome() }
    }

    override fun initView() {
        setTitleStr(R.string.detail)
        
        tvRefund = findViewById(R.id.tv_refund)
        
        rvPlanUseTimeInfo = findViewById(R.id.rv_use_attr)
        rvPlanAttr = findViewById(R.id.rv_plan_attr)
        rvPlanPayInfo = findViewById(R.id.rv_plan_pay_info)
        adapterAttr = RecommendPlanAttrAdapter()
        rvPlanAttr.layoutManager = LinearLayoutManager(this)
        rvPlanAttr.adapter = adapterAttr

        adapterPayInfo = RecommendPlanAttrAdapter()
        rvPlanPayInfo.layoutManager = LinearLayoutManager(this)
        rvPlanPayInfo.adapter = adapterPayInfo

        adapterUseTimeInfo = RecommendPlanAttrAdapter()
        rvPlanUseTimeInfo.layoutManager = LinearLayoutManager(this)
        rvPlanUseTimeInfo.adapter = adapterUseTimeInfo

        //没有数据时关闭页面
        if (planData == null) {
            // finish() does not stop this method; the let block below is skipped only because
            // planData is null.
            finish()
        }
        planData?.let { data ->
            val payInfoList = arrayListOf<ConsultPlanAttrModel>()
            // Only visitors get a payment breakdown; for any other role payInfoList stays empty,
            // which also keeps the refund button hidden.
            if (RoleType.thisIsVisitor()) {
                //是游客显示支付详情
                if (!data.productPrice.isNullOrEmpty()) {
                    viewBinding.constrainPlanPayInfo.visibility = View.VISIBLE
                    val productPriceModel = ConsultPlanAttrModel()
                    productPriceModel.name = getString(R.string.plan_price_2)
                    productPriceModel.setValue(
                        QMUILangHelper.regularizePrice(data.productPrice)
                    )
                    payInfoList.add(productPriceModel)
                    // BigDecimal throws NumberFormatException on non-numeric text. A value such as
                    // "0" or "-1" fails the > 0 test, so no row is added; "5.00" adds a row
                    // reading "- " plus the formatted price.
                    if (data.promotionAmount.isNotEmpty() && BigDecimal(data.promotionAmount)
                            .compareTo(
                                BigDecimal.ZERO
                            ) > 0
                    ) {
                        //存在促销优惠金额
                        val couponModel = ConsultPlanAttrModel()
                        couponModel.name = getString(R.string.promotion_amount)
                        couponModel.setValue(
                            "- ${
                                QMUILangHelper.regularizePrice(
                                    data.promotionAmount
                                )
                            }"
                        )
                        // When useStatus is 4, discount rows use the muted colour so that the
                        // refund row stands out.
                        couponModel.textColor =
                            if (data.useStatus == 4) textColor[1] else textColor[0]
                        payInfoList.add(couponModel)
                    }
                    if (!data.promotionDesc.isNullOrEmpty()) {
                        //活动优惠
                        val couponModel = ConsultPlanAttrModel()
                        couponModel.name = getString(R.string.promotion_amount_2)
                        couponModel.setValue(data.promotionDesc)
                        couponModel.textColor =
                            if (data.useStatus == 4) textColor[1] else textColor[0]
                        payInfoList.add(couponModel)
                    }
                    // Same rule as the promotion amount: only a strictly positive couponAmount
                    // adds a row.
                    if (data.couponAmount.isNotEmpty() && BigDecimal(data.couponAmount).compareTo(
                            BigDecimal.ZERO
                        ) > 0
                    ) {
                        //存在优惠卷
                        val couponModel = ConsultPlanAttrModel()
                        couponModel.name = getString(R.string.coupon)
                        couponModel.textColor =
                            if (data.useStatus == 4) textColor[1] else textColor[0]
                        couponModel.setValue(
                            "- ${
                                QMUILangHelper.regularizePrice(
                                    data.couponAmount
                                )
                            }"
                        )
                        payInfoList.add(couponModel)
                    }

                    val consultPlanAttrModel = ConsultPlanAttrModel()
                    consultPlanAttrModel.name = getString(R.string.pay_price)
                    // The paid amount is large (sp24) unless useStatus is 4; in that case the
                    // refund row below takes the large size instead.
                    consultPlanAttrModel.setTextSize(
                        if (data.useStatus == 4) R.dimen.sp14 else R.dimen.sp24
                    )
                    // The paid row is always added, even with no value set, so the breakdown
                    // always ends with a pay line.
                    if (!data.payAmount.isNullOrEmpty()) {
                        consultPlanAttrModel.setValue(QMUILangHelper.regularizePrice(data.payAmount))
                    }
                    payInfoList.add(consultPlanAttrModel)

                    // A refund row appears only when useStatus is 4, with the refund amount in the
                    // highlight colour.
                    if (data.useStatus == 4) {
                        val consultRefundPlanAttrModel = ConsultPlanAttrModel()
                        consultRefundPlanAttrModel.name = getString(R.string.refund_price)
                        consultRefundPlanAttrModel.setTextSize(R.dimen.sp24)
                        consultRefundPlanAttrModel.textColor =
                            textColor[0]
                        if (!data.refundAmount.isNullOrEmpty()) {
                            consultRefundPlanAttrModel.setValue(
                                QMUILangHelper.regularizePrice(data.refundAmount)
                            )
                        }
                        payInfoList.add(consultRefundPlanAttrModel)
                    }
                    adapterPayInfo.setNewInstance(payInfoList)
                } else {
                    viewBinding.constrainPlanPayInfo.visibility = View.GONE
                }
            } else {
                viewBinding.constrainPlanPayInfo.visibility = View.GONE
            }
            // Example: a visitor with productPrice set and useStatus 1 sees the button. With
            // useStatus 4, the consult role, or no productPrice, the button is hidden.
            if (data.useStatus != 4 && !RoleType.thisIsConsult() && payInfoList.isNotEmpty()) {
                tvRefund.visibility = View.VISIBLE
            } else {
                tvRefund.visibility = View.GONE
            }
            tvRefund.setOnClickListener {
                mViewModel?.callAssistant(AssistantSceneEnumBean.REFUND_GUIDE)
            }
            // Returning here skips the order number and call ID setup below, so those views keep
            // their layout defaults.
            if (data.attributes == null) {
                viewBinding.constrainPlanPayInfo.visibility = View.GONE
                viewBinding.constrainUseDesc.visibility = View.GONE
                return
            } else {
                data.attributes?.let { attributes ->
                    attributes.productInfo?.let { list ->
                        if (list.isNotEmpty()) {
                            // An empty or null list hides its whole section rather than showing an
                            // empty list.
                            adapterAttr.setList(list)
                        } else {
                            viewBinding.constrainPlanDesc.visibility = View.GONE
                        }
                    } ?: kotlin.run {
                        viewBinding.constrainPlanDesc.visibility = View.GONE
                    }
                    attributes.useInfo?.let { list ->
                        if (list.isNotEmpty()) {
                            adapterUseTimeInfo.setList(
                                attributes.useInfo
                            )
                        } else {
                            viewBinding.constrainUseDesc.visibility = View.GONE
                        }
                    } ?: kotlin.run {
                        viewBinding.constrainUseDesc.visibility = View.GONE
                    }
                }
            }

            viewBinding.tvOrderNo.text = data.orderId
            // Tapping the order row copies orderId under the order_no label and confirms with a
            // toast.
            viewBinding.conOrder.setOnClickListener {
                AppUtil.copyString(
                    this@HistoryConsultPlanDetailActivity,
                    getString(R.string.order_no),
                    data.orderId
                )
                ToastUtils.showShort(
                    "${getString(R.string.order_no)}${getString(R.string.copied)}"
                )
            }
            // Only productType 0 shows a call ID (orderItemId). For other types that row is hidden
            // and the copy container loses its background.
            if (data.productType == 0) {
                viewBinding.tvVideoChatNo.text = data.orderItemId
                viewBinding.conVideoChatNo.setOnClickListener {
                    AppUtil.copyString(
                        this@HistoryConsultPlanDetailActivity,
                        getString(R.string.video_chat_id),
                        data.orderItemId
                    )
                    ToastUtils.showShort(
                        "实时通话ID${getString(R.string.copied)}"
                    )
                }
            } else {
                viewBinding.conVideoChatNo.visibility = View.GONE
                viewBinding.linearOrderCopy.background = null
            }
        }
    }
}
