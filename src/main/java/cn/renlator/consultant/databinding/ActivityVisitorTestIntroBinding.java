/*
 * Binds the activity_visitor_test_intro layout. inflate builds the view tree, optionally adds it
 * to a parent and hands its root to bind, which looks up nine child views by id and stores them in
 * final fields. Code that already holds an inflated tree can call bind directly. Because bind
 * throws as soon as one lookup fails, any instance it returns has every field non-null. getRoot
 * returns the very view that was bound.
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
import androidx.viewbinding.ViewBinding;

import cn.renlator.consultant.R;

public final class ActivityVisitorTestIntroBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts its argument to that type; a tree with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout linearQuestion;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSuggestTime;

  private ActivityVisitorTestIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout linearQuestion, @NonNull TextView tvAlias,
      @NonNull TextView tvContent, @NonNull TextView tvFrom, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvStart, @NonNull TextView tvSuggestTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.linearQuestion = linearQuestion;
    this.tvAlias = tvAlias;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvSuggestTime = tvSuggestTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent only supplies layout params, and attaching happens on the next
    // line instead.
    View root = inflater.inflate(R.layout.activity_visitor_test_intro, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorTestIntroBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order, and the first null result breaks out. If tv_from is
    // absent, id still holds R.id.tv_from at the break, so that id is named and tv_intro onward
    // are never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.linear_question;
      LinearLayout linearQuestion = (LinearLayout) rootView.findViewById(id);
      if (linearQuestion == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = (TextView) rootView.findViewById(id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_suggestTime;
      TextView tvSuggestTime = (TextView) rootView.findViewById(id);
      if (tvSuggestTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ActivityVisitorTestIntroBinding((RelativeLayout) rootView, ivCover, linearQuestion,
          tvAlias, tvContent, tvFrom, tvIntro, tvName, tvStart, tvSuggestTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
