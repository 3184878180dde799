/*
 * Binds a reception-status header: a ConstraintLayout root with two IconFontTextViews and two
 * TextViews. bind fetches them in the order tv_icon, tv_reception_status,
 * tv_reception_status_desc, tv_title. The first one absent ends the lookups with a
 * NullPointerException that names its ID. The holder is built only when all four exist, so every
 * public field stays non-null. Both inflate overloads pass the new root to bind, and attach it to
 * the parent only on request.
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

/**
 * Generated class from res/layout/adapter_header_reception_status.xml.
 */
public final class AdapterHeaderReceptionStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconFontTextView tvIcon;

    @NonNull
    public final IconFontTextView tvReceptionStatus;

    @NonNull
    public final TextView tvReceptionStatusDesc;

    @NonNull
    public final TextView tvTitle;

    private AdapterHeaderReceptionStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconFontTextView tvIcon, @NonNull IconFontTextView tvReceptionStatus,
            @NonNull TextView tvReceptionStatusDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvIcon = tvIcon;
        this.tvReceptionStatus = tvReceptionStatus;
        this.tvReceptionStatusDesc = tvReceptionStatusDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHeaderReceptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHeaderReceptionStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps the parent's layout params. With
        // attachToParent true, the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.adapter_header_reception_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHeaderReceptionStatusBinding bind(@NonNull View rootView) {
        // id is reassigned before each findViewById, so its value after a break is the first ID
        // that was not found.
        int id;
        missingId: {
            id = R.id.tv_icon;
            IconFontTextView tvIcon = rootView.findViewById(id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_reception_status;
            // The result is assigned to an IconFontTextView. A view of another class under this ID
            // throws ClassCastException rather than the missing-ID exception.
            IconFontTextView tvReceptionStatus = rootView.findViewById(id);
            if (tvReceptionStatus == null) {
                break missingId;
            }

            id = R.id.tv_reception_status_desc;
            TextView tvReceptionStatusDesc = rootView.findViewById(id);
            if (tvReceptionStatusDesc == null) {
                break missingId;
            }

            // tv_title is checked last, so if both it and tv_icon are absent, the message names
            // tv_icon.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterHeaderReceptionStatusBinding((ConstraintLayout) rootView, tvIcon,
                tvReceptionStatus, tvReceptionStatusDesc, tvTitle);
        }
        // The resource name gives the layout entry of the missing child, such as
        // id/tv_reception_status_desc, so the failing ID can be read from the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
