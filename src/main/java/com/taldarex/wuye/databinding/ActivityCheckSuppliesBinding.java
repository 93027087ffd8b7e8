/*
 * Binds the activity_check_supplies layout, rooted in a LinearLayout, to four typed children: a
 * LinearLayout, a TextView, the CustomTitle bar and a RecyclerView. Inflation always goes through
 * bind, which resolves each ID in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCheckSuppliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCheckBuild;

  @NonNull
  public final TextView buildNameTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView suppliesList;

  private ActivityCheckSuppliesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckBuild, @NonNull TextView buildNameTv,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView suppliesList) {
    this.rootView = rootView;
    this.btnCheckBuild = btnCheckBuild;
    this.buildNameTv = buildNameTv;
    this.mTitleLayout = mTitleLayout;
    this.suppliesList = suppliesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root manually, so bind receives the root and not the
   * parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityCheckSuppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckSuppliesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All four IDs here come from the other fully qualified R class, unlike the other bindings
      // in this package, which mix it with their own R.
      id = com.czt.saas.R.id.btn_check_build;
      LinearLayout btnCheckBuild = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBuild == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.build_name_tv;
      TextView buildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buildNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Only the reference is held, so the list's adapter and layout manager must be set by the
      // caller.
      id = com.czt.saas.R.id.supplies_list;
      RecyclerView suppliesList = ViewBindings.findChildViewById(rootView, id);
      if (suppliesList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCheckSuppliesBinding((LinearLayout) rootView, btnCheckBuild, buildNameTv,
          mTitleLayout, suppliesList);
    }
    // Example: if btn_check_build is missing, the block breaks at the first check and the message
    // names that ID, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
