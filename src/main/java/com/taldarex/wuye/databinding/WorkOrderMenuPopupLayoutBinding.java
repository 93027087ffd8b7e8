package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/** The type Work order menu popup layout binding. */
public final class WorkOrderMenuPopupLayoutBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final RecyclerView mRecyclerView;

  private WorkOrderMenuPopupLayoutBinding(
      @NonNull FrameLayout rootView, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate work order menu popup layout binding.
   *
   * @param inflater the inflater
   * @return the work order menu popup layout binding
   */
  @NonNull
  public static WorkOrderMenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate work order menu popup layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the work order menu popup layout binding
   */
  @NonNull
  public static WorkOrderMenuPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.work_order_menu_popup_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind work order menu popup layout binding.
   *
   * @param rootView the root view
   * @return the work order menu popup layout binding
   */
  @NonNull
  public static WorkOrderMenuPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id holding the lookup that returned null.
    missingId:
    {
      // This id comes from com.czt.saas.R, not this package's R, so the layout must use that id.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new WorkOrderMenuPopupLayoutBinding((FrameLayout) rootView, mRecyclerView);
    }
    // Resolves the id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
