/*
 * Binds RenlatorSchedule93SystemMessage items after the base binding with a three-way choice on
 * the UiMessage expansion and the content's button text. A non-empty expansion hides tv_operate
 * and may show its "bottomHint" in bold HTML. Otherwise the button shows only for non-empty text
 * and then forwards clicks to the conversation config's schedule click listener. No branch fills
 * the hint from the content.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.feature.glowemessage.BaseRenlatorScheduleMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Renders "Renlator:SysMsg_93" messages. The button appears only when there is no expansion and the
 * content has non-empty button text.
 */
public class RenlatorSchedule93MessageItemProvider extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule93SystemMessage> {

    public static final String TAG = RenlatorSchedule93MessageItemProvider.class.getSimpleName();

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule93SystemMessage;
    }

    @Override
    public boolean isItemViewType(UiMessage data) {
        return data.getMessage().getContent() instanceof RenlatorSchedule93SystemMessage;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindViewHolder(holder, data, position, list, listener);
        // The cast relies on isItemViewType having matched this type.
        RenlatorSchedule93SystemMessage content = (RenlatorSchedule93SystemMessage) data.getMessage().getContent();
        // For example, with no expansion and button text "", the bind falls through to the last
        // branch and hides tv_operate; with text "View", the button shows View and is clickable.
        if (data.getExpansion() != null && !data.getExpansion().isEmpty()) {
            holder.setVisible(R.id.tv_operate, false);
            if(data.getExpansion().containsKey("bottomHint")) {
                String bottomHint = data.getExpansion().get("bottomHint");
                TextView tvBottomTitle = holder.getView(R.id.tv_bottom_title);
                // Visibility is set both directly and through the holder; either call makes the
                // hint visible.
                tvBottomTitle.setVisibility(View.VISIBLE);
                tvBottomTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                tvBottomTitle.setText(Html.fromHtml(bottomHint));
                holder.setVisible(R.id.tv_bottom_title, true);
            }
        } else if (!TextUtils.isEmpty(content.getMainButtonsText())) {
            holder.setVisible(R.id.tv_operate, true);
            holder.setText(R.id.tv_operate, content.getMainButtonsText());
            holder.setOnClickListener(R.id.tv_operate, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the context, clicked view, message and tv_operate id to the
                    // configured listener, then reports the click to the analytics tracker.
                    RongConfigCenter.conversationConfig().getJQSystemMessageClickListener().OnJQScheduleSystemMessageClick(holder.getContext(), view, data.getMessage(), R.id.tv_operate);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // Also covers null text, since TextUtils.isEmpty is true for null.
            holder.setVisible(R.id.tv_operate, false);
        }
        
    }
}
