// Stands in for the RongCloud IMKit (io.rong.imkit.config.ConversationConfig) as modified for this
// app: the conversation page's click listeners (with the fork's JQ card listeners), the message
// item providers (the app's, added with addMessageProvider, are asked first; then the kit's
// built-in ones for text, files and anything else) and the summaries made from them.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.FileMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.JsonCardMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationConfig {
    private ConversationClickListener conversationClickListener;
    private JQSystemMessageClickListener jqSystemMessageClickListener;
    private JQRiskReportMessageClickListener jqRiskReportMessageClickListener;
    private boolean loadRemoteHistoryMessage = true;
    private final List<IMessageProvider<?>> providers = new CopyOnWriteArrayList<>();
    /**
     * Only these four are built in here; IMKit's own list also renders image, voice and other kit
     * message types.
     */
    private final List<IMessageProvider<?>> builtIn = Arrays.asList(
            new JsonCardMessageItemProvider(), new TextMessageItemProvider(), new FileMessageItemProvider(), new DefaultMessageItemProvider());

    public ConversationClickListener getConversationClickListener() { return conversationClickListener; }

    public void setConversationClickListener(ConversationClickListener listener) { this.conversationClickListener = listener; }

    /** [fork] */
    public JQSystemMessageClickListener getJQSystemMessageClickListener() { return jqSystemMessageClickListener; }

    /** [fork] */
    public void setJQSystemMessageClickListener(JQSystemMessageClickListener listener) { this.jqSystemMessageClickListener = listener; }

    /** [fork] */
    public JQRiskReportMessageClickListener getJQRiskReportMessageClickListener() { return jqRiskReportMessageClickListener; }

    /** [fork] */
    public void setJQRiskReportMessageClickListener(JQRiskReportMessageClickListener listener) { this.jqRiskReportMessageClickListener = listener; }

    public boolean isLoadRemoteHistoryMessage() { return loadRemoteHistoryMessage; }

    public void setLoadRemoteHistoryMessage(boolean load) { this.loadRemoteHistoryMessage = load; }

    public void addMessageProvider(IMessageProvider<?> provider) {
        if (provider != null) providers.add(provider);
    }

    /** The app's providers in the order added, then the built-in ones (the last accepts any message). */
    public List<IMessageProvider<?>> getMessageListProvider() {
        List<IMessageProvider<?>> all = new ArrayList<>(providers);
        all.addAll(builtIn);
        return all;
    }

    public IMessageProvider<?> getMessageProvider(UiMessage message) {
        for (IMessageProvider<?> p : getMessageListProvider()) {
            if (p.isItemViewType(message)) return p;
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Spannable getMessageSummary(Context context, MessageContent content) {
        if (content == null) return new SpannableString("");
        for (IMessageProvider p : getMessageListProvider()) {
            if (p.isSummaryType(content)) {
                Spannable s = p.getSummarySpannable(context, content);
                return s == null ? new SpannableString("") : s;
            }
        }
        return new SpannableString("");
    }
}
