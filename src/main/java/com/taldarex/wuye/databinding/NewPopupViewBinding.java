/*
 * Binds the new_popup_view layout, a LinearLayout root holding one ListView that is looked up by
 * id and kept in newPopupList. Both inflate overloads funnel into bind, which either returns a
 * binding with every field set or throws.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class NewPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView newPopupList;

  private NewPopupViewBinding(@NonNull LinearLayout rootView, @NonNull ListView newPopupList) {
    this.rootView = rootView;
    this.newPopupList = newPopupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here and done manually below, so the parent only supplies layout
    // params unless attachToParent is true.
    View root = inflater.inflate(R.layout.new_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPopupViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left early when a lookup returns null. id still holds the id that was
    // not found, so the message below can name it.
    missingId: {
      id = R.id.new_popup_list;
      ListView newPopupList = ViewBindings.findChildViewById(rootView, id);
      if (newPopupList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found. A root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new NewPopupViewBinding((LinearLayout) rootView, newPopupList);
    }
    // getResourceName turns the int id into its full name, so the message ends in a form like
    // package:id/new_popup_list instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
