/*
 * Gives typed access to four views of the activity_view_consult_target layout: one LinearLayout
 * and three TextViews. inflate creates the tree and calls bind. bind looks up ll_long_target,
 * tv_consult_target_intro, tv_long_target and tv_short_target in that order. All four must exist,
 * or bind throws a NullPointerException naming the first missing one; getRoot returns the root
 * ConstraintLayout.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityViewConsultTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as LinearLayout; the ll_long_target element must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llLongTarget;

  @NonNull
  public final TextView tvConsultTargetIntro;

  @NonNull
  public final TextView tvLongTarget;

  @NonNull
  public final TextView tvShortTarget;

  private ActivityViewConsultTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLongTarget, @NonNull TextView tvConsultTargetIntro,
      @NonNull TextView tvLongTarget, @NonNull TextView tvShortTarget) {
    this.rootView = rootView;
    this.llLongTarget = llLongTarget;
    this.tvConsultTargetIntro = tvConsultTargetIntro;
    this.tvLongTarget = tvLongTarget;
    this.tvShortTarget = tvShortTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewConsultTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewConsultTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the returned root is the layout's own, and the addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.activity_view_consult_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewConsultTargetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls into the throw after it.
    missingId: {
      id = R.id.ll_long_target;
      LinearLayout llLongTarget = rootView.findViewById(id);
      if (llLongTarget == null) {
        break missingId;
      }

      id = R.id.tv_consult_target_intro;
      TextView tvConsultTargetIntro = rootView.findViewById(id);
      if (tvConsultTargetIntro == null) {
        break missingId;
      }

      id = R.id.tv_long_target;
      TextView tvLongTarget = rootView.findViewById(id);
      if (tvLongTarget == null) {
        break missingId;
      }

      id = R.id.tv_short_target;
      TextView tvShortTarget = rootView.findViewById(id);
      if (tvShortTarget == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityViewConsultTargetBinding((ConstraintLayout) rootView, llLongTarget,
          tvConsultTargetIntro, tvLongTarget, tvShortTarget);
    }
    // Example: if only tv_short_target is missing, the three earlier lookups pass and the message
    // names tv_short_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
