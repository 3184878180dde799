/*
 * Binds the visitor schedule layout's title text and its two view stubs to final fields. Both
 * inflate methods end in bind, which looks up each id in turn and throws a NullPointerException
 * naming the first one it does not find. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class FragmentVisitorScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewStub replaces itself in its parent with its layout when inflated, so this field keeps
   * pointing at the detached stub afterwards; the inflated view has to be taken from the stub's
   * inflate return value. The same holds for viewStubUnpaid.
   */
  @NonNull
  public final ViewStub viewStubFirstPayment;

  @NonNull
  public final ViewStub viewStubUnpaid;

  private FragmentVisitorScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull ViewStub viewStubFirstPayment,
      @NonNull ViewStub viewStubUnpaid) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewStubFirstPayment = viewStubFirstPayment;
    this.viewStubUnpaid = viewStubUnpaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params and is never attached by the inflater; addView runs
    // only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visitor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorScheduleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_stub_first_payment;
      ViewStub viewStubFirstPayment = rootView.findViewById(id);
      if (viewStubFirstPayment == null) {
        break missingId;
      }

      id = R.id.view_stub_unpaid;
      ViewStub viewStubUnpaid = rootView.findViewById(id);
      if (viewStubUnpaid == null) {
        break missingId;
      }

      return new FragmentVisitorScheduleBinding((ConstraintLayout) rootView, tvTitle,
          viewStubFirstPayment, viewStubUnpaid);
    }
    // Runs only after a failed lookup; id names that view, for example id/view_stub_unpaid when
    // that stub is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
