/*
 * Binds fragment_edit_nickname, holding a TipEditText and a TextView under a ConstraintLayout
 * root. bind finds both children once, and the inflate methods route through it. A binding exists
 * only when both children were found, so callers can use the fields without null checks.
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

import com.ralrato.baselib.widget.TipEditText;

public final class FragmentEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is TipEditText, so the view with this id must be that class or the lookup's
   * implicit cast throws.
   */
  @NonNull
  public final TipEditText etNickName;

  @NonNull
  public final TextView tvDone;

  private FragmentEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TipEditText etNickName, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; when attachToParent is true it is added below, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNicknameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // et_nick_name is looked up before tv_done. The first null breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.et_nick_name;
      TipEditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only with both views present; the root cast throws ClassCastException unless it is
      // a ConstraintLayout.
      return new FragmentEditNicknameBinding((ConstraintLayout) rootView, etNickName, tvDone);
    }
    // Turns the failing numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
