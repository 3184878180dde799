/*
 * Binds an adapter_recommend_consultant_item tree with a LinearLayout root, exposing a photo view
 * and a name text view. inflate creates the tree and bind locates the two children by id. The
 * binding is constructed only when both exist; otherwise a NullPointerException names the absent
 * id.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterRecommendConsultantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivConsultPhoto;

  @NonNull
  public final TextView tvConsultName;

  private AdapterRecommendConsultantItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivConsultPhoto, @NonNull TextView tvConsultName) {
    this.rootView = rootView;
    this.ivConsultPhoto = ivConsultPhoto;
    this.tvConsultName = tvConsultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendConsultantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendConsultantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters during inflation; attaching happens
    // below and needs a non-null parent if requested.
    View root = inflater.inflate(R.layout.adapter_recommend_consultant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendConsultantItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block reports the right view.
    int id;
    missingId: {
      id = R.id.iv_consult_photo;
      // The generic lookup requires the view under this id to be an AppCompatImageView or
      // subclass; any other type throws ClassCastException here.
      AppCompatImageView ivConsultPhoto = rootView.findViewById(id);
      if (ivConsultPhoto == null) {
        break missingId;
      }

      id = R.id.tv_consult_name;
      TextView tvConsultName = rootView.findViewById(id);
      if (tvConsultName == null) {
        break missingId;
      }

      // Runs once both lookups succeed; the root must be a LinearLayout or the cast throws.
      return new AdapterRecommendConsultantItemBinding((LinearLayout) rootView, ivConsultPhoto,
          tvConsultName);
    }
    // Produces the readable resource name of the failing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
