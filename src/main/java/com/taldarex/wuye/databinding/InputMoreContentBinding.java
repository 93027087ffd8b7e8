/*
 * Binds the single edit field of a one-field layout so callers can read or fill it without a
 * lookup. inflate routes through bind, which throws naming et_evaluation if that child is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class InputMoreContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvaluation;

  private InputMoreContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etEvaluation) {
    this.rootView = rootView;
    this.etEvaluation = etEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.input_more_content, parent, false);
    // parent must be non-null when this is true, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMoreContentBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns or breaks straight to the throw; the cast below
    // requires a LinearLayout root.
    missingId: {
      id = R.id.et_evaluation;
      EditText etEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluation == null) {
        break missingId;
      }

      return new InputMoreContentBinding((LinearLayout) rootView, etEvaluation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
