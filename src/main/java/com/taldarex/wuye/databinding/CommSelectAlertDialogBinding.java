/*
 * Binds the comm_select_alert_dialog layout, a LinearLayout root holding cancel and confirm
 * TextViews, a search LinearLayout with an EditText, and a WheelView, each exposed as a public
 * final field. inflate builds the tree and calls bind. bind resolves the five ids in order, taking
 * four from another package's R class and the wheel's id from this app's R, and throws an
 * exception naming the first view it cannot find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.taldarex.wuye.R;

public final class CommSelectAlertDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelBtn;

  public final TextView confirmBtn;

  public final LinearLayout searchLayout;

  public final EditText searchTv;

  public final WheelView wheelView;

  private CommSelectAlertDialogBinding(LinearLayout rootView, TextView cancelBtn,
      TextView confirmBtn, LinearLayout searchLayout, EditText searchTv, WheelView wheelView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommSelectAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommSelectAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent set layout params only; attachToParent
    // true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.comm_select_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommSelectAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id and the next three come from a different R class than the layout and the wheel id,
      // yet they must still match ids on views inside comm_select_alert_dialog, or the lookup
      // returns null and bind throws.
      id = com.czt.saas.R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_tv;
      // Must be an EditText or a subclass; it is the only editable view among the five fields.
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The only id here taken from this app's R class; it is tried last, so it is reported only
      // when the four ids before it were found.
      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the five views are passed in constructor order.
      return new CommSelectAlertDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
          searchLayout, searchTv, wheelView);
    }
    // When the break came from one of the first four lookups, id is an id from the other R class,
    // and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
