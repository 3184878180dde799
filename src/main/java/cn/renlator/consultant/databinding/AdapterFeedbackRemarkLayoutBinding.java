/*
 * Binds the remark part of a feedback form: a ConstraintLayout root holding a ScrollEdittext for
 * the remark body and a TextView title. bind looks up each child by ID. If one is absent, it
 * throws and names the missing resource ID instead of returning a partial holder. The inflate
 * overloads build the layout and pass its root to bind.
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

import com.ralrato.baselib.widget.ScrollEdittext;

/**
 * Generated class from res/layout/adapter_feedback_remark_layout.xml.
 */
public final class AdapterFeedbackRemarkLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScrollEdittext tvRemarkContent;

    @NonNull
    public final TextView tvRemarkTitle;

    private AdapterFeedbackRemarkLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ScrollEdittext tvRemarkContent, @NonNull TextView tvRemarkTitle) {
        this.rootView = rootView;
        this.tvRemarkContent = tvRemarkContent;
        this.tvRemarkTitle = tvRemarkTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFeedbackRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFeedbackRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_feedback_remark_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFeedbackRemarkLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the first
        // child that was not found.
        int id;
        missingId: {
            id = R.id.tv_remark_content;
            // findViewById searches the root and its descendants. The result is assigned to a
            // ScrollEdittext without a check, so a view of another type under this ID throws
            // ClassCastException instead of the missing-ID error.
            ScrollEdittext tvRemarkContent = rootView.findViewById(id);
            if (tvRemarkContent == null) {
                break missingId;
            }

            id = R.id.tv_remark_title;
            TextView tvRemarkTitle = rootView.findViewById(id);
            if (tvRemarkTitle == null) {
                break missingId;
            }

            // This line runs only when both lookups succeed. The cast requires the inflated root
            // to be a ConstraintLayout.
            return new AdapterFeedbackRemarkLayoutBinding((ConstraintLayout) rootView, tvRemarkContent, tvRemarkTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the message is
        // readable. For example, a missing title gives a message ending in id/tv_remark_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
