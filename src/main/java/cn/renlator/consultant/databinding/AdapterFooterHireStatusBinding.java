/*
 * Binds a hire-status footer: a ConstraintLayout root, which also serves as constrainSelfVisible,
 * holding two divider views and three TextViews. bind first casts the root, then looks up each
 * child by ID in a fixed order. It leaves at the first miss and throws a NullPointerException that
 * names that ID. The holder is built only after every lookup succeeds, so every public field is
 * non-null. Both inflate overloads reach bind after inflating, and attach to a parent only on
 * request.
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

/**
 * Generated class from res/layout/adapter_footer_hire_status.xml.
 */
public final class AdapterFooterHireStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout constrainSelfVisible;

    @NonNull
    public final TextView hireStatus;

    /**
     * It is held as a plain View, so the lookup accepts any view type under left_divider.
     */
    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final TextView tvHireStatus;

    @NonNull
    public final TextView tvOnlyYourselfVisible;

    private AdapterFooterHireStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constrainSelfVisible, @NonNull TextView hireStatus,
            @NonNull View leftDivider, @NonNull View rightDivider, @NonNull TextView tvHireStatus,
            @NonNull TextView tvOnlyYourselfVisible) {
        this.rootView = rootView;
        this.constrainSelfVisible = constrainSelfVisible;
        this.hireStatus = hireStatus;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.tvHireStatus = tvHireStatus;
        this.tvOnlyYourselfVisible = tvOnlyYourselfVisible;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterHireStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterHireStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for its layout params. Attaching happens in the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_footer_hire_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterHireStatusBinding bind(@NonNull View rootView) {
        // The root layout is itself the constrainSelfVisible view.
        ConstraintLayout constrainSelfVisible = (ConstraintLayout) rootView;
        // The root cast above runs first, so a root of the wrong type throws ClassCastException
        // before any missing child can be reported. A null root passes the cast and fails at the
        // first findViewById.
        int id;
        missingId: {
            // Lookups run in this order: hire_status, left_divider, right_divider, tv_hire_status,
            // tv_only_yourself_visible. If right_divider and tv_hire_status are both absent, for
            // example, the message names right_divider.
            id = R.id.hire_status;
            TextView hireStatus = rootView.findViewById(id);
            if (hireStatus == null) {
                break missingId;
            }

            id = R.id.left_divider;
            View leftDivider = rootView.findViewById(id);
            if (leftDivider == null) {
                break missingId;
            }

            id = R.id.right_divider;
            View rightDivider = rootView.findViewById(id);
            if (rightDivider == null) {
                break missingId;
            }

            id = R.id.tv_hire_status;
            TextView tvHireStatus = rootView.findViewById(id);
            if (tvHireStatus == null) {
                break missingId;
            }

            id = R.id.tv_only_yourself_visible;
            TextView tvOnlyYourselfVisible = rootView.findViewById(id);
            if (tvOnlyYourselfVisible == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as constrainSelfVisible, so getRoot and
            // the field both reach the same ConstraintLayout.
            return new AdapterFooterHireStatusBinding((ConstraintLayout) rootView,
                constrainSelfVisible, hireStatus, leftDivider, rightDivider, tvHireStatus,
                tvOnlyYourselfVisible);
        }
        // id still holds the ID that failed, because each assignment comes just before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
