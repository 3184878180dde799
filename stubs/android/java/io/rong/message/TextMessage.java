// Stands in for the RongCloud IM SDK (io.rong.message.TextMessage, "RC:TxtMsg"): a text message.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage(String content) {
        this.content = content;
    }

    public TextMessage(byte[] data) {
        JSONObject o = ContentJson.parse(data);
        content = o.optString("content", null);
        ContentJson.readCommon(this, o);
    }

    public TextMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        ContentJson.readCommon(this, in);
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() { return content; }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("content", content == null ? "" : content);
        } catch (JSONException ignored) {
        }
        return ContentJson.bytes(this, o);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, content);
        ContentJson.writeCommon(this, out);
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) { return new TextMessage(source); }

        @Override
        public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };

    @Override
    public String toString() {
        return "TextMessage{" + content + "}";
    }
}
