/*
 * Collects the four required children of the activity_update_material layout (a Button, a
 * FrameLayout, a CustomTitle and a RecyclerView) into one object over a LinearLayout root. bind
 * locates the views once and keeps them in final fields, so callers read them directly instead of
 * repeating id lookups. inflate creates the tree, optionally adds it to a parent, and then binds
 * it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityUpdateMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClick;

  /**
   * Typed as FrameLayout; its id, R.id.linearLayout, comes from this module's R, while the other
   * ids come from com.czt.saas.R.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView rv;

  private ActivityUpdateMaterialBinding(@NonNull LinearLayout rootView, @NonNull Button btnClick,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment stays off so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_update_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMaterialBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched; the lookups run button, frame, title, list, and the
    // first miss stops the chain.
    int id;
    missingId: {
      id = com.czt.saas.R.id.btn_click;
      Button btnClick = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.btn_click);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // findChildViewById returns the typed view, or null when nothing under rootView has that id.
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.mTitle_layout);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // All four views are non-null here, which satisfies the @NonNull fields.
      return new ActivityUpdateMaterialBinding((LinearLayout) rootView, btnClick, linearLayout,
          mTitleLayout, rv);
    }
    // For example, if btn_click is absent, no later lookup runs and the message names btn_click's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
