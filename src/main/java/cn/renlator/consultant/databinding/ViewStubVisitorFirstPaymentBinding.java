/*
 * Wraps the first-payment layout: a LinearLayout root holding one TextView found by the ID
 * btn_confirm. bind can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout
 * that contains that ID.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * 咨询方案选择_首次付款
 */
public final class ViewStubVisitorFirstPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView or subclass with this ID.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ViewStubVisitorFirstPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubVisitorFirstPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubVisitorFirstPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes LayoutParams only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.view_stub_visitor_first_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubVisitorFirstPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup, so any break means btn_confirm was not found on rootView or below it.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout raises ClassCastException here.
      return new ViewStubVisitorFirstPaymentBinding((LinearLayout) rootView, btnConfirm);
    }
    // The message reports btn_confirm by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
