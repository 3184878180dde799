/*
 * Binds chat cards whose content is a RenlatorSchedule94SystemMessage. The two type checks claim
 * that content for summaries and item views. bindViewHolder lets the base provider fill the card
 * first, then restyles the bottom title from the UiMessage expansion map. With no expansion, the
 * card shows the payload's bottom hint in a fixed color. With an expansion, the operate view is
 * hidden and an expansion "bottomHint" entry, if present, replaces the title text.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.rong.imkit.R;
import io.rong.imkit.feature.glowemessage.BaseRenlatorScheduleMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Renders "Renlator:SysMsg_94" cards; unlike the 95–97 providers it adjusts the bottom title
 * depending on the UI message expansion.
 */
public class RenlatorSchedule94MessageItemProvider
        extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule94SystemMessage> {

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule94SystemMessage;
    }

    @Override
    public boolean isItemViewType(UiMessage uiMessage) {
        MessageContent content = uiMessage.getMessage().getContent();
        return content instanceof RenlatorSchedule94SystemMessage;
    }

    @Override
    public void bindViewHolder(
            ViewHolder holder,
            UiMessage data,
            int holderPosition,
            List<UiMessage> uiMessages,
            IViewProviderListener<UiMessage> listener) {
        // The base bind runs first so the changes below apply to views it has already filled; in
        // the other order the base bind could overwrite them.
        super.bindViewHolder(holder, data, holderPosition, uiMessages, listener);

        RenlatorSchedule94SystemMessage message =
                (RenlatorSchedule94SystemMessage) data.getMessage().getContent();

        // A null map and an empty map both take the payload path. For example, an expansion of
        // {"bottomHint": "<b>Done</b>"} goes to the else branch and shows "Done".
        if (data.getExpansion() == null || data.getExpansion().isEmpty()) {
            TextView bottomTitleTv = holder.getView(R.id.tv_bottom_title);
            bottomTitleTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            bottomTitleTv.setTextColor(
                    ContextCompat.getColor(
                            holder.getContext(), com.ralrato.base.style.R.color.color99));
            // The hint is parsed as HTML, so tags in the payload's bottomHint become styling
            // rather than literal characters.
            bottomTitleTv.setText(Html.fromHtml(message.getBottomHint()));
        } else {
            // Expanded messages hide the operate button and may override the bottom hint
            holder.setVisible(R.id.tv_operate, false);
            // Without this key the bottom title keeps whatever the base bind set. This branch sets
            // no color, so the view keeps the color it already had.
            if (data.getExpansion().containsKey("bottomHint")) {
                String bottomHint = data.getExpansion().get("bottomHint");
                TextView bottomTitleTv = holder.getView(R.id.tv_bottom_title);
                bottomTitleTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                bottomTitleTv.setText(Html.fromHtml(bottomHint));
                holder.setVisible(R.id.tv_bottom_title, true);
            }
        }
    }
}
