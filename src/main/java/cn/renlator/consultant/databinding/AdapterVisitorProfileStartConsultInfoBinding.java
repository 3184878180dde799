/*
 * Gives typed access to the adapter_visitor_profile_start_consult_info layout, whose
 * ConstraintLayout root is also exposed as consultantMatchLayout. inflate loads the layout,
 * optionally attaches it, and calls bind. bind casts the root and then looks up three children by
 * ID, throwing on the first one that is absent. Because one field is the root itself, getRoot and
 * consultantMatchLayout return the same object.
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

public final class AdapterVisitorProfileStartConsultInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, filled from the root by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout consultantMatchLayout;

  /**
   * An IconFontTextView from the base library; this binding only stores the reference.
   */
  @NonNull
  public final IconFontTextView consultantMatchRedDot;

  @NonNull
  public final TextView tvConsultantMatchRightTitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterVisitorProfileStartConsultInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consultantMatchLayout,
      @NonNull IconFontTextView consultantMatchRedDot,
      @NonNull TextView tvConsultantMatchRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consultantMatchLayout = consultantMatchLayout;
    this.consultantMatchRedDot = consultantMatchRedDot;
    this.tvConsultantMatchRightTitle = tvConsultantMatchRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorProfileStartConsultInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorProfileStartConsultInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means LayoutInflater returns the inflated ConstraintLayout rather than the
    // parent. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_visitor_profile_start_consult_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorProfileStartConsultInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check are needed for the root, so nothing can break here. The cast
      // throws ClassCastException if the root is not a ConstraintLayout. The id variable is first
      // assigned below, before any break can reach the code that reads it.
      ConstraintLayout consultantMatchLayout = (ConstraintLayout) rootView;

      // First ID checked, so if all three children are missing the error names
      // consultant_match_red_dot.
      id = R.id.consultant_match_red_dot;
      IconFontTextView consultantMatchRedDot = rootView.findViewById(id);
      if (consultantMatchRedDot == null) {
        break missingId;
      }

      id = R.id.tv_consultant_match_right_title;
      TextView tvConsultantMatchRightTitle = rootView.findViewById(id);
      if (tvConsultantMatchRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterVisitorProfileStartConsultInfoBinding((ConstraintLayout) rootView,
          consultantMatchLayout, consultantMatchRedDot, tvConsultantMatchRightTitle, tvTitle);
    }
    // Converts the failed ID into its "package:id/name" name for the message. An unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
