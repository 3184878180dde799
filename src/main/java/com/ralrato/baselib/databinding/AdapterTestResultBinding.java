/*
 * Holds typed references to the views of the adapter_test_result layout: a ConstraintLayout root,
 * one Group and five TextViews. Both inflate methods end in bind, and a caller that already has an
 * inflated view can call bind directly. bind finds each child by ID once and fails at the first
 * one that is absent. Later code then reads the public final fields instead of searching the view
 * tree again.
 */
package com.ralrato.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.R;

public final class AdapterTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group normalGroup;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSimpleDesc;

  @NonNull
  public final TextView tvSimpleDesc2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsDetail;

  private AdapterTestResultBinding(@NonNull ConstraintLayout rootView, @NonNull Group normalGroup,
      @NonNull TextView tvDesc, @NonNull TextView tvSimpleDesc, @NonNull TextView tvSimpleDesc2,
      @NonNull TextView tvTips, @NonNull TextView tvTipsDetail) {
    this.rootView = rootView;
    this.normalGroup = normalGroup;
    this.tvDesc = tvDesc;
    this.tvSimpleDesc = tvSimpleDesc;
    this.tvSimpleDesc2 = tvSimpleDesc2;
    this.tvTips = tvTips;
    this.tvTipsDetail = tvTipsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTestResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search. A break out of this labeled block therefore
    // leaves id naming the first view that was not found, and the single failure path below
    // reports that view.
    missingId: {
      id = R.id.normal_group;
      Group normalGroup = rootView.findViewById(id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_simple_desc;
      TextView tvSimpleDesc = rootView.findViewById(id);
      if (tvSimpleDesc == null) {
        break missingId;
      }

      id = R.id.tv_simple_desc_2;
      TextView tvSimpleDesc2 = rootView.findViewById(id);
      if (tvSimpleDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_detail;
      TextView tvTipsDetail = rootView.findViewById(id);
      if (tvTipsDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new AdapterTestResultBinding((ConstraintLayout) rootView, normalGroup, tvDesc,
          tvSimpleDesc, tvSimpleDesc2, tvTips, tvTipsDetail);
    }
    // This line is reached only through a break. getResourceName turns the saved int ID back into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
