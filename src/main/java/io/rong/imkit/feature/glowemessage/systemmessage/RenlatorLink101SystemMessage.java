/*
 * Message content type for a help link, tagged as counted and persisted, holding a title and a
 * URL. obtain builds an outgoing instance through the private no-argument constructor, and encode
 * writes both fields as UTF-8 JSON. The byte-array constructor reads them back from received data,
 * while writeToParcel and the Parcel constructor carry them across process boundaries in a fixed
 * order.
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

//系统消息 包含的字段：标题和链接地址
@MessageTag(value = "Renlator:SysMsg_101", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RenlatorLink101SystemMessage extends MessageContent {
    private static final String TAG = "GloweLink101SystemMessage";

    private String helpUrl;//链接
    private String helpTitle;

    private RenlatorLink101SystemMessage() {

    }

    /**
     * Sets the fields directly, so either argument may be null; a null field is then omitted by
     * encode.
     */
    public static RenlatorLink101SystemMessage obtain(String helpTitle, String helpUrl) {
        RenlatorLink101SystemMessage userGroupNoticeMessage = new RenlatorLink101SystemMessage();
        userGroupNoticeMessage.helpTitle = helpTitle;
        userGroupNoticeMessage.helpUrl = helpUrl;
        return userGroupNoticeMessage;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public void setHelpTitle(String helpTitle) {
        this.helpTitle = helpTitle;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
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
            // A null title or URL removes its key from the JSON, so the decoder's has() checks
            // leave that field null.
            jsonObj.put("helpTitle", helpTitle);
            jsonObj.put("helpUrl", helpUrl);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Reached only after the UTF-8 conversion threw and was logged.
        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // helpTitle is written first and helpUrl second; the Parcel constructor must read them in
        // that same order.
        ParcelUtils.writeToParcel(dest, helpTitle);
        ParcelUtils.writeToParcel(dest, helpUrl);
    }

    public RenlatorLink101SystemMessage(Parcel in) {
        helpTitle = ParcelUtils.readFromParcel(in);
        helpUrl = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<RenlatorLink101SystemMessage> CREATOR = new Parcelable.Creator<RenlatorLink101SystemMessage>() {
        @Override
        public RenlatorLink101SystemMessage createFromParcel(Parcel source) {
            return new RenlatorLink101SystemMessage(source);
        }

        @Override
        public RenlatorLink101SystemMessage[] newArray(int size) {
            return new RenlatorLink101SystemMessage[size];
        }
    };

    //从消息数据解析
    public RenlatorLink101SystemMessage(byte[] data) {
        String jsonStr = null;
        try {
            // 40960 bytes is 40 KB; larger data is logged but still decoded.
            if(data.length >= 40960) {
                RLog.e(TAG, "RenlatorSystem79Message length is larger than 40KB, length :"+data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Null only if UTF-8 decoding failed, which leaves both fields null.
        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject contentJson = new JSONObject(jsonStr);
            // Missing keys leave their fields null, and invalid JSON is logged and leaves both
            // unset; only the two help fields are read.
            if (contentJson.has("helpTitle")) {
                helpTitle = contentJson.optString("helpTitle");
            }
            if (contentJson.has("helpUrl")) {
                helpUrl = contentJson.optString("helpUrl");
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }
}
