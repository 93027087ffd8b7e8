/*
 * Inflates the exam-start screen layout, or binds to one already inflated, and exposes its title
 * bar, question-info row, pager and text views as typed final fields. inflate builds the view tree
 * and hands its root to bind. bind looks up every child by id and either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find. The root passed
 * to bind must be a LinearLayout, because bind casts it to one.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.weight.ReaderViewPager;

public final class ActivityExamStartBinding implements ViewBinding {

  /**
   * The view handed to bind. getRoot returns it as is, and it is never searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final LinearLayout questionsInfoLayout;

  @NonNull
  public final ReaderViewPager readerViewPager;

  @NonNull
  public final TextView tvCurrentQues;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvQuesNum;

  @NonNull
  public final TextView tvRemainingTime;

  /**
   * Private, so instances come only from bind, after bind has checked every view for null.
   */
  private ActivityExamStartBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull LinearLayout questionsInfoLayout,
      @NonNull ReaderViewPager readerViewPager, @NonNull TextView tvCurrentQues,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvQuesNum,
      @NonNull TextView tvRemainingTime) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.questionsInfoLayout = questionsInfoLayout;
    this.readerViewPager = readerViewPager;
    this.tvCurrentQues = tvCurrentQues;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvQuesNum = tvQuesNum;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityExamStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching,
    // when requested, is done by the addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_exam_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamStartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. Lookups run in field order, and the first missing view stops the rest.
    missingId: {
      // This id comes from a second R class, while every later id in this method comes from this
      // module's R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.questions_info_layout;
      LinearLayout questionsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsInfoLayout == null) {
        break missingId;
      }

      id = R.id.readerViewPager;
      ReaderViewPager readerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (readerViewPager == null) {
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

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      return new ActivityExamStartBinding((LinearLayout) rootView, mTitleLayout,
          questionsInfoLayout, readerViewPager, tvCurrentQues, tvNext, tvPre, tvQuesNum,
          tvRemainingTime);
    }
    // getResourceName returns a package:type/entry string, so a missing tvNext yields a message
    // ending in ":id/tvNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
