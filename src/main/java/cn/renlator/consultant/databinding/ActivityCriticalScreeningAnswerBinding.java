/*
 * Binds the activity_critical_screening_answer layout, whose LinearLayout root holds one required
 * RecyclerView. Both inflate overloads delegate to bind, which either returns a binding with
 * rvAnswerList set or throws a NullPointerException naming rv_answer_list.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityCriticalScreeningAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerList;

  private ActivityCriticalScreeningAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAnswerList) {
    this.rootView = rootView;
    this.rvAnswerList = rvAnswerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCriticalScreeningAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCriticalScreeningAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_critical_screening_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required id there is one absence case, rv_answer_list missing under rootView. A view
   * with that id that is not a RecyclerView throws ClassCastException at the assignment instead.
   */
  @NonNull
  public static ActivityCriticalScreeningAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_answer_list;
      RecyclerView rvAnswerList = rootView.findViewById(id);
      if (rvAnswerList == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityCriticalScreeningAnswerBinding((LinearLayout) rootView, rvAnswerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
