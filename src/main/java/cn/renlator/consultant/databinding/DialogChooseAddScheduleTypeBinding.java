/*
 * Connects the dialog_choose_add_schedule_type layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up the LinearLayout lin_add_busy_time and the
 * TextView tv_dismiss, then keeps them with the ConstraintLayout root. bind can also be called on
 * a view that was inflated elsewhere.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class DialogChooseAddScheduleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linAddBusyTime;

  @NonNull
  public final TextView tvDismiss;

  private DialogChooseAddScheduleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linAddBusyTime, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.linAddBusyTime = linAddBusyTime;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAddScheduleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAddScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching happens
    // below, and a true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_choose_add_schedule_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAddScheduleTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups follow field order and leave the block at the first null, so if both views are
    // absent only lin_add_busy_time is reported. The root cast runs only after both lookups pass.
    missingId: {
      id = R.id.lin_add_busy_time;
      LinearLayout linAddBusyTime = rootView.findViewById(id);
      if (linAddBusyTime == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      return new DialogChooseAddScheduleTypeBinding((ConstraintLayout) rootView, linAddBusyTime,
          tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
