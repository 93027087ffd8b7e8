/*
 * Binds my_handle_bill_menu_layout: a LinearLayout root, four required TextViews and two
 * RecyclerViews, found by id in bind and kept as public final fields. Three of the ids come from
 * another package's R class, but they are still searched under this root. The inflate overloads
 * build the tree and delegate to bind, so an instance only exists once every lookup has succeeded.
 * Otherwise bind throws a NullPointerException with the first missing id's resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class MyHandleBillMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnStateOpen;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final RecyclerView stateList;

  @NonNull
  public final RecyclerView timeList;

  /**
   * Private; bind calls it only when all six views are non-null.
   */
  private MyHandleBillMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnStateOpen, @NonNull TextView endTimeTv,
      @NonNull TextView startTimeTv, @NonNull RecyclerView stateList,
      @NonNull RecyclerView timeList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnStateOpen = btnStateOpen;
    this.endTimeTv = endTimeTv;
    this.startTimeTv = startTimeTv;
    this.stateList = stateList;
    this.timeList = timeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHandleBillMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; the caller sets layout params
    // when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHandleBillMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent shapes layout params, and a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.my_handle_bill_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHandleBillMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Mixed id sources do not change the order: if btn_confirm and btn_state_open are found but
    // end_time_tv is not, end_time_tv is reported, even though it comes from the other R class.
    missingId: {
      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_state_open;
      TextView btnStateOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnStateOpen == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.state_list;
      RecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
      if (stateList == null) {
        break missingId;
      }

      id = R.id.time_list;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new MyHandleBillMenuLayoutBinding((LinearLayout) rootView, btnConfirm, btnStateOpen,
          endTimeTv, startTimeTv, stateList, timeList);
    }
    // Resolves the id through rootView's resources into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
