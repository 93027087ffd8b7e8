/*
 * Binds the learn_quiz_type_list_item layout, a LinearLayout root with one TextView. inflate
 * builds the tree, optionally attaches it to parent, and passes the root to bind. bind finds the
 * TextView by ID or throws a NullPointerException naming that ID.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class LearnQuizTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learnQuizTypeItemName;

  private LearnQuizTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learnQuizTypeItemName) {
    this.rootView = rootView;
    this.learnQuizTypeItemName = learnQuizTypeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnQuizTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnQuizTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root; parent, when given, only supplies layout params.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.learn_quiz_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnQuizTypeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so the break path always reports learn_quiz_type_item_name.
    missingId: {
      id = R.id.learn_quiz_type_item_name;
      TextView learnQuizTypeItemName = ViewBindings.findChildViewById(rootView, id);
      if (learnQuizTypeItemName == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a non-LinearLayout root that does contain the
      // TextView fails with ClassCastException.
      return new LearnQuizTypeListItemBinding((LinearLayout) rootView, learnQuizTypeItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
