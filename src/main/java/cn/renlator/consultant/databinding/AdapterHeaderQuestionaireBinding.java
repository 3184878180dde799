/*
 * Wraps a questionnaire header that has no children bound by ID, so the holder carries only the
 * ConstraintLayout root. Both inflate overloads go through bind, which rejects null and casts the
 * root.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Generated class from res/layout/adapter_header_questionaire.xml.
 */
public final class AdapterHeaderQuestionaireBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AdapterHeaderQuestionaireBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHeaderQuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHeaderQuestionaireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes the parent's layout params without being added. Adding happens below only
        // when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_header_questionaire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHeaderQuestionaireBinding bind(@NonNull View rootView) {
        // A null root throws here with the label rootView. A root that is not a ConstraintLayout
        // throws ClassCastException at the return.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterHeaderQuestionaireBinding((ConstraintLayout) rootView);
    }
}
