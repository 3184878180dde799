/*
 * Binds fragment_first_week_todo, exposing a RecyclerView and an IconFontTextView under a
 * ConstraintLayout root. Inflation passes through bind, which finds each child once in a fixed
 * order. The resulting instance holds final references and returns the root from getRoot.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.IconFontTextView;

public final class FragmentFirstWeekTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as IconFontTextView, so the layout's view with this id must be that class for the
   * lookup's implicit cast to succeed.
   */
  @NonNull
  public final IconFontTextView tvDismiss;

  private FragmentFirstWeekTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull IconFontTextView tvDismiss) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstWeekTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstWeekTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.fragment_first_week_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstWeekTodoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // rv_data is checked first, then tv_dismiss. For example, if rv_data exists but tv_dismiss
    // does not, id equals tv_dismiss when the block exits.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      IconFontTextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails the cast.
      return new FragmentFirstWeekTodoBinding((ConstraintLayout) rootView, rvData, tvDismiss);
    }
    // Only the first missing view is named, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
