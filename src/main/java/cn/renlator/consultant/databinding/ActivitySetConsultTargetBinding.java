/*
 * Wraps the view tree of the activity_set_consult_target layout so callers reach its eleven child
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * tree and hands its root to bind. bind finds each child by id, stops at the first one that is
 * absent, and otherwise passes all of them to the private constructor. The instance only holds the
 * views and keeps no other state. getRoot returns the same ConstraintLayout that bind was given.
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

import com.ralrato.baselib.widget.ScrollEdittext;

public final class ActivitySetConsultTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conChooseDate;

  @NonNull
  public final ConstraintLayout conShortTarget;

  @NonNull
  public final ScrollEdittext etLongTarget;

  @NonNull
  public final ScrollEdittext etShortTarget;

  @NonNull
  public final TextView tvAfterDays;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvConsultTargetIntro;

  @NonNull
  public final TextView tvLongTargetLength;

  @NonNull
  public final TextView tvSetConsultTarget;

  @NonNull
  public final TextView tvShortTargetError;

  @NonNull
  public final TextView tvShortTargetLength;

  private ActivitySetConsultTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conChooseDate, @NonNull ConstraintLayout conShortTarget,
      @NonNull ScrollEdittext etLongTarget, @NonNull ScrollEdittext etShortTarget,
      @NonNull TextView tvAfterDays, @NonNull TextView tvChooseDate,
      @NonNull TextView tvConsultTargetIntro, @NonNull TextView tvLongTargetLength,
      @NonNull TextView tvSetConsultTarget, @NonNull TextView tvShortTargetError,
      @NonNull TextView tvShortTargetLength) {
    this.rootView = rootView;
    this.conChooseDate = conChooseDate;
    this.conShortTarget = conShortTarget;
    this.etLongTarget = etLongTarget;
    this.etShortTarget = etShortTarget;
    this.tvAfterDays = tvAfterDays;
    this.tvChooseDate = tvChooseDate;
    this.tvConsultTargetIntro = tvConsultTargetIntro;
    this.tvLongTargetLength = tvLongTargetLength;
    this.tvSetConsultTarget = tvSetConsultTarget;
    this.tvShortTargetError = tvShortTargetError;
    this.tvShortTargetLength = tvShortTargetLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetConsultTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetConsultTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_set_consult_target, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added only after
    // inflation, so bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetConsultTargetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eleven views were found.
    missingId: {
      id = R.id.con_choose_date;
      // findViewById searches the whole subtree under rootView, not just its direct children, and
      // takes the first match for the id.
      ConstraintLayout conChooseDate = rootView.findViewById(id);
      if (conChooseDate == null) {
        break missingId;
      }

      id = R.id.con_short_target;
      ConstraintLayout conShortTarget = rootView.findViewById(id);
      if (conShortTarget == null) {
        break missingId;
      }

      id = R.id.et_long_target;
      ScrollEdittext etLongTarget = rootView.findViewById(id);
      if (etLongTarget == null) {
        break missingId;
      }

      id = R.id.et_short_target;
      ScrollEdittext etShortTarget = rootView.findViewById(id);
      if (etShortTarget == null) {
        break missingId;
      }

      id = R.id.tv_after_days;
      TextView tvAfterDays = rootView.findViewById(id);
      if (tvAfterDays == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = rootView.findViewById(id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_consult_target_intro;
      TextView tvConsultTargetIntro = rootView.findViewById(id);
      if (tvConsultTargetIntro == null) {
        break missingId;
      }

      id = R.id.tv_long_target_length;
      TextView tvLongTargetLength = rootView.findViewById(id);
      if (tvLongTargetLength == null) {
        break missingId;
      }

      id = R.id.tv_set_consult_target;
      TextView tvSetConsultTarget = rootView.findViewById(id);
      if (tvSetConsultTarget == null) {
        break missingId;
      }

      id = R.id.tv_short_target_error;
      TextView tvShortTargetError = rootView.findViewById(id);
      if (tvShortTargetError == null) {
        break missingId;
      }

      id = R.id.tv_short_target_length;
      TextView tvShortTargetLength = rootView.findViewById(id);
      if (tvShortTargetLength == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of any other
      // type throws ClassCastException.
      return new ActivitySetConsultTargetBinding((ConstraintLayout) rootView, conChooseDate,
          conShortTarget, etLongTarget, etShortTarget, tvAfterDays, tvChooseDate,
          tvConsultTargetIntro, tvLongTargetLength, tvSetConsultTarget, tvShortTargetError,
          tvShortTargetLength);
    }
    // Example: if tv_choose_date is absent, the five checks before it pass, id is left at
    // tv_choose_date, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
