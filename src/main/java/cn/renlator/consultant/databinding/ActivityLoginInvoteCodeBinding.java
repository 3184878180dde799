/*
 * Binds the activity_login_invote_code layout, holding its TipEditText code field and three
 * TextViews under a ConstraintLayout root. The inflate overloads inflate the layout and hand it to
 * bind. bind finds each required id in order and either returns the populated holder or throws
 * NullPointerException naming the first missing id.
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

import com.ralrato.baselib.widget.TipEditText;

public final class ActivityLoginInvoteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TipEditText etInvoteCode;

  @NonNull
  public final TextView tvDeter;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNoInvoteCode;

  /**
   * Private constructor; bind supplies only non-null views, so callers can use the fields without
   * null checks.
   */
  private ActivityLoginInvoteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TipEditText etInvoteCode, @NonNull TextView tvDeter, @NonNull TextView tvHello,
      @NonNull TextView tvNoInvoteCode) {
    this.rootView = rootView;
    this.etInvoteCode = etInvoteCode;
    this.tvDeter = tvDeter;
    this.tvHello = tvHello;
    this.tvNoInvoteCode = tvNoInvoteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInvoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInvoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, but the inflater does not attach it, so the layout
    // root is what gets returned and bound.
    View root = inflater.inflate(R.layout.activity_login_invote_code, parent, false);
    // Requires a non-null parent when true; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInvoteCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_invote_code;
      // R.id.et_invote_code is the same id constant used by ActivityInviteCodeBinding. Here the
      // view found under it must be a TipEditText, or the assignment throws ClassCastException.
      TipEditText etInvoteCode = rootView.findViewById(id);
      if (etInvoteCode == null) {
        break missingId;
      }

      id = R.id.tv_deter;
      TextView tvDeter = rootView.findViewById(id);
      if (tvDeter == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_no_invote_code;
      TextView tvNoInvoteCode = rootView.findViewById(id);
      if (tvNoInvoteCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the root must be a ConstraintLayout for
      // the cast to pass.
      return new ActivityLoginInvoteCodeBinding((ConstraintLayout) rootView, etInvoteCode, tvDeter,
          tvHello, tvNoInvoteCode);
    }
    // id holds the first failing lookup. For example, a layout without tv_hello but with the two
    // views before it reports R.id.tv_hello by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
