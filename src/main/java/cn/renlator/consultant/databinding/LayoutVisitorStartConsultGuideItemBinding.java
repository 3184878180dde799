/*
 * Wraps the guide-item layout in typed view references. The layout has a ConstraintLayout root
 * that holds two ConstraintLayout groups, two IconFontTextView icons, one ImageView and five
 * TextViews. Both inflate overloads end in bind. bind looks up the ten child views by ID in a
 * fixed order and passes them to the private constructor, so an instance exists only when every
 * view was found. Callers read the views straight from the public final fields, and getRoot gives
 * the top view to place on screen.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class LayoutVisitorStartConsultGuideItemBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose return type is narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGuideMatch;

    @NonNull
    public final ConstraintLayout clGuidePlan;

    @NonNull
    public final IconFontTextView itvStep1;

    @NonNull
    public final IconFontTextView itvStep2;

    @NonNull
    public final ImageView ivStep1Consultant;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep2Content;

    /**
     * Private, so bind is the only way to build an instance and every field is filled with a view
     * that was actually found.
     */
    private LayoutVisitorStartConsultGuideItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGuideMatch, @NonNull ConstraintLayout clGuidePlan,
            @NonNull IconFontTextView itvStep1, @NonNull IconFontTextView itvStep2,
            @NonNull ImageView ivStep1Consultant, @NonNull TextView tvGuide, @NonNull TextView tvMore,
            @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep2Content) {
        this.rootView = rootView;
        this.clGuideMatch = clGuideMatch;
        this.clGuidePlan = clGuidePlan;
        this.itvStep1 = itvStep1;
        this.itvStep2 = itvStep2;
        this.ivStep1Consultant = ivStep1Consultant;
        this.tvGuide = tvGuide;
        this.tvMore = tvMore;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep2Content = tvStep2Content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVisitorStartConsultGuideItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the inflater creates no LayoutParams for the root, so the root's
        // layout_width and layout_height attributes have no effect until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVisitorStartConsultGuideItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching LayoutParams, but attaching is
        // done by hand below. When attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_visitor_start_consult_guide_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVisitorStartConsultGuideItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the ID before its lookup, so when a lookup returns null the break
        // leaves id pointing at that view. For example, if tv_more is absent, the first six
        // lookups succeed, id is set to R.id.tv_more, and that name ends up in the exception.
        missingId: {
            id = R.id.cl_guide_match;
            ConstraintLayout clGuideMatch = rootView.findViewById(id);
            if (clGuideMatch == null) {
                break missingId;
            }

            id = R.id.cl_guide_plan;
            ConstraintLayout clGuidePlan = rootView.findViewById(id);
            if (clGuidePlan == null) {
                break missingId;
            }

            id = R.id.itv_step1;
            IconFontTextView itvStep1 = rootView.findViewById(id);
            if (itvStep1 == null) {
                break missingId;
            }

            id = R.id.itv_step2;
            IconFontTextView itvStep2 = rootView.findViewById(id);
            if (itvStep2 == null) {
                break missingId;
            }

            id = R.id.iv_step1_consultant;
            ImageView ivStep1Consultant = rootView.findViewById(id);
            if (ivStep1Consultant == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            TextView tvGuide = rootView.findViewById(id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            TextView tvStep1 = rootView.findViewById(id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = rootView.findViewById(id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step2_content;
            TextView tvStep2Content = rootView.findViewById(id);
            if (tvStep2Content == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; a root of any other
            // type raises ClassCastException here.
            return new LayoutVisitorStartConsultGuideItemBinding((ConstraintLayout) rootView,
                    clGuideMatch, clGuidePlan, itvStep1, itvStep2, ivStep1Consultant, tvGuide,
                    tvMore, tvStep1, tvStep2, tvStep2Content);
        }
        // getResourceName turns the integer ID into its full package:id/entry form. The label and
        // this local variable are both called missingId without clashing, because Java keeps
        // labels in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
