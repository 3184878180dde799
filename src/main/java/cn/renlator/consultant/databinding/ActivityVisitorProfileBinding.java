/*
 * Wraps the visitor profile layout in an object whose final fields point straight at its views.
 * The layout has a LinearLayout root, six RenlatorUIBaseItem rows and one nested header binding.
 * Both inflate overloads end in bind, which looks up each required view by ID under the root. It
 * then either builds the holder through the private constructor or throws as soon as one view is
 * absent.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.RenlatorUIBaseItem;

public final class ActivityVisitorProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); its LinearLayout type is fixed by the cast at
   * the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenlatorUIBaseItem choosePlanLayout;

  @NonNull
  public final RenlatorUIBaseItem consultantMatchLayout;

  @NonNull
  public final RenlatorUIBaseItem evaluationRecordsLayout;

  /**
   * A nested binding rather than a raw View: bind wraps the found header view with
   * ItemViewLogoutStatusBinding.bind, so the header's children are reached through this object.
   */
  @NonNull
  public final ItemViewLogoutStatusBinding headerLogoffStatus;

  @NonNull
  public final RenlatorUIBaseItem riskReportLayout;

  @NonNull
  public final RenlatorUIBaseItem visitingPersonalReportLayout;

  @NonNull
  public final RenlatorUIBaseItem visitingQuestionnaireLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityVisitorProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RenlatorUIBaseItem choosePlanLayout, @NonNull RenlatorUIBaseItem consultantMatchLayout,
      @NonNull RenlatorUIBaseItem evaluationRecordsLayout,
      @NonNull ItemViewLogoutStatusBinding headerLogoffStatus,
      @NonNull RenlatorUIBaseItem riskReportLayout,
      @NonNull RenlatorUIBaseItem visitingPersonalReportLayout,
      @NonNull RenlatorUIBaseItem visitingQuestionnaireLayout) {
    this.rootView = rootView;
    this.choosePlanLayout = choosePlanLayout;
    this.consultantMatchLayout = consultantMatchLayout;
    this.evaluationRecordsLayout = evaluationRecordsLayout;
    this.headerLogoffStatus = headerLogoffStatus;
    this.riskReportLayout = riskReportLayout;
    this.visitingPersonalReportLayout = visitingPersonalReportLayout;
    this.visitingQuestionnaireLayout = visitingQuestionnaireLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root gets no parent-derived
   * layout params and stays detached.
   */
  @NonNull
  public static ActivityVisitorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityVisitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching. The inflater then returns the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_visitor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold every required ID somewhere in its tree and must itself be a LinearLayout,
   * since the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityVisitorProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Lookups run in field order, so only the first absent view is reported. For example, if
    // choose_plan_layout and consultant_match_layout are found but evaluation_records_layout is
    // not, id still equals R.id.evaluation_records_layout when the block exits.
    missingId: {
      id = R.id.choose_plan_layout;
      RenlatorUIBaseItem choosePlanLayout = rootView.findViewById(id);
      if (choosePlanLayout == null) {
        break missingId;
      }

      id = R.id.consultant_match_layout;
      RenlatorUIBaseItem consultantMatchLayout = rootView.findViewById(id);
      if (consultantMatchLayout == null) {
        break missingId;
      }

      id = R.id.evaluation_records_layout;
      RenlatorUIBaseItem evaluationRecordsLayout = rootView.findViewById(id);
      if (evaluationRecordsLayout == null) {
        break missingId;
      }

      id = R.id.header_logoff_status;
      View headerLogoffStatus = rootView.findViewById(id);
      if (headerLogoffStatus == null) {
        break missingId;
      }
      // Built right after the null check above, because the nested bind needs a non-null view;
      // this happens before the remaining rows are looked up.
      ItemViewLogoutStatusBinding binding_headerLogoffStatus = ItemViewLogoutStatusBinding.bind(headerLogoffStatus);

      id = R.id.risk_report_layout;
      RenlatorUIBaseItem riskReportLayout = rootView.findViewById(id);
      if (riskReportLayout == null) {
        break missingId;
      }

      id = R.id.visiting_personal_report_layout;
      RenlatorUIBaseItem visitingPersonalReportLayout = rootView.findViewById(id);
      if (visitingPersonalReportLayout == null) {
        break missingId;
      }

      id = R.id.visiting_questionnaire_layout;
      RenlatorUIBaseItem visitingQuestionnaireLayout = rootView.findViewById(id);
      if (visitingQuestionnaireLayout == null) {
        break missingId;
      }

      return new ActivityVisitorProfileBinding((LinearLayout) rootView, choosePlanLayout,
          consultantMatchLayout, evaluationRecordsLayout, binding_headerLogoffStatus,
          riskReportLayout, visitingPersonalReportLayout, visitingQuestionnaireLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so in the
    // example above the message ends in id/evaluation_records_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException; no binding object is created, since the constructor is
    // reached only when every lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
