// Stands in for RongCloud's sticker library (io.rong.sticker.message.StickerMessage, "RC:StkMsg"): a
// sticker sent into a conversation. Nothing registers or sends it here, so only its Parcel form
// builds one.
package io.rong.sticker.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:StkMsg", flag = MessageTag.ISCOUNTED)
public class StickerMessage extends MessageContent {
    private String packageId;
    private String stickerId;
    private String digest;
    private int width;
    private int height;

    public StickerMessage(Parcel in) {
        packageId = ParcelUtils.readFromParcel(in);
        stickerId = ParcelUtils.readFromParcel(in);
        digest = ParcelUtils.readFromParcel(in);
        width = ParcelUtils.readIntFromParcel(in);
        height = ParcelUtils.readIntFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    public String getPackageId() { return packageId; }

    public String getStickerId() { return stickerId; }

    public String getDigest() { return digest; }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("packageId", packageId);
            o.put("stickerId", stickerId);
            o.put("digest", digest);
            o.put("width", width);
            o.put("height", height);
            if (getExtra() != null) o.put("extra", getExtra());
            if (getJSONUserInfo() != null) o.put("user", getJSONUserInfo());
        } catch (JSONException ignored) {
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, packageId);
        ParcelUtils.writeToParcel(out, stickerId);
        ParcelUtils.writeToParcel(out, digest);
        ParcelUtils.writeToParcel(out, width);
        ParcelUtils.writeToParcel(out, height);
        ParcelUtils.writeToParcel(out, getExtra());
    }

    public static final Creator<StickerMessage> CREATOR = new Creator<StickerMessage>() {
        @Override
        public StickerMessage createFromParcel(Parcel source) { return new StickerMessage(source); }

        @Override
        public StickerMessage[] newArray(int size) { return new StickerMessage[size]; }
    };
}
