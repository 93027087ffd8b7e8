/*
 * Holds seven views found in the fragment_course_introduce layout, which has a LinearLayout root.
 * inflate creates the view tree and passes its root to bind. bind looks up each child by id and
 * fails on the first one that is absent. The private constructor only stores the references, so an
 * instance exists only when all seven views were found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CircleImageView ivAuthorPhoto;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthorOwner;

  @NonNull
  public final TextView tvCourseContent;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private FragmentCourseIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull CircleImageView ivAuthorPhoto,
      @NonNull TextView tvAttention, @NonNull TextView tvAuthorOwner,
      @NonNull TextView tvCourseContent) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.tvAttention = tvAttention;
    this.tvAuthorOwner = tvAuthorOwner;
    this.tvCourseContent = tvCourseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching happens through addView below, so bind
    // receives the inflated root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findChildViewById searches below the root and skips the root itself, so an id set on the
      // root LinearLayout would not satisfy any of these lookups.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      // The lookup order only decides which absent id is reported. When both expand_collapse and
      // expand_text_view are missing, the message names expand_collapse, because it is checked
      // first.
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv_author_photo;
      // A view with this id that is not a CircleImageView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      CircleImageView ivAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_author_owner;
      TextView tvAuthorOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorOwner == null) {
        break missingId;
      }

      id = R.id.tvCourseContent;
      TextView tvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContent == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentCourseIntroduceBinding((LinearLayout) rootView, expandCollapse,
          expandTextView, expandableText, ivAuthorPhoto, tvAttention, tvAuthorOwner,
          tvCourseContent);
    }
    // id holds the first id that failed, because every earlier lookup succeeded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
