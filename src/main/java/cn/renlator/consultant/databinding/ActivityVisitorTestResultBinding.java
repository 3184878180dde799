/*
 * Binds the activity_visitor_test_result layout, exposing a card container, a cover image, two
 * RecyclerViews and four TextViews under a RelativeLayout root. inflate creates the tree detached,
 * adds it to a parent only on request and passes it to bind. bind resolves the eight children in a
 * fixed order. It either returns a fully populated binding or throws, naming the first id it could
 * not find, so no partial binding is ever returned.
 */
package cn.renlator.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityVisitorTestResultBinding implements ViewBinding {
  /**
   * Holds the argument bind received, cast to RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvResultDesc;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private ActivityVisitorTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout card, @NonNull ImageView ivCover, @NonNull RecyclerView rvResultDesc,
      @NonNull RecyclerView rvScore, @NonNull TextView tvAlias, @NonNull TextView tvCreateTime,
      @NonNull TextView tvName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.card = card;
    this.ivCover = ivCover;
    this.rvResultDesc = rvResultDesc;
    this.rvScore = rvScore;
    this.tvAlias = tvAlias;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, which makes inflate return the layout root instead of
    // the parent and leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.activity_visitor_test_result, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorTestResultBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each step records its id before the lookup, so a break always leaves id on the view that was
    // missing. For example, with card and iv_cover present but rv_result_desc absent, id equals
    // R.id.rv_result_desc, and rv_score onward are skipped.
    missingId: {
      id = R.id.card;
      LinearLayout card = (LinearLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_result_desc;
      RecyclerView rvResultDesc = (RecyclerView) rootView.findViewById(id);
      if (rvResultDesc == null) {
        break missingId;
      }

      id = R.id.rv_score;
      RecyclerView rvScore = (RecyclerView) rootView.findViewById(id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = (TextView) rootView.findViewById(id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityVisitorTestResultBinding((RelativeLayout) rootView, card, ivCover,
          rvResultDesc, rvScore, tvAlias, tvCreateTime, tvName, tvShare);
    }
    // Resources.getResourceName gives the qualified name of the id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
