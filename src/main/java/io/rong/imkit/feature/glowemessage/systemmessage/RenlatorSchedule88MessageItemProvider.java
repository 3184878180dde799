/*
 * Binds RenlatorSchedule88SystemMessage items in one of two states after the base binding. Without
 * an expansion, the content supplies the hint and button text, and the button forwards clicks to
 * the conversation config's schedule click listener. With a non-empty expansion, only the
 * "bottomHint" and "mainButtonsText" keys that are present are applied, and no click listener is
 * set in that branch.
 */
package io.rong.imkit.feature.glowemessage.systemmessage;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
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
 * Renders "Renlator:SysMsg_88" messages. A non-empty expansion switches from the original layout
 * (normal hint plus clickable button) to the state in the expansion, where each key is applied
 * only if present.
 */
public class RenlatorSchedule88MessageItemProvider extends BaseRenlatorScheduleMessageItemProvider<RenlatorSchedule88SystemMessage> {

    public static final String TAG = RenlatorSchedule88MessageItemProvider.class.getSimpleName();

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return messageContent instanceof RenlatorSchedule88SystemMessage;
    }

    @Override
    public boolean isItemViewType(UiMessage data) {
        return data.getMessage().getContent() instanceof RenlatorSchedule88SystemMessage;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindViewHolder(holder, data, position, list, listener);
        // The cast relies on isItemViewType having matched this content type.
        RenlatorSchedule88SystemMessage content = (RenlatorSchedule88SystemMessage) data.getMessage().getContent();
        // For example, {"mainButtonsText": ""} hides tv_operate and leaves the hint as it was,
        // while {"bottomHint": "Accepted"} alone shows Accepted in bold and leaves the button's
        // visibility unchanged.
        if (data.getExpansion() != null && !data.getExpansion().isEmpty()) {
            if(data.getExpansion().containsKey("bottomHint")) {
                String bottomHint = data.getExpansion().get("bottomHint");
                TextView tvBottomTitle = holder.getView(R.id.tv_bottom_title);
                tvBottomTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                tvBottomTitle.setText(Html.fromHtml(bottomHint));
                holder.setVisible(R.id.tv_bottom_title, true);
            }

            if(data.getExpansion().containsKey("mainButtonsText")) {
                String mainButtonsText = data.getExpansion().get("mainButtonsText");
                // TextUtils.isEmpty treats both null and "" as empty, so either hides the button.
                if (TextUtils.isEmpty(mainButtonsText)) {
                    holder.setVisible(R.id.tv_operate, false);
                } else {
                    holder.setVisible(R.id.tv_operate, true);
                    holder.setText(R.id.tv_operate, mainButtonsText);
                }
            }
        } else {
            TextView tvBottomTitle = holder.getView(R.id.tv_bottom_title);
            tvBottomTitle.setText(Html.fromHtml(content.getBottomHint()));
            holder.setVisible(R.id.tv_bottom_title, true);

            // Color and normal weight are set explicitly because the expansion branch sets bold on
            // this same view id and never resets it.
            tvBottomTitle.setTextColor(ContextCompat.getColor(holder.getContext(), com.ralrato.base.style.R.color.color5c));
            tvBottomTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

            holder.setVisible(R.id.tv_operate, true);
            holder.setText(R.id.tv_operate, content.getMainButtonsText());
            // holder and data are final so this listener can capture them.
            holder.setOnClickListener(R.id.tv_operate, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the context, clicked view, message and tv_operate id to the
                    // configured listener, then reports the click to the analytics tracker.
                    RongConfigCenter.conversationConfig().getJQSystemMessageClickListener().OnJQScheduleSystemMessageClick(holder.getContext(), view, data.getMessage(), R.id.tv_operate);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
