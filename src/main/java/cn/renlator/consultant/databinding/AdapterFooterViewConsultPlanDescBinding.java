/*
 * Wraps a footer for a consult plan description whose whole layout is one TextView, reached only
 * through getRoot. Both inflate overloads end in bind, which checks for null and casts the root.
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
 * Generated class from res/layout/adapter_footer_view_consult_plan_desc.xml.
 */
public final class AdapterFooterViewConsultPlanDescBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private AdapterFooterViewConsultPlanDescBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterViewConsultPlanDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterViewConsultPlanDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false, so the parent only provides layout params. The explicit addView that
        // follows needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_footer_view_consult_plan_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterViewConsultPlanDescBinding bind(@NonNull View rootView) {
        // A null argument throws a NullPointerException labelled rootView here. A root that is not
        // a TextView throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterFooterViewConsultPlanDescBinding((TextView) rootView);
    }
}
