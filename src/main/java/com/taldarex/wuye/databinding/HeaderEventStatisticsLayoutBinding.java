/*
 * Binds header_event_statistics_layout, a LinearLayout holding ten child views: four LinearLayouts
 * and six TextViews. Both inflate overloads produce the root and pass it to bind. bind looks up
 * the ten children in a fixed order and throws on the first one missing. The finished binding
 * keeps each view in a final public field, so callers reach every view directly without searching
 * the tree.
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

public final class HeaderEventStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgin;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnEventName;

  @NonNull
  public final LinearLayout btnHouseName;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView houseTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind, since several parameters share a type and a swapped pair would
   * still compile.
   */
  private HeaderEventStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgin, @NonNull LinearLayout btnEndTime,
      @NonNull LinearLayout btnEventName, @NonNull LinearLayout btnHouseName,
      @NonNull TextView btnQuery, @NonNull LinearLayout btnStartTime, @NonNull TextView endTimeTv,
      @NonNull TextView eventNameTv, @NonNull TextView houseTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.btnAgin = btnAgin;
    this.btnEndTime = btnEndTime;
    this.btnEventName = btnEventName;
    this.btnHouseName = btnHouseName;
    this.btnQuery = btnQuery;
    this.btnStartTime = btnStartTime;
    this.endTimeTv = endTimeTv;
    this.eventNameTv = eventNameTv;
    this.houseTv = houseTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEventStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEventStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.header_event_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEventStatisticsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view in this order. For
    // example, if btn_agin through btn_query are found but btn_start_time is not, the message
    // names btn_start_time and the last four lookups are never made.
    missingId: {
      id = com.czt.saas.R.id.btn_agin;
      TextView btnAgin = ViewBindings.findChildViewById(rootView, id);
      if (btnAgin == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_end_time;
      // The result is cast to LinearLayout at this assignment, so a view with this id of another
      // class throws ClassCastException here instead of taking the null path.
      LinearLayout btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_event_name;
      LinearLayout btnEventName = ViewBindings.findChildViewById(rootView, id);
      if (btnEventName == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_house_name;
      LinearLayout btnHouseName = ViewBindings.findChildViewById(rootView, id);
      if (btnHouseName == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_start_time;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.event_name_tv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_tv;
      TextView houseTv = ViewBindings.findChildViewById(rootView, id);
      if (houseTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast needs a LinearLayout.
      return new HeaderEventStatisticsLayoutBinding((LinearLayout) rootView, btnAgin, btnEndTime,
          btnEventName, btnHouseName, btnQuery, btnStartTime, endTimeTv, eventNameTv, houseTv,
          startTimeTv);
    }
    // Converts the id held at the break into its resource name for the message; getResourceName
    // throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
