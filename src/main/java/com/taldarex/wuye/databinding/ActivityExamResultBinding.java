/*
 * Binds the activity_exam_result layout to typed fields. inflate builds the tree from that layout,
 * and bind looks up nine required views and stores them with the root in an immutable holder.
 * Lookups run in field order, and the first absent view stops bind with a NullPointerException
 * carrying its resource name, so every field of a returned holder is non-null.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityExamResultBinding implements ViewBinding {
  /**
   * This is the same view handed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is typed as ImageView, so a view of another class under this id fails its assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvLookError;

  @NonNull
  public final TextView tvNotDoNum;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  /**
   * The constructor is private, so instances come only from bind once all nine views are found.
   */
  private ActivityExamResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView taldarexBack,
      @NonNull LinearLayout llResult, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView tvErrorNum, @NonNull TextView tvLookError, @NonNull TextView tvNotDoNum,
      @NonNull TextView tvReset, @NonNull TextView tvResult, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.taldarexBack = taldarexBack;
    this.llResult = llResult;
    this.mTitleLayout = mTitleLayout;
    this.tvErrorNum = tvErrorNum;
    this.tvLookError = tvLookError;
    this.tvNotDoNum = tvNotDoNum;
    this.tvReset = tvReset;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, and parent, when given, only shapes that root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    // attachToParent true with a null parent calls addView on null, so the two must be supplied
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // taldarex_back and mTitle_layout resolve through com.czt.saas.R; the rest through this
      // module's R.
      id = com.czt.saas.R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      // This lookup is reached only if taldarex_back was found. A missing llResult skips the seven
      // later lookups and is what the exception names.
      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorNum;
      TextView tvErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNum == null) {
        break missingId;
      }

      id = R.id.tvLookError;
      TextView tvLookError = ViewBindings.findChildViewById(rootView, id);
      if (tvLookError == null) {
        break missingId;
      }

      id = R.id.tvNotDoNum;
      TextView tvNotDoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDoNum == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after every
      // lookup has passed.
      return new ActivityExamResultBinding((LinearLayout) rootView, taldarexBack, llResult,
          mTitleLayout, tvErrorNum, tvLookError, tvNotDoNum, tvReset, tvResult, tvScore);
    }
    // The id left by the failed lookup is turned into package:type/entry form, for example ending
    // in id/tvScore if only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
