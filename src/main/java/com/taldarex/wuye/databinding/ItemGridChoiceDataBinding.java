/*
 * Binds the item_grid_choice_data layout, a LinearLayout root with one required TextView, to typed
 * fields. Both inflate overloads end in bind, and bind reaches the private constructor only after
 * every required child is found, so an instance never holds a null view.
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

public final class ItemGridChoiceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItemGridMoreContent;

  private ItemGridChoiceDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnItemGridMoreContent) {
    this.rootView = rootView;
    this.btnItemGridMoreContent = btnItemGridMoreContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridChoiceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridChoiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below, so attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_grid_choice_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridChoiceDataBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block before the return, so the code after it reports the id assigned
    // most recently, which is the one that was not found.
    missingId: {
      id = R.id.btn_item_grid_more_content;
      TextView btnItemGridMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (btnItemGridMoreContent == null) {
        break missingId;
      }

      return new ItemGridChoiceDataBinding((LinearLayout) rootView, btnItemGridMoreContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
