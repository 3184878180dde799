package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binding for header_risk_report: one ImageView and one TextView under a ConstraintLayout.
 */
public final class HeaderRiskReportBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

/**
 * Bound to the layout id named iv.
 */
@NonNull
public final android.widget.ImageView iv;
public final android.widget.TextView tvIntro;

private HeaderRiskReportBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
        android.widget.ImageView iv, android.widget.TextView tvIntro) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvIntro = tvIntro;
}

@Override
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Inflates the view.
 *
 * @param inflater The LayoutInflater used to inflate the view.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.HeaderRiskReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates a view that is added to the {@code viewGroup}.
 *
 * @param inflater The LayoutInflater used to inflate the view.
 * @param viewGroup The view that is used as the parent when inflating.
 * @param attachToParent If true, the view will be attached - otherwise no.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.HeaderRiskReportBinding inflate(LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
    // Adds the view to viewGroup only on request; viewGroup must be non-null in that case.
    View root = inflater.inflate(R.layout.header_risk_report, viewGroup, false);
    if (attachToParent) {
        viewGroup.addView(root);
    }
    return bind(root);
}

/**
 * Binds the given root into a new instance of the
 * binding class.
 *
 * @param root The root view.
 * @return The new instance.
 */
public static cn.renlator.consultant.databinding.HeaderRiskReportBinding bind(android.view.View root) {
    // Remembers the id being checked so the thrown message can name it.
    int id;
    missingId: {
        id = R.id.iv;
        android.widget.ImageView iv = root.findViewById(id);
        if (iv == null) {
            break missingId;
        }

        id = R.id.tv_intro;
        android.widget.TextView tvIntro = root.findViewById(id);
        if (tvIntro == null) {
            break missingId;
        }

        // root must be a ConstraintLayout or this cast throws.
        return new cn.renlator.consultant.databinding.HeaderRiskReportBinding((androidx.constraintlayout.widget.ConstraintLayout) root, iv,
            tvIntro);
    }
    // Runs only after a break, so id is the view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
