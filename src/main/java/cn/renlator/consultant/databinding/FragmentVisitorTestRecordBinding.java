/*
 * Binds R.layout.fragment_visitor_test_record, whose root is the RecyclerView itself. bind
 * therefore performs no lookup, and rootView and rvData hold the same object.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class FragmentVisitorTestRecordBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvData;

  private FragmentVisitorTestRecordBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attachToRoot is false. With attachToParent true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visitor_test_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorTestRecordBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView even though the parameter is annotated non-null, so
    // no binding with null fields can be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws a ClassCastException.
    RecyclerView rvData = (RecyclerView) rootView;

    return new FragmentVisitorTestRecordBinding((RecyclerView) rootView, rvData);
  }
}
