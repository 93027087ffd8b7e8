/*
 * Holds typed references to the views of the salient_layout_video_control_panel layout, so callers
 * can reach its seek bar, check boxes, images, progress bars, text views and containers without
 * their own lookups. Both inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind is the only way to get an instance, because the constructor is private. bind
 * resolves the twenty-three child ids in a fixed order and stops at the first one it cannot find.
 * It either builds the binding with every reference set or throws an exception naming that id. All
 * fields are final, so a binding keeps the references it was built with.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Every public field is final and non-null once bind returns, because bind only calls the
 * constructor after every lookup has succeeded.
 */
public final class SalientLayoutVideoControlPanelBinding implements ViewBinding {
  /**
   * The top of the bound tree: the view passed to bind, cast to RelativeLayout, and the view that
   * getRoot hands out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final CheckBox cbBottomPlay;

  @NonNull
  public final RelativeLayout controlPlane;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView imgOperation;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CheckBox ivVolume;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llProgressTime;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar pbOperation;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoCover;

  /**
   * Private, so instances come only from bind, which has already found every view; the constructor
   * just stores the references and checks nothing itself.
   */
  private SalientLayoutVideoControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar bottomSeekProgress, @NonNull CheckBox cbBottomPlay,
      @NonNull RelativeLayout controlPlane, @NonNull TextView current,
      @NonNull ImageView imgOperation, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull CheckBox ivVolume, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llProgressTime,
      @NonNull ProgressBar loading, @NonNull ProgressBar pbOperation, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull TextView total, @NonNull TextView tvAlert,
      @NonNull TextView tvConfirm, @NonNull TextView tvProgressTime, @NonNull TextView tvTitle,
      @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.cbBottomPlay = cbBottomPlay;
    this.controlPlane = controlPlane;
    this.current = current;
    this.imgOperation = imgOperation;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivVolume = ivVolume;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llAlert = llAlert;
    this.llOperation = llOperation;
    this.llProgressTime = llProgressTime;
    this.loading = loading;
    this.pbOperation = pbOperation;
    this.start = start;
    this.startLayout = startLayout;
    this.total = total;
    this.tvAlert = tvAlert;
    this.tvConfirm = tvConfirm;
    this.tvProgressTime = tvProgressTime;
    this.tvTitle = tvTitle;
    this.videoCover = videoCover;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; when inflate was used without
   * attaching, the caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root comes back detached, and with
   * no parent its layout params are not built from the layout's XML.
   */
  @NonNull
  public static SalientLayoutVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalientLayoutVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attach is always false so
    // the returned view is the layout's own root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.salient_layout_video_control_panel, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static SalientLayoutVideoControlPanelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which the error path below needs.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out to the error path,
    // and only passing every check reaches the return.
    missingId: {
      // The order of these lookups decides which id is reported: if bottom_seek_progress and
      // video_cover are both absent, the break happens here and only bottom_seek_progress is
      // named.
      id = R.id.bottom_seek_progress;
      // findChildViewById searches the descendants of rootView, and its result type is taken from
      // the local variable, so a view with this id but a different class fails with
      // ClassCastException instead of the missing-view error.
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.cbBottomPlay;
      CheckBox cbBottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (cbBottomPlay == null) {
        break missingId;
      }

      id = R.id.controlPlane;
      RelativeLayout controlPlane = ViewBindings.findChildViewById(rootView, id);
      if (controlPlane == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.imgOperation;
      ImageView imgOperation = ViewBindings.findChildViewById(rootView, id);
      if (imgOperation == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      CheckBox ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llProgressTime;
      LinearLayout llProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (llProgressTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pbOperation;
      ProgressBar pbOperation = ViewBindings.findChildViewById(rootView, id);
      if (pbOperation == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root is not cast until here, so a root that is not a RelativeLayout passes every
      // lookup and only then throws ClassCastException.
      return new SalientLayoutVideoControlPanelBinding((RelativeLayout) rootView,
          bottomSeekProgress, cbBottomPlay, controlPlane, current, imgOperation, ivLeft, ivRight,
          ivVolume, layoutBottom, layoutTop, llAlert, llOperation, llProgressTime, loading,
          pbOperation, start, startLayout, total, tvAlert, tvConfirm, tvProgressTime, tvTitle,
          videoCover);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name; for example, a
    // missing tvTitle is reported with a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time rather than on first use of the
    // field; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
