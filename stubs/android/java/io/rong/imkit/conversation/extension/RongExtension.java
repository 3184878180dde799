// Stands in for the RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtension): the
// conversation page's input: an EditText with a send button, an emoji toggle showing the config's
// first emoticon tab, and a "+" toggle showing the plugin board built from the registered extension
// config (RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId));
// a plugin tap calls its onClick(fragment, this, index).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.rong.common.RLog;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RongExtension extends LinearLayout {
    private EditText editText;
    private View sendButton;
    private View pluginToggle;
    private View emoticonToggle;
    private GridLayout pluginBoard;
    private FrameLayout emoticonBoard;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RongExtensionViewModel viewModel;
    private final List<IPluginModule> pluginModules = new ArrayList<>();

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout holds only text, emoji and plugin controls. IMKit's input also has a
        // voice-input toggle.
        LayoutInflater.from(context).inflate(R.layout.rc_extension, this, true);
        editText = findViewById(R.id.rc_edit_text);
        sendButton = findViewById(R.id.rc_send_button);
        pluginToggle = findViewById(R.id.rc_plugin_toggle);
        emoticonToggle = findViewById(R.id.rc_emoticon_toggle);
        pluginBoard = findViewById(R.id.rc_plugin_board);
        emoticonBoard = findViewById(R.id.rc_emoticon_board);
        sendButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onSendClick();
        });
        pluginToggle.setOnClickListener(v -> setPluginBoardShown(pluginBoard.getVisibility() != VISIBLE));
        emoticonToggle.setOnClickListener(v -> setEmoticonBoardShown(emoticonBoard.getVisibility() != VISIBLE));
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) collapseBoards();
        });
    }

    /** Attaches the input to a conversation page; builds the plugin board from the extension config. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        viewModel = new ViewModelProvider(fragment).get(RongExtensionViewModel.class);
        viewModel.setAttachedInfo(type, targetId, editText);
        buildPluginBoard();
    }

    private void buildPluginBoard() {
        pluginBoard.removeAllViews();
        pluginModules.clear();
        List<IPluginModule> list = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(conversationType, targetId);
        if (list != null) pluginModules.addAll(list);
        Context context = getContext();
        int width = RongUtils.getScreenWidth() / Math.max(1, pluginBoard.getColumnCount());
        for (int i = 0; i < pluginModules.size(); i++) {
            final int index = i;
            final IPluginModule plugin = pluginModules.get(i);
            View item = LayoutInflater.from(context).inflate(R.layout.rc_ext_plugin_item, pluginBoard, false);
            ImageView icon = item.findViewById(R.id.rc_plugin_icon);
            TextView title = item.findViewById(R.id.rc_plugin_title);
            Drawable d = null;
            try {
                d = plugin.obtainDrawable(context);
            } catch (RuntimeException e) {
                RLog.e("RongExtension", "plugin icon missing: " + plugin.getClass().getName());
            }
            icon.setImageDrawable(d);
            String t = null;
            try {
                t = plugin.obtainTitle(context);
            } catch (RuntimeException e) {
                RLog.e("RongExtension", "plugin title missing: " + plugin.getClass().getName());
            }
            title.setText(t);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = width;
            item.setLayoutParams(lp);
            item.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            pluginBoard.addView(item);
        }
    }

    public void setPluginBoardShown(boolean shown) {
        if (shown) emoticonBoard.setVisibility(GONE);
        pluginBoard.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setEmoticonBoardShown(boolean shown) {
        if (shown) {
            pluginBoard.setVisibility(GONE);
            if (emoticonBoard.getChildCount() == 0) {
                IEmoticonTab tab = firstEmoticonTab();
                if (tab != null) {
                    emoticonBoard.addView(tab.obtainTabPager(getContext(), emoticonBoard));
                    if (tab.getEditInfo() != null && fragment != null) {
                        tab.getEditInfo().observe(fragment.getViewLifecycleOwner(), text -> {
                            if (text == null) return;
                            if (EmojiTab.DELETE.equals(text)) {
                                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                            } else {
                                int at = Math.max(0, editText.getSelectionStart());
                                editText.getText().insert(at, text);
                            }
                        });
                    }
                }
            }
        }
        emoticonBoard.setVisibility(shown ? VISIBLE : GONE);
    }

    private IEmoticonTab firstEmoticonTab() {
        Map<String, List<IEmoticonTab>> tabs = RongExtensionManager.getInstance().getExtensionConfig().getEmoticonTabs(conversationType, targetId);
        if (tabs == null) return null;
        for (List<IEmoticonTab> l : tabs.values()) {
            if (l != null && !l.isEmpty()) return l.get(0);
        }
        return null;
    }

    /** Hides the plugin and emoticon boards; true if one was shown. */
    public boolean collapseBoards() {
        boolean shown = pluginBoard.getVisibility() == VISIBLE || emoticonBoard.getVisibility() == VISIBLE;
        pluginBoard.setVisibility(GONE);
        emoticonBoard.setVisibility(GONE);
        return shown;
    }

    public EditText getInputEditText() {
        return editText;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        // In this stub every plugin receives the full request code. IMKit's RongExtension instead
        // takes the plugin index from the high bits and passes only the low byte to that one
        // plugin.
        for (IPluginModule p : pluginModules) p.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= pluginModules.size()) return false;
        IPluginModule p = pluginModules.get(index);
        return p instanceof IPluginRequestPermissionResultCallback
                && ((IPluginRequestPermissionResultCallback) p).onRequestPermissionResult(fragment, this, requestCode & 0xFF, permissions, grantResults);
    }
}
