/*
 * Binds activity_edit_nickname to an EditText and three TextViews under a ConstraintLayout root.
 * bind checks each id in turn and either returns a holder with all four views or throws naming the
 * first missing one. Both inflate overloads only inflate the layout and delegate to bind.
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

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNickNameError;

  /**
   * Fields are final and set once here, so a binding keeps pointing at the views it was built from
   * even if the tree changes later.
   */
  private ActivityEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNickName, @NonNull TextView tvDone, @NonNull TextView tvNameHint,
      @NonNull TextView tvNickNameError) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.tvDone = tvDone;
    this.tvNameHint = tvNameHint;
    this.tvNickNameError = tvNickNameError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by the addView below; with attachToParent true, a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // In a layout lacking all four ids, this first lookup already fails, and et_nick_name is the
      // name in the message.
      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_error;
      TextView tvNickNameError = rootView.findViewById(id);
      if (tvNickNameError == null) {
        break missingId;
      }

      return new ActivityEditNicknameBinding((ConstraintLayout) rootView, etNickName, tvDone,
          tvNameHint, tvNickNameError);
    }
    // For example, if only tv_nick_name_error is absent, the first three lookups succeed and id
    // ends as R.id.tv_nick_name_error. The message is then "Missing required view with ID: "
    // followed by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
