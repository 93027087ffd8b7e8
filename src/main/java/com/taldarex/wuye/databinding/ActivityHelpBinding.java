/*
 * Gives typed access to the single list view in the help layout. The inflate methods inflate the
 * layout and hand its root to bind. bind either returns a binding holding that list or throws if
 * the list is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView helpQuestionList;

  /**
   * Only bind calls this constructor, after the list has been found.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ListView helpQuestionList) {
    this.rootView = rootView;
    this.helpQuestionList = helpQuestionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. If attachToParent is true, the parent must be
    // non-null, because the root is added to it by addView below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With just one lookup, a missing help_question_list is the only way to reach the throw. A
    // root that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.help_question_list;
      ListView helpQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (helpQuestionList == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, helpQuestionList);
    }
    // Converts the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
