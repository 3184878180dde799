/*
 * Message content type for a link card, tagged as counted and persisted, that travels as JSON
 * holding content, title, subtitle, background image, button text and a payload string. The
 * byte-array constructor decodes received JSON, the Parcel constructor restores the same six
 * fields in write order, and both then call parseContentJson to derive goalPath from the JSON
 * inside payload. goalPath is never serialized itself; it is rebuilt from payload on each decode.
 * encode produces the JSON that is sent out.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

//系统消息 包含的字段：内容和链接地址
@MessageTag(value = "Renlator:SysMsg_1001", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorLink1001SystemMessage extends MessageContent {
    private static final String TAG = "GloweLink1001SystemMessage";

    private String content;//内容
    private String title;//标题
    private String subTitle;//副标题
    private String background;//内容图
    private String mainButtonsText;//按钮文字

    /**
     * Raw JSON text kept as a string; for example a payload of {"goalPath":"home"} yields goalPath
     * "home".
     */
    private String payload;//对应的数据
    /**
     * Derived field, not encoded or parceled; it stays null when payload is absent, lacks the key,
     * or is not valid JSON.
     */
    private String goalPath;//解析的链接


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getMainButtonsText() {
        return mainButtonsText;
    }

    public void setMainButtonsText(String mainButtonsText) {
        this.mainButtonsText = mainButtonsText;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getGoalPath() {
        return goalPath;
    }

    public void setGoalPath(String goalPath) {
        this.goalPath = goalPath;
    }

    /**
     * 将消息字段序列化为 JSON 数据
     *
     * @return
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Android's JSONObject.put drops the key when the value is null, so unset fields are
            // omitted and the decoder's has() checks leave them null on the other side.
            jsonObj.put("content", content);
            jsonObj.put("title", title);
            jsonObj.put("subTitle", subTitle);
            jsonObj.put("background", background);
            jsonObj.put("mainButtonsText", mainButtonsText);
            jsonObj.put("payload", payload);

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // null is returned only if the UTF-8 conversion fails, after logging.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly, since Parcel
        // fields are positional.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, subTitle);
        ParcelUtils.writeToParcel(dest, background);
        ParcelUtils.writeToParcel(dest, mainButtonsText);
        ParcelUtils.writeToParcel(dest, payload);

    }

    protected RenlatorLink1001SystemMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        subTitle = ParcelUtils.readFromParcel(in);
        background = ParcelUtils.readFromParcel(in);
        mainButtonsText = ParcelUtils.readFromParcel(in);
        payload = ParcelUtils.readFromParcel(in);
        // Recomputes goalPath because writeToParcel does not carry it.
        parseContentJson();
    }

    //从 payload 中解析跳转链接
    private void parseContentJson() {
        // A null payload leaves goalPath untouched; malformed payload JSON is logged and also
        // leaves it unchanged.
        if (payload == null) return;
        try {
            JSONObject contentJson = new JSONObject(payload);

            if (contentJson.has("goalPath")) {
                goalPath = contentJson.optString("goalPath");
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Lets the platform rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<RenlatorLink1001SystemMessage> CREATOR = new Parcelable.Creator<RenlatorLink1001SystemMessage>() {
        @Override
        public RenlatorLink1001SystemMessage createFromParcel(Parcel source) {
            return new RenlatorLink1001SystemMessage(source);
        }

        @Override
        public RenlatorLink1001SystemMessage[] newArray(int size) {
            return new RenlatorLink1001SystemMessage[size];
        }
    };

    //从消息数据解析
    public RenlatorLink1001SystemMessage(byte[] data) {
        String jsonStr = null;
        try {
            // 40960 bytes is 40 KB; oversize data is only logged and decoding continues.
            if(data.length >= 40960) {
                RLog.e(TAG, "RenlatorLink1001SystemMessage length is larger than 40KB, length :"+data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // jsonStr stays null only when UTF-8 decoding threw.
        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject contentJson = new JSONObject(jsonStr);

            // Each field is set only when its key exists, so missing keys keep their default of
            // null; optString turns a number or boolean value into its text form.
            if (contentJson.has("title")) {
                title = contentJson.optString("title");
            }
            if (contentJson.has("subTitle")) {
                subTitle = contentJson.optString("subTitle");
            }

            if (contentJson.has("content")) {
                content = contentJson.optString("content");
            }
            if (contentJson.has("mainButtonsText")) {
                mainButtonsText = contentJson.optString("mainButtonsText");
            }

            if (contentJson.has("background")) {
                background = contentJson.optString("background");
            }

            if (contentJson.has("payload")) {
                payload = contentJson.optString("payload");
            }

            // Runs after payload is read so goalPath reflects it; its own catch means a bad
            // payload does not stop the common fields below.
            parseContentJson();

            //以下为通用字段
            if (contentJson.has("user")) {
                // getJSONObject, getBoolean and getLong throw on a wrong type, which jumps to the
                // catch and skips the remaining common fields.
                setUserInfo(parseJsonToUserInfo(contentJson.getJSONObject("user")));
            }
            if (contentJson.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(contentJson.getJSONObject("mentionedInfo")));
            }
            if (contentJson.has("isBurnAfterRead")) {
                setDestruct(contentJson.getBoolean("isBurnAfterRead"));
            }
            if (contentJson.has("burnDuration")) {
                setDestructTime(contentJson.getLong("burnDuration"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }
}
