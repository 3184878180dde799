/*
 * Wraps the fragment_birthday layout so callers get typed, non-null references to two TextViews
 * and three WheelViews under a ConstraintLayout root. Both inflate methods build the view tree and
 * hand it to bind. Callers that already have the tree call bind directly. bind resolves every
 * child once and stores it in a final field, so later reads never search the hierarchy again.
 * getRoot returns the same root that was bound.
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

import com.contrarywind.view.WheelView;

public final class FragmentBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeter;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the fields
   * is ever null.
   */
  private FragmentBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDeter,
      @NonNull TextView tvHello, @NonNull WheelView wvDay, @NonNull WheelView wvMonth,
      @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.tvDeter = tvDeter;
    this.tvHello = tvHello;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the inflater has no
    // parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand afterwards, but passing parent
    // still lets the inflater create matching layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup and breaks out on the first null, so the code after the
    // block sees the id that failed. For example, if tv_deter is found but tv_hello is not, the
    // break happens at the second step and the message names tv_hello.
    missingId: {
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

      id = R.id.wv_day;
      WheelView wvDay = rootView.findViewById(id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = rootView.findViewById(id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = rootView.findViewById(id);
      if (wvYear == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentBirthdayBinding((ConstraintLayout) rootView, tvDeter, tvHello, wvDay,
          wvMonth, wvYear);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
