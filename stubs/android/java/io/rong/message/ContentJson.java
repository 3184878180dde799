// Stands in for the RongCloud IM SDK: shared JSON/Parcel helpers of the io.rong.message contents
// (the common fields user, mentionedInfo, extra, burn-after-read travel with every message).
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

final class ContentJson {
    static JSONObject parse(byte[] data) {
        if (data == null) return new JSONObject();
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static byte[] bytes(MessageContent c, JSONObject o) {
        try {
            if (c.getExtra() != null) o.put("extra", c.getExtra());
            if (c.getJSONUserInfo() != null) o.put("user", c.getJSONUserInfo());
            if (c.getJsonMentionInfo() != null) o.put("mentionedInfo", c.getJsonMentionInfo());
            if (c.isDestruct()) {
                o.put("isBurnAfterRead", true);
                o.put("burnDuration", c.getDestructTime());
            }
        } catch (JSONException ignored) {
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    static void readCommon(MessageContent c, JSONObject o) {
        if (o.has("extra")) c.setExtra(o.optString("extra"));
        if (o.optJSONObject("user") != null) c.setUserInfo(c.parseJsonToUserInfo(o.optJSONObject("user")));
        if (o.optJSONObject("mentionedInfo") != null) c.setMentionedInfo(c.parseJsonToMentionInfo(o.optJSONObject("mentionedInfo")));
        c.setDestruct(o.optBoolean("isBurnAfterRead", false));
        c.setDestructTime(o.optLong("burnDuration", 0));
    }

    static void writeCommon(MessageContent c, Parcel out) {
        ParcelUtils.writeToParcel(out, c.getExtra());
        ParcelUtils.writeToParcel(out, c.getUserInfo());
        ParcelUtils.writeToParcel(out, c.getMentionedInfo());
        ParcelUtils.writeToParcel(out, c.isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(out, c.getDestructTime());
    }

    static void readCommon(MessageContent c, Parcel in) {
        c.setExtra(ParcelUtils.readFromParcel(in));
        c.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        c.setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        c.setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        c.setDestructTime(ParcelUtils.readLongFromParcel(in));
    }
}
