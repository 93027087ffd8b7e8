/*
 * Binds the activity_weeks_detail layout, a LinearLayout root, to typed fields, including a nested
 * binding for an included header. inflate builds the layout and passes its root to bind. bind
 * finds the RecyclerView, the info RelativeLayout and three TextViews, then finds the header view
 * and binds it through NewHeadLayoutBinding.bind before building the instance. The instance exists
 * only when every lookup and the nested bind have returned.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityWeeksDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerWeeksDetail;

  @NonNull
  public final RelativeLayout rlWeekInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvType;

  /**
   * Holds a binding object rather than a view; the header's own child views are reached through
   * it.
   */
  @NonNull
  public final NewHeadLayoutBinding weeksDetailHead;

  private ActivityWeeksDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerWeeksDetail, @NonNull RelativeLayout rlWeekInfo,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvType,
      @NonNull NewHeadLayoutBinding weeksDetailHead) {
    this.rootView = rootView;
    this.recyclerWeeksDetail = recyclerWeeksDetail;
    this.rlWeekInfo = rlWeekInfo;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvType = tvType;
    this.weeksDetailHead = weeksDetailHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Passing attachToParent true also requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_weeks_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeksDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so on a break it names the first view, in this order, that is
    // missing.
    int id;
    missingId: {
      id = R.id.recycler_weeks_detail;
      RecyclerView recyclerWeeksDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeeksDetail == null) {
        break missingId;
      }

      id = R.id.rl_week_info;
      RelativeLayout rlWeekInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekInfo == null) {
        break missingId;
      }

      // Three TextViews in a row share one type, so only the constructor's argument order keeps
      // tvName, tvPoint and tvType matched to their fields.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.weeks_detail_head;
      // Found as a plain View because the next step binds it with its own binding class instead of
      // casting it.
      View weeksDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (weeksDetailHead == null) {
        break missingId;
      }
      // Any failure inside NewHeadLayoutBinding.bind comes out of that call, not out of the
      // missingId path below.
      NewHeadLayoutBinding binding_weeksDetailHead = NewHeadLayoutBinding.bind(weeksDetailHead);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWeeksDetailBinding((LinearLayout) rootView, recyclerWeeksDetail,
          rlWeekInfo, tvName, tvPoint, tvType, binding_weeksDetailHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
