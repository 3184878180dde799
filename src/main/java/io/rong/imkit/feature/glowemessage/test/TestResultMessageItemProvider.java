/*
 * Renders a test-result message as a custom conversation list item showing a logo, a name, a
 * completion time and a result parsed from a JSON string. isMessageViewType selects this provider
 * for TestResultMessage contents, onCreateMessageContentViewHolder inflates the item layout, and
 * bindMessageContentViewHolder fills it for each row. getSummarySpannable supplies the one-line
 * summary text.
 */
package io.rong.imkit.feature.glowemessage.test;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.renlator.base.tools.util.DateUtil;

import com.ralrato.baselib.utils.GlideUtil;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestResultMessageItemProvider extends BaseMessageItemProvider<TestResultMessage> {

   @Override
   protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
      View view = LayoutInflater.from(group.getContext()).inflate(R.layout.app_test_result_message_item, group, false);

      return new ViewHolder(group.getContext(), view);
   }

   @Override
   protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TestResultMessage messageContent, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
      // The display flags are set on the shared mConfig at every bind: no content bubble, no read
      // state and no horizontal centering, with the warning and the time shown.
      mConfig.showContentBubble = false;
      mConfig.centerInHorizontal = false;
      mConfig.showReadState = false;
      mConfig.showWarning = true;
      mConfig.showTime = true;
      mConfig.isCustomMsg = false;

      ImageView ivIcon = holder.getView(R.id.iv_icon);
      GlideUtil.loadImage(holder.getContext(), messageContent.getLogo(), ivIcon);
      holder.setText(R.id.tv_name, messageContent.getName());
      // updateTime is reformatted to a year-month-day hour:minute pattern, and a fixed completion
      // label is appended.
      holder.setText(R.id.tv_time, DateUtil.translateFormat(messageContent.getUpdateTime(), "yyyy年MM月dd日 HH:mm") + " 完成测评");
      // Both fields are cleared first, so an empty result skips parsing and leaves them blank.
      holder.setText(R.id.tv_result, "");
      holder.setText(R.id.tv_suggest, "");
      if (!TextUtils.isEmpty(messageContent.getResult())) {
         try {
            // If the "结果简述" key is missing, getString throws before either text is set, so both
            // stay blank. If only "结果说明" is missing, the result line is shown and the suggestion
            // stays blank. Unparsable JSON also leaves both blank.
            JSONObject jsonObject = new JSONObject(messageContent.getResult());
            holder.setText(R.id.tv_result, "测评结果为「" + jsonObject.getString("结果简述") + "」");
            holder.setText(R.id.tv_suggest, jsonObject.getString("结果说明"));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   protected boolean onItemClick(ViewHolder holder, TestResultMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

      return false;
   }

   @Override
   protected boolean isMessageViewType(MessageContent messageContent) {
      return messageContent instanceof TestResultMessage;
   }

   @Override
   public Spannable getSummarySpannable(Context context, TestResultMessage message) {
      // The summary is the name followed by a fixed suffix; for example, name "A" gives "A测评结果".
      return new SpannableString(message.getName() + "测评结果");
   }
}
