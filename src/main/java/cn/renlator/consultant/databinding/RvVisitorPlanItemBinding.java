/*
 * Wraps a plan list item: a ConstraintLayout root with left and right IconFontTextViews, a content
 * TextView and a plain background View. Both inflate overloads pass the new tree to bind. bind
 * looks up the four children by ID and either returns a binding holding all of them or throws
 * naming the first one absent. The fields are final, so each binding stays tied to the one view
 * tree it was built from.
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

import com.ralrato.baselib.widget.IconFontTextView;

/**
 * 方案选择
 */
public final class RvVisitorPlanItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconFontTextView iconfontLeft;

    @NonNull
    public final IconFontTextView iconfontRight;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as plain View, so bind accepts any view type carrying the view_bg ID.
     */
    @NonNull
    public final View viewBg;

    /**
     * Private; every instance comes from bind with all four children present.
     */
    private RvVisitorPlanItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconFontTextView iconfontLeft, @NonNull IconFontTextView iconfontRight,
            @NonNull TextView tvContent, @NonNull View viewBg) {
        this.rootView = rootView;
        this.iconfontLeft = iconfontLeft;
        this.iconfontRight = iconfontRight;
        this.tvContent = tvContent;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvVisitorPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvVisitorPlanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.rv_visitor_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvVisitorPlanItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order: iconfont_left, iconfont_right, tv_content, view_bg. If view_bg is missing, three
        // lookups succeed, the fourth returns null, and id still holds R.id.view_bg for the
        // message.
        missingId: {
            id = R.id.iconfont_left;
            IconFontTextView iconfontLeft = rootView.findViewById(id);
            if (iconfontLeft == null) {
                break missingId;
            }

            id = R.id.iconfont_right;
            IconFontTextView iconfontRight = rootView.findViewById(id);
            if (iconfontRight == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout raises ClassCastException only after the four
            // lookups pass.
            return new RvVisitorPlanItemBinding((ConstraintLayout) rootView, iconfontLeft,
                    iconfontRight, tvContent, viewBg);
        }
        // Only a break reaches here, and id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
