/*
 * Gives typed access to the two text views of the adapter_visitor_home_psychological_assessment
 * layout, whose root is a FrameLayout. inflate builds the layout without attaching it, adds it to
 * the parent when requested, and passes the root to bind. bind looks up tv_desc and then tv_title
 * and constructs the binding only when both are present.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class AdapterVisitorHomePsychologicalAssessmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private AdapterVisitorHomePsychologicalAssessmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitorHomePsychologicalAssessmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are produced for the FrameLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorHomePsychologicalAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the FrameLayout as the returned view. The parent, if given,
    // supplies only layout params here.
    View root = inflater.inflate(R.layout.adapter_visitor_home_psychological_assessment, parent, false);
    if (attachToParent) {
      // A true flag combined with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorHomePsychologicalAssessmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      // Checked first, so if both views are missing the error names tv_desc. A non-TextView under
      // this ID throws ClassCastException instead.
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterVisitorHomePsychologicalAssessmentBinding((FrameLayout) rootView, tvDesc,
          tvTitle);
    }
    // Maps the failed ID to its "package:id/name" form for the message. An unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
