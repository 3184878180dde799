/*
 * Binds activity_consult_prefrence_intro, a ConstraintLayout holding two TextViews that bind finds
 * by id and keeps as public final fields. inflate creates the tree and hands it to bind, which
 * fails at once with a NullPointerException naming whichever id is absent.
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

public final class ActivityConsultPrefrenceIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStartConsultPrefence;

  private ActivityConsultPrefrenceIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNote, @NonNull TextView tvStartConsultPrefence) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvStartConsultPrefence = tvStartConsultPrefence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultPrefrenceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultPrefrenceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consult_prefrence_intro, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultPrefrenceIntroBinding bind(@NonNull View rootView) {
    int id;
    // tv_note is looked up first, so if both are absent the message names tv_note. Reaching the
    // return means both ids resolved.
    missingId: {
      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_start_consult_prefence;
      TextView tvStartConsultPrefence = rootView.findViewById(id);
      if (tvStartConsultPrefence == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityConsultPrefrenceIntroBinding((ConstraintLayout) rootView, tvNote,
          tvStartConsultPrefence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
