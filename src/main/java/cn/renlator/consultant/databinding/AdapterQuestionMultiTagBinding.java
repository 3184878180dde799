/*
 * Binds a layout whose whole tree is a single TextView: no child lookups are made, and the root
 * itself serves as the answer item. inflate builds the view and bind wraps it.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterQuestionMultiTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAnswerItem;

  private AdapterQuestionMultiTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvAnswerItem) {
    this.rootView = rootView;
    this.tvAnswerItem = tvAnswerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionMultiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionMultiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_question_multi_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionMultiTagBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null argument fails with the message "rootView"
    // instead of later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A root of any other view type throws ClassCastException.
    TextView tvAnswerItem = (TextView) rootView;

    return new AdapterQuestionMultiTagBinding((TextView) rootView, tvAnswerItem);
  }
}
