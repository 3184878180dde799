/*
 * Binds activity_get_verify_code to eight typed child references under a ConstraintLayout root.
 * inflate inflates the layout and passes the root to bind, which checks et_verify_code,
 * frame_verify, rela_verify_code, title_bar_root, tv_phone_number, tv_verify_code,
 * tv_verify_code_to and tv_verify_phone in that order. The first absent id stops the search and
 * becomes the message of a NullPointerException, so a returned binding always has all eight views.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityGetVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final FrameLayout frameVerify;

  @NonNull
  public final RelativeLayout relaVerifyCode;

  /**
   * Declared as plain View, so a view of any class under title_bar_root binds here. The other
   * fields require their declared classes.
   */
  @NonNull
  public final View titleBarRoot;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvVerifyCodeTo;

  @NonNull
  public final TextView tvVerifyPhone;

  /**
   * Private; bind is the only caller, and only after all checks pass.
   */
  private ActivityGetVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVerifyCode, @NonNull FrameLayout frameVerify,
      @NonNull RelativeLayout relaVerifyCode, @NonNull View titleBarRoot,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvVerifyCode,
      @NonNull TextView tvVerifyCodeTo, @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.frameVerify = frameVerify;
    this.relaVerifyCode = relaVerifyCode;
    this.titleBarRoot = titleBarRoot;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyCodeTo = tvVerifyCodeTo;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. The explicit addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was null.
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.frame_verify;
      FrameLayout frameVerify = rootView.findViewById(id);
      if (frameVerify == null) {
        break missingId;
      }

      id = R.id.rela_verify_code;
      RelativeLayout relaVerifyCode = rootView.findViewById(id);
      if (relaVerifyCode == null) {
        break missingId;
      }

      id = R.id.title_bar_root;
      // This lookup applies no narrowing cast. In the other lookups, a view of the wrong class
      // throws ClassCastException instead of the missing-view exception.
      View titleBarRoot = rootView.findViewById(id);
      if (titleBarRoot == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_to;
      TextView tvVerifyCodeTo = rootView.findViewById(id);
      if (tvVerifyCodeTo == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = rootView.findViewById(id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      return new ActivityGetVerifyCodeBinding((ConstraintLayout) rootView, etVerifyCode,
          frameVerify, relaVerifyCode, titleBarRoot, tvPhoneNumber, tvVerifyCode, tvVerifyCodeTo,
          tvVerifyPhone);
    }
    // Resolves the failing int id to its resource name for the message; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
