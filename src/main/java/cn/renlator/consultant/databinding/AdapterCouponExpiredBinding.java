/*
 * Gives typed access to the views in the adapter_coupon_expired layout, whose root is a
 * ConstraintLayout. Both inflate methods build the view tree and then call bind, and bind is also
 * the entry point for a tree inflated elsewhere. bind looks up each child by id once and hands
 * them all to the private constructor. Every field is final and assigned only there, so a binding
 * keeps pointing at the same views for its whole life. If any id is absent, bind throws rather
 * than returning a partly filled binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class AdapterCouponExpiredBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view given to bind, cast to
   * ConstraintLayout, not the result of an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group tvCouponGroup;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponUseDesc;

  @NonNull
  public final TextView tvCouponUseIntro;

  @NonNull
  public final IconFontTextView tvCouponUseIntroIcon;

  @NonNull
  public final TextView tvCouponUseTime;

  @NonNull
  public final TextView tvUseNow;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that bind is the only way in, which keeps every field non-null.
   */
  private AdapterCouponExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group tvCouponGroup, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponUseDesc,
      @NonNull TextView tvCouponUseIntro, @NonNull IconFontTextView tvCouponUseIntroIcon,
      @NonNull TextView tvCouponUseTime, @NonNull TextView tvUseNow, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvCouponGroup = tvCouponGroup;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponUseDesc = tvCouponUseDesc;
    this.tvCouponUseIntro = tvCouponUseIntro;
    this.tvCouponUseIntroIcon = tvCouponUseIntroIcon;
    this.tvCouponUseTime = tvCouponUseTime;
    this.tvUseNow = tvUseNow;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the inflated root itself rather than
    // the parent; the parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_coupon_expired, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponExpiredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_coupon_group;
      // findViewById checks rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the lookup.
      Group tvCouponGroup = rootView.findViewById(id);
      if (tvCouponGroup == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_desc;
      TextView tvCouponUseDesc = rootView.findViewById(id);
      if (tvCouponUseDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_intro;
      TextView tvCouponUseIntro = rootView.findViewById(id);
      if (tvCouponUseIntro == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_intro_icon;
      IconFontTextView tvCouponUseIntroIcon = rootView.findViewById(id);
      if (tvCouponUseIntroIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_time;
      TextView tvCouponUseTime = rootView.findViewById(id);
      if (tvCouponUseTime == null) {
        break missingId;
      }

      id = R.id.tv_use_now;
      TextView tvUseNow = rootView.findViewById(id);
      if (tvUseNow == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException after every lookup has passed.
      return new AdapterCouponExpiredBinding((ConstraintLayout) rootView, tvCouponGroup,
          tvCouponName, tvCouponPrice, tvCouponUseDesc, tvCouponUseIntro, tvCouponUseIntroIcon,
          tvCouponUseTime, tvUseNow, viewDivider);
    }
    // Only reached through a break, so id still holds the first lookup that failed. The name comes
    // back as package:id/entry, for example cn.renlator.consultant:id/tv_coupon_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
