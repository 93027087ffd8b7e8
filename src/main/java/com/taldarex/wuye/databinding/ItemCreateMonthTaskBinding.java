/*
 * Binds the item_create_month_task layout, pairing a text view for the task type with an
 * AutoLinefeedView from the app's widget package. bind looks up the AutoLinefeedView first and
 * then the text view. The first one missing ends binding with an exception; otherwise both go into
 * final fields with the root LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.AutoLinefeedView;

public final class ItemCreateMonthTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLinefeedView itemAutoLineCreateMonth;

  @NonNull
  public final TextView taskTypeName;

  private ItemCreateMonthTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedView itemAutoLineCreateMonth, @NonNull TextView taskTypeName) {
    this.rootView = rootView;
    this.itemAutoLineCreateMonth = itemAutoLineCreateMonth;
    this.taskTypeName = taskTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateMonthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateMonthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means attachment is done separately, so bind runs on the new root whether or not
    // it was added to parent.
    View root = inflater.inflate(R.layout.item_create_month_task, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateMonthTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_auto_line_create_month;
      // The generic result is assigned straight to AutoLinefeedView; a view of another type under
      // this id makes the assignment throw ClassCastException.
      AutoLinefeedView itemAutoLineCreateMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoLineCreateMonth == null) {
        break missingId;
      }

      id = R.id.task_type_name;
      TextView taskTypeName = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeName == null) {
        break missingId;
      }

      return new ItemCreateMonthTaskBinding((LinearLayout) rootView, itemAutoLineCreateMonth,
          taskTypeName);
    }
    // Example: with the AutoLinefeedView present and task_type_name absent, the message names
    // task_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
