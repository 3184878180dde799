/*
 * Builds a typed holder for the activity_risk_report layout: the root ConstraintLayout plus eight
 * child views, kept as final fields. Both inflate overloads end in bind, so a freshly inflated
 * tree and a tree inflated elsewhere go through the same checks. bind looks each child up by id
 * below the given root and either returns a fully populated binding or throws before any instance
 * exists, so callers never get a partly filled object.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityRiskReportBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSituationExplanation;

  @NonNull
  public final LinearLayout linearRiskType;

  @NonNull
  public final RecyclerView rvScreenshots;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRiskType;

  @NonNull
  public final TextView tvRiskTypeTip;

  @NonNull
  public final TextView tvScreenshot;

  /**
   * Private, so bind is the only caller, and by then every argument has already passed its null
   * check.
   */
  private ActivityRiskReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSituationExplanation, @NonNull LinearLayout linearRiskType,
      @NonNull RecyclerView rvScreenshots, @NonNull TextView tvDone, @NonNull TextView tvReason,
      @NonNull TextView tvRiskType, @NonNull TextView tvRiskTypeTip, @NonNull TextView tvScreenshot) {
    this.rootView = rootView;
    this.etSituationExplanation = etSituationExplanation;
    this.linearRiskType = linearRiskType;
    this.rvScreenshots = rvScreenshots;
    this.tvDone = tvDone;
    this.tvReason = tvReason;
    this.tvRiskType = tvRiskType;
    this.tvRiskTypeTip = tvRiskTypeTip;
    this.tvScreenshot = tvScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and the addView branch below is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only shapes the root's layout params, and
    // attaching, if asked for, happens once through addView below.
    View root = inflater.inflate(R.layout.activity_risk_report, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.et_situation_explanation;
      // findViewById is generic, so the result is cast to EditText on assignment; a view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      EditText etSituationExplanation = rootView.findViewById(id);
      if (etSituationExplanation == null) {
        break missingId;
      }

      id = R.id.linear_risk_type;
      LinearLayout linearRiskType = rootView.findViewById(id);
      if (linearRiskType == null) {
        break missingId;
      }

      id = R.id.rv_screenshots;
      RecyclerView rvScreenshots = rootView.findViewById(id);
      if (rvScreenshots == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_risk_type;
      TextView tvRiskType = rootView.findViewById(id);
      if (tvRiskType == null) {
        break missingId;
      }

      id = R.id.tv_risk_type_tip;
      TextView tvRiskTypeTip = rootView.findViewById(id);
      if (tvRiskTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_screenshot;
      TextView tvScreenshot = rootView.findViewById(id);
      if (tvScreenshot == null) {
        // Checks run in field order and stop at the first null, so if tv_reason and tv_screenshot
        // were both absent, only tv_reason would be named.
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast still throws ClassCastException if
      // the root itself is not a ConstraintLayout.
      return new ActivityRiskReportBinding((ConstraintLayout) rootView, etSituationExplanation,
          linearRiskType, rvScreenshots, tvDone, tvReason, tvRiskType, tvRiskTypeTip,
          tvScreenshot);
    }
    // id still holds the lookup that failed, so the message names the first missing view, for
    // example "Missing required view with ID: cn.renlator.consultant:id/tv_done".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
