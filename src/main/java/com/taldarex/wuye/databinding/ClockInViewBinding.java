/*
 * Binds the clock_in_view layout, a FrameLayout root over nine looked-up views: two address
 * TextViews, a MapView, a statistics TextView, a history RecyclerView, two ImageViews and two
 * Buttons, each kept in a public final field. inflate builds the tree and defers to bind. bind
 * fetches the nine views in a fixed order and stops at the first that is absent. The binding only
 * holds references; it passes no lifecycle calls to the map and configures no list.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.taldarex.wuye.R;

public final class ClockInViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView addressFlag;

  public final TextView addressName;

  /**
   * Holds the MapView found under bmapView; this class forwards none of the map's lifecycle calls,
   * so the screen that owns the binding must do so.
   */
  public final MapView bmapView;

  /**
   * Typed as TextView despite its name, so a view of another class under btn_view_statistics
   * throws ClassCastException in bind.
   */
  public final TextView btnViewStatistics;

  public final RecyclerView clockInHistoryList;

  public final ImageView lesfotLocationRefresh;

  public final Button taldarexLocationBack;

  public final Button taldarexSignButton;

  public final ImageView signSwitch;

  private ClockInViewBinding(FrameLayout rootView, TextView addressFlag, TextView addressName,
      MapView bmapView, TextView btnViewStatistics, RecyclerView clockInHistoryList,
      ImageView lesfotLocationRefresh, Button taldarexLocationBack, Button taldarexSignButton,
      ImageView signSwitch) {
    this.rootView = rootView;
    this.addressFlag = addressFlag;
    this.addressName = addressName;
    this.bmapView = bmapView;
    this.btnViewStatistics = btnViewStatistics;
    this.clockInHistoryList = clockInHistoryList;
    this.lesfotLocationRefresh = lesfotLocationRefresh;
    this.taldarexLocationBack = taldarexLocationBack;
    this.taldarexSignButton = taldarexSignButton;
    this.signSwitch = signSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a non-null parent only supplies its layout params,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.clock_in_view, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_flag;
      // Each lookup searches the root's children and their subtrees, returns null on no match, and
      // casts to the variable's type, so a mismatched class throws ClassCastException rather than
      // breaking out.
      TextView addressFlag = ViewBindings.findChildViewById(rootView, id);
      if (addressFlag == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_view_statistics;
      TextView btnViewStatistics = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStatistics == null) {
        break missingId;
      }

      id = R.id.clock_in_history_list;
      RecyclerView clockInHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (clockInHistoryList == null) {
        break missingId;
      }

      id = R.id.lesfot_location_refresh;
      ImageView lesfotLocationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lesfotLocationRefresh == null) {
        break missingId;
      }

      id = R.id.taldarex_location_back;
      // The two Buttons are typed as Button, so these ids must sit on Button views or their
      // subclasses.
      Button taldarexLocationBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexLocationBack == null) {
        break missingId;
      }

      id = R.id.taldarex_sign_button;
      Button taldarexSignButton = ViewBindings.findChildViewById(rootView, id);
      if (taldarexSignButton == null) {
        break missingId;
      }

      id = R.id.sign_switch;
      // Last of nine lookups; if only sign_switch is absent, all eight earlier lookups succeed and
      // the break leaves id equal to R.id.sign_switch.
      ImageView signSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signSwitch == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and the arguments follow the constructor's order of
      // nine views.
      return new ClockInViewBinding((FrameLayout) rootView, addressFlag, addressName, bmapView,
          btnViewStatistics, clockInHistoryList, lesfotLocationRefresh, taldarexLocationBack,
          taldarexSignButton, signSwitch);
    }
    // id holds whichever lookup failed first in the order above, so when several views are absent
    // only the earliest is reported, as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
