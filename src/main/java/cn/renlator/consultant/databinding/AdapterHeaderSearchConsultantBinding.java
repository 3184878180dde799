/*
 * Binds a search header for consultants: a ConstraintLayout root holding two EditText fields and
 * two TextView labels. bind resolves the four children by ID in a fixed order and exits at the
 * first miss, throwing a NullPointerException that names it. The holder is created only after all
 * four are found. The inflate overloads inflate the layout and give its root to bind.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Generated class from res/layout/adapter_header_search_consultant.xml.
 */
public final class AdapterHeaderSearchConsultantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etEnName;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    private AdapterHeaderSearchConsultantBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etEnName, @NonNull EditText etRealName, @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.etEnName = etEnName;
        this.etRealName = etRealName;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHeaderSearchConsultantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHeaderSearchConsultantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false, so the parent only shapes the root's layout params. The addView
        // below runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_header_search_consultant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHeaderSearchConsultantBinding bind(@NonNull View rootView) {
        // id tracks the ID of the current lookup so that a break leaves it pointing at the missing
        // child.
        int id;
        missingId: {
            id = R.id.et_en_name;
            EditText etEnName = rootView.findViewById(id);
            if (etEnName == null) {
                break missingId;
            }

            id = R.id.et_real_name;
            EditText etRealName = rootView.findViewById(id);
            if (etRealName == null) {
                break missingId;
            }

            // Lookups run in the order et_en_name, et_real_name, tv_title_1, tv_title_2. For
            // example, if only tv_title_2 is absent, the first three succeed and the message names
            // tv_title_2.
            id = R.id.tv_title_1;
            TextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // Both EditText fields and both labels are non-null here. The root cast requires the
            // layout's root to be a ConstraintLayout.
            return new AdapterHeaderSearchConsultantBinding((ConstraintLayout) rootView, etEnName,
                etRealName, tvTitle1, tvTitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
