// Stands in for the RongCloud IM SDK (io.rong.imlib.model.MessageContent): the base of every
// message type. A type is named by its @MessageTag and travels as the bytes of encode(); the
// receiver rebuilds it with the type's public (byte[]) constructor.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private boolean destruct;
    private long destructTime;
    private String extra;

    protected MessageContent() {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo info) { this.userInfo = info; }

    public MentionedInfo getMentionedInfo() { return mentionedInfo; }

    public void setMentionedInfo(MentionedInfo info) { this.mentionedInfo = info; }

    public boolean isDestruct() { return destruct; }

    public void setDestruct(boolean destruct) { this.destruct = destruct; }

    public long getDestructTime() { return destructTime; }

    public void setDestructTime(long destructTime) { this.destructTime = destructTime; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    @Override
    public int describeContents() { return 0; }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject o = new JSONObject();
        try {
            o.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) o.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) o.put("portrait", userInfo.getPortraitUri().toString());
            if (!TextUtils.isEmpty(userInfo.getExtra())) o.put("extra", userInfo.getExtra());
        } catch (JSONException ignored) {
        }
        return o;
    }

    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) {
            return null;
        }
        JSONObject o = new JSONObject();
        try {
            o.put("type", mentionedInfo.getType().getValue());
            if (mentionedInfo.getMentionedUserIdList() != null) {
                o.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
            }
            if (mentionedInfo.getMentionedContent() != null) o.put("mentionedContent", mentionedInfo.getMentionedContent());
        } catch (JSONException ignored) {
        }
        return o;
    }

    public UserInfo parseJsonToUserInfo(JSONObject o) {
        if (o == null) return null;
        String id = o.optString("id", null);
        if (TextUtils.isEmpty(id)) return null;
        String portrait = o.optString("portrait", null);
        UserInfo info = new UserInfo(id, o.optString("name", null), TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
        info.setExtra(o.optString("extra", null));
        return info;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject o) {
        if (o == null) return null;
        MentionedInfo.MentionedType type = MentionedInfo.MentionedType.valueOf(o.optInt("type", 0));
        List<String> ids = new ArrayList<>();
        JSONArray arr = o.optJSONArray("userIdList");
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) ids.add(arr.optString(i));
        }
        return new MentionedInfo(type, ids, o.optString("mentionedContent", null));
    }
}
