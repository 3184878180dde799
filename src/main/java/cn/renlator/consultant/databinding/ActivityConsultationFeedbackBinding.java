/*
 * Binds the consultation feedback layout. inflate builds the tree from
 * activity_consultation_feedback, and bind finds a RecyclerView and a ViewStub by id and stores
 * them beside the ConstraintLayout root. The stub is bound while still uninflated, so the screen
 * using it decides later whether to inflate its content.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityConsultationFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScoreList;

  /**
   * Points at the ViewStub, not at what it inflates. After inflate() the stub removes itself from
   * the hierarchy, so the inflated view has to come from inflate()'s return value rather than from
   * this field.
   */
  @NonNull
  public final ViewStub viewStubFinished;

  private ActivityConsultationFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScoreList, @NonNull ViewStub viewStubFinished) {
    this.rootView = rootView;
    this.rvScoreList = rvScoreList;
    this.viewStubFinished = viewStubFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout params; when attachToParent is
    // true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_consultation_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_score_list;
      RecyclerView rvScoreList = rootView.findViewById(id);
      if (rvScoreList == null) {
        break missingId;
      }

      id = R.id.view_stub_finished;
      ViewStub viewStubFinished = rootView.findViewById(id);
      if (viewStubFinished == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; both lookups
      // have succeeded before it runs.
      return new ActivityConsultationFeedbackBinding((ConstraintLayout) rootView, rvScoreList,
          viewStubFinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
