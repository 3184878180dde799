/*
 * Routes RenlatorSchedule97SystemMessage content to the shared schedule card. Both type checks
 * match only that class, and bindViewHolder delegates straight to the base provider, so the
 * expansion-based restyling done for the 94 cards is not applied here.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import io.rong.imkit.feature.glowemessage.BaseRenlatorScheduleMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Adds nothing to the base provider; only claims "Renlator:SysMsg_97" content for summaries and item
 * views.
 */
public class RenlatorSchedule97MessageItemProvider
        extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule97SystemMessage> {

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule97SystemMessage;
    }

    @Override
    public boolean isItemViewType(UiMessage uiMessage) {
        MessageContent content = uiMessage.getMessage().getContent();
        return content instanceof RenlatorSchedule97SystemMessage;
    }

    @Override
    public void bindViewHolder(
            ViewHolder holder,
            UiMessage data,
            int holderPosition,
            List<UiMessage> uiMessages,
            IViewProviderListener<UiMessage> listener) {
        // The card's layout and contents come from the base provider alone. Per-type adjustments,
        // as in the 94 provider, would follow this call.
        super.bindViewHolder(holder, data, holderPosition, uiMessages, listener);
    }
}
