/*
 * Wraps the activity_check_people layout, a LinearLayout root with a CustomTitle and a
 * RecyclerView, in final fields set once by bind. Both inflate overloads finish in bind, which
 * returns a binding only when both children are found and throws otherwise.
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

public final class ActivityCheckPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView peopleList;

  private ActivityCheckPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView peopleList) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.peopleList = peopleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPeopleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception below.
    int id;
    missingId: {
      // Both ids are read from com.czt.saas.R, while the layout itself comes from
      // com.taldarex.wuye.R; a layout lacking the title makes bind report mTitle_layout without
      // checking people_list.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.people_list;
      RecyclerView peopleList = ViewBindings.findChildViewById(rootView, id);
      if (peopleList == null) {
        break missingId;
      }

      return new ActivityCheckPeopleBinding((LinearLayout) rootView, mTitleLayout, peopleList);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
