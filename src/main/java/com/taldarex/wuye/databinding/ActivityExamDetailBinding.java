/*
 * Maps the activity_exam_detail layout onto typed fields. inflate builds the view tree and hands
 * its root to bind, which fetches nineteen required child views by id, in the same order as the
 * fields, and passes them with the root to a private constructor. The holder is immutable and is
 * built only once every lookup has succeeded, so callers can use any field without a null check. A
 * missing view stops bind at that point and surfaces as a NullPointerException naming the view's
 * resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityExamDetailBinding implements ViewBinding {
  /**
   * This is the view handed to bind and returned by getRoot, the top of the tree that holds every
   * other field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is typed as TextView, so a view of another class under this id fails its assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final TextView btnStartExam;

  /**
   * The type comes from an image library, and bind only checks that a view with this id exists and
   * can be assigned to it.
   */
  @NonNull
  public final CircleImageView ivAuthorPhoto;

  @NonNull
  public final LinearLayout lecturerLayout;

  /**
   * llAlreadyExamLayout, llExamResult and llMaxScore are plain LinearLayout containers. bind
   * treats them like leaf views, so each must exist in the layout even if it is hidden.
   */
  @NonNull
  public final LinearLayout llAlreadyExamLayout;

  @NonNull
  public final LinearLayout llExamResult;

  @NonNull
  public final LinearLayout llMaxScore;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final LinearLayout qualifiedLayout;

  @NonNull
  public final TextView qualifiedTv;

  @NonNull
  public final TextView tvAttemptNum;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthorContent;

  @NonNull
  public final TextView tvAuthorOwner;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvExamResult;

  @NonNull
  public final TextView tvMaxAttemptNum;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so holders come only from bind, and every argument is a view that
   * was actually found.
   */
  private ActivityExamDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStartExam,
      @NonNull CircleImageView ivAuthorPhoto, @NonNull LinearLayout lecturerLayout,
      @NonNull LinearLayout llAlreadyExamLayout, @NonNull LinearLayout llExamResult,
      @NonNull LinearLayout llMaxScore, @NonNull CustomTitle mTitleLayout,
      @NonNull LinearLayout qualifiedLayout, @NonNull TextView qualifiedTv,
      @NonNull TextView tvAttemptNum, @NonNull TextView tvAttention,
      @NonNull TextView tvAuthorContent, @NonNull TextView tvAuthorOwner,
      @NonNull TextView tvClassHour, @NonNull TextView tvCourseContent,
      @NonNull TextView tvExamResult, @NonNull TextView tvMaxAttemptNum,
      @NonNull TextView tvMaxScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartExam = btnStartExam;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.lecturerLayout = lecturerLayout;
    this.llAlreadyExamLayout = llAlreadyExamLayout;
    this.llExamResult = llExamResult;
    this.llMaxScore = llMaxScore;
    this.mTitleLayout = mTitleLayout;
    this.qualifiedLayout = qualifiedLayout;
    this.qualifiedTv = qualifiedTv;
    this.tvAttemptNum = tvAttemptNum;
    this.tvAttention = tvAttention;
    this.tvAuthorContent = tvAuthorContent;
    this.tvAuthorOwner = tvAuthorOwner;
    this.tvClassHour = tvClassHour;
    this.tvCourseContent = tvCourseContent;
    this.tvExamResult = tvExamResult;
    this.tvMaxAttemptNum = tvMaxAttemptNum;
    this.tvMaxScore = tvMaxScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater return the layout's root instead of parent, and parent, if present,
    // is used only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_exam_detail, parent, false);
    // A non-null parent is required when this is true. The root is added after inflation, so bind
    // always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup sets id, searches under rootView and breaks on null. For example, if
    // tv_attention is absent, the eight lookups after it never run and tv_attention is the id
    // reported.
    missingId: {
      id = R.id.btnStartExam;
      TextView btnStartExam = ViewBindings.findChildViewById(rootView, id);
      if (btnStartExam == null) {
        break missingId;
      }

      id = R.id.iv_author_photo;
      CircleImageView ivAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.lecturer_layout;
      LinearLayout lecturerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lecturerLayout == null) {
        break missingId;
      }

      id = R.id.ll_already_exam_layout;
      LinearLayout llAlreadyExamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyExamLayout == null) {
        break missingId;
      }

      id = R.id.llExamResult;
      LinearLayout llExamResult = ViewBindings.findChildViewById(rootView, id);
      if (llExamResult == null) {
        break missingId;
      }

      id = R.id.llMaxScore;
      LinearLayout llMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (llMaxScore == null) {
        break missingId;
      }

      // Unlike the other ids here, mTitle_layout resolves through another package's R class.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.qualified_layout;
      LinearLayout qualifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedLayout == null) {
        break missingId;
      }

      id = R.id.qualified_tv;
      TextView qualifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedTv == null) {
        break missingId;
      }

      id = R.id.tvAttemptNum;
      TextView tvAttemptNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptNum == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_author_content;
      TextView tvAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorContent == null) {
        break missingId;
      }

      id = R.id.tv_author_owner;
      TextView tvAuthorOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorOwner == null) {
        break missingId;
      }

      id = R.id.tv_class_hour;
      TextView tvClassHour = ViewBindings.findChildViewById(rootView, id);
      if (tvClassHour == null) {
        break missingId;
      }

      id = R.id.tvCourseContent;
      TextView tvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContent == null) {
        break missingId;
      }

      id = R.id.tvExamResult;
      TextView tvExamResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResult == null) {
        break missingId;
      }

      id = R.id.tvMaxAttemptNum;
      TextView tvMaxAttemptNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAttemptNum == null) {
        break missingId;
      }

      id = R.id.tvMaxScore;
      TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException even after all nineteen lookups pass.
      return new ActivityExamDetailBinding((LinearLayout) rootView, btnStartExam, ivAuthorPhoto,
          lecturerLayout, llAlreadyExamLayout, llExamResult, llMaxScore, mTitleLayout,
          qualifiedLayout, qualifiedTv, tvAttemptNum, tvAttention, tvAuthorContent, tvAuthorOwner,
          tvClassHour, tvCourseContent, tvExamResult, tvMaxAttemptNum, tvMaxScore, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_title produces a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
