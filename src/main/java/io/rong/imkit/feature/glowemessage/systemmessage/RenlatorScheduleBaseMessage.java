/*
 * Holds the payload of the schedule system messages and converts it between a UTF-8 JSON byte
 * array (the byte[] constructor and encode) and an Android Parcel (the Parcel constructor and
 * writeToParcel). Nine top-level payload fields are stored as received. The four calendar fields
 * are not carried separately; parseContentJson pulls them out of the content string, and both
 * constructors call it once content is set. Extra, user info, mentions and the burn-after-read
 * settings go through the inherited MessageContent setters.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RenlatorScheduleBaseMessage extends MessageContent {
    public static final String TAG = "RenlatorScheduleBaseMessage";
    private String cygnusId = "";
    private String messageType = "";
    private String title = "";
    private String bottomHint = "";
    private String subTitle = "";
    private String type = "";
    private String mainButtonsText = "";
    private int layout = 0;
    private String content = "";
    /**
     * These four fields are derived from content and are never written by encode or writeToParcel.
     * Values set through their setters are lost once the message is encoded.
     */
    private String calendarEventTime = "";
    private String calendarEventTitle = "";
    private String eventId = "";

    private int eventType = 0;

    public RenlatorScheduleBaseMessage(byte[] data) {
        String jsonStr = null;
        try {
            // The 40 * 1024 (40960) byte check only logs; the data is still decoded whatever its
            // size.
            if (data.length >= 40 * 1024) {
                RLog.e(
                        TAG,
                        "RenlatorSystem79Message length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        // A JSONException stops parsing at the failing step: fields assigned earlier keep their
        // parsed values and later ones keep their defaults. For example, a "user" value that is
        // not an object makes getJSONObject throw, which leaves mentions and burn settings unset.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The has() guards keep the defaults when a key is absent. optString returns the
            // string form of a present value, so a numeric cygnusId of 42 becomes "42".
            if (jsonObject.has("cygnusId")) {
                cygnusId = jsonObject.optString("cygnusId");
            }
            if (jsonObject.has("messageType")) {
                messageType = jsonObject.optString("messageType");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
            }
            if (jsonObject.has("bottomHint")) {
                bottomHint = jsonObject.optString("bottomHint");
            }
            if (jsonObject.has("subTitle")) {
                subTitle = jsonObject.optString("subTitle");
            }
            if (jsonObject.has("type")) {
                type = jsonObject.optString("type");
            }
            if (jsonObject.has("mainButtonsText")) {
                mainButtonsText = jsonObject.optString("mainButtonsText");
            }
            if (jsonObject.has("layout")) {
                // optInt coerces numeric strings, so "layout": "2" gives 2, and a value that
                // cannot be read as a number gives 0.
                layout = jsonObject.optInt("layout");
            }
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }

            // This call comes after content is assigned, so the calendar fields reflect this
            // payload. A content that is not a JSON object is logged inside parseContentJson and
            // does not abort the rest of this constructor.
            parseContentJson();

            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(
                        parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }

            if (jsonObject.has("isBurnAfterRead")) {
                setDestruct(jsonObject.getBoolean("isBurnAfterRead"));
            }
            if (jsonObject.has("burnDuration")) {
                setDestructTime(jsonObject.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Read order must match writeToParcel exactly: nine payload fields, extra, user, mention,
     * destruct flag, destruct time.
     */
    public RenlatorScheduleBaseMessage(Parcel in) {
        cygnusId = ParcelUtils.readFromParcel(in);
        messageType = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        bottomHint = ParcelUtils.readFromParcel(in);
        subTitle = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        mainButtonsText = ParcelUtils.readFromParcel(in);
        // layout is read with the int reader to match the int written by writeToParcel. Reading it
        // with the string reader would misalign every later field.
        layout = ParcelUtils.readIntFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));

        // The calendar fields are absent from the parcel, so they are rebuilt from content here,
        // as in the JSON path.
        parseContentJson();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));

        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    // Extracts the calendar event fields nested inside the content JSON string
    private void parseContentJson() {
        // new JSONObject("") throws, so an empty content leaves the four calendar fields at their
        // defaults and logs the error. With a content of {"eventType":"3"}, optInt gives eventType
        // 3.
        try {
            JSONObject contentObj = new JSONObject(content);
            if (contentObj.has("calendarEventTime")) {
                calendarEventTime = contentObj.optString("calendarEventTime");
            }
            if (contentObj.has("calendarEventTitle")) {
                calendarEventTitle = contentObj.optString("calendarEventTitle");
            }
            if (contentObj.has("eventId")) {
                eventId = contentObj.optString("eventId");
            }
            if (contentObj.has("eventType")) {
                eventType = contentObj.optInt("eventType");
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // The nine payload fields are written unconditionally, so a re-encoded message carries
        // those keys even when the original lacked them. Extra, user and mentionedInfo are added
        // only when present.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("cygnusId", cygnusId);
            jsonObject.put("messageType", messageType);
            jsonObject.put("title", title);
            jsonObject.put("bottomHint", bottomHint);
            jsonObject.put("subTitle", subTitle);
            jsonObject.put("type", type);
            jsonObject.put("mainButtonsText", mainButtonsText);
            jsonObject.put("layout", layout);
            jsonObject.put("content", content);

            // TextUtils.isEmpty treats null and "" alike, so an empty extra is left out rather
            // than written as "".
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObject.put("extra", getExtra());
            }

            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            // The burn settings are always written, so a receiver gets explicit values even for
            // ordinary messages.
            jsonObject.put("isBurnAfterRead", isDestruct());
            jsonObject.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // This line is reached only when UTF-8 encoding fails, and callers then get null instead
        // of bytes.
        return null;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the contract the Parcel constructor reads back. A field added here
        // must be inserted at the same position there.
        ParcelUtils.writeToParcel(out, cygnusId);
        ParcelUtils.writeToParcel(out, messageType);
        ParcelUtils.writeToParcel(out, title);
        ParcelUtils.writeToParcel(out, bottomHint);
        ParcelUtils.writeToParcel(out, subTitle);
        ParcelUtils.writeToParcel(out, type);
        ParcelUtils.writeToParcel(out, mainButtonsText);
        ParcelUtils.writeToParcel(out, layout);
        ParcelUtils.writeToParcel(out, content);
        ParcelUtils.writeToParcel(out, getExtra());

        ParcelUtils.writeToParcel(out, getUserInfo());

        ParcelUtils.writeToParcel(out, getMentionedInfo());

        // The flag is sent as the int 1 or 0, matching the == 1 test on read.
        ParcelUtils.writeToParcel(out, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(out, getDestructTime());
    }

    /**
     * This creator builds a plain base instance; each subclass declares its own creator so
     * parceled messages come back as the right type.
     */
    public static final Parcelable.Creator<RenlatorScheduleBaseMessage> CREATOR =
            new Parcelable.Creator<RenlatorScheduleBaseMessage>() {
                @Override
                public RenlatorScheduleBaseMessage createFromParcel(Parcel source) {
                    return new RenlatorScheduleBaseMessage(source);
                }

                @Override
                public RenlatorScheduleBaseMessage[] newArray(int size) {
                    return new RenlatorScheduleBaseMessage[size];
                }
            };

    public String getCygnusId() {
        return cygnusId;
    }

    public void setCygnusId(String cygnusId) {
        this.cygnusId = cygnusId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBottomHint() {
        return bottomHint;
    }

    public void setBottomHint(String bottomHint) {
        this.bottomHint = bottomHint;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMainButtonsText() {
        return mainButtonsText;
    }

    public void setMainButtonsText(String mainButtonsText) {
        this.mainButtonsText = mainButtonsText;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCalendarEventTime() {
        return calendarEventTime;
    }

    public void setCalendarEventTime(String calendarEventTime) {
        this.calendarEventTime = calendarEventTime;
    }

    public String getCalendarEventTitle() {
        return calendarEventTitle;
    }

    public void setCalendarEventTitle(String calendarEventTitle) {
        this.calendarEventTitle = calendarEventTitle;
    }

    public String getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
