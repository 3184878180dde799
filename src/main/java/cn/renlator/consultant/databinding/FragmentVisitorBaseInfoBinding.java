/*
 * Binds R.layout.fragment_visitor_base_info, whose root is a NestedScrollView. Both inflate
 * overloads end in bind. bind looks up two ConstraintLayouts, one CustomLinearMenu and eight
 * TagViews by id, in the order the fields are declared, then passes them with the root to the
 * private constructor. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException naming that id. Callers therefore get either every view or an exception.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.CustomLinearMenu;
import com.ralrato.baselib.widget.TagView;

public final class FragmentVisitorBaseInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to NestedScrollView, so a different root type
     * throws a ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout conChatTime;

    @NonNull
    public final ConstraintLayout conChatWay;

    @NonNull
    public final CustomLinearMenu customMenu;

    /**
     * All eight TagView fields are required: each id must be present in the layout for bind to
     * succeed.
     */
    @NonNull
    public final TagView tagAfter1216;

    @NonNull
    public final TagView tagMor912;

    @NonNull
    public final TagView tagNight1620;

    @NonNull
    public final TagView tagNight2023;

    @NonNull
    public final TagView tagTextMsg;

    @NonNull
    public final TagView tagVideoChat;

    @NonNull
    public final TagView tagVoiceChat;

    @NonNull
    public final TagView tagVoiceMsg;

    /**
     * Private, so a binding is created only by bind after all eleven children were found.
     */
    private FragmentVisitorBaseInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout conChatTime, @NonNull ConstraintLayout conChatWay,
            @NonNull CustomLinearMenu customMenu, @NonNull TagView tagAfter1216,
            @NonNull TagView tagMor912, @NonNull TagView tagNight1620,
            @NonNull TagView tagNight2023, @NonNull TagView tagTextMsg,
            @NonNull TagView tagVideoChat, @NonNull TagView tagVoiceChat,
            @NonNull TagView tagVoiceMsg) {
        this.rootView = rootView;
        this.conChatTime = conChatTime;
        this.conChatWay = conChatWay;
        this.customMenu = customMenu;
        this.tagAfter1216 = tagAfter1216;
        this.tagMor912 = tagMor912;
        this.tagNight1620 = tagNight1620;
        this.tagNight2023 = tagNight2023;
        this.tagTextMsg = tagTextMsg;
        this.tagVideoChat = tagVideoChat;
        this.tagVoiceChat = tagVoiceChat;
        this.tagVoiceMsg = tagVoiceMsg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitorBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is created detached
        // and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitorBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the inflated root itself and uses parent
        // only for layout params. Attaching, if asked for, is done by addView, which throws a
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.fragment_visitor_base_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitorBaseInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // Eleven lookups run in sequence, and a break leaves id holding the one that failed. For
        // example, with con_chat_way present but custom_menu absent, control breaks after the
        // third lookup and the message names custom_menu.
        missingId: {
            id = R.id.con_chat_time;
            ConstraintLayout conChatTime = rootView.findViewById(id);
            if (conChatTime == null) {
                break missingId;
            }

            id = R.id.con_chat_way;
            ConstraintLayout conChatWay = rootView.findViewById(id);
            if (conChatWay == null) {
                break missingId;
            }

            id = R.id.custom_menu;
            CustomLinearMenu customMenu = rootView.findViewById(id);
            if (customMenu == null) {
                break missingId;
            }

            // From here on every child is a TagView. The result of findViewById is cast to the
            // declared type, so an id that points at another view class fails with a
            // ClassCastException rather than the missing-view error.
            id = R.id.tag_after_12_16;
            TagView tagAfter1216 = rootView.findViewById(id);
            if (tagAfter1216 == null) {
                break missingId;
            }

            id = R.id.tag_mor_9_12;
            TagView tagMor912 = rootView.findViewById(id);
            if (tagMor912 == null) {
                break missingId;
            }

            id = R.id.tag_night_16_20;
            TagView tagNight1620 = rootView.findViewById(id);
            if (tagNight1620 == null) {
                break missingId;
            }

            id = R.id.tag_night_20_23;
            TagView tagNight2023 = rootView.findViewById(id);
            if (tagNight2023 == null) {
                break missingId;
            }

            id = R.id.tag_text_msg;
            TagView tagTextMsg = rootView.findViewById(id);
            if (tagTextMsg == null) {
                break missingId;
            }

            id = R.id.tag_video_chat;
            TagView tagVideoChat = rootView.findViewById(id);
            if (tagVideoChat == null) {
                break missingId;
            }

            id = R.id.tag_voice_chat;
            TagView tagVoiceChat = rootView.findViewById(id);
            if (tagVoiceChat == null) {
                break missingId;
            }

            id = R.id.tag_voice_msg;
            TagView tagVoiceMsg = rootView.findViewById(id);
            if (tagVoiceMsg == null) {
                break missingId;
            }

            // Reached only when none of the eleven lookups returned null.
            return new FragmentVisitorBaseInfoBinding((NestedScrollView) rootView, conChatTime,
                    conChatWay, customMenu, tagAfter1216, tagMor912, tagNight1620, tagNight2023,
                    tagTextMsg, tagVideoChat, tagVoiceChat, tagVoiceMsg);
        }
        // getResourceName gives the full package:type/entry form of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
