/*
 * Center dialog showing one questionnaire question and its answer, filled in through setInfo.
 */
package cn.renlator.consultant.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.renlator.consultant.R

import com.ralrato.baselib.dialog.BaseCenterDialog

class SingleConsultQuestionaireInfoDialog(context: Context) : BaseCenterDialog(context) {
    override fun layoutId() = R.layout.dialog_single_consult_questionaire
    lateinit var  tvTitle:TextView
    lateinit var  tvAnswer:TextView

    override fun initView(view: View) {
        tvTitle = view.findViewById(R.id.tv_question_title)
        tvAnswer = view.findViewById(R.id.tv_answer)
    }

    /**
     * Only valid after initView binds the lateinit views; earlier calls throw
     * UninitializedPropertyAccessException.
     */
    fun setInfo(question: String, desc: String){
        tvTitle.text = question
        tvAnswer.text = desc
    }

    /**
     * Matches the 280 width of the other center dialogs.
     */
    override fun getWidth() = 280
}
