/*
 * Inflates the popup_course_comment layout and keeps typed references to its LinearLayout root,
 * one EditText and one TextView, so callers read fields instead of searching the tree. Both
 * inflate overloads end in bind, which looks each child up once by id. If a child is absent,
 * binding fails with a NullPointerException that names its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class PopupCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvSendComment;

  private PopupCourseCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // adds getRoot() to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned root is the inflated
    // view itself. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // The cast runs only once both children are found, so a wrong root type gives a
      // ClassCastException, not the missing-view message.
      return new PopupCourseCommentBinding((LinearLayout) rootView, etComment, tvSendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
