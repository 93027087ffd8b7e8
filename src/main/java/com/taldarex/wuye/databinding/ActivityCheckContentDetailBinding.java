/*
 * Gathers the nine child views of the activity_check_content_detail layout under its LinearLayout
 * root into one object of final fields; among them are a CustomTitle, a RecyclerView and a
 * ShadowLayout. inflate builds the view tree and hands it to bind. bind looks each view up by id
 * in a fixed order, then either builds the object with all of them or throws naming the first id
 * it could not find. Instances keep no state beyond these references and never change after
 * construction.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCheckContentDetailBinding implements ViewBinding {
  /**
   * The view given to bind, after a cast; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomBtnLayout;

  @NonNull
  public final TextView btnRecordProblems;

  @NonNull
  public final TextView checkRequirementTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShadowLayout shadeLayout;

  @NonNull
  public final TextView standardMemoTv;

  @NonNull
  public final TextView standardNameTv;

  private ActivityCheckContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomBtnLayout, @NonNull TextView btnRecordProblems,
      @NonNull TextView checkRequirementTv, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerview,
      @NonNull ShadowLayout shadeLayout, @NonNull TextView standardMemoTv,
      @NonNull TextView standardNameTv) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnRecordProblems = btnRecordProblems;
    this.checkRequirementTv = checkRequirementTv;
    this.mTitleLayout = mTitleLayout;
    this.nameTv = nameTv;
    this.recyclerview = recyclerview;
    this.shadeLayout = shadeLayout;
    this.standardMemoTv = standardMemoTv;
    this.standardNameTv = standardNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is left unattached;
   * the caller adds getRoot() where it belongs.
   */
  @NonNull
  public static ActivityCheckContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckContentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception below.
    int id;
    missingId: {
      // Some ids here come from com.czt.saas.R and others from com.taldarex.wuye.R; the layout must
      // carry each id from the class it is read from, or the lookup fails.
      id = com.czt.saas.R.id.bottom_btn_layout;
      // findChildViewById is generic and the result is cast to the declared type, so a view with
      // this id but of another class fails here with ClassCastException rather than giving null.
      FrameLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_record_problems;
      TextView btnRecordProblems = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordProblems == null) {
        break missingId;
      }

      id = R.id.checkRequirement_tv;
      TextView checkRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (checkRequirementTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shadeLayout;
      ShadowLayout shadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadeLayout == null) {
        break missingId;
      }

      id = R.id.standardMemo_tv;
      TextView standardMemoTv = ViewBindings.findChildViewById(rootView, id);
      if (standardMemoTv == null) {
        break missingId;
      }

      id = R.id.standardName_tv;
      TextView standardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (standardNameTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class makes bind throw
      // ClassCastException even after every child was found.
      return new ActivityCheckContentDetailBinding((LinearLayout) rootView, bottomBtnLayout,
          btnRecordProblems, checkRequirementTv, mTitleLayout, nameTv, recyclerview, shadeLayout,
          standardMemoTv, standardNameTv);
    }
    // Ids are tried in field order, so if nameTv and recyclerview are both absent, the message
    // names only name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
