// Stands in for the RongCloud IM SDK (io.rong.message.CommandMessage, "RC:CmdMsg"): a command
// (name + data) for the app; not stored, not shown.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    public CommandMessage(byte[] bytes) {
        JSONObject o = ContentJson.parse(bytes);
        name = o.optString("name", null);
        data = o.optString("data", null);
        ContentJson.readCommon(this, o);
    }

    public CommandMessage(Parcel in) {
        name = ParcelUtils.readFromParcel(in);
        data = ParcelUtils.readFromParcel(in);
        ContentJson.readCommon(this, in);
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("name", name);
            o.put("data", data);
        } catch (JSONException ignored) {
        }
        return ContentJson.bytes(this, o);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, name);
        ParcelUtils.writeToParcel(out, data);
        ContentJson.writeCommon(this, out);
    }

    public static final Creator<CommandMessage> CREATOR = new Creator<CommandMessage>() {
        @Override
        public CommandMessage createFromParcel(Parcel source) { return new CommandMessage(source); }

        @Override
        public CommandMessage[] newArray(int size) { return new CommandMessage[size]; }
    };
}
