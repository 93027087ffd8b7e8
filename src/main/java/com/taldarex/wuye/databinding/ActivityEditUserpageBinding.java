/*
 * Gives typed access to the activity_edit_userpage layout: inflate builds the view tree and passes
 * it to bind, which finds two RecyclerViews, a LinearLayout and a CustomTitle under a LinearLayout
 * root and hands them to the private constructor. The layout is named through com.taldarex.wuye.R,
 * while all four child ids come from com.czt.saas.R, so the XML must use ids from that class.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityEditUserpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allUserPageList;

  @NonNull
  public final RecyclerView editList;

  @NonNull
  public final LinearLayout fitLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityEditUserpageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allUserPageList, @NonNull RecyclerView editList,
      @NonNull LinearLayout fitLayout, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.allUserPageList = allUserPageList;
    this.editList = editList;
    this.fitLayout = fitLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params for the root,
    // and the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_userpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.czt.saas.R.id.allUserPage_list;
      RecyclerView allUserPageList = ViewBindings.findChildViewById(rootView, id);
      if (allUserPageList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.edit_list;
      RecyclerView editList = ViewBindings.findChildViewById(rootView, id);
      if (editList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.fit_layout;
      LinearLayout fitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even after
      // every child was found.
      return new ActivityEditUserpageBinding((LinearLayout) rootView, allUserPageList, editList,
          fitLayout, mTitleLayout);
    }
    // id still holds the failed lookup, e.g. edit_list when only that view is absent, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
