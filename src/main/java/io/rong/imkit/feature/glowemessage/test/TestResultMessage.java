/*
 * Defines a custom chat message that carries a full test result record: identifiers, display texts
 * and styling, scores, question count and timing. encode() and the byte[] constructor convert it
 * to and from a UTF-8 JSON payload, and writeToParcel() and the Parcel constructor convert it to
 * and from an Android Parcel. Both pairs also carry the inherited extra, user info, mention info
 * and burn-after-read settings. The two Parcel methods share a fixed field order and the two JSON
 * methods share the same key names, so a field added on one side must be added to its partner as
 * well.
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
 * The tag value is the type key the SDK uses to route payloads to this class; the flags store the
 * message and count it toward unread totals.
 */
@MessageTag(value = "app:test_result", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public final class TestResultMessage extends MessageContent {
   /**
    * The five int fields default to 0 and travel as JSON numbers and as parcel ints. Only the
    * no-argument constructor sets the string fields to empty strings.
    */
   private int id;
   private String userId;
   private int examPagerId;
   private String alias;
   private String result;
   private String backgroundColor;
   private String backgroundImage;
   private String description;
   private String introduction;
   private String logo;
   private String name;
   private int passScore;
   private int questionCount;
   private String remark;
   private String source;
   private int suggestTime;
   private String title;
   private int totalScore;
   private String worth;
   private String updateTime;

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final void setUserId(String userId) {
      this.userId = userId;
   }

   public int getExamPagerId() {
      return this.examPagerId;
   }

   public void setExamPagerId(int examPagerId) {
      this.examPagerId = examPagerId;
   }

   public final String getAlias() {
      return this.alias;
   }

   public final void setAlias(String alias) {
      this.alias = alias;
   }

   public String getUpdateTime() {
      return this.updateTime;
   }

   public void setUpdateTime(String updateTime) {
      this.updateTime = updateTime;
   }

   public final String getResult() {
      return this.result;
   }

   public final void setResult(String result) {
      this.result = result;
   }

   public final String getBackgroundColor() {
      return this.backgroundColor;
   }

   public final void setBackgroundColor(String backgroundColor) {
      this.backgroundColor = backgroundColor;
   }

   public final String getBackgroundImage() {
      return this.backgroundImage;
   }

   public final void setBackgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getIntroduction() {
      return this.introduction;
   }

   public final void setIntroduction(String introduction) {
      this.introduction = introduction;
   }

   public final String getLogo() {
      return this.logo;
   }

   public final void setLogo(String logo) {
      this.logo = logo;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final int getPassScore() {
      return this.passScore;
   }

   public final void setPassScore(int passScore) {
      this.passScore = passScore;
   }

   public final int getQuestionCount() {
      return this.questionCount;
   }

   public final void setQuestionCount(int questionCount) {
      this.questionCount = questionCount;
   }

   public final String getRemark() {
      return this.remark;
   }

   public final void setRemark(String remark) {
      this.remark = remark;
   }

   public final String getSource() {
      return this.source;
   }

   public final void setSource(String source) {
      this.source = source;
   }

   public final int getSuggestTime() {
      return this.suggestTime;
   }

   public final void setSuggestTime(int suggestTime) {
      this.suggestTime = suggestTime;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final int getTotalScore() {
      return this.totalScore;
   }

   public final void setTotalScore(int totalScore) {
      this.totalScore = totalScore;
   }

   public final String getWorth() {
      return this.worth;
   }

   public final void setWorth(String worth) {
      this.worth = worth;
   }

   /**
    * Writes in a fixed order that the Parcel constructor reads back one for one: extra, then the
    * twenty own fields in declaration order, then user info, mention info, the burn flag as 1 or
    * 0, and the burn time.
    */
   public void writeToParcel(Parcel dest, int flags) {
      ParcelUtils.writeToParcel(dest, getExtra());
      // Ints and strings go through different ParcelUtils overloads, so the reader must call
      // readIntFromParcel at exactly these positions.
      ParcelUtils.writeToParcel(dest, this.id);
      ParcelUtils.writeToParcel(dest, this.userId);
      ParcelUtils.writeToParcel(dest, this.examPagerId);
      ParcelUtils.writeToParcel(dest, this.alias);
      ParcelUtils.writeToParcel(dest, this.result);
      ParcelUtils.writeToParcel(dest, this.backgroundColor);
      ParcelUtils.writeToParcel(dest, this.backgroundImage);
      ParcelUtils.writeToParcel(dest, this.description);
      ParcelUtils.writeToParcel(dest, this.introduction);
      ParcelUtils.writeToParcel(dest, this.logo);
      ParcelUtils.writeToParcel(dest, this.name);
      ParcelUtils.writeToParcel(dest, this.passScore);
      ParcelUtils.writeToParcel(dest, this.questionCount);
      ParcelUtils.writeToParcel(dest, this.remark);
      ParcelUtils.writeToParcel(dest, this.source);
      ParcelUtils.writeToParcel(dest, this.suggestTime);
      ParcelUtils.writeToParcel(dest, this.title);
      ParcelUtils.writeToParcel(dest, this.totalScore);
      ParcelUtils.writeToParcel(dest, this.worth);
      ParcelUtils.writeToParcel(dest, this.updateTime);
      ParcelUtils.writeToParcel(dest, getUserInfo());
      ParcelUtils.writeToParcel(dest, getMentionedInfo());
      ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
      ParcelUtils.writeToParcel(dest, getDestructTime());
   }

   /**
    * Writes every own field under a key equal to its name, and the ints are always present.
    * org.json removes a string field that is put as null, so a field the byte[] constructor left
    * unset is omitted again when the message is re-encoded.
    */
   public byte[] encode() {
      JSONObject jsonObj = new JSONObject();

      try {
         jsonObj.put("id", this.id);
         jsonObj.put("userId", this.userId);
         jsonObj.put("examPagerId", this.examPagerId);
         jsonObj.put("alias", this.alias);
         jsonObj.put("result", this.result);
         jsonObj.put("backgroundColor", this.backgroundColor);
         jsonObj.put("backgroundImage", this.backgroundImage);
         jsonObj.put("description", this.description);
         jsonObj.put("introduction", this.introduction);
         jsonObj.put("logo", this.logo);
         jsonObj.put("name", this.name);
         jsonObj.put("passScore", this.passScore);
         jsonObj.put("questionCount", this.questionCount);
         jsonObj.put("remark", this.remark);
         jsonObj.put("source", this.source);
         jsonObj.put("suggestTime", this.suggestTime);
         jsonObj.put("title", this.title);
         jsonObj.put("totalScore", this.totalScore);
         jsonObj.put("worth", this.worth);
         jsonObj.put("updateTime", this.updateTime);
         // A null or empty extra is left out, so decoding that payload leaves extra at its
         // default.
         if (!TextUtils.isEmpty(getExtra())) {
            jsonObj.put("extra", getExtra());
         }

         if (getJSONUserInfo() != null) {
            jsonObj.putOpt("user", getJSONUserInfo());
         }

         if (getJsonMentionInfo() != null) {
            jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
         }

         // The burn settings are written unconditionally, unlike extra, user and mentionedInfo.
         jsonObj.put("isBurnAfterRead", isDestruct());
         jsonObj.put("burnDuration", getDestructTime());
      } catch (JSONException e) {
         RLog.e("TestResultMessage", "JSONException " + e.getMessage());
      }

      // If a put threw partway through, the keys added before it are still encoded.
      try {
         return jsonObj.toString().getBytes("UTF-8");
      } catch (UnsupportedEncodingException e) {
         RLog.e("TextMessage", "UnsupportedEncodingException ", e);
         return null;
      }
   }

   /**
    * Sets every string field to an empty string, so a message built this way encodes each string
    * key with "" instead of dropping it; the ints start at 0.
    */
   public TestResultMessage() {
      this.userId = "";
      this.alias = "";
      this.result = "";
      this.backgroundColor = "";
      this.backgroundImage = "";
      this.description = "";
      this.introduction = "";
      this.logo = "";
      this.name = "";
      this.remark = "";
      this.source = "";
      this.title = "";
      this.worth = "";
      this.updateTime = "";
   }

   /**
    * Reads in the same order writeToParcel writes, position by position. For example, examPagerId
    * is the third value after extra and is read as an int; reading it with the string reader would
    * misalign every value after it.
    */
   public TestResultMessage(Parcel in) {

      setExtra(ParcelUtils.readFromParcel(in));
      this.id = ParcelUtils.readIntFromParcel(in);
      this.userId = ParcelUtils.readFromParcel(in);
      this.examPagerId = ParcelUtils.readIntFromParcel(in);
      this.alias = ParcelUtils.readFromParcel(in);
      this.result = ParcelUtils.readFromParcel(in);
      this.backgroundColor = ParcelUtils.readFromParcel(in);
      this.backgroundImage = ParcelUtils.readFromParcel(in);
      this.description = ParcelUtils.readFromParcel(in);
      this.introduction = ParcelUtils.readFromParcel(in);
      this.logo = ParcelUtils.readFromParcel(in);
      this.name = ParcelUtils.readFromParcel(in);
      this.passScore = ParcelUtils.readIntFromParcel(in);
      this.questionCount = ParcelUtils.readIntFromParcel(in);
      this.remark = ParcelUtils.readFromParcel(in);
      this.source = ParcelUtils.readFromParcel(in);
      this.suggestTime = ParcelUtils.readIntFromParcel(in);
      this.title = ParcelUtils.readFromParcel(in);
      this.totalScore = ParcelUtils.readIntFromParcel(in);
      this.worth = ParcelUtils.readFromParcel(in);
      this.updateTime = ParcelUtils.readFromParcel(in);

      setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
      setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
      // The flag was written as 1 or 0, so only 1 restores true.
      setDestruct(ParcelUtils.readIntFromParcel(in) == 1 ? true : false);
      setDestructTime(ParcelUtils.readLongFromParcel(in));
   }

   /**
    * Decodes the payload that encode() produces. This constructor does not run the no-argument
    * one, so a string key missing from the JSON leaves its field null, not empty, and a missing
    * int stays 0. A payload of 40960 bytes or more is logged but still parsed.
    */
   public TestResultMessage(byte[] data) {

      String jsonString = null;
      try {
         if (data.length >= (1024 * 40)) {
            RLog.e("TestResultMessage", "TestResultMessage length is larger than 40KB, length :" + data.length);
         }
         jsonString = new String(data, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         RLog.e("TestResultMessage", "UnsupportedEncodingException ", e);
      }

      // If the bytes could not be turned into a string, construction stops here and every field
      // keeps its default.
      if (jsonString == null) {
         RLog.e("TestResultMessage", "jsonStr is null ");
         return;
      }

      // Keys are read in order inside one try block. If a step throws, for example because user or
      // mentionedInfo is not a JSON object or isBurnAfterRead is not a boolean, the fields read so
      // far are kept and all later ones are skipped.
      try {
         JSONObject jsonObj = new JSONObject(jsonString);

         // optInt converts numbers and numeric strings, so "12" gives 12 and 12.9 gives 12. A
         // value it cannot convert gives 0 instead of throwing.
         if (jsonObj.has("id"))
            id = jsonObj.optInt("id");

         if (jsonObj.has("userId"))
            userId = jsonObj.optString("userId");

         if (jsonObj.has("examPagerId"))
            examPagerId = jsonObj.optInt("examPagerId");

         if (jsonObj.has("alias"))
            alias = jsonObj.optString("alias");

         if (jsonObj.has("result"))
            result = jsonObj.optString("result");

         if (jsonObj.has("backgroundColor"))
            backgroundColor = jsonObj.optString("backgroundColor");

         if (jsonObj.has("backgroundImage"))
            backgroundImage = jsonObj.optString("backgroundImage");

         if (jsonObj.has("description"))
            description = jsonObj.optString("description");

         if (jsonObj.has("introduction"))
            introduction = jsonObj.optString("introduction");

         if (jsonObj.has("logo"))
            logo = jsonObj.optString("logo");

         if (jsonObj.has("name"))
            name = jsonObj.optString("name");

         if (jsonObj.has("passScore"))
            passScore = jsonObj.optInt("passScore");

         if (jsonObj.has("questionCount"))
            questionCount = jsonObj.optInt("questionCount");

         if (jsonObj.has("remark"))
            remark = jsonObj.optString("remark");

         if (jsonObj.has("source"))
            source = jsonObj.optString("source");

         if (jsonObj.has("suggestTime"))
            suggestTime = jsonObj.optInt("suggestTime");

         if (jsonObj.has("title"))
            title = jsonObj.optString("title");

         if (jsonObj.has("totalScore"))
            totalScore = jsonObj.optInt("totalScore");

         if (jsonObj.has("worth"))
            worth = jsonObj.optString("worth");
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

         // getLong also accepts a numeric string, but a non-numeric value throws and is caught
         // below.
         if (jsonObj.has("burnDuration"))
            setDestructTime(jsonObj.getLong("burnDuration"));

      } catch (JSONException e) {
         RLog.e("TestResultMessage", "JSONException " + e.getMessage());
      }
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Builds instances through the Parcel constructor, so it depends on that constructor's read
    * order.
    */
   public static final Creator<TestResultMessage> CREATOR = new Creator<TestResultMessage>() {

      @Override
      public TestResultMessage createFromParcel(Parcel source) {
         return new TestResultMessage(source);
      }

      @Override
      public TestResultMessage[] newArray(int size) {
         return new TestResultMessage[size];
      }
   };
}
