/*
 * Binds the activity_update_material_list layout, making six required children available as typed
 * final fields: an ImageView, two LinearLayouts, a Button, a RecyclerView and a CustomTitle. bind
 * checks them one at a time in field order and stops at the first absent view, throwing with its
 * resource name. Only when all six are present is the binding constructed over the LinearLayout
 * root. Both inflate overloads produce a fresh tree and pass it to bind, and getRoot returns that
 * root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityUpdateMaterialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  /**
   * buttonActionLayout and linearLayout share the LinearLayout type, so their order in the
   * constructor call matters, and a swap would still compile.
   */
  @NonNull
  public final LinearLayout buttonActionLayout;

  @NonNull
  public final Button buttonSave;

  /**
   * The only id in this class read from this module's R; the rest come from com.czt.saas.R.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityUpdateMaterialListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMenu, @NonNull LinearLayout buttonActionLayout,
      @NonNull Button buttonSave, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.buttonActionLayout = buttonActionLayout;
    this.buttonSave = buttonSave;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment stays off so the returned view is the layout root that bind needs;
    // parent only informs layout params.
    View root = inflater.inflate(R.layout.activity_update_material_list, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMaterialListBinding bind(@NonNull View rootView) {
    // Always equals the id of the most recent lookup, so after a break it names the view that came
    // back null.
    int id;
    // With six lookups in a row, a missing button_save (the third) means btn_menu and
    // button_action_layout were found, and nothing after button_save is searched.
    missingId: {
      id = com.czt.saas.R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.btn_menu);
      if (btnMenu == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.button_action_layout;
      LinearLayout buttonActionLayout = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.button_action_layout);
      if (buttonActionLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.button_save);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.mTitle_layout);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast throws if the layout root is
      // not a LinearLayout.
      return new ActivityUpdateMaterialListBinding((LinearLayout) rootView, btnMenu,
          buttonActionLayout, buttonSave, linearLayout, mRecyclerView, mTitleLayout);
    }
    // Resolves the int id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
