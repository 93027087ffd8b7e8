/*
 * Binds the activity_overtime_detail layout to eight typed child views: four TextViews, a
 * LinearLayout, an ImageView, a CustomTitle and a RoundImageView. inflate creates the tree and
 * passes the root to bind. bind resolves the views in a fixed order and throws naming the first
 * absent one. It calls the private constructor only after that, so an instance always holds all
 * eight non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.RoundImageView;

public final class ActivityOvertimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicantTv;

  @NonNull
  public final TextView approveReasonTv;

  @NonNull
  public final TextView approverTv;

  @NonNull
  public final LinearLayout infoDetailLayout;

  @NonNull
  public final TextView leaveStateTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ImageView stateImg;

  /**
   * userImg is declared as RoundImageView, a type from this app's widget package. The layout must
   * use that class for this ID, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView userImg;

  private ActivityOvertimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicantTv, @NonNull TextView approveReasonTv,
      @NonNull TextView approverTv, @NonNull LinearLayout infoDetailLayout,
      @NonNull TextView leaveStateTv, @NonNull CustomTitle mTitleLayout,
      @NonNull ImageView stateImg, @NonNull RoundImageView userImg) {
    this.rootView = rootView;
    this.applicantTv = applicantTv;
    this.approveReasonTv = approveReasonTv;
    this.approverTv = approverTv;
    this.infoDetailLayout = infoDetailLayout;
    this.leaveStateTv = leaveStateTv;
    this.mTitleLayout = mTitleLayout;
    this.stateImg = stateImg;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_overtime_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing ID. If user_img
    // alone is missing, the first seven lookups pass and the error names R.id.user_img.
    missingId: {
      id = R.id.applicant_tv;
      TextView applicantTv = ViewBindings.findChildViewById(rootView, id);
      if (applicantTv == null) {
        break missingId;
      }

      id = R.id.approve_reason_tv;
      TextView approveReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (approveReasonTv == null) {
        break missingId;
      }

      id = R.id.approver_tv;
      TextView approverTv = ViewBindings.findChildViewById(rootView, id);
      if (approverTv == null) {
        break missingId;
      }

      id = R.id.info_detail_layout;
      LinearLayout infoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailLayout == null) {
        break missingId;
      }

      id = R.id.leave_state_tv;
      TextView leaveStateTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveStateTv == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child was found.
      return new ActivityOvertimeDetailBinding((LinearLayout) rootView, applicantTv, approveReasonTv,
          approverTv, infoDetailLayout, leaveStateTv, mTitleLayout, stateImg, userImg);
    }
    // This is reached only through a break, so id is always one of the eight IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
