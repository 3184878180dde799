/*
 * Binds RenlatorSchedule92SystemMessage items after the base binding and writes a bold HTML hint
 * to tv_bottom_title in both states. A non-empty UiMessage expansion hides tv_operate and takes
 * the hint from its "bottomHint" key. Otherwise the content's hint is used, and tv_operate is not
 * touched here.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.feature.glowemessage.BaseRenlatorScheduleMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Renders "Renlator:SysMsg_92" messages. The bottom hint comes from the expansion when there is one,
 * and from the content otherwise. No click handler is attached.
 */
public class RenlatorSchedule92MessageItemProvider extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule92SystemMessage> {

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule92SystemMessage;
    }

    @Override
    public boolean isItemViewType(UiMessage data) {
        return data.getMessage().getContent() instanceof RenlatorSchedule92SystemMessage;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindViewHolder(holder, data, position, list, listener);
        // The cast relies on isItemViewType having matched this type.
        RenlatorSchedule92SystemMessage content = (RenlatorSchedule92SystemMessage) data.getMessage().getContent();
        if (data.getExpansion() != null && !data.getExpansion().isEmpty()) {
            // Hidden regardless of keys: {"other": "x"} hides the button and keeps whatever hint
            // text the view already held.
            holder.setVisible(R.id.tv_operate, false);
            if(data.getExpansion().containsKey("bottomHint")) {
                String bottomHint = data.getExpansion().get("bottomHint");
                TextView tvBottomTitle = holder.getView(R.id.tv_bottom_title);
                // Bold is reapplied on each path so both states render the hint the same way.
                tvBottomTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                tvBottomTitle.setText(Html.fromHtml(bottomHint));
                holder.setVisible(R.id.tv_bottom_title, true);
            }
        } else {
            // Visibility is set on each bind, so a view left hidden earlier shows the content hint
            // again.
            TextView tvBottomTitle = holder.getView(R.id.tv_bottom_title);
            tvBottomTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            holder.setVisible(R.id.tv_bottom_title, true);
            tvBottomTitle.setText(Html.fromHtml(content.getBottomHint()));
        }
    }
}
