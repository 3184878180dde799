/*
 * Binds the adapter_test_score layout, a LinearLayoutCompat root holding two TextViews. Callers
 * get the binding from inflate, or pass an already inflated view to bind. bind fills the fields
 * once by searching the tree, so later reads are direct field accesses.
 */
package com.ralrato.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.R;

public final class AdapterTestScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  private AdapterTestScoreBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvScore,
      @NonNull TextView tvScoreTitle) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. A null parent combined with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.adapter_test_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTestScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the ID that could not be
    // found. For example, if tv_score is found and tv_score_title is not, the message names
    // tv_score_title.
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, and any other type throws
      // ClassCastException.
      return new AdapterTestScoreBinding((LinearLayoutCompat) rootView, tvScore, tvScoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
