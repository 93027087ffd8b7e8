/*
 * Wraps the node-jobs manager screen layout, whose root is a DrawerLayout, in an object. The
 * object holds that drawer plus eight children: three image views, three text views, a linear
 * layout and a list. Both inflate overloads pass the inflated root to bind. bind casts the root,
 * then resolves the eight children in order and builds the object only when all are found. The
 * first missing child ends binding with a NullPointerException carrying its resource name.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityNodeJobsManagerBinding implements ViewBinding {
  /**
   * getRoot returns this DrawerLayout type rather than a plain View, so callers get the drawer
   * without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; both references are set from the one root in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivJobsCreate;

  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final TextView taldarexRightTitle;

  @NonNull
  public final ImageView taldarexSearchIcon;

  @NonNull
  public final TextView taldarexTitle;

  @NonNull
  public final LinearLayout llChoiceJobType;

  @NonNull
  public final RecyclerView recyclerNodeJobsManager;

  @NonNull
  public final TextView tvJobType;

  private ActivityNodeJobsManagerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivJobsCreate,
      @NonNull ImageView taldarexBack, @NonNull TextView taldarexRightTitle,
      @NonNull ImageView taldarexSearchIcon, @NonNull TextView taldarexTitle,
      @NonNull LinearLayout llChoiceJobType, @NonNull RecyclerView recyclerNodeJobsManager,
      @NonNull TextView tvJobType) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivJobsCreate = ivJobsCreate;
    this.taldarexBack = taldarexBack;
    this.taldarexRightTitle = taldarexRightTitle;
    this.taldarexSearchIcon = taldarexSearchIcon;
    this.taldarexTitle = taldarexTitle;
    this.llChoiceJobType = llChoiceJobType;
    this.recyclerNodeJobsManager = recyclerNodeJobsManager;
    this.tvJobType = tvJobType;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeJobsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeJobsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the drawer root itself. The parent, if given, only
    // supplies layout parameters until the next step adds the root to it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_node_jobs_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeJobsManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and lies outside the ID checks. A root that is not a DrawerLayout
      // therefore throws ClassCastException before any child lookup and is never reported through
      // the missing-ID message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_jobs_create;
      ImageView ivJobsCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivJobsCreate == null) {
        break missingId;
      }

      // IDs alternate between the app's R class and another package's. The order of these blocks,
      // not which R class an ID comes from, decides which missing view is reported.
      id = com.czt.saas.R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_right_title;
      TextView taldarexRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightTitle == null) {
        break missingId;
      }

      id = R.id.taldarex_search_icon;
      ImageView taldarexSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (taldarexSearchIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      id = R.id.ll_choice_job_type;
      LinearLayout llChoiceJobType = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceJobType == null) {
        break missingId;
      }

      id = R.id.recycler_node_jobs_manager;
      RecyclerView recyclerNodeJobsManager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNodeJobsManager == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      return new ActivityNodeJobsManagerBinding((DrawerLayout) rootView, drawerLayout, ivJobsCreate,
          taldarexBack, taldarexRightTitle, taldarexSearchIcon, taldarexTitle, llChoiceJobType,
          recyclerNodeJobsManager, tvJobType);
    }
    // If, for example, iv_jobs_create exists but taldarex_back does not, id still holds
    // taldarex_back's ID here and the exception message ends with its resolved name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
