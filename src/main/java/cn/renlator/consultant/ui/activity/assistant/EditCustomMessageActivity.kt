/*
 * Lets the user create or edit one quick message. When data is null the screen starts in add mode
 * with the keyboard open. Otherwise it fills the fields from data and shows the delete button. The
 * type list loaded by the view model sets chooseEntity, and refreshChooseType copies its name into
 * the type label. Adding, updating and deleting all go through the view model, and its result
 * observer sets RESULT_OK and closes the screen. Back navigation compares the fields with data and
 * asks before discarding changes.
 */
package cn.renlator.consultant.ui.activity.assistant

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import cn.renlator.base.tools.util.AppUtil
import cn.renlator.consultant.R
import cn.renlator.consultant.arch.AssistantViewModel
import cn.renlator.consultant.databinding.ActivityEditCustomMessageBinding

import com.ralrato.baselib.body.CustomMessageBody
import com.ralrato.baselib.dialog.BaseChoiceBottomDialog
import com.ralrato.baselib.dialog.BaseYNCenterDialog
import com.ralrato.baselib.ui.BaseActivity

/**
 * 设置快捷消息页面
 */
class EditCustomMessageActivity :
    BaseActivity<AssistantViewModel, ActivityEditCustomMessageBinding>() {
    /**
     * Null means add mode; the generated injector fills it from the "data" intent extra by writing
     * the field directly.
     */
    @JvmField
    var data: CustomMessageBody? = null
    /**
     * The type currently picked; it stays null until the type list arrives or the user picks one,
     * and saving is refused while it is null.
     */
    var chooseEntity: BaseChoiceBottomDialog.Entity? = null

    private lateinit var etMsg: EditText
    private lateinit var tvLength: TextView
    private lateinit var tvSave: TextView
    private lateinit var tvChooseType: TextView
    private lateinit var tvDelete: TextView
    private lateinit var etRemark: EditText
    /**
     * Created on the first tap of the type label; a choice replaces chooseEntity and updates the
     * label.
     */
    private val typeDialog by lazy {
        object : BaseChoiceBottomDialog<BaseChoiceBottomDialog.Entity>(this@EditCustomMessageActivity) {
            override fun onChoice(pos: Int, t: Entity) {
                chooseEntity = t
                refreshChooseType()
            }
        }
    }

    override fun getInflater(): (LayoutInflater) -> ActivityEditCustomMessageBinding {
        return ActivityEditCustomMessageBinding::inflate
    }

    override fun initView() {
        etMsg = findViewById(R.id.et_msg)
        tvLength = findViewById(R.id.tv_length)
        tvSave = findViewById(R.id.tv_save)
        tvChooseType = findViewById(R.id.tv_choose_type)
        tvDelete = findViewById(R.id.tv_delete)
        etRemark = findViewById(R.id.et_tag)

        // The counter only shows the current length against 2000; for an edit it is overwritten
        // below with the stored content length.
        tvLength.text = String.format("%d/2000", 0)
        if (data == null) {
            setTitleStr(R.string.add_custom_message)
            etMsg.requestFocus()
            AppUtil.showKeyboard(this, etMsg)

            tvDelete.visibility = View.GONE
        }
        data?.apply {
            setTitleStr(R.string.edit_custom_message)
            tvLength.text = String.format("%d/2000", data!!.content.length)
            etMsg.setText(data!!.content)
            etRemark.setText(data!!.tag)
            tvDelete.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        mViewModel?.getCustomMessageType_2()
        mViewModel?.result?.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        mViewModel?.customMessageType?.observe(this) {
            if (data == null) {
                // Starting the iterator at size and stepping back reads the last type, which
                // becomes the default for a new message; an empty list leaves chooseEntity null.
                val li = it.listIterator(it.size)
                if (li.hasPrevious()) {
                    val previous = li.previous()
                    chooseEntity =
                        BaseChoiceBottomDialog.Entity(previous.messageDesc, previous.messageType)
                }
            } else {
                // In edit mode the stored type is used instead of the default.
                chooseEntity = BaseChoiceBottomDialog.Entity(
                    data!!.messageDesc,
                    data!!.messageType
                )
            }
            refreshChooseType()
        }
        etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    tvLength.text = String.format("%d/2000", it.length)
                }
            }

        })
    }

    override fun initEvent() {
        tvSave.setOnClickListener {
            saveCustomMessage()
        }
        tvBack?.setOnClickListener {
            onBackPressed()
        }
        // This button is visible only in edit mode, so data and its id are expected to be present
        // here.
        tvDelete.setOnClickListener {
            object : BaseYNCenterDialog(this) {
                override fun onClickButton(positive: Boolean) {
                    if (positive) {
                        mViewModel?.deleteCustomMessage(data!!.id!!)
                    }
                }
            }.apply {
                setInfo("确认删除此条快捷消息吗？", "", "取消", "删除")
                create()
                show()
            }
        }
        tvChooseType.setOnClickListener {
            val list = ArrayList<BaseChoiceBottomDialog.Entity>()
            // If the type list has not loaded yet, the dialog opens with an empty list.
            mViewModel?.customMessageType?.value?.forEach {
                list.add(BaseChoiceBottomDialog.Entity(it.messageDesc, it.messageType))
            }
            typeDialog.setData(list)
            typeDialog.show()
        }
    }

    fun saveCustomMessage() {
        // A failed check shows a toast and returns without calling the view model, so the screen
        // stays open.
        if (etMsg.text.toString().isEmpty()) {
            Toast.makeText(this, "请输入消息内容", Toast.LENGTH_SHORT).show()
            return
        }
        if (chooseEntity == null) {
            Toast.makeText(this, "请选择消息类型", Toast.LENGTH_SHORT).show()
            return
        }
        val b = CustomMessageBody()
        // Null in add mode; the edit path keeps the stored id.
        b.id = data?.id
        b.content = etMsg.text.toString()
        // An id of 3 is stored as "3"; chooseEntity was checked for null above.
        b.messageType = chooseEntity?.id.toString()
        b.tag = etRemark.text.toString()
        if (data != null) {
            mViewModel?.updateCustomMessage(b)
        } else {
            mViewModel?.addCustomMessage(b)
        }
    }

    override fun onBackPressed() {
        if (checkEditStatus()) {
            showSaveDialog()
        } else {
            finish()
        }
    }

    /**
     * Returns true when anything differs from the stored message. For example, in add mode with
     * nothing typed and the label still showing the last type's description, every part matches,
     * so the screen closes without asking.
     */
    private fun checkEditStatus(): Boolean {
        val old = data?.content ?: ""
        val newMsg = etMsg.text.toString()
        val oldTag = data?.messageDesc ?: ""
        val newTag = tvChooseType.text

        val oldRemark = data?.tag ?: ""
        val newRemark = etRemark.text.toString()

        // Without a saved type, the shown type must still be the default (last) one
        if (old == newMsg && oldRemark == newRemark && (oldTag.isEmpty() || oldTag == newTag) &&
            (oldTag.isNotEmpty() ||
                    mViewModel?.customMessageType?.value?.let { value ->
                        value.listIterator(value.size)
                            .let {
                                if (it.hasPrevious()) it.previous().messageDesc else null
                            }
                    } == newTag)
        ) {
            return false
        }

        return true
    }

    fun refreshChooseType() {
        tvChooseType.text = chooseEntity?.name
    }

    /**
     * Choosing to save closes the screen only after the view model result arrives; declining
     * closes it at once.
     */
    private fun showSaveDialog() {
        object : BaseYNCenterDialog(this) {
            override fun onClickButton(positive: Boolean) {
                if (positive) {
                    saveCustomMessage()
                } else {
                    finish()
                }
            }
        }.apply {
            setInfo("编辑内容未保存", "离开前要保存编辑内容吗？", "不保存", "保存")
        }.show()
    }
}
