/*
 * Binds R.layout.fragment_sex_choose: inflate builds the tree and passes its root to bind. bind
 * finds four TextViews by id and hands them, with the ConstraintLayout root, to the private
 * constructor. A missing id makes bind throw a NullPointerException that names the resource, so a
 * returned binding holds all four views.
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

public final class FragmentSexChooseBinding implements ViewBinding {

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvHello;


    @NonNull
    public final TextView tvMale;

    @NonNull
    public final TextView tvSecret;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSexChooseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvFemale,
            @NonNull TextView tvHello, @NonNull TextView tvMale,
            @NonNull TextView tvSecret) {
        this.rootView = rootView;
        this.tvFemale = tvFemale;
        this.tvHello = tvHello;
        this.tvMale = tvMale;
        this.tvSecret = tvSecret;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSexChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout params. The explicit addView
        // attaches the root when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sex_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSexChooseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // Checks run in the order tv_female, tv_hello, tv_male, tv_secret, and the first null
        // breaks to the throw with id still set to that view. A layout lacking both tv_male and
        // tv_secret is therefore reported as missing tv_male.
        missingId:
        {
            id = R.id.tv_female;
            TextView tvFemale = rootView.findViewById(id);
            if (tvFemale == null) {
                break missingId;
            }

            id = R.id.tv_hello;
            TextView tvHello = rootView.findViewById(id);
            if (tvHello == null) {
                break missingId;
            }

            id = R.id.tv_male;
            TextView tvMale = rootView.findViewById(id);
            if (tvMale == null) {
                break missingId;
            }

            id = R.id.tv_secret;
            TextView tvSecret = rootView.findViewById(id);
            if (tvSecret == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new FragmentSexChooseBinding((ConstraintLayout) rootView, tvFemale, tvHello, tvMale,
                    tvSecret);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
