/*
 * Binds RenlatorSchedule90SystemMessage items through the base provider alone. The two type checks
 * select this provider for the content, one for summaries and one for list items.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import io.rong.imkit.feature.glowemessage.BaseRenlatorScheduleMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Renders "Renlator:SysMsg_90" messages with only the base provider's layout, because no extra views
 * are changed.
 */
public class RenlatorSchedule90MessageItemProvider
        extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule90SystemMessage> {
    /**
     * False for null content.
     */
    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule90SystemMessage;
    }

    /**
     * Throws if data or its message is null; any non-matching content returns false.
     */
    @Override
    public boolean isItemViewType(UiMessage data) {
        return data.getMessage().getContent() instanceof RenlatorSchedule90SystemMessage;
    }

    @Override
    public void bindViewHolder(
            final ViewHolder holder,
            final UiMessage data,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {
        // This call is the whole binding; removing the override would behave the same.
        super.bindViewHolder(holder, data, position, list, listener);
    }
}
