/*
 * Binds the visitor home header layout's views, including a Lottie animation view, to final
 * fields. Both inflate methods end in bind, which checks each child id in a fixed order and throws
 * a NullPointerException naming the first missing one, so a returned binding never holds a null
 * view. The root must be a RelativeLayout, because bind casts it.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.airbnb.lottie.LottieAnimationView;

public final class HeaderVisitorHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivRotationHeader;

  @NonNull
  public final LottieAnimationView sun;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNickName;

  private HeaderVisitorHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerView, @NonNull ImageView ivPeople,
      @NonNull ImageView ivRotationHeader, @NonNull LottieAnimationView sun,
      @NonNull TextView tvHello, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivPeople = ivPeople;
    this.ivRotationHeader = ivRotationHeader;
    this.sun = sun;
    this.tvHello = tvHello;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVisitorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params of the parent's type, but it never
    // attaches; that is done only when attachToParent is true, and it then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_visitor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVisitorHomeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup and with no null check, since the root is non-null; a root of
      // another type throws ClassCastException here rather than the missing-id error below.
      RelativeLayout headerView = (RelativeLayout) rootView;

      id = R.id.iv_people;
      ImageView ivPeople = rootView.findViewById(id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_rotation_header;
      ImageView ivRotationHeader = rootView.findViewById(id);
      if (ivRotationHeader == null) {
        break missingId;
      }

      id = R.id.sun;
      LottieAnimationView sun = rootView.findViewById(id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // Every child was found; the root is cast once more for the private rootView field, so
      // rootView and headerView hold the same view.
      return new HeaderVisitorHomeBinding((RelativeLayout) rootView, headerView, ivPeople,
          ivRotationHeader, sun, tvHello, tvNickName);
    }
    // id is left at the failed lookup's id, so a layout without tv_nick_name gives a message
    // ending in id/tv_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
