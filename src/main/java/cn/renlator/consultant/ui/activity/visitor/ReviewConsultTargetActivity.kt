/*
 * Shows the review target for one consultation, identified by `id`, either as an editable form or
 * as read-only text. `initData` attaches observers and then asks the view model for the target
 * detail and the goal info. The goal info decides the mode. Edit mode inflates two input stubs and
 * a finish button. Display mode inflates two read-only stubs. In edit mode, picking from a bottom
 * dialog sets `chooseKey` to 1–3, and the finish button sends that key with the typed text. A
 * success report shows a toast and closes the screen.
 */
package cn.renlator.consultant.ui.activity.visitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.renlator.consultant.R
import cn.renlator.consultant.arch.ReviewConsultTargetViewModel
import cn.renlator.consultant.databinding.ActivityReviewConsultTargetBinding

import com.ralrato.baselib.dialog.BaseBottomDialog
import com.ralrato.baselib.model.ReviewExamJson
import com.ralrato.baselib.ui.BaseActivity
import com.ralrato.baselib.utils.ToastUtils

class ReviewConsultTargetActivity :
    BaseActivity<ReviewConsultTargetViewModel, ActivityReviewConsultTargetBinding>() {

    /**
     * Plain field so the ARouter injector can assign it from the "id" extra; it keeps its default
     * when the extra is absent.
     */
    @JvmField
    var id = ""

    /**
     * Keys match the `chooseKey` values written by `choiceFeeling` and the `q1` values read back
     * in `initShowContent1`. Lazy because `getString` needs the activity to exist.
     */
    private val mChooseItems: Map<Int, String> by lazy {
        mapOf(
            1 to getString(R.string.set_review_target_choose1),
            2 to getString(R.string.set_review_target_choose2),
            3 to getString(R.string.set_review_target_choose3)
        )
    }

    private var viewStubSetContent1: ViewStub? = null
    private var setContentView1: View? = null
    private var mInputLayout: EditText? = null
    private var mTvError: TextView? = null

    private var llChoose: ConstraintLayout? = null
    /**
     * 0 means nothing has been picked yet; the finish button refuses to submit while it stays 0.
     */
    private var chooseKey: Int = 0

    private var viewStubSetContent2: ViewStub? = null
    private var setContentView2: View? = null
    private var mEditContent: EditText? = null

    private var viewStubContent1: ViewStub? = null
    private var showContentView1: View? = null
    private var mTvReviewGoal1: TextView? = null

    private var viewStubContent2: ViewStub? = null
    private var showContentView2: View? = null
    private var mTvReviewGoal2: TextView? = null

    private var tvTarget: TextView? = null
    private var btnFinish: TextView? = null

    override fun getInflater(): (LayoutInflater) -> ActivityReviewConsultTargetBinding
        = ActivityReviewConsultTargetBinding::inflate

    override fun initView() {
        setTitleStr(R.string.review_consult_target)
        tvTarget = findViewById(R.id.tv_target)
    }

    override fun initData() {
        mViewModel?.mGetConsultTargetModel?.observe(this) {
            tvTarget?.text = it.shortTerm
        }

        // The pair's first value selects the mode: true opens the edit form, false shows the
        // stored answers carried in the second value, which may be null.
        mViewModel?.mGoalInfo?.observe(this) {
            if (it.first) {
                editTarget()
            } else {
                showTarget(it.second)
            }
        }

        // The emitted value is ignored; any emission counts as success.
        mViewModel?.reportSuccess?.observe(this) {
            ToastUtils.showShort(getString(R.string.review_target_success))
            finish()
        }

        // Both requests are made only after the observers above are attached.
        mViewModel?.getConsultTargetDetail(id)
        mViewModel?.getReviewGoalInfo(id)
    }

    private fun editTarget() {
        initSetContent1()
        initSetContent2()
        btnFinish = findViewById(R.id.tv_finish)
        llChoose = findViewById(R.id.ll_choose)
        btnFinish?.visibility = View.VISIBLE
        btnFinish?.setOnClickListener {
            // Example: tapping finish before choosing leaves `chooseKey` at 0, so the choice row
            // gets a highlight border and the error text appears. After picking the second item,
            // the call becomes `setReviewGoalInfo(id, 2, text)`.
            if (chooseKey == 0) {
                llChoose?.setBackgroundResource(R.drawable.shape_12_raidus_f47714_background)
                mTvError?.visibility = View.VISIBLE
            } else {
                mViewModel?.setReviewGoalInfo(id, chooseKey, mEditContent?.text.toString())
            }
        }
    }

    private fun showTarget(reviewExamJson: ReviewExamJson?) {
        initShowContent1(reviewExamJson)
        initShowContent2(reviewExamJson)
    }

    private fun initSetContent1() {
        viewStubSetContent1 = findViewById(R.id.view_stub_set_content1)
        // A `ViewStub` can be inflated only once, because it replaces itself in the layout. The
        // cached view stops a second goal-info emission from inflating again.
        if (setContentView1 == null) {
            setContentView1 = viewStubSetContent1?.inflate()
        }
        setContentView1?.visibility = View.VISIBLE
        mInputLayout = setContentView1?.findViewById(R.id.et_choose)
        mTvError = setContentView1?.findViewById(R.id.tv_error)
        // Taps on this field open the choice dialog, and the pick is written back into it by
        // `choiceFeeling`.
        mInputLayout?.setOnClickListener {
            showChooseDialog()
        }
    }

    private fun showChooseDialog() {
        // Items 1–3 pass their position as the key, and item 4 only closes the dialog.
        object : BaseBottomDialog(this@ReviewConsultTargetActivity) {
            override fun layoutId() = R.layout.dialog_set_review_target_layout
            override fun initView(view: View) {
                view.findViewById<TextView>(R.id.tv_review_item1).setOnClickListener {
                    choiceFeeling(1, it, this)
                }
                view.findViewById<TextView>(R.id.tv_review_item2).setOnClickListener {
                    choiceFeeling(2, it, this)
                }
                view.findViewById<TextView>(R.id.tv_review_item3).setOnClickListener {
                    choiceFeeling(3, it, this)
                }
                view.findViewById<TextView>(R.id.tv_review_item4).setOnClickListener {
                    dismiss()
                }
            }
        }.show()
    }

    private fun choiceFeeling(pos: Int, view: View, dialog: BaseBottomDialog) {
        // The visible label is copied into the field, but only the position is kept in
        // `chooseKey`, so the submission carries the number and not the label.
        mInputLayout?.setText((view as TextView).text)
        chooseKey = pos
        dialog.dismiss()
    }

    private fun initSetContent2() {
        viewStubSetContent2 = findViewById(R.id.view_stub_set_content2)
        if (setContentView2 == null) {
            setContentView2 = viewStubSetContent2?.inflate()
        }
        setContentView2?.visibility = View.VISIBLE
        mEditContent = setContentView2?.findViewById(R.id.et_short_target)
    }

    private fun initShowContent1(reviewExamJson: ReviewExamJson?) {
        viewStubContent1 = findViewById(R.id.view_stub_content1)
        // Same single-inflate guard as in `initSetContent1`.
        if (showContentView1 == null) {
            showContentView1 = viewStubContent1?.inflate()
        }
        showContentView1?.visibility = View.VISIBLE
        mTvReviewGoal1 =
            showContentView1?.findViewById(R.id.tv_review_goal1)
        // A `q1` outside 1–3, or a null `reviewExamJson`, finds no map entry, so the text is set
        // to null.
        mTvReviewGoal1?.text = mChooseItems[reviewExamJson?.q1]
    }

    private fun initShowContent2(reviewExamJson: ReviewExamJson?) {
        viewStubContent2 = findViewById(R.id.view_stub_content2)
        if (showContentView2 == null) {
            showContentView2 = viewStubContent2?.inflate()
        }
        showContentView2?.visibility = View.VISIBLE
        mTvReviewGoal2 =
            showContentView2?.findViewById(R.id.tv_review_goal2)
        // A null or empty `q2` shows a fixed placeholder text instead of a blank line.
        mTvReviewGoal2?.text = if (reviewExamJson?.q2.isNullOrEmpty()) "未填写" else reviewExamJson?.q2
    }
}
