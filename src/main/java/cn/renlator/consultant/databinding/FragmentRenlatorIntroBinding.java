/*
 * Exposes typed references to three children of the fragment_renlator_intro layout, held alongside
 * its root. Both inflate methods build the tree and call bind. bind finds each child in a fixed
 * order and stops at the first missing one with an exception naming its id. Once built, the
 * instance holds final references and returns the same root from getRoot.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

/**
 * Binds fragment_renlator_intro: bottom, rv_data and tv_buy under a RelativeLayout root.
 */
public final class FragmentRenlatorIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain FrameLayout; what it contains is up to the layout or to callers.
   */
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvBuy;

  private FragmentRenlatorIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottom, @NonNull RecyclerView rvData, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.rvData = rvData;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenlatorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenlatorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_renlator_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenlatorIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // bottom is checked first, then rv_data, then tv_buy. For example, if bottom is absent, the
    // block exits at once with id set to bottom, and the other two are never looked up.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The view with this id must be a RecyclerView; otherwise the implicit cast throws
      // ClassCastException rather than reaching the null check.
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type fails the cast.
      return new FragmentRenlatorIntroBinding((RelativeLayout) rootView, bottom, rvData, tvBuy);
    }
    // Names the first missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
