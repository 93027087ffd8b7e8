/*
 * Binds the asset list item layout, rooted at a LinearLayout, to typed references for seven child
 * views: six TextViews and one nested LinearLayout. Both inflate overloads produce a root view and
 * pass it to bind. bind checks the children in a fixed order and calls the private constructor
 * only when all of them exist, so callers read the public final fields and getRoot from a complete
 * binding.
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

import com.taldarex.wuye.R;

/** View binding class for {@code com.taldarex.wuye.R.layout.item_asset_list_layout}. */
public final class ItemAssetListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetTypeTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView resultBtn;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView viewPicBtn;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there.
   */
  private ItemAssetListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetTypeTv, @NonNull TextView locationTv, @NonNull TextView numberTv,
      @NonNull TextView resultBtn, @NonNull LinearLayout resultLayout, @NonNull TextView updateBtn,
      @NonNull TextView viewPicBtn) {
    this.rootView = rootView;
    this.assetTypeTv = assetTypeTv;
    this.locationTv = locationTv;
    this.numberTv = numberTv;
    this.resultBtn = resultBtn;
    this.resultLayout = resultLayout;
    this.updateBtn = updateBtn;
    this.viewPicBtn = viewPicBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: parent only lends layout params, the explicit addView below does
    // any attach, and bind receives the item root itself. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_asset_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.asset_type_tv;
      TextView assetTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeTv == null) {
        break missingId;
      }

      // This id and result_layout come from another package's R class. The lookup matches only the
      // int value, which must equal the id set in this layout.
      id = com.czt.saas.R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.result_btn;
      TextView resultBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.view_pic_btn;
      TextView viewPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPicBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemAssetListLayoutBinding((LinearLayout) rootView, assetTypeTv, locationTv,
          numberTv, resultBtn, resultLayout, updateBtn, viewPicBtn);
    }
    // Example: with asset_type_tv found and location_tv missing, id still holds location_tv's id,
    // so the message names it and the later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
