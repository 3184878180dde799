/*
 * Wraps the visitor questionnaire layout, a LinearLayout root with three ConstraintLayout
 * sections, one each for critical, information and matching questionnaires. inflate builds the
 * tree and hands the root to bind. bind checks the three sections in that order and returns the
 * holder only if all of them are present. Otherwise the first missing ID is reported in a
 * NullPointerException.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityVisitorQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCriticalQuestionnaire;

  @NonNull
  public final ConstraintLayout clInformationQuestionnaire;

  @NonNull
  public final ConstraintLayout clMatchingQuestionnaire;

  /**
   * Private, so every instance has three non-null sections that bind has checked.
   */
  private ActivityVisitorQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCriticalQuestionnaire,
      @NonNull ConstraintLayout clInformationQuestionnaire,
      @NonNull ConstraintLayout clMatchingQuestionnaire) {
    this.rootView = rootView;
    this.clCriticalQuestionnaire = clCriticalQuestionnaire;
    this.clInformationQuestionnaire = clInformationQuestionnaire;
    this.clMatchingQuestionnaire = clMatchingQuestionnaire;
  }

  /**
   * Returns the LinearLayout root directly, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityVisitorQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at parent.addView.
   */
  @NonNull
  public static ActivityVisitorQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the questionnaire root; adding it to parent is
    // a separate, optional step.
    View root = inflater.inflate(R.layout.activity_visitor_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorQuestionnaireBinding bind(@NonNull View rootView) {
    // Remembers the ID being searched so the error can name it after a break.
    int id;
    // Sections are looked up critical, information, matching. For example, if the first two exist
    // but cl_matching_questionnaire does not, id is R.id.cl_matching_questionnaire when the block
    // exits.
    missingId: {
      id = R.id.cl_critical_questionnaire;
      ConstraintLayout clCriticalQuestionnaire = rootView.findViewById(id);
      if (clCriticalQuestionnaire == null) {
        break missingId;
      }

      id = R.id.cl_information_questionnaire;
      ConstraintLayout clInformationQuestionnaire = rootView.findViewById(id);
      if (clInformationQuestionnaire == null) {
        break missingId;
      }

      id = R.id.cl_matching_questionnaire;
      ConstraintLayout clMatchingQuestionnaire = rootView.findViewById(id);
      if (clMatchingQuestionnaire == null) {
        break missingId;
      }

      return new ActivityVisitorQuestionnaireBinding((LinearLayout) rootView,
          clCriticalQuestionnaire, clInformationQuestionnaire, clMatchingQuestionnaire);
    }
    // Converts the ID to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
