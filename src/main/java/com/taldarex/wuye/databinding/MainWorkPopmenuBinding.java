/*
 * Binds the main_work_popmenu layout: a LinearLayout root with an ImageView and two LinearLayout
 * entries below it. inflate builds the tree and calls bind, which finds the three views in order.
 * On the first id not found, bind throws a NullPointerException carrying that id's resource name;
 * otherwise every field of the returned binding is non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class MainWorkPopmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainWorkPopDismiss;

  @NonNull
  public final LinearLayout mainWorkPopMenuAdd;

  @NonNull
  public final LinearLayout mainWorkPopMenuRepair;

  private MainWorkPopmenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainWorkPopDismiss, @NonNull LinearLayout mainWorkPopMenuAdd,
      @NonNull LinearLayout mainWorkPopMenuRepair) {
    this.rootView = rootView;
    this.mainWorkPopDismiss = mainWorkPopDismiss;
    this.mainWorkPopMenuAdd = mainWorkPopMenuAdd;
    this.mainWorkPopMenuRepair = mainWorkPopMenuRepair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWorkPopmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWorkPopmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by the addView call when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_work_popmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWorkPopmenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the message after the labeled block can name the missing
    // one; for example, if only main_work_pop_menu_repair is absent, the first two checks pass and
    // that id is reported.
    int id;
    missingId: {
      id = R.id.main_work_pop_dismiss;
      ImageView mainWorkPopDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mainWorkPopDismiss == null) {
        break missingId;
      }

      id = R.id.main_work_pop_menu_add;
      LinearLayout mainWorkPopMenuAdd = ViewBindings.findChildViewById(rootView, id);
      if (mainWorkPopMenuAdd == null) {
        break missingId;
      }

      id = R.id.main_work_pop_menu_repair;
      LinearLayout mainWorkPopMenuRepair = ViewBindings.findChildViewById(rootView, id);
      if (mainWorkPopMenuRepair == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all three
      // children were found.
      return new MainWorkPopmenuBinding((LinearLayout) rootView, mainWorkPopDismiss,
          mainWorkPopMenuAdd, mainWorkPopMenuRepair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
