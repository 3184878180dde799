/*
 * Renders exam result messages in the conversation list. It inflates the item layout, then on each
 * bind fills in the logo, name, alias and update time, and sends taps on the detail area to the
 * click listener held by the conversation config. It also supplies the one-line summary text and
 * claims only ExamResultMessage content.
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

import com.ralrato.baselib.utils.GlideUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ExamResultMessageItemProvider extends BaseMessageItemProvider<ExamResultMessage> {


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_test_result_message_item_v2, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final ExamResultMessage testResultMessage, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // These display flags are set again on every bind: no content bubble, not centered
        // horizontally, no read state, with warning and time shown.
        mConfig.showContentBubble = false;
        mConfig.centerInHorizontal = false;
        mConfig.showReadState = false;
        mConfig.showWarning = true;
        mConfig.showTime = true;
        mConfig.isCustomMsg = false;

        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        // The image load is skipped when the logo is null or empty.
        if (!TextUtils.isEmpty(testResultMessage.getLogo())) {
            GlideUtil.loadImage(holder.getContext(), testResultMessage.getLogo(), ivIcon);
        }

        holder.setText(R.id.tv_name, testResultMessage.getName());
        holder.setText(R.id.tv_alias, testResultMessage.getAlias());
        // The time row shows the raw update time string followed by a fixed label suffix.
        holder.setText(R.id.tv_time, testResultMessage.getUpdateTime() + " 测评结果");

        holder.setOnClickListener(R.id.linear_view_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the context, the clicked view, the message and the detail view's id to
                // the conversation config's listener, then records the click with the analytics
                // helper.
                RongConfigCenter.conversationConfig().getJQSystemMessageClickListener().OnJQExamResultSystemMessageClick(holder.getContext(), v, testResultMessage, R.id.linear_view_detail);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ExamResultMessage;

    }


    @Override
    public Spannable getSummarySpannable(Context context, ExamResultMessage message) {
        // The summary is the message name joined directly to a fixed label, with no separator.
        return new SpannableString(message.getName() + "测评结果");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ExamResultMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
