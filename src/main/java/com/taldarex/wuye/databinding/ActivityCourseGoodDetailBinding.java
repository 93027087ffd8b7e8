/*
 * Gives an activity typed references to every view of the course detail layout, so it can reach
 * them without its own id lookups. A caller either calls inflate, which always ends in bind, or
 * passes an existing root straight to bind. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first absent id, so a returned binding never
 * holds a null field. The root must be a LinearLayout, and the same object also fills the llCourse
 * field.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.salient.artplayer.VideoView;

/**
 * Every field is final and set only in the private constructor, which only bind calls, so an
 * instance cannot change once built.
 */
public final class ActivityCourseGoodDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llCourse.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView collectionBtn;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  /**
   * Held next to magicIndicator, but nothing in this binding links the pager to the indicator, so
   * the caller must connect them.
   */
  @NonNull
  public final ViewPager courseViewPager;

  /**
   * One of three FrameLayouts, with mVideoLayout and videoViewLayout; each is a separate field,
   * and the binding does not say how they nest.
   */
  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView deleteVideoBtn;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ImageView evaluateBtn;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final FrameLayout mVideoLayout;

  /**
   * Its id comes from a different R class than most ids here, so that module's resources must
   * define it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvLike;

  /**
   * Holds a LinearLayout container, not a TextView, so text setters are not available on it.
   */
  @NonNull
  public final LinearLayout tvSendComment;

  @NonNull
  public final TextView tvShare;

  /**
   * This is the player view from the imported player library, not android.widget.VideoView.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewLayout;

  /**
   * Private, so bind is the only way to get an instance; arguments are stored without checks
   * because bind has already rejected every null.
   */
  private ActivityCourseGoodDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView collectionBtn, @NonNull LinearLayout collectionLayout,
      @NonNull TextView courseTime, @NonNull TextView courseTitle,
      @NonNull ViewPager courseViewPager, @NonNull FrameLayout coverLayout,
      @NonNull ImageView deleteVideoBtn, @NonNull ImageView downloadBtn,
      @NonNull ImageView evaluateBtn, @NonNull ImageView ivCollection, @NonNull ImageView ivLike,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llCourse, @NonNull LinearLayout llLike,
      @NonNull FrameLayout mVideoLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvCollection, @NonNull TextView tvLike, @NonNull LinearLayout tvSendComment,
      @NonNull TextView tvShare, @NonNull VideoView videoView,
      @NonNull FrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.collectionBtn = collectionBtn;
    this.collectionLayout = collectionLayout;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.courseViewPager = courseViewPager;
    this.coverLayout = coverLayout;
    this.deleteVideoBtn = deleteVideoBtn;
    this.downloadBtn = downloadBtn;
    this.evaluateBtn = evaluateBtn;
    this.ivCollection = ivCollection;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.llCourse = llCourse;
    this.llLike = llLike;
    this.mVideoLayout = mVideoLayout;
    this.magicIndicator = magicIndicator;
    this.tvCollection = tvCollection;
    this.tvLike = tvLike;
    this.tvSendComment = tvSendComment;
    this.tvShare = tvShare;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * Returns the root so the whole inflated tree can be passed where one view is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to resolve against
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and does not attach, leaving that to the next step; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_course_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseGoodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so when a break happens id still names the view that
    // failed; the return at the end of the block runs only if every lookup succeeded.
    missingId: {
      id = R.id.back_icon;
      // The result type comes from the variable it is assigned to, so a view of another class
      // under this id fails with ClassCastException instead.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.collection_btn;
      ImageView collectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionBtn == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.courseViewPager;
      ViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseViewPager == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.delete_video_btn;
      ImageView deleteVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.evaluate_btn;
      ImageView evaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (evaluateBtn == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // llCourse is the root itself, taken by cast with no id set, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view message.
      LinearLayout llCourse = (LinearLayout) rootView;

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.mVideo_layout;
      FrameLayout mVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVideoLayout == null) {
        break missingId;
      }

      // This lookup alone reads its id from the other R class; otherwise it works like the rest.
      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      LinearLayout tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoView_layout;
      FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // rootView is cast again, so the same object becomes both the root and llCourse.
      return new ActivityCourseGoodDetailBinding((LinearLayout) rootView, backIcon, collectionBtn,
          collectionLayout, courseTime, courseTitle, courseViewPager, coverLayout, deleteVideoBtn,
          downloadBtn, evaluateBtn, ivCollection, ivLike, ivVideo, llCourse, llLike, mVideoLayout,
          magicIndicator, tvCollection, tvLike, tvSendComment, tvShare, videoView, videoViewLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/name
    // string, so a missing back_icon ends the message with ":id/back_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it, and it reaches the caller unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
