/*
 * Maps the activity_exam_list layout onto typed fields. inflate builds the tree, and bind looks up
 * a RecyclerView, a SwipeRefreshLayout and a CustomTitle and stores them with the root in an
 * immutable holder. A missing view makes bind throw a NullPointerException naming it, so returned
 * holders never carry null fields.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityExamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView examRecyclerView;

  @NonNull
  public final SwipeRefreshLayout examRefresh;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityExamListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView examRecyclerView, @NonNull SwipeRefreshLayout examRefresh,
      @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.examRecyclerView = examRecyclerView;
    this.examRefresh = examRefresh;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root. Attaching is done by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order and stop at the first failure. If exam_refresh is absent, the
    // title lookup is skipped and exam_refresh alone is reported.
    missingId: {
      id = R.id.exam_recyclerView;
      RecyclerView examRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examRecyclerView == null) {
        break missingId;
      }

      id = R.id.exam_refresh;
      SwipeRefreshLayout examRefresh = ViewBindings.findChildViewById(rootView, id);
      if (examRefresh == null) {
        break missingId;
      }

      // Only this id comes from another package's R class; the list and refresh ids belong to this
      // module.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityExamListBinding((LinearLayout) rootView, examRecyclerView, examRefresh,
          mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
