/*
 * Wraps a certificate list item: a LinearLayout root with two TextViews found by the IDs
 * tv_certificate_name and tv_certificate_no. inflate builds the tree and bind checks both
 * children, failing on the first one missing. Calling inflate with a parent and attachToParent
 * false gives the item layout parameters from that parent while leaving the add to the caller.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * 咨询师详情页_证书列表_item
 */
public final class RvConsultDetailCertificateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCertificateName;

    @NonNull
    public final TextView tvCertificateNo;

    /**
     * Private, so bind's checks always precede construction.
     */
    private RvConsultDetailCertificateItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCertificateName, @NonNull TextView tvCertificateNo) {
        this.rootView = rootView;
        this.tvCertificateName = tvCertificateName;
        this.tvCertificateNo = tvCertificateNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvConsultDetailCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's own layout size attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvConsultDetailCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for LayoutParams; the add below depends on attachToParent
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_consult_detail_certificate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvConsultDetailCertificateItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Two lookups in order, name then number. If the number view is missing, id holds
        // R.id.tv_certificate_no when the break jumps out.
        missingId: {
            id = R.id.tv_certificate_name;
            TextView tvCertificateName = rootView.findViewById(id);
            if (tvCertificateName == null) {
                break missingId;
            }

            id = R.id.tv_certificate_no;
            TextView tvCertificateNo = rootView.findViewById(id);
            if (tvCertificateNo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or ClassCastException is thrown here.
            return new RvConsultDetailCertificateItemBinding((LinearLayout) rootView,
                    tvCertificateName, tvCertificateNo);
        }
        // The exception names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
