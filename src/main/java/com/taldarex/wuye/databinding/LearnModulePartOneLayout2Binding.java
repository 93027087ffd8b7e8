/*
 * Binds the learn_module_part_one_layout2 view tree, whose LinearLayout root holds six
 * LinearLayouts found by ID. The inflate overloads inflate the layout, optionally add it to a
 * parent, then pass the root to bind. bind returns a binding only when all six are found;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class LearnModulePartOneLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyDaily;

  @NonNull
  public final LinearLayout companyUserLayout;

  @NonNull
  public final LinearLayout rlMyAttention;

  @NonNull
  public final LinearLayout rlMyCollection;

  @NonNull
  public final LinearLayout rlMyDownload;

  @NonNull
  public final LinearLayout setLayout;

  private LearnModulePartOneLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyDaily, @NonNull LinearLayout companyUserLayout,
      @NonNull LinearLayout rlMyAttention, @NonNull LinearLayout rlMyCollection,
      @NonNull LinearLayout rlMyDownload, @NonNull LinearLayout setLayout) {
    this.rootView = rootView;
    this.companyDaily = companyDaily;
    this.companyUserLayout = companyUserLayout;
    this.rlMyAttention = rlMyAttention;
    this.rlMyCollection = rlMyCollection;
    this.rlMyDownload = rlMyDownload;
    this.setLayout = setLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModulePartOneLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModulePartOneLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.learn_module_part_one_layout2, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModulePartOneLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: company_daily, company_user_layout, rl_my_attention,
    // rl_my_collection, rl_my_download, set_layout. When several are absent, only the first in
    // this order is reported. For example, if rl_my_attention and set_layout are both missing, the
    // error names rl_my_attention.
    missingId: {
      id = R.id.company_daily;
      LinearLayout companyDaily = ViewBindings.findChildViewById(rootView, id);
      if (companyDaily == null) {
        break missingId;
      }

      id = R.id.company_user_layout;
      LinearLayout companyUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyUserLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_attention;
      LinearLayout rlMyAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAttention == null) {
        break missingId;
      }

      id = R.id.rl_my_collection;
      LinearLayout rlMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCollection == null) {
        break missingId;
      }

      id = R.id.rl_my_download;
      LinearLayout rlMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlMyDownload == null) {
        break missingId;
      }

      id = R.id.set_layout;
      LinearLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException here.
      return new LearnModulePartOneLayout2Binding((LinearLayout) rootView, companyDaily,
          companyUserLayout, rlMyAttention, rlMyCollection, rlMyDownload, setLayout);
    }
    // Reached only by a break, with id set to the ID that was just searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
