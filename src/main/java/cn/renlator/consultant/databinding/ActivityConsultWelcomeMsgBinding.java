/*
 * Wraps the welcome-message layout in typed fields. inflate builds the tree from
 * activity_consult_welcome_msg and hands it to bind. bind finds the four child views by id and
 * stores them in final fields next to the ConstraintLayout root. Callers show getRoot() and then
 * work through the fields instead of calling findViewById again. If a lookup finds nothing, bind
 * throws, so a built instance never holds a null view.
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

public final class ActivityConsultWelcomeMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final EditText etWelcomeMsg;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that bind is the only way to build an instance, and bind has already null-checked
   * every argument.
   */
  private ActivityConsultWelcomeMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrain, @NonNull EditText etWelcomeMsg,
      @NonNull TextView tvLength, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.etWelcomeMsg = etWelcomeMsg;
    this.tvLength = tvLength;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout params;
   * addView then attaches it by hand, which means passing true requires a non-null parent.
   */
  @NonNull
  public static ActivityConsultWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consult_welcome_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultWelcomeMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constrain;
      ConstraintLayout constrain = rootView.findViewById(id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.et_welcome_msg;
      EditText etWelcomeMsg = rootView.findViewById(id);
      if (etWelcomeMsg == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; a tree with another
      // root type fails here with ClassCastException.
      return new ActivityConsultWelcomeMsgBinding((ConstraintLayout) rootView, constrain,
          etWelcomeMsg, tvLength, tvTips);
    }
    // Reached only through a break, with id holding the first lookup that failed: if both
    // tv_length and tv_tips are absent, the message names tv_length only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
