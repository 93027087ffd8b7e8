/*
 * Binds the suggestion layout: a LinearLayout root with a Button and an EditText. inflate builds
 * it from R.layout.activity_suggest, and bind looks up suggest_btn, then suggest_input_view. It
 * returns an instance only if both exist, and otherwise throws with the resource name of the first
 * missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button suggestBtn;

  @NonNull
  public final EditText suggestInputView;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull Button suggestBtn,
      @NonNull EditText suggestInputView) {
    this.rootView = rootView;
    this.suggestBtn = suggestBtn;
    this.suggestInputView = suggestInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.suggest_btn;
      Button suggestBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestBtn == null) {
        break missingId;
      }

      id = R.id.suggest_input_view;
      // The result is cast to EditText on assignment, so a view with this id of another type
      // throws ClassCastException rather than the missing-view exception.
      EditText suggestInputView = ViewBindings.findChildViewById(rootView, id);
      if (suggestInputView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivitySuggestBinding((LinearLayout) rootView, suggestBtn, suggestInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
