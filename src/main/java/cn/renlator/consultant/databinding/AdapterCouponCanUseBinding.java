/*
 * Binds the adapter_coupon_can_use item: a tag image, name, price, use description, intro text
 * with icon, use time, a use-now view and a divider, plus a ConstraintLayout Group, under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds all ten views in
 * a fixed order and throws with the name of the first one missing. It casts the root only after
 * every lookup succeeds.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class AdapterCouponCanUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * A ConstraintLayout Group is a helper that draws nothing; setting its visibility applies to the
   * views it references in the layout.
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
   * Only stores references, because bind has already checked every view for presence.
   */
  private AdapterCouponCanUseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull Group tvCouponGroup, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponUseDesc,
      @NonNull TextView tvCouponUseIntro, @NonNull IconFontTextView tvCouponUseIntroIcon,
      @NonNull TextView tvCouponUseTime, @NonNull TextView tvUseNow, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivTag = ivTag;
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
  public static AdapterCouponCanUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponCanUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching to it happens below.
    View root = inflater.inflate(R.layout.adapter_coupon_can_use, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponCanUseBinding bind(@NonNull View rootView) {
    // Records the ID being looked up; after an early exit it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // Group extends View, so findViewById finds it like any other child.
      id = R.id.tv_coupon_group;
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

      // Lookups stop at the first null; with tv_coupon_use_time and view_divider both absent, the
      // error names tv_coupon_use_time.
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

      // Typed as plain View, so any view type with this ID is accepted.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast follows all ten lookups, so a wrong root type is reported only when every
      // child is present.
      return new AdapterCouponCanUseBinding((ConstraintLayout) rootView, ivTag, tvCouponGroup,
          tvCouponName, tvCouponPrice, tvCouponUseDesc, tvCouponUseIntro, tvCouponUseIntroIcon,
          tvCouponUseTime, tvUseNow, viewDivider);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
