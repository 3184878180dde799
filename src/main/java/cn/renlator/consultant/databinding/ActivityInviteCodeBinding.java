/*
 * Holds typed references into the activity_invite_code layout: one EditText for the code and three
 * TextViews. A holder is obtained through inflate, which inflates the layout and then calls bind,
 * or through bind directly on a view that is already inflated. bind either returns a fully
 * populated holder or throws NullPointerException for the first id it cannot find.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInvoteCode;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHintName;

  @NonNull
  public final TextView tvJump;

  /**
   * Reachable only from bind, so every public field is guaranteed non-null once a holder exists.
   */
  private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInvoteCode, @NonNull TextView tvDone, @NonNull TextView tvHintName,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.etInvoteCode = etInvoteCode;
    this.tvDone = tvDone;
    this.tvHintName = tvHintName;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, but the root is not attached here, so the
    // inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    // Attaching needs a non-null parent. inflate(inflater) always passes null with false, so it
    // never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one sets id before searching, so a break leaves id
    // pointing at the view that was missing.
    missingId: {
      id = R.id.et_invote_code;
      // findViewById also matches rootView itself and searches all of its descendants. A view with
      // this id but of another class fails the assignment with ClassCastException.
      EditText etInvoteCode = rootView.findViewById(id);
      if (etInvoteCode == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_hint_name;
      TextView tvHintName = rootView.findViewById(id);
      if (tvHintName == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      return new ActivityInviteCodeBinding((ConstraintLayout) rootView, etInvoteCode, tvDone,
          tvHintName, tvJump);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
