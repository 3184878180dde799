/*
 * Binds the adapter_question_answer layout, whose root is a LinearLayout holding one TextView,
 * tv_answer_item. inflate hands the root to bind, which finds that child by id and throws naming
 * it when it is absent.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerItem;

  private AdapterQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerItem) {
    this.rootView = rootView;
    this.tvAnswerItem = tvAnswerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_answer_item;
      TextView tvAnswerItem = rootView.findViewById(id);
      if (tvAnswerItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterQuestionAnswerBinding((LinearLayout) rootView, tvAnswerItem);
    }
    // Here id can only be R.id.tv_answer_item, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
