/*
 * Gives typed access to the five text views of the item_fixed_assets_discard_record_layout layout
 * under a ShadowLayout root. The inflate overloads create the tree and delegate to bind, which
 * resolves each child in order and constructs the binding; bind can also wrap an existing root.
 * The first child not found ends bind with a NullPointerException carrying its resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemFixedAssetsDiscardRecordLayoutBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout so getRoot returns that type; bind casts the incoming root to it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView createOperatorNameTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView scrapTypeNameTv;

  @NonNull
  public final TextView statusTv;

  private ItemFixedAssetsDiscardRecordLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView createOperatorNameTv,
      @NonNull TextView createTimeTv, @NonNull TextView scrapTypeNameTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.createOperatorNameTv = createOperatorNameTv;
    this.createTimeTv = createTimeTv;
    this.scrapTypeNameTv = scrapTypeNameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsDiscardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsDiscardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind always receives the inflated root even when
    // parent is given.
    View root = inflater.inflate(R.layout.item_fixed_assets_discard_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsDiscardRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // code_tv and status_tv use com.czt.saas.R, while the other three IDs use this module's R.
      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.createOperatorName_tv;
      TextView createOperatorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (createOperatorNameTv == null) {
        break missingId;
      }

      id = R.id.createTime_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.scrapTypeName_tv;
      TextView scrapTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (scrapTypeNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root of any type other than ShadowLayout throws
      // ClassCastException here.
      return new ItemFixedAssetsDiscardRecordLayoutBinding((ShadowLayout) rootView, codeTv,
          createOperatorNameTv, createTimeTv, scrapTypeNameTv, statusTv);
    }
    // Example: with scrapTypeName_tv missing, id is R.id.scrapTypeName_tv, so the message names it
    // and status_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
