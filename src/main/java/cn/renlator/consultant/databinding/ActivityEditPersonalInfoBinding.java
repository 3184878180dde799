/*
 * Binds activity_edit_personal_info, a ConstraintLayout root with two EditTexts, a
 * ConstraintLayout Group and seven TextViews, to typed fields. inflate builds the view tree and
 * passes it to bind. bind resolves all ten children by id in the constructor's argument order and
 * throws on the first one that is absent. An instance therefore exists only when every field holds
 * a view, and getRoot returns the same root that was bound.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityEditPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInvoteCode;

  @NonNull
  public final EditText etNickName;

  /**
   * A Group is a ConstraintLayout helper that sets the visibility of the views it references; it
   * is looked up by id like any other child.
   */
  @NonNull
  public final Group invoteGroup;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHintInvote;

  @NonNull
  public final TextView tvHintName;

  @NonNull
  public final TextView tvInvoteError;

  @NonNull
  public final TextView tvNickNameError;

  @NonNull
  public final TextView tvSex;

  /**
   * Takes views that bind has already checked for null; nothing here checks them again.
   */
  private ActivityEditPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInvoteCode, @NonNull EditText etNickName, @NonNull Group invoteGroup,
      @NonNull TextView tvBirthday, @NonNull TextView tvDone, @NonNull TextView tvHintInvote,
      @NonNull TextView tvHintName, @NonNull TextView tvInvoteError,
      @NonNull TextView tvNickNameError, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etInvoteCode = etInvoteCode;
    this.etNickName = etNickName;
    this.invoteGroup = invoteGroup;
    this.tvBirthday = tvBirthday;
    this.tvDone = tvDone;
    this.tvHintInvote = tvHintInvote;
    this.tvHintName = tvHintName;
    this.tvInvoteError = tvInvoteError;
    this.tvNickNameError = tvNickNameError;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only. The attach itself is the addView call,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_invote_code;
      EditText etInvoteCode = rootView.findViewById(id);
      if (etInvoteCode == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      // findViewById finds the Group because a ConstraintLayout helper is itself a View in the
      // tree. If the layout lacks the group, binding fails here like any missing widget.
      id = R.id.invote_group;
      Group invoteGroup = rootView.findViewById(id);
      if (invoteGroup == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_hint_invote;
      TextView tvHintInvote = rootView.findViewById(id);
      if (tvHintInvote == null) {
        break missingId;
      }

      id = R.id.tv_hint_name;
      TextView tvHintName = rootView.findViewById(id);
      if (tvHintName == null) {
        break missingId;
      }

      id = R.id.tv_invote_error;
      TextView tvInvoteError = rootView.findViewById(id);
      if (tvInvoteError == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_error;
      TextView tvNickNameError = rootView.findViewById(id);
      if (tvNickNameError == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a layout with another root type throws
      // ClassCastException even after all ten lookups succeed.
      return new ActivityEditPersonalInfoBinding((ConstraintLayout) rootView, etInvoteCode,
          etNickName, invoteGroup, tvBirthday, tvDone, tvHintInvote, tvHintName, tvInvoteError,
          tvNickNameError, tvSex);
    }
    // Example: if tv_birthday and tv_sex are both absent, the block is left at tv_birthday, so
    // only that id reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
