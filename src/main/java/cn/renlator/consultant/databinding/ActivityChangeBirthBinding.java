/*
 * Binds the activity_change_birth layout: three TextViews and three WheelViews are found by ID
 * under a ConstraintLayout root. Both inflate overloads create the view tree and delegate to bind.
 * bind checks each lookup in turn, so callers get either a complete binding or a
 * NullPointerException naming the first absent ID.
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

public final class ActivityChangeBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBirthTitle1;

  @NonNull
  public final TextView tvBirthTitle2;

  @NonNull
  public final TextView tvDone;

  /**
   * The three WheelView fields are filled in day, month, year order, after the three text views.
   */
  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private ActivityChangeBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBirthTitle1, @NonNull TextView tvBirthTitle2, @NonNull TextView tvDone,
      @NonNull WheelView wvDay, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.tvBirthTitle1 = tvBirthTitle1;
    this.tvBirthTitle2 = tvBirthTitle2;
    this.tvDone = tvDone;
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
  public static ActivityChangeBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if given, only
    // sets layout params.
    View root = inflater.inflate(R.layout.activity_change_birth, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBirthBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    // Each step sets id, then looks up the view and breaks on null; only the first missing view is
    // reported.
    missingId: {
      id = R.id.tv_birth_title1;
      TextView tvBirthTitle1 = rootView.findViewById(id);
      if (tvBirthTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_birth_title2;
      TextView tvBirthTitle2 = rootView.findViewById(id);
      if (tvBirthTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; the argument order must match
      // the constructor, where three TextView parameters could be swapped without a compile error.
      return new ActivityChangeBirthBinding((ConstraintLayout) rootView, tvBirthTitle1, tvBirthTitle2,
          tvDone, wvDay, wvMonth, wvYear);
    }
    // For example, if wv_month and wv_year are both absent, wv_month is looked up first, so its
    // resource name is the one placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
