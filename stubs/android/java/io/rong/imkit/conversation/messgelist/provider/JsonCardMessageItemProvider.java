// Stands in for the modified RongCloud IMKit's system-card provider: a TextMessage whose text is
// the app's JSON card (com.ralrato.baselib.model.TextJsonMessage / JsonMessageModel) is shown as a
// card with its title, subtitle, content and button; tapping the button calls the config's
// JQSystemMessageClickListener.OnJQCustemMessageClick(context, view, message, model, view id).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrato.baselib.model.JsonMessageModel;
import com.ralrato.baselib.model.TextJsonMessage;

import io.rong.imkit.R;
import io.rong.imkit.config.JQSystemMessageClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class JsonCardMessageItemProvider implements IMessageProvider<TextMessage> {

    /** The card model of a text, or null when the text is no JSON card. */
    public static JsonMessageModel cardOf(MessageContent content) {
        if (!(content instanceof TextMessage)) return null;
        String text = ((TextMessage) content).getContent();
        if (text == null) return null;
        try {
            return TextJsonMessage.INSTANCE.getTextJsonMessage(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_json_card, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item != null && item.getMessage() != null && cardOf(item.getMessage().getContent()) != null;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        final JsonMessageModel model = cardOf(uiMessage.getMessage().getContent());
        if (model == null) return;
        setOrHide(holder, R.id.rc_card_title, model.getTitle());
        setOrHide(holder, R.id.rc_card_subtitle, model.getSubTitle());
        setOrHide(holder, R.id.rc_card_content, model.getContent());
        String button = model.getBtnText();
        if (TextUtils.isEmpty(button) && model.getBtnType() != 0) button = "查看详情";
        setOrHide(holder, R.id.rc_card_button, button);
        holder.setOnClickListener(R.id.rc_card_button, v -> {
            JQSystemMessageClickListener l = RongConfigCenter.conversationConfig().getJQSystemMessageClickListener();
            if (l != null) l.OnJQCustemMessageClick(holder.getContext(), v, uiMessage.getMessage(), model, v.getId());
        });
    }

    private static void setOrHide(ViewHolder holder, int id, String text) {
        holder.setVisible(id, !TextUtils.isEmpty(text));
        holder.setText(id, text == null ? "" : text);
    }

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return cardOf(messageContent) != null;
    }

    @Override
    public boolean showSummaryWithName() {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage textMessage) {
        JsonMessageModel model = cardOf(textMessage);
        String s = model == null ? textMessage.getContent()
                : !TextUtils.isEmpty(model.getTitle()) ? model.getTitle() : model.getContent();
        return new SpannableString(s == null ? "" : s);
    }
}
