/*
 * Holds typed references to the views of the activity_check_record_detail layout, whose root is a
 * LinearLayout. These are several TextViews, a LinearLayout, a FrameLayout, a RecyclerView, a
 * SwipeRefreshLayout, the CustomTitle bar and a ShadowLayout. Both inflate overloads funnel into
 * bind, which checks each required ID in turn. bind either builds the instance through the private
 * constructor or throws for the first view that is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCheckRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomBtnLayout;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView checkPlanNameTv;

  @NonNull
  public final TextView checkTypeNameTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout llExecutorLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Bound as a TextView, whereas ActivityCheckProblemSubmitBinding binds the same memo_tv ID as an
   * EditText. Each layout supplies its own view under that ID.
   */
  @NonNull
  public final TextView memoTv;

  /**
   * recyclerView and swipeRefreshLayout are looked up independently. Nothing here wires them
   * together, so the adapter and refresh handling are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCheckRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomBtnLayout, @NonNull TextView btnStart,
      @NonNull TextView checkPlanNameTv, @NonNull TextView checkTypeNameTv, @NonNull TextView codeTv,
      @NonNull TextView dateTv, @NonNull LinearLayout llExecutorLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView memoTv,
      @NonNull RecyclerView recyclerView, @NonNull ShadowLayout shadeLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnStart = btnStart;
    this.checkPlanNameTv = checkPlanNameTv;
    this.checkTypeNameTv = checkTypeNameTv;
    this.codeTv = codeTv;
    this.dateTv = dateTv;
    this.llExecutorLayout = llExecutorLayout;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
    this.recyclerView = recyclerView;
    this.shadeLayout = shadeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach: the root loses its XML layout parameters until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually, so bind always receives the layout root. parent must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCheckRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twelve child views in order, and the first missing ID aborts the rest. On success
   * it wraps them together with the root.
   */
  @NonNull
  public static ActivityCheckRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_btn_layout, code_tv, mTitle_layout, memo_tv and swipeRefreshLayout use the other
      // fully qualified R class, while the remaining IDs use this package's R.
      id = com.czt.saas.R.id.bottom_btn_layout;
      FrameLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.checkPlanName_tv;
      TextView checkPlanNameTv = ViewBindings.findChildViewById(rootView, id);
      if (checkPlanNameTv == null) {
        break missingId;
      }

      id = R.id.checkTypeName_tv;
      TextView checkTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.ll_executor_layout;
      LinearLayout llExecutorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExecutorLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadeLayout;
      ShadowLayout shadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all twelve children
      // were found.
      return new ActivityCheckRecordDetailBinding((LinearLayout) rootView, bottomBtnLayout,
          btnStart, checkPlanNameTv, checkTypeNameTv, codeTv, dateTv, llExecutorLayout,
          mTitleLayout, memoTv, recyclerView, shadeLayout, swipeRefreshLayout);
    }
    // Example: if only swipeRefreshLayout is missing, the eleven earlier lookups succeed, id keeps
    // that last ID, and the message names swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
