/*
 * Binds the activity_visitor_cooperate_consult layout, whose root is a LinearLayoutCompat, and
 * exposes its RecyclerView with id rv_data. Both inflate overloads end in bind, which callers may
 * also use directly on an inflated tree. bind returns only when rv_data is found, so every field
 * of a returned binding is set.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityVisitorCooperateConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvData;

  private ActivityVisitorCooperateConsultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  /**
   * The return type is LinearLayoutCompat, not the plain LinearLayout used by similar bindings, so
   * callers get the compat type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorCooperateConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorCooperateConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root, which bind needs; the parent is
    // only used for layout params.
    View root = inflater.inflate(R.layout.activity_visitor_cooperate_consult, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorCooperateConsultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is anything other than a
      // LinearLayoutCompat.
      return new ActivityVisitorCooperateConsultBinding((LinearLayoutCompat) rootView, rvData);
    }
    // Reached only after the break, with id set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
