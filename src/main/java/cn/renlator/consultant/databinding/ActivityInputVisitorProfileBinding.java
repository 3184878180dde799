/*
 * Wraps the activity_input_visitor_profile layout and keeps typed references to its progress bar,
 * the two step text views and the view pager, so callers look each one up only once. Both inflate
 * overloads funnel into bind. bind checks every required id in turn and either builds the holder
 * or throws, naming the first id it could not find. getRoot returns the ConstraintLayout that a
 * caller hands to setContentView or to a parent.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

import com.ralrato.baselib.widget.NoScrollViewPager;

public final class ActivityInputVisitorProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepTotal;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityInputVisitorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvStep, @NonNull TextView tvStepTotal,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvStep = tvStep;
    this.tvStepTotal = tvStepTotal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputVisitorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputVisitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // makes the call return the layout root itself rather than parent, which is why attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_input_visitor_profile, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputVisitorProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      TextView tvStepTotal = rootView.findViewById(id);
      if (tvStepTotal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed in is not a ConstraintLayout, even
      // when all four children were found.
      return new ActivityInputVisitorProfileBinding((ConstraintLayout) rootView, progressBar,
          tvStep, tvStepTotal, viewpager);
    }
    // id still holds the lookup that failed. For example, if progress_bar is found but tv_step is
    // not, id equals R.id.tv_step, and the message reads "Missing required view with ID: "
    // followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
