/*
 * Binds the plan-child-task layout: a LinearLayout root and one required RecyclerView. inflate
 * creates the tree and passes it to bind. bind either returns a binding with the list set or
 * throws, naming the missing id.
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

import com.taldarex.wuye.R;

public final class ActivityPlanChildTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPlanChildTask;

  private ActivityPlanChildTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPlanChildTask) {
    this.rootView = rootView;
    this.recyclerPlanChildTask = recyclerPlanChildTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true; a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_plan_child_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanChildTaskBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, recycler_plan_child_task is the only id the error can name.
    missingId: {
      id = R.id.recycler_plan_child_task;
      RecyclerView recyclerPlanChildTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlanChildTask == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityPlanChildTaskBinding((LinearLayout) rootView, recyclerPlanChildTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
