/*
 * Gives typed access to a submit row laid out in a ConstraintLayout and exposes tvFeedbackFinish.
 * Both inflate overloads create the root and pass it to bind. bind checks that the one required
 * child exists before it builds the holder; otherwise it throws and names the child's ID.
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
 * Generated class from res/layout/adapter_feedback_submit_layout.xml.
 */
public final class AdapterFeedbackSubmitLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFeedbackFinish;

    private AdapterFeedbackSubmitLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvFeedbackFinish) {
        this.rootView = rootView;
        this.tvFeedbackFinish = tvFeedbackFinish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFeedbackSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFeedbackSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, since attach stays false. The explicit
        // addView after it attaches the root only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_feedback_submit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFeedbackSubmitLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return. Control falls through to the error
        // path with id still set to the lookup that failed.
        missingId: {
            id = R.id.tv_feedback_finish;
            TextView tvFeedbackFinish = rootView.findViewById(id);
            if (tvFeedbackFinish == null) {
                break missingId;
            }

            return new AdapterFeedbackSubmitLayoutBinding((ConstraintLayout) rootView, tvFeedbackFinish);
        }
        // The message is built from the resource name of the missing ID. A layout change that
        // drops tv_feedback_finish therefore shows up as a NullPointerException that names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
