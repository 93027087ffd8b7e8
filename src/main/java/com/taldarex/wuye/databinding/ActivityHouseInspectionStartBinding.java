/*
 * Holds typed references to the views of the activity_house_inspection_start layout: a
 * LinearLayout root with an ExpandableListView, a next TextView, a CustomTitle and a title
 * LinearLayout. inflate creates the tree and passes its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind resolves the four views by id in field order and returns the
 * binding only if all are found. Otherwise it throws with the name of the first missing resource.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityHouseInspectionStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ExpandableListView mExpandableListView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * Only bind calls this, so every argument has already been checked as non-null.
   */
  private ActivityHouseInspectionStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ExpandableListView mExpandableListView,
      @NonNull CustomTitle mTitleLayout, @NonNull LinearLayout titleLinearLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.mExpandableListView = mExpandableListView;
    this.mTitleLayout = mTitleLayout;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseInspectionStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes do not become
    // LayoutParams for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseInspectionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent. Attaching is done by the addView
    // below, and only when requested; that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_house_inspection_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseInspectionStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so when a lookup fails and breaks out, id names that view;
    // later views are not looked up.
    missingId: {
      id = com.czt.saas.R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // btn_next, mExpandableListView and mTitle_layout come from com.czt.saas.R, while
      // title_linear_layout comes from com.taldarex.wuye.R.
      id = com.czt.saas.R.id.mExpandableListView;
      ExpandableListView mExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (mExpandableListView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type fails with ClassCastException.
      return new ActivityHouseInspectionStartBinding((LinearLayout) rootView, btnNext,
          mExpandableListView, mTitleLayout, titleLinearLayout);
    }
    // Example: if btn_next is absent, the first lookup breaks, and the message ends with
    // <package>:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
