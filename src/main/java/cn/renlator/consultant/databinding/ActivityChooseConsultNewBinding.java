/*
 * Inflates or wraps the activity_choose_consult_new layout and exposes a FragmentContainerView and
 * a RecyclerView found by ID under a LinearLayout root. Both inflate overloads pass the new root
 * to bind. bind resolves the two views in order and builds the binding only if both exist.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityChooseConsultNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the container view itself; findViewById does not return any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RecyclerView rvData;

  private ActivityChooseConsultNewBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseConsultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseConsultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_consult_new, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseConsultNewBinding bind(@NonNull View rootView) {
    int id;
    // fragment_container_view is looked up before rv_data; the first null result breaks out with
    // id still naming it.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityChooseConsultNewBinding((LinearLayout) rootView, fragmentContainerView,
          rvData);
    }
    // For example, if only rv_data is absent, id is R.id.rv_data and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
