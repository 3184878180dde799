/*
 * Binds the activity_critical_screening_question_intro layout, a ConstraintLayout root, and
 * exposes one ImageView and three TextViews. Both inflate overloads defer to bind, which resolves
 * iv_intro, tv_intro, tv_start and tv_time in order. bind throws a NullPointerException naming the
 * first id not found, so a returned binding has all four fields set.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityCriticalScreeningQuestionIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way in. The three TextView parameters share a type, so their
   * order here and in the call from bind must line up, or fields would hold the wrong views
   * without a compile error.
   */
  private ActivityCriticalScreeningQuestionIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIntro, @NonNull TextView tvIntro, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.tvIntro = tvIntro;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCriticalScreeningQuestionIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCriticalScreeningQuestionIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts to ConstraintLayout.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_critical_screening_question_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCriticalScreeningQuestionIntroBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before the search, so on a break id names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root of another type throws
      // ClassCastException at this cast.
      return new ActivityCriticalScreeningQuestionIntroBinding((ConstraintLayout) rootView, ivIntro,
          tvIntro, tvStart, tvTime);
    }
    // Example: if only tv_time is missing, three lookups succeed before the break, and the message
    // carries tv_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
