package com.ralrato.visitor_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renlator.consultant.R;

/**
 * Holds the views of the activity_policy_agree layout: the guide pager, its row of page dots and
 * the start button.
 */
public final class ActivityPolicyAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final TextView tvStartUse;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Private, so every instance comes from bind. bind has already checked that all three views
   * exist.
   */
  private ActivityPolicyAgreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDots,
      @NonNull TextView tvStartUse, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.tvStartUse = tvStartUse;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_policy_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyAgreeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the first missing view can be named in the exception.
    int id;
    // Each break skips construction and falls through to the exception below. At that point id
    // names the first view that is absent.
    missingId: {
      id = R.id.ll_dots;
      LinearLayout llDots = rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.tv_start_use;
      TextView tvStartUse = rootView.findViewById(id);
      if (tvStartUse == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityPolicyAgreeBinding((LinearLayout) rootView, llDots, tvStartUse, vpGuide);
    }
    // A missing view fails here at once, so callers never get a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
