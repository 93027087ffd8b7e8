/*
 * Binds a card showing one way to earn experience: a CardView root with four TextViews and an
 * ImageView. The inflate overloads inflate the layout and hand the root to bind. bind finds each
 * child under the root and throws a NullPointerException naming the first missing ID; it casts the
 * root to CardView only after every lookup succeeds.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Instances are only created by bind, because the constructor is private; all six fields are final
 * and set once the binding is built.
 */
public final class ItemEarnxpWayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView behaviorNameTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final TextView typeBtn;

  @NonNull
  public final ImageView typeImg;

  private ItemEarnxpWayBinding(@NonNull CardView rootView, @NonNull TextView behaviorNameTv,
      @NonNull TextView descriptionTv, @NonNull TextView expTv, @NonNull TextView typeBtn,
      @NonNull ImageView typeImg) {
    this.rootView = rootView;
    this.behaviorNameTv = behaviorNameTv;
    this.descriptionTv = descriptionTv;
    this.expTv = expTv;
    this.typeBtn = typeBtn;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnxpWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnxpWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_earnxp_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnxpWayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any null lookup breaks out with id set to that view's
    // ID. The block cannot be left by falling off its end, because it ends in a return.
    missingId: {
      id = R.id.behaviorName_tv;
      TextView behaviorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (behaviorNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.exp_tv;
      TextView expTv = ViewBindings.findChildViewById(rootView, id);
      if (expTv == null) {
        break missingId;
      }

      id = R.id.type_btn;
      TextView typeBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBtn == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException here rather than the
      // NullPointerException used for missing children.
      return new ItemEarnxpWayBinding((CardView) rootView, behaviorNameTv, descriptionTv, expTv,
          typeBtn, typeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
