/*
 * Claims RenlatorSchedule102SystemMessage content for the base schedule provider through two type
 * checks. One tests bare content, for summaries, and the other tests the content wrapped in a
 * UiMessage, for list items. Binding is the base class's, followed by a log line.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import io.rong.common.RLog;
import io.rong.imkit.feature.glowemessage.BaseRenlatorScheduleMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Renders messages tagged "Renlator:SysMsg_102". It adds only a debug log to the base provider's
 * binding, so the layout and content come entirely from the base class.
 */
public class RenlatorSchedule102MessageItemProvider
        extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule102SystemMessage> {


    public static final String TAG = RenlatorSchedule102MessageItemProvider.class.getSimpleName();

    /**
     * instanceof is false for null and for any other content type.
     */
    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule102SystemMessage;
    }

    /**
     * Throws if data or its message is null.
     */
    @Override
    public boolean isItemViewType(UiMessage data) {
        return data.getMessage().getContent() instanceof RenlatorSchedule102SystemMessage;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The base binding runs first, so the log follows a finished bind.
        super.bindViewHolder(holder, data, position, list, listener);
        RLog.d(TAG, "RenlatorSchedule102SystemMessage bindViewHolder");
    }

}
