/*
 * Wraps one inflated layout with a LinearLayout root and keeps typed references to six views found
 * beneath it, one ImageView and five TextViews. Both inflate overloads inflate the layout and pass
 * the root to bind, which resolves the six ids in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id missing. Each
 * reference is set once and points into that single view tree.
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

/**
 * Every field is non-null once constructed, because bind throws rather than build with a missing
 * view.
 */
public final class LearnConsultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final TextView tvConsultBrowseNum;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultIn;

  @NonNull
  public final TextView tvConsultTime;

  @NonNull
  public final TextView tvConsultTitle;

  private LearnConsultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConsult,
      @NonNull TextView tvConsultBrowseNum, @NonNull TextView tvConsultContent,
      @NonNull TextView tvConsultIn, @NonNull TextView tvConsultTime,
      @NonNull TextView tvConsultTitle) {
    this.rootView = rootView;
    this.ivConsult = ivConsult;
    this.tvConsultBrowseNum = tvConsultBrowseNum;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultIn = tvConsultIn;
    this.tvConsultTime = tvConsultTime;
    this.tvConsultTitle = tvConsultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnConsultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnConsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params size the root without
    // attaching it; with attachToParent true the root is added below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.learn_consult_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnConsultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the failed view; the
    // chain stops at the first null.
    missingId: {
      id = R.id.iv_consult;
      ImageView ivConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.tv_consult_browse_num;
      TextView tvConsultBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_consult_content;
      TextView tvConsultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultContent == null) {
        break missingId;
      }

      // If tv_consult_in is missing, tv_consult_time and tv_consult_title are never searched and
      // the message names tv_consult_in.
      id = R.id.tv_consult_in;
      TextView tvConsultIn = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultIn == null) {
        break missingId;
      }

      id = R.id.tv_consult_time;
      TextView tvConsultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTime == null) {
        break missingId;
      }

      id = R.id.tv_consult_title;
      TextView tvConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all six
      // lookups succeeded.
      return new LearnConsultItemBinding((LinearLayout) rootView, ivConsult, tvConsultBrowseNum,
          tvConsultContent, tvConsultIn, tvConsultTime, tvConsultTitle);
    }
    // getResourceName turns the failing numeric id into its resource name, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
