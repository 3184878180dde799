// Stands in for the RongCloud IM SDK (io.rong.message.ReferenceMessage, "RC:ReferenceMsg"): a reply
// quoting another user's message; getEditSendText() is the reply's own text.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED)
public class ReferenceMessage extends MessageContent {
    private String editSendText;
    private String referMsgUserId;
    private String referMsgText;

    public ReferenceMessage(byte[] data) {
        JSONObject o = ContentJson.parse(data);
        editSendText = o.optString("content", null);
        referMsgUserId = o.optString("referMsgUserId", null);
        referMsgText = o.optString("referMsgText", null);
        ContentJson.readCommon(this, o);
    }

    public ReferenceMessage(Parcel in) {
        editSendText = ParcelUtils.readFromParcel(in);
        referMsgUserId = ParcelUtils.readFromParcel(in);
        referMsgText = ParcelUtils.readFromParcel(in);
        ContentJson.readCommon(this, in);
    }

    public String getEditSendText() { return editSendText; }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("content", editSendText);
            o.put("referMsgUserId", referMsgUserId);
            o.put("referMsgText", referMsgText);
        } catch (JSONException ignored) {
        }
        return ContentJson.bytes(this, o);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, editSendText);
        ParcelUtils.writeToParcel(out, referMsgUserId);
        ParcelUtils.writeToParcel(out, referMsgText);
        ContentJson.writeCommon(this, out);
    }

    public static final Creator<ReferenceMessage> CREATOR = new Creator<ReferenceMessage>() {
        @Override
        public ReferenceMessage createFromParcel(Parcel source) { return new ReferenceMessage(source); }

        @Override
        public ReferenceMessage[] newArray(int size) { return new ReferenceMessage[size]; }
    };
}
