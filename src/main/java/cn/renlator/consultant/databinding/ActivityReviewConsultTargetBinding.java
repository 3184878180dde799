/*
 * Binds the activity_review_consult_target layout, under a LinearLayout root, to a nested
 * LinearLayout, two TextViews and four ViewStubs. The inflate overloads pass the inflated root to
 * bind. bind finds all seven views in order and throws for the first one it cannot find. The
 * ViewStubs are bound while still uninflated, so their content is inflated later by whoever holds
 * the binding.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityReviewConsultTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTarget;

  /**
   * A ViewStub removes itself from its parent when it is inflated. After that, this final field
   * still points at the detached stub, not at the content that replaced it.
   */
  @NonNull
  public final ViewStub viewStubContent1;

  @NonNull
  public final ViewStub viewStubContent2;

  @NonNull
  public final ViewStub viewStubSetContent1;

  @NonNull
  public final ViewStub viewStubSetContent2;

  /**
   * The constructor stores the seven views exactly as bind found them, and each field is set once
   * here.
   */
  private ActivityReviewConsultTargetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReview, @NonNull TextView tvFinish, @NonNull TextView tvTarget,
      @NonNull ViewStub viewStubContent1, @NonNull ViewStub viewStubContent2,
      @NonNull ViewStub viewStubSetContent1, @NonNull ViewStub viewStubSetContent2) {
    this.rootView = rootView;
    this.llReview = llReview;
    this.tvFinish = tvFinish;
    this.tvTarget = tvTarget;
    this.viewStubContent1 = viewStubContent1;
    this.viewStubContent2 = viewStubContent2;
    this.viewStubSetContent1 = viewStubSetContent1;
    this.viewStubSetContent2 = viewStubSetContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewConsultTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewConsultTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_consult_target, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this addView call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewConsultTargetBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // Each step records its ID before searching, so a failed lookup leaves id naming that view.
    // For example, if view_stub_content2 is missing, four lookups succeed and the error names
    // view_stub_content2.
    missingId: {
      id = R.id.ll_review;
      LinearLayout llReview = rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.view_stub_content1;
      // The stubs must still be in the tree when bind runs. A stub that has already been inflated
      // has left the hierarchy, and its lookup would return null.
      ViewStub viewStubContent1 = rootView.findViewById(id);
      if (viewStubContent1 == null) {
        break missingId;
      }

      id = R.id.view_stub_content2;
      ViewStub viewStubContent2 = rootView.findViewById(id);
      if (viewStubContent2 == null) {
        break missingId;
      }

      id = R.id.view_stub_set_content1;
      ViewStub viewStubSetContent1 = rootView.findViewById(id);
      if (viewStubSetContent1 == null) {
        break missingId;
      }

      id = R.id.view_stub_set_content2;
      ViewStub viewStubSetContent2 = rootView.findViewById(id);
      if (viewStubSetContent2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, separate from the nested
      // llReview.
      return new ActivityReviewConsultTargetBinding((LinearLayout) rootView, llReview, tvFinish,
          tvTarget, viewStubContent1, viewStubContent2, viewStubSetContent1, viewStubSetContent2);
    }
    // The exception reports only the first missing ID, and getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
