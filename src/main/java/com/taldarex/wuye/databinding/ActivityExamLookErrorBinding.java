/*
 * Maps the activity_exam_look_error layout onto typed fields. inflate builds the tree, and bind
 * fetches a ReaderViewPager, an ImageView and four TextViews by id, all from this module's R
 * class. The holder is built only after all six lookups succeed, and the first missing view ends
 * bind with a NullPointerException that names it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.weight.ReaderViewPager;

public final class ActivityExamLookErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ReaderViewPager is a type from this app's own code, and bind only requires that the view under
   * this id can be assigned to it.
   */
  @NonNull
  public final ReaderViewPager readerViewPager;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final TextView tvCurrentQues;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvQuesNum;

  private ActivityExamLookErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ReaderViewPager readerViewPager, @NonNull ImageView shadowView,
      @NonNull TextView tvCurrentQues, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvQuesNum) {
    this.rootView = rootView;
    this.readerViewPager = readerViewPager;
    this.shadowView = shadowView;
    this.tvCurrentQues = tvCurrentQues;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvQuesNum = tvQuesNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamLookErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamLookErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_exam_look_error, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamLookErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup replaces id first. If tvNext is missing, tvPre and tvQuesNum are never searched
    // and the message names only tvNext.
    missingId: {
      id = R.id.readerViewPager;
      ReaderViewPager readerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (readerViewPager == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ImageView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvCurrentQues;
      TextView tvCurrentQues = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentQues == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvQuesNum;
      TextView tvQuesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise the result is a
      // ClassCastException, not the NullPointerException below.
      return new ActivityExamLookErrorBinding((LinearLayout) rootView, readerViewPager, shadowView,
          tvCurrentQues, tvNext, tvPre, tvQuesNum);
    }
    // getResourceName yields the package:type/entry form, so the message ends with the entry, such
    // as id/tvQuesNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
