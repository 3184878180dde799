/*
 * Fills the bottom hint of RenlatorSchedule87SystemMessage items after the base binding, first
 * from the content and then from the "bottomHint" entry when the UiMessage carries a non-empty
 * expansion. Any non-empty expansion also hides tv_operate.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

import io.rong.common.RLog;
import io.rong.imkit.R;
import io.rong.imkit.feature.glowemessage.BaseRenlatorScheduleMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Renders "Renlator:SysMsg_87" messages. The bottom hint is always shown, and an expansion entry can
 * replace its text after delivery.
 */
public class RenlatorSchedule87MessageItemProvider extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule87SystemMessage> {

    public static final String TAG = RenlatorSchedule87MessageItemProvider.class.getSimpleName();

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule87SystemMessage;
    }

    @Override
    public boolean isItemViewType(UiMessage data) {
        return data.getMessage().getContent() instanceof RenlatorSchedule87SystemMessage;
    }

    /**
     * Unlike the other providers shown here, this one overrides showSummaryWithName to false.
     */
    @Override
    public boolean showSummaryWithName() {
        return false;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindViewHolder(holder, data, position, list, listener);
        RLog.d(TAG, "RenlatorSchedule87SystemMessage bindViewHolder");
        // Made visible on every bind, whatever state the view was in before.
        holder.setVisible(R.id.tv_bottom_title, true);
        RenlatorSchedule87SystemMessage content = (RenlatorSchedule87SystemMessage) data.getMessage().getContent();
        TextView tvBottomHint = holder.getView(R.id.tv_bottom_title);
        tvBottomHint.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Html.fromHtml parses the hint as HTML, so tags in it style the text rather than print.
        tvBottomHint.setText(Html.fromHtml(content.getBottomHint()));
        // Expansion values win over content: {"bottomHint": "<b>Done</b>"} hides tv_operate and
        // shows Done, while {"other": "x"} hides tv_operate but keeps the content hint. With no
        // expansion, tv_operate is not touched here.
        if (data.getExpansion() != null && !data.getExpansion().isEmpty()) {
            holder.setVisible(R.id.tv_operate, false);
             if(data.getExpansion().containsKey("bottomHint")) {
                 String bottomHint = data.getExpansion().get("bottomHint");
                 tvBottomHint.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                 tvBottomHint.setText(Html.fromHtml(bottomHint));
             }
        }
    }

}
