/*
 * Holds typed references to the views of the activity_base_statistics_layout layout, so callers
 * reach them without repeated lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and hand the root to bind, or they call bind directly on a
 * tree that is already inflated. bind looks up each required child by id in field order, and it
 * either builds the binding with all ten views or throws. A returned instance therefore never
 * holds a missing view. The ids are resolved through two R classes, this module's and another
 * package's.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBaseStatisticsLayoutBinding implements ViewBinding {
  /**
   * Private root, typed ConstraintLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSelectTime and timeLayout are held as plain View, so a caller that needs a more specific
   * type must cast them.
   */
  @NonNull
  public final View btnSelectTime;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout tableTitleLayout;

  @NonNull
  public final View timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView timeTvArrow;

  private ActivityBaseStatisticsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnSelectTime, @NonNull LinearLayout headLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout tableTitleLayout, @NonNull View timeLayout, @NonNull TextView timeTv,
      @NonNull ImageView timeTvArrow) {
    this.rootView = rootView;
    this.btnSelectTime = btnSelectTime;
    this.headLayout = headLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.tableTitleLayout = tableTitleLayout;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.timeTvArrow = timeTvArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ActivityBaseStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and only borrows parent for layout params; the root is added
    // by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStatisticsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out and skips the constructor. For example, if
    // mRecyclerView is absent, the first two lookups succeed, id is left at the mRecyclerView id,
    // and the exception below names that id.
    missingId: {
      // findChildViewById searches the descendants of rootView; id is assigned before each search
      // so that a failure leaves it pointing at the missing view.
      id = com.czt.saas.R.id.btn_select_time;
      View btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.table_title_layout;
      FrameLayout tableTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv_arrow;
      ImageView timeTvArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeTvArrow == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityBaseStatisticsLayoutBinding((ConstraintLayout) rootView, btnSelectTime,
          headLayout, mRecyclerView, mSwipeRefreshLayout, mTitleLayout, magicIndicator,
          tableTitleLayout, timeLayout, timeTv, timeTvArrow);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
