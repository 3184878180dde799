/*
 * Binds the item_visitor_risk_tag layout, a ConstraintLayout root with two TextViews. inflate
 * builds the view tree and calls bind. bind verifies that both children exist and then holds them
 * in final fields. A binding obtained once can be kept and reused without further view searches.
 */
package com.ralrato.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.R;

public final class ItemVisitorRiskTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRiskTagInfo;

  @NonNull
  public final TextView tvRiskTagName;

  private ItemVisitorRiskTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRiskTagInfo, @NonNull TextView tvRiskTagName) {
    this.rootView = rootView;
    this.tvRiskTagInfo = tvRiskTagInfo;
    this.tvRiskTagName = tvRiskTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorRiskTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorRiskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. A non-null parent is required when attachToParent is
    // true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_visitor_risk_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorRiskTagBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break out of this block carries the missing
    // view's ID to the lines after it.
    missingId: {
      id = R.id.tv_risk_tag_info;
      TextView tvRiskTagInfo = rootView.findViewById(id);
      if (tvRiskTagInfo == null) {
        break missingId;
      }

      id = R.id.tv_risk_tag_name;
      TextView tvRiskTagName = rootView.findViewById(id);
      if (tvRiskTagName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException even when
      // both children exist.
      return new ItemVisitorRiskTagBinding((ConstraintLayout) rootView, tvRiskTagInfo,
          tvRiskTagName);
    }
    // Reached only through a break. The message names the resource of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
