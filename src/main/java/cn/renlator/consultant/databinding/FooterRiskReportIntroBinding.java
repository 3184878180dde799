/*
 * Connects the footer_risk_report_intro layout: a ConstraintLayout root with a single TextView,
 * tv_risk_report. inflate builds the tree and hands it to bind. bind either returns a binding
 * holding both views or throws, naming tv_risk_report if it is absent.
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

public final class FooterRiskReportIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRiskReport;

  private FooterRiskReportIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRiskReport) {
    this.rootView = rootView;
    this.tvRiskReport = tvRiskReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRiskReportIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRiskReportIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the addView below attaches, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.footer_risk_report_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRiskReportIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With a single required view, the only ID this block can report is tv_risk_report.
    missingId: {
      id = R.id.tv_risk_report;
      TextView tvRiskReport = rootView.findViewById(id);
      if (tvRiskReport == null) {
        break missingId;
      }

      // The root cast runs after the lookup passes; a root of another type throws
      // ClassCastException here.
      return new FooterRiskReportIntroBinding((ConstraintLayout) rootView, tvRiskReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
