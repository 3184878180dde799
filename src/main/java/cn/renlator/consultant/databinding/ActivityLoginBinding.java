/*
 * Binds the activity_login layout, exposing ten views: the phone input and its header, the verify
 * frame, the policy icon and text, the title bar and the layout root. The inflate overloads
 * inflate the layout and pass it to bind. bind resolves each id in a fixed order, stops at the
 * first one missing and throws with its resource name. The returned holder is immutable, and
 * getRoot gives the ConstraintLayout that the screen shows.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout frameVerify;

  @NonNull
  public final ImageView ivAgreePolicy;

  @NonNull
  public final LinearLayout linearPhoneHeader;

  @NonNull
  public final RelativeLayout relaPhone;

  /**
   * Refers to the same object as rootView, taken from the root itself rather than found by id, so
   * getRoot() and root are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as plain View, so whatever view type carries title_bar_root in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View titleBarRoot;

  @NonNull
  public final TextView tvAgreePolicy;

  @NonNull
  public final TextView tvPhoneHeader;

  @NonNull
  public final TextView tvVerifyPhone;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull FrameLayout frameVerify, @NonNull ImageView ivAgreePolicy,
      @NonNull LinearLayout linearPhoneHeader, @NonNull RelativeLayout relaPhone,
      @NonNull ConstraintLayout root, @NonNull View titleBarRoot, @NonNull TextView tvAgreePolicy,
      @NonNull TextView tvPhoneHeader, @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.frameVerify = frameVerify;
    this.ivAgreePolicy = ivAgreePolicy;
    this.linearPhoneHeader = linearPhoneHeader;
    this.relaPhone = relaPhone;
    this.root = root;
    this.titleBarRoot = titleBarRoot;
    this.tvAgreePolicy = tvAgreePolicy;
    this.tvPhoneHeader = tvPhoneHeader;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params. The false flag keeps the returned view as the layout
    // root instead of parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives bind one exit for failure: each break skips the constructor call and
    // lands on the throw below.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frame_verify;
      FrameLayout frameVerify = rootView.findViewById(id);
      if (frameVerify == null) {
        break missingId;
      }

      id = R.id.iv_agree_policy;
      ImageView ivAgreePolicy = rootView.findViewById(id);
      if (ivAgreePolicy == null) {
        break missingId;
      }

      id = R.id.linear_phone_header;
      LinearLayout linearPhoneHeader = rootView.findViewById(id);
      if (linearPhoneHeader == null) {
        break missingId;
      }

      id = R.id.rela_phone;
      RelativeLayout relaPhone = rootView.findViewById(id);
      if (relaPhone == null) {
        break missingId;
      }

      // No lookup is made here and id is left unchanged, because the root view is the
      // ConstraintLayout itself. The cast fails with ClassCastException if the layout root is
      // another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title_bar_root;
      View titleBarRoot = rootView.findViewById(id);
      if (titleBarRoot == null) {
        break missingId;
      }

      id = R.id.tv_agree_policy;
      TextView tvAgreePolicy = rootView.findViewById(id);
      if (tvAgreePolicy == null) {
        break missingId;
      }

      id = R.id.tv_phone_header;
      TextView tvPhoneHeader = rootView.findViewById(id);
      if (tvPhoneHeader == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = rootView.findViewById(id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, etPhone, frameVerify,
          ivAgreePolicy, linearPhoneHeader, relaPhone, root, titleBarRoot, tvAgreePolicy,
          tvPhoneHeader, tvVerifyPhone);
    }
    // Example: if every view up to rela_phone is found but title_bar_root is missing, id equals
    // R.id.title_bar_root and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
