/*
 * Binds a questionnaire footer laid out in a ConstraintLayout and exposes the tvDone TextView.
 * inflate creates the layout and passes it to bind. bind checks that tv_done is present, and
 * otherwise throws with the name of the missing resource.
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
 * Generated class from res/layout/adapter_footer_questionaire.xml.
 */
public final class AdapterFooterQuestionaireBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDone;

    private AdapterFooterQuestionaireBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterQuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterQuestionaireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the root the parent's layout
        // params. Attaching happens in the next step only when asked, and a null parent would
        // throw there.
        View root = inflater.inflate(R.layout.adapter_footer_questionaire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterQuestionaireBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is assigned before the lookup so the error path below can report it by name.
            id = R.id.tv_done;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new AdapterFooterQuestionaireBinding((ConstraintLayout) rootView, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
