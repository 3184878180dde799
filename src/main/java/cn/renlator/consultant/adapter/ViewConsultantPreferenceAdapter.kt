/*
 * Lists consult-preference questions with each visitor's answers joined into one line. convert
 * builds that text from customizeAnswers and trims its trailing separator. It then binds a warning
 * icon for rows with showDetailIcon, and tapping the icon opens a shared dialog listing the
 * question's choice items.
 */
package cn.renlator.consultant.adapter

import android.text.TextUtils
import android.widget.ImageView

import cn.renlator.consultant.R
import cn.renlator.consultant.ui.dialog.SingleConsultQuestionaireInfoDialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrato.baselib.model.UserAnswerConsultPreferencesMapModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ViewConsultantPreferenceAdapter :
    BaseQuickAdapter<UserAnswerConsultPreferencesMapModel, BaseViewHolder>(R.layout.adapter_view_consult_preferences) {


    /**
     * Created on the first icon tap and reused by every later tap in any row; setInfo refills it
     * each time before show.
     */
    private var showSimpleInfoDialog: SingleConsultQuestionaireInfoDialog? = null
    override fun convert(holder: BaseViewHolder, item: UserAnswerConsultPreferencesMapModel) {
        holder.setText(R.id.tv_name, item.question.toString())
        val userAnswer = StringBuilder()
        val customizeAnswers = item.customizeAnswers
        if (customizeAnswers != null) {
            // Each answer adds its content, then a full-width colon with either the typed answer
            // or "未填写" when customizing is allowed but empty, and always a trailing "，". E.g. A
            // typed "x" plus an empty customizable B gives "A：x，B：未填写，".
            for (customizeAnswer in customizeAnswers) {
                userAnswer.append(customizeAnswer.content)
                if (!TextUtils.isEmpty(customizeAnswer.customizeAnswer)) {
                    if (!TextUtils.isEmpty(customizeAnswer.content)) {
                        userAnswer.append("：")
                    }
                    userAnswer.append(customizeAnswer.customizeAnswer.toString())
                } else if (customizeAnswer.allowCustomize) {
                    if (!TextUtils.isEmpty(customizeAnswer.content)) {
                        userAnswer.append("：")
                    }
                    userAnswer.append("未填写")
                }
                userAnswer.append("，")
            }
        }

        if (item.customizeAnswers == null) {
            userAnswer.append("未填写")
        }
        if (userAnswer.isNotEmpty()) {
            // A non-empty list always ends in "，", which this drops. A null list yields only
            // "未填写", and an empty list binds an empty string.
            if (userAnswer.contains("，")) {
                holder.setText(R.id.tv_value, userAnswer.substring(0, userAnswer.length - 1))
            } else {
                holder.setText(R.id.tv_value, userAnswer)
            }
        } else {
            holder.setText(R.id.tv_value, userAnswer)
        }
        if (item.showDetailIcon) {
            holder.setVisible(R.id.iv_warning, true)
            holder.getView<ImageView>(R.id.iv_warning).setOnClickListener {
                if (showSimpleInfoDialog == null) {
                    showSimpleInfoDialog = SingleConsultQuestionaireInfoDialog(context)
                }
                val risk = StringBuilder()
                val questionChooseItems = item.questionChooseItems
                if (questionChooseItems != null) {
                    // One "- content" line per choice item, separated by newlines with none after
                    // the last.
                    for (i in questionChooseItems.indices) {
                        risk.append("- ").append(questionChooseItems[i].content)
                        if (i < questionChooseItems.size - 1) {
                            risk.append("\n")
                        }
                    }
                }
                showSimpleInfoDialog?.setInfo(item.question, risk.toString())
                showSimpleInfoDialog?.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            // Hidden with setVisible, so the icon keeps its space in the row.
            holder.setVisible(R.id.iv_warning, false)
        }
    }
}
