/*
 * Wraps the assistant title bar. The layout has a ConstraintLayout root with back, right and tag
 * IconFontTextViews, title and online-status TextViews, and a plain View for the status mark. bind
 * takes the root itself as titleBarRoot rather than searching for it, then resolves the other six
 * children by ID. As a result, titleBarRoot and getRoot() return the same object.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class RcTitleBarAssistantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, because bind assigns it from the root without a lookup.
     */
    @NonNull
    public final ConstraintLayout titleBarRoot;

    @NonNull
    public final IconFontTextView tvBack;

    @NonNull
    public final TextView tvOnlineStatus;

    @NonNull
    public final IconFontTextView tvRightIcon;

    @NonNull
    public final IconFontTextView tvTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so callers get View methods unless they cast.
     */
    @NonNull
    public final View viewOnlineStatus;

    /**
     * The root arrives twice, as rootView and as titleBarRoot, and both fields end up holding the
     * same reference.
     */
    private RcTitleBarAssistantBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout titleBarRoot, @NonNull IconFontTextView tvBack,
            @NonNull TextView tvOnlineStatus, @NonNull IconFontTextView tvRightIcon,
            @NonNull IconFontTextView tvTag, @NonNull TextView tvTitle, @NonNull View viewOnlineStatus) {
        this.rootView = rootView;
        this.titleBarRoot = titleBarRoot;
        this.tvBack = tvBack;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvRightIcon = tvRightIcon;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.viewOnlineStatus = viewOnlineStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcTitleBarAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcTitleBarAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rc_title_bar_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcTitleBarAssistantBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before id is ever assigned.
            ConstraintLayout titleBarRoot = (ConstraintLayout) rootView;

            // From here on each ID is stored before its lookup, so a break leaves id at the view
            // that was not found.
            id = R.id.tv_back;
            IconFontTextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_online_status;
            TextView tvOnlineStatus = rootView.findViewById(id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            id = R.id.tv_right_icon;
            IconFontTextView tvRightIcon = rootView.findViewById(id);
            if (tvRightIcon == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            IconFontTextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last of the six lookups; reaching the return means tv_back through
            // view_online_status all exist.
            id = R.id.view_online_status;
            View viewOnlineStatus = rootView.findViewById(id);
            if (viewOnlineStatus == null) {
                break missingId;
            }

            // Casts rootView a second time for the first argument and passes the earlier cast as
            // titleBarRoot.
            return new RcTitleBarAssistantBinding((ConstraintLayout) rootView, titleBarRoot, tvBack,
                    tvOnlineStatus, tvRightIcon, tvTag, tvTitle, viewOnlineStatus);
        }
        // Only a failed lookup reaches this point, and the message gives that view's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
