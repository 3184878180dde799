// Stands in for the RongCloud IM SDK (io.rong.message.RecallCommandMessage, "RC:RcCmd"): the
// command recalling a message (by its uid); isDelete() asks to delete it locally too.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:RcCmd", flag = MessageTag.NONE)
public class RecallCommandMessage extends MessageContent {
    private String messageUId;
    private boolean delete;

    public RecallCommandMessage(byte[] data) {
        JSONObject o = ContentJson.parse(data);
        messageUId = o.optString("messageUId", null);
        delete = o.optBoolean("isDelete", false);
        ContentJson.readCommon(this, o);
    }

    public RecallCommandMessage(Parcel in) {
        messageUId = ParcelUtils.readFromParcel(in);
        delete = ParcelUtils.readIntFromParcel(in) == 1;
        ContentJson.readCommon(this, in);
    }

    public boolean isDelete() { return delete; }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("messageUId", messageUId);
            o.put("isDelete", delete);
        } catch (JSONException ignored) {
        }
        return ContentJson.bytes(this, o);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, messageUId);
        ParcelUtils.writeToParcel(out, delete ? 1 : 0);
        ContentJson.writeCommon(this, out);
    }

    public static final Creator<RecallCommandMessage> CREATOR = new Creator<RecallCommandMessage>() {
        @Override
        public RecallCommandMessage createFromParcel(Parcel source) { return new RecallCommandMessage(source); }

        @Override
        public RecallCommandMessage[] newArray(int size) { return new RecallCommandMessage[size]; }
    };
}
