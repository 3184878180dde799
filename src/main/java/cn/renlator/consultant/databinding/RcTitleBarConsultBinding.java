/*
 * Wraps the consultation title bar. Its ConstraintLayout root has a titleBarRoot container located
 * by the ID title_bar_root, back, right and tag IconFontTextViews, title, online-status and
 * user-type TextViews, and a plain status View. bind resolves all eight by ID in a fixed order and
 * builds the instance only when all are present. findViewById also matches the view it is called
 * on, so titleBarRoot may be the root itself or a descendant, depending on where the layout puts
 * that ID.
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

public final class RcTitleBarConsultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID rather than taken from rootView, so it is the same object as getRoot() only if
     * the root carries title_bar_root.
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

    @NonNull
    public final TextView tvUserType;

    /**
     * Plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View viewOnlineStatus;

    /**
     * Private; only bind calls it, with nine non-null views.
     */
    private RcTitleBarConsultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout titleBarRoot, @NonNull IconFontTextView tvBack,
            @NonNull TextView tvOnlineStatus, @NonNull IconFontTextView tvRightIcon,
            @NonNull IconFontTextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvUserType,
            @NonNull View viewOnlineStatus) {
        this.rootView = rootView;
        this.titleBarRoot = titleBarRoot;
        this.tvBack = tvBack;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvRightIcon = tvRightIcon;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvUserType = tvUserType;
        this.viewOnlineStatus = viewOnlineStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcTitleBarConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcTitleBarConsultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches only on request; a null parent with attachToParent true
        // throws.
        View root = inflater.inflate(R.layout.rc_title_bar_consult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcTitleBarConsultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order is title_bar_root, tv_back, tv_online_status, tv_right_icon, tv_tag, tv_title,
        // tv_user_type, view_online_status. If tv_user_type is absent, six lookups succeed and id
        // holds R.id.tv_user_type at the break.
        missingId: {
            id = R.id.title_bar_root;
            ConstraintLayout titleBarRoot = rootView.findViewById(id);
            if (titleBarRoot == null) {
                break missingId;
            }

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

            id = R.id.tv_user_type;
            TextView tvUserType = rootView.findViewById(id);
            if (tvUserType == null) {
                break missingId;
            }

            id = R.id.view_online_status;
            View viewOnlineStatus = rootView.findViewById(id);
            if (viewOnlineStatus == null) {
                break missingId;
            }

            // The cast happens after all lookups, so a wrong root type surfaces as
            // ClassCastException only once every child was found.
            return new RcTitleBarConsultBinding((ConstraintLayout) rootView, titleBarRoot, tvBack,
                    tvOnlineStatus, tvRightIcon, tvTag, tvTitle, tvUserType, viewOnlineStatus);
        }
        // Converts the failing ID into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
