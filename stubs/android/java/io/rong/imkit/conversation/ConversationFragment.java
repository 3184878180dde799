// Stands in for the RongCloud IMKit (io.rong.imkit.conversation.ConversationFragment, as modified for
// this app): the conversation page. Its target comes from the arguments or the activity's intent
// extras "targetId" and "ConversationType" (a type name, any case). It shows the conversation's
// stored messages in a RecyclerView (mList) through the registered item providers
// (RongConfigCenter.conversationConfig()), new sent and received ones as they arrive; taps and
// long-presses go to the ConversationClickListener, long-press actions from
// MessageItemLongClickActionManager are offered in a dialog; below is the input (mRongExtension).
// Members marked [fork] are the modified kit's.
package io.rong.imkit.conversation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.rong.common.RLog;
import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.event.uievent.MessageOpenEvent;
import io.rong.imkit.event.uievent.PageEvent;
import io.rong.imkit.event.uievent.QuickMessageCopyEvent;
import io.rong.imkit.event.uievent.ShowLongClickDialogEvent;
import io.rong.imkit.event.uievent.ShowTipDialogEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ConversationFragment extends Fragment {
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType;
    protected MessageViewModel mMessageViewModel;
    protected RecyclerView mList;
    protected RongExtension mRongExtension;
    /** [fork] the "start a session" bar shown instead of the input. */
    protected TextView tvLaunchChat;
    /** [fork] the area above the messages that showNotificationView fills. */
    protected ViewGroup notificationContainer;
    /** [fork] the last long-pressed message view. */
    protected View longClickView;
    /** [fork] the last message a card click was made on. */
    protected Message message;

    private View rcLoadingView;
    private TextView rcLoadingText;
    private RcMessageAdapter rcAdapter;

    public ConversationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        mList = root.findViewById(R.id.rc_message_list);
        notificationContainer = root.findViewById(R.id.rc_notification_container);
        tvLaunchChat = root.findViewById(R.id.rc_launch_chat);
        mRongExtension = root.findViewById(R.id.rc_extension);
        rcLoadingView = root.findViewById(R.id.rc_loading);
        rcLoadingText = root.findViewById(R.id.rc_loading_text);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rcResolveTarget();
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mMessageViewModel.bindConversation(mConversationType, mTargetId);

        // This stub shows every message the view model gives in one plain RecyclerView, unlike
        // IMKit's fragment, which loads older history on pull-down and shows a bar counting new
        // messages while scrolled up.
        LinearLayoutManager lm = new LinearLayoutManager(requireContext());
        lm.setStackFromEnd(true);
        mList.setLayoutManager(lm);
        rcAdapter = new RcMessageAdapter();
        mList.setAdapter(rcAdapter);
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), list -> {
            int before = rcAdapter.getItemCount();
            rcAdapter.setData(list);
            if (list != null && list.size() > before) mList.scrollToPosition(list.size() - 1);
        });
        mMessageViewModel.getPageEventLiveData().observe(getViewLifecycleOwner(), this::rcOnPageEvent);

        mRongExtension.bindToConversation(this, mConversationType, mTargetId);
        LiveEventBus.get(QuickMessageCopyEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event != null && event.messageContent != null) {
                mRongExtension.getInputEditText().setText(event.messageContent);
                mRongExtension.getInputEditText().setSelection(event.messageContent.length());
            }
        });
        mMessageViewModel.executePageEvent(new MessageOpenEvent());
    }

    private void rcResolveTarget() {
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        String id = args == null ? null : args.getString(RouteUtils.TARGET_ID);
        if (id == null && intent != null) id = intent.getStringExtra(RouteUtils.TARGET_ID);
        String type = args == null ? null : args.getString(RouteUtils.CONVERSATION_TYPE);
        if (type == null && intent != null) type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        mTargetId = id == null ? "" : id;
        mConversationType = Conversation.ConversationType.GROUP;
        if (!TextUtils.isEmpty(type)) {
            try {
                mConversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                RLog.e("ConversationFragment", "unknown ConversationType " + type);
            }
        }
    }

    private void rcOnPageEvent(PageEvent event) {
        Context context = getContext();
        if (context == null || event == null) return;
        if (event instanceof ShowTipDialogEvent) {
            ShowTipDialogEvent tip = (ShowTipDialogEvent) event;
            new AlertDialog.Builder(context).setTitle(tip.getTitle()).setMessage(tip.getMessage())
                    .setPositiveButton(android.R.string.ok, null).show();
        } else if (event instanceof ShowLongClickDialogEvent) {
            final ShowLongClickDialogEvent e = (ShowLongClickDialogEvent) event;
            final Map<String, MessageItemLongClickAction> byTitle = new LinkedHashMap<>();
            for (MessageItemLongClickAction a : e.getActions()) {
                String title = a.getTitle(context);
                if (!byTitle.containsKey(title)) byTitle.put(title, a);
            }
            final List<String> titles = new ArrayList<>(byTitle.keySet());
            new AlertDialog.Builder(context)
                    .setItems(titles.toArray(new String[0]), (d, which) ->
                            byTitle.get(titles.get(which)).onMessageItemLongClick(context, e.getUiMessage()))
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMessageViewModel != null) mMessageViewModel.setForeground(true);
    }

    @Override
    public void onPause() {
        if (mMessageViewModel != null) mMessageViewModel.setForeground(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** Closes an open plugin/emoticon board; true if back was consumed. */
    public boolean onBackPressed() {
        return mRongExtension != null && mRongExtension.collapseBoards();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mRongExtension == null || !mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** [fork] Starts a video chat; the app's fragments override it (VideoPlugin/CreateSchedulePlugin call it). */
    public void launchVideoChat() {
        RLog.d("ConversationFragment", "launchVideoChat not handled");
    }

    /** [fork] Joins a running video call (the server's video card): opens the call screen's route with the event id as "data". */
    public void joinVideoRoom(String eventId, String callId) {
        ARouter.getInstance().build("/visitor/videochatactivity")
                .withString("data", eventId)
                .withString("callId", callId)
                .navigation();
    }

    public void showNotificationView(View view) {
        if (view == null || notificationContainer == null) return;
        if (view.getParent() != notificationContainer) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            notificationContainer.addView(view);
        }
        notificationContainer.setVisibility(View.VISIBLE);
    }

    public void hideNotificationView(View view) {
        if (view == null || notificationContainer == null) return;
        notificationContainer.removeView(view);
        if (notificationContainer.getChildCount() == 0) notificationContainer.setVisibility(View.GONE);
    }

    /** [fork] Removes every notification view. */
    public void hideNotificationView() {
        if (notificationContainer == null) return;
        notificationContainer.removeAllViews();
        notificationContainer.setVisibility(View.GONE);
    }

    /** [fork] */
    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String msg) {
        if (rcLoadingView == null) return;
        rcLoadingText.setText(msg);
        rcLoadingText.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        rcLoadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (rcLoadingView != null) rcLoadingView.setVisibility(View.GONE);
    }

    // ------------------------------------------------------------------ list

    private final IViewProviderListener<UiMessage> rcProviderListener = new IViewProviderListener<UiMessage>() {
        @Override
        public void onViewClick(int clickType, UiMessage data) {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            View v = rcViewOf(data);
            if (l != null && getContext() != null && v != null) l.onMessageClick(getContext(), v, data.getMessage());
            mMessageViewModel.onViewClick(clickType, data);
        }

        @Override
        public boolean onViewLongClick(int clickType, UiMessage data) {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            View v = rcViewOf(data);
            longClickView = v;
            if (l != null && getContext() != null && v != null && l.onMessageLongClick(getContext(), v, data.getMessage())) {
                return true;
            }
            return mMessageViewModel.onViewLongClick(clickType, data);
        }
    };

    private View rcViewOf(UiMessage data) {
        int index = rcAdapter.indexOf(data);
        RecyclerView.ViewHolder h = index < 0 ? null : mList.findViewHolderForAdapterPosition(index);
        return h == null ? mList : h.itemView;
    }

    private class RcMessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<UiMessage> data = new ArrayList<>();
        private final List<IMessageProvider<?>> types = new ArrayList<>();

        void setData(List<UiMessage> list) {
            data.clear();
            if (list != null) data.addAll(list);
            notifyDataSetChanged();
        }

        int indexOf(UiMessage m) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) == m || data.get(i).getMessageId() == m.getMessageId()) return i;
            }
            return -1;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public int getItemViewType(int position) {
            IMessageProvider<?> p = RongConfigCenter.conversationConfig().getMessageProvider(data.get(position));
            int t = types.indexOf(p);
            if (t < 0) {
                types.add(p);
                t = types.size() - 1;
            }
            return t;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return types.get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final UiMessage ui = data.get(position);
            types.get(holder.getItemViewType()).bindViewHolder(holder, ui, position, data, rcProviderListener);
            holder.itemView.setOnLongClickListener(v -> rcProviderListener.onViewLongClick(MessageViewModel.CONTENT_LONG_CLICK, ui));
        }
    }
}
