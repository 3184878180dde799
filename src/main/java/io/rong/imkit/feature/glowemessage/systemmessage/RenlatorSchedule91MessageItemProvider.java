/*
 * Binds RenlatorSchedule91SystemMessage items after the base binding by switching between two
 * states on the UiMessage expansion. The button-only state shows the content's button text, wired
 * to the conversation config's schedule click listener. The expansion state removes the button and
 * shows any "bottomHint" as HTML.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
 * Renders "Renlator:SysMsg_91" messages. With no expansion, the button is shown and the hint hidden.
 * A non-empty expansion hides the button and may show a grey bold hint.
 */
public class RenlatorSchedule91MessageItemProvider extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule91SystemMessage> {
    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule91SystemMessage;
    }

    @Override
    public boolean isItemViewType(UiMessage data) {
        return data.getMessage().getContent() instanceof RenlatorSchedule91SystemMessage;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindViewHolder(holder, data, position, list, listener);

        // The cast relies on isItemViewType having matched this type.
        RenlatorSchedule91SystemMessage content = (RenlatorSchedule91SystemMessage) data.getMessage().getContent();
        if (data.getExpansion() != null && !data.getExpansion().isEmpty()) {
            // Hidden even when the expansion has no "bottomHint", so {"other": "x"} leaves no
            // button and the hint's visibility as it was.
            holder.setVisible(R.id.tv_operate, false);
            if(data.getExpansion().containsKey("bottomHint")) {
                String bottomHint = data.getExpansion().get("bottomHint");
                TextView tvBottomTitle = holder.getView(R.id.tv_bottom_title);
                tvBottomTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                // Visibility is restored here because the no-expansion branch sets this view GONE,
                // and a rebound view may still carry that.
                tvBottomTitle.setVisibility(View.VISIBLE);
                tvBottomTitle.setTextColor(ContextCompat.getColor(holder.getContext(), com.ralrato.base.style.R.color.color99));
                tvBottomTitle.setText(Html.fromHtml(bottomHint));
                holder.setVisible(R.id.tv_bottom_title, true);
            }
        } else {
             // GONE rather than invisible, so the hint takes no space while only the button shows.
             holder.getView(R.id.tv_bottom_title).setVisibility(View.GONE);
            holder.setVisible(R.id.tv_operate, true);
            holder.setText(R.id.tv_operate, content.getMainButtonsText());
            // The listener captures the final holder and data to reach the context and message at
            // click time.
            holder.setOnClickListener(R.id.tv_operate, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the context, view, message and tv_operate id to the configured click
                    // listener, then reports the click to the analytics tracker.
                    RongConfigCenter.conversationConfig().getJQSystemMessageClickListener().OnJQScheduleSystemMessageClick(holder.getContext(), view, data.getMessage(), R.id.tv_operate);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
