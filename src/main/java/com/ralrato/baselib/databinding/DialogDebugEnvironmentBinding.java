/*
 * Binds the dialog_debug_environment layout: a ConstraintLayout root holding an EditText, a Button
 * and two TextViews. inflate produces the view tree and passes it to bind. bind searches for the
 * four children in declaration order and builds the binding only when all of them are present.
 * Callers then use the fields directly and reach the root through getRoot.
 */
package com.ralrato.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrato.baselib.R;

public final class DialogDebugEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final Button tvDeter;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTestEnv;

  private DialogDebugEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull Button tvDeter, @NonNull TextView tvTest,
      @NonNull TextView tvTestEnv) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvDeter = tvDeter;
    this.tvTest = tvTest;
    this.tvTestEnv = tvTestEnv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params. Attaching happens below, which needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_debug_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if et_input and tv_deter are found but
    // tv_test is not, the break leaves id as tv_test and the message names it.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_deter;
      // The view under tv_deter is assigned to a Button. A view with that ID that is not a Button
      // throws ClassCastException instead of reaching the missing-view path.
      Button tvDeter = rootView.findViewById(id);
      if (tvDeter == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_env;
      TextView tvTestEnv = rootView.findViewById(id);
      if (tvTestEnv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and it runs only after all four children have
      // been found.
      return new DialogDebugEnvironmentBinding((ConstraintLayout) rootView, etInput, tvDeter,
          tvTest, tvTestEnv);
    }
    // Builds the message from the resource name of the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
