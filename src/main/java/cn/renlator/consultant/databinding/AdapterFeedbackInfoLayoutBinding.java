/*
 * Holds a layout made of one TextView that serves as a feedback tip, so the root view and
 * tvFeedbackTip are the same object. The one-argument inflate calls the three-argument one, which
 * always ends in bind. This keeps the null check and the cast in one place.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Generated class from res/layout/adapter_feedback_info_layout.xml.
 */
public final class AdapterFeedbackInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFeedbackTip;

    private AdapterFeedbackInfoLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView tvFeedbackTip) {
        this.rootView = rootView;
        this.tvFeedbackTip = tvFeedbackTip;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFeedbackInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFeedbackInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the parent's layout params on the
        // root. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_feedback_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFeedbackInfoLayoutBinding bind(@NonNull View rootView) {
        // This check turns a null argument into a NullPointerException labelled rootView before
        // the cast runs. A root that is not a TextView then throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvFeedbackTip = (TextView) rootView;

        return new AdapterFeedbackInfoLayoutBinding((TextView) rootView, tvFeedbackTip);
    }
}
