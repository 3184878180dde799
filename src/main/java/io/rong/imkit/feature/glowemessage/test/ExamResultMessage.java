/*
 * Defines a custom chat message that carries five strings for one exam result entry and converts
 * in two ways: to and from a UTF-8 JSON payload, and to and from an Android Parcel. encode() and
 * the byte[] constructor form a pair that uses the same key names. writeToParcel() and the Parcel
 * constructor form a pair that must read and write in the same order. Both pairs also carry the
 * inherited extra, user info, mention info and burn-after-read settings.
 */
package io.rong.imkit.feature.glowemessage.test;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type key the SDK uses to route incoming payloads to this class; the flags
 * store the message and count it toward unread totals.
 */
@MessageTag(value = "app:exam_result", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ExamResultMessage extends MessageContent {
   private String id;
   private String name;
   private String alias;
   private String logo;
   private String updateTime;


    /**
     * Reads in exactly the order writeToParcel writes: extra, the five fields, user info, mention
     * info, the burn flag as an int, then the burn time as a long. Reordering one side without the
     * other shifts every later read onto the wrong value.
     */
    public ExamResultMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        this.id = ParcelUtils.readFromParcel(in);
        this.name = ParcelUtils.readFromParcel(in);
        this.alias = ParcelUtils.readFromParcel(in);
        this.logo = ParcelUtils.readFromParcel(in);
        this.updateTime = ParcelUtils.readFromParcel(in);

          setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // The flag travels as an int, so 1 restores true and any other value, such as 0, restores
        // false.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public ExamResultMessage(String id, String name, String alias, String logo, String updateTime) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.logo = logo;
        this.updateTime = updateTime;
    }

    /**
     * Decodes the payload that encode() produces. A payload of 40 × 1024 = 40960 bytes or more is
     * only logged and is still parsed. A key missing from the JSON leaves its field null.
     */
    public ExamResultMessage(byte[] data) {
        String jsonString = null;
        try {
            if (data.length >= (1024 * 40)) {
                RLog.e("TestResultMessage", "TestResultMessage length is larger than 40KB, length :" + data.length);
            }
            jsonString = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TestResultMessage", "UnsupportedEncodingException ", e);
        }

        if (jsonString == null) {
            RLog.e("TestResultMessage", "jsonStr is null ");
            return;
        }

        // Keys are read in order inside one try block. If a step throws, for example because user
        // is not a JSON object, the fields already read are kept and every later step is skipped.
        try {
            JSONObject jsonObj = new JSONObject(jsonString);

            if (jsonObj.has("id"))
                id = jsonObj.optString("id");

            if (jsonObj.has("name"))
                name = jsonObj.optString("name");

            if (jsonObj.has("alias"))
                alias = jsonObj.optString("alias");

            if (jsonObj.has("logo"))
                logo = jsonObj.optString("logo");

            if (jsonObj.has("updateTime"))
                updateTime = jsonObj.optString("updateTime");

            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            if (jsonObj.has("isBurnAfterRead"))
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));

            if (jsonObj.has("burnDuration"))
                setDestructTime(jsonObj.getLong("burnDuration"));

        } catch (JSONException e) {
            RLog.e("TestResultMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * Uses the same keys the byte[] constructor reads. org.json removes a key that is put with a
     * null value, so null fields are left out. extra is added only when it is non-empty, while the
     * burn flag and duration are always written.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("id", id);
            jsonObj.put("name", name);
            jsonObj.put("alias", alias);
            jsonObj.put("alias", alias);
            jsonObj.put("logo", logo);
            jsonObj.put("updateTime", updateTime);
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());

        } catch (JSONException e) {
            RLog.e("TestResultMessage", "JSONException " + e.getMessage());
        }

        // If a put threw partway through, the keys added before it are still encoded.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, this.id);
        ParcelUtils.writeToParcel(dest, this.name);
        ParcelUtils.writeToParcel(dest, this.alias);
        ParcelUtils.writeToParcel(dest, this.logo);
        ParcelUtils.writeToParcel(dest, this.updateTime);

        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android recreate instances through the Parcel constructor and allocate typed arrays.
     */
    public static final Creator<ExamResultMessage> CREATOR = new Creator<ExamResultMessage>() {

        @Override
        public ExamResultMessage createFromParcel(Parcel source) {
            return new ExamResultMessage(source);
        }

        @Override
        public ExamResultMessage[] newArray(int size) {
            return new ExamResultMessage[size];
        }
    };
}
