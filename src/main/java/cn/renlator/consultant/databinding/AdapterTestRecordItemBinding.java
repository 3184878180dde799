/*
 * Holder for the adapter_test_record_item layout, exposing four TextViews under a ConstraintLayout
 * root. Creation goes through inflate and then bind, or through bind alone on a view inflated
 * elsewhere. bind checks every child id before the constructor runs, so a constructed holder never
 * carries a missing view.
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

public final class AdapterTestRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExamAlias;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvSimpleResult;

  private AdapterTestRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvExamAlias, @NonNull TextView tvExamName,
      @NonNull TextView tvSimpleResult) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvExamAlias = tvExamAlias;
    this.tvExamName = tvExamName;
    this.tvSimpleResult = tvSimpleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTestRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTestRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the layout params the parent would give without adding the
    // view; addView below does the attaching, so true with a null parent cannot work.
    View root = inflater.inflate(R.layout.adapter_test_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTestRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in the order tv_create_time, tv_exam_alias, tv_exam_name,
      // tv_simple_result, and the first absent one stops the search, so a layout missing both
      // alias and name reports only alias.
      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_alias;
      TextView tvExamAlias = rootView.findViewById(id);
      if (tvExamAlias == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = rootView.findViewById(id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_simple_result;
      TextView tvSimpleResult = rootView.findViewById(id);
      if (tvSimpleResult == null) {
        break missingId;
      }

      return new AdapterTestRecordItemBinding((ConstraintLayout) rootView, tvCreateTime,
          tvExamAlias, tvExamName, tvSimpleResult);
    }
    // getResourceName turns the stored numeric id into its full package:type/name string, which is
    // appended to the fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
