/*
 * Binds a LinearLayout-rooted screen with a save button, a RecyclerView, a CustomTitle and a
 * TextDeleteView. inflate produces the view tree and hands its root to bind. bind finds each child
 * by id and throws a NullPointerException naming the first one that is missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityWorkOrderStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextDeleteView subcategoryType;

  private ActivityWorkOrderStartBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSave, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextDeleteView subcategoryType) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.subcategoryType = subcategoryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_order_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderStartBinding bind(@NonNull View rootView) {
    int id;
    // Three of the four ids come from a different R class. A missing one is still reported by
    // setting id before the search and breaking out of the block.
    missingId: {
      id = com.czt.saas.R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.subcategory_type;
      TextDeleteView subcategoryType = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWorkOrderStartBinding((LinearLayout) rootView, buttonSave, mRecyclerView,
          mTitleLayout, subcategoryType);
    }
    // Reached only through break, with id holding the id that failed; for example,
    // subcategory_type if just that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
