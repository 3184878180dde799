/*
 * Binds fragment_has_already_consult, exposing three TextViews under a ConstraintLayout root. The
 * inflate methods build the tree and call bind. bind checks each child in a fixed order and builds
 * the binding only when none is missing, so every field is non-null afterwards.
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

public final class FragmentHasAlreadyConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNo;

  /**
   * Like tvHello and tvNo, this is a plain TextView; click handling, if any, is set by callers on
   * the reference.
   */
  @NonNull
  public final TextView tvYes;

  private FragmentHasAlreadyConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHello, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvHello = tvHello;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHasAlreadyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHasAlreadyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attachToParent true adds it to parent, which must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_has_already_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHasAlreadyConsultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run tv_hello, tv_no, tv_yes. If tv_no is absent, the second check breaks out with id
    // still holding tv_no, and tv_yes is never looked up.
    missingId: {
      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The constructor runs only when all three views were found; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentHasAlreadyConsultBinding((ConstraintLayout) rootView, tvHello, tvNo, tvYes);
    }
    // The id's resource name is looked up only on this failure path, to label the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
