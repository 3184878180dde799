/*
 * Binds a ConstraintLayout-rooted test-record row with nine children: an icon, a LinearLayout
 * container, six TextViews and a divider. The TextViews are date, name, result, suggestion, time
 * and the IconFontTextView tvMore. inflate builds the view and passes it to bind. bind resolves
 * the children in the order the fields are declared and stops at the first absent one. The
 * resulting binding keeps references into that one view tree.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class AdapterVisitorTestRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as IconFontTextView, so the view with id tv_more must be that class or a subclass.
   */
  @NonNull
  public final IconFontTextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so a view of any class with id view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private AdapterVisitorTestRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linearContainer, @NonNull TextView tvDate,
      @NonNull IconFontTextView tvMore, @NonNull TextView tvName, @NonNull TextView tvResult,
      @NonNull TextView tvSuggest, @NonNull TextView tvTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearContainer = linearContainer;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvResult = tvResult;
    this.tvSuggest = tvSuggest;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorTestRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorTestRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the parent, if any, supplies layout params. Adding
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visitor_test_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorTestRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The nine lookups run in sequence, and a missing id at any step skips all later ones. For
    // example, a layout lacking both tv_result and tv_time reports tv_result only.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // The assignment casts the found view. A view with id tv_more of another class throws
      // ClassCastException rather than the missing-view exception.
      IconFontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new AdapterVisitorTestRecordItemBinding((ConstraintLayout) rootView, ivIcon,
          linearContainer, tvDate, tvMore, tvName, tvResult, tvSuggest, tvTime, viewDivider);
    }
    // getResourceName gives the full package:type/entry name of the id left behind by the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
