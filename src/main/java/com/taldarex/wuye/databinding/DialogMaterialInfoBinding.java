/*
 * Binds the material info dialog layout: a ConstraintLayout with a close ImageView, a RecyclerView
 * and three TextViews, exposed as fields. inflate builds the tree from the dialog_material_info
 * layout and delegates to bind. bind checks the five children in declaration order. It then builds
 * the binding, or throws a NullPointerException naming the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class DialogMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; the holder of the binding
   * must configure it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private DialogMaterialInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvCount,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no container to build params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's root rather than parent. Attaching is
    // then done with addView only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // A failed lookup breaks out with id still set to that view's id. Any later lookups are
    // skipped, so only the first missing id is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from a different R class. Only its int value matters
      // for the lookup.
      id = com.czt.saas.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout, or ClassCastException is
      // thrown.
      return new DialogMaterialInfoBinding((ConstraintLayout) rootView, ivClose, rv, tvCount,
          tvMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
