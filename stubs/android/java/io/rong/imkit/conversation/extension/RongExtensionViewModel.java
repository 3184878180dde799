// Stands in for the RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtensionViewModel): the
// input's state, scoped to the conversation fragment; onSendClick sends the input's text as a
// TextMessage into the conversation and clears the input.
package io.rong.imkit.conversation.extension;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.ViewModel;

import io.rong.imkit.IMCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtensionViewModel extends ViewModel {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private EditText editText;

    public void setAttachedInfo(Conversation.ConversationType type, String targetId, EditText editText) {
        this.conversationType = type;
        this.targetId = targetId;
        this.editText = editText;
    }

    public void onSendClick() {
        if (editText == null || targetId == null) return;
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) return;
        TextMessage content = TextMessage.obtain(text);
        content.setUserInfo(RongUserInfoManager.getInstance().getCurrentUserInfo());
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null);
        editText.setText("");
    }
}
