/*
 * Holds typed references to the views of the activity_pending_approval layout, so callers read
 * them as fields instead of searching by id. Either inflate overload builds the layout and hands
 * its root to bind. bind can also be called alone on a root inflated elsewhere. It looks up each
 * of the twelve required child views in a fixed order and runs the private constructor only when
 * all of them are found. Every field is final and set once, so a binding always refers to a single
 * view tree.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.RoundImageView;

public final class ActivityPendingApprovalBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicantTv;

  @NonNull
  public final LinearLayout approvalLayout;

  /**
   * Bound to an EditText, unlike the TextView fields around it, so its text can be edited and read
   * back.
   */
  @NonNull
  public final EditText approveReasonTv;

  @NonNull
  public final TextView approverTv;

  /**
   * The agree, refuse and revoke controls are typed as TextView, so callers get only TextView
   * methods on them.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView btnRevoke;

  @NonNull
  public final LinearLayout infoDetailLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final RoundImageView userImg;

  private ActivityPendingApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicantTv, @NonNull LinearLayout approvalLayout,
      @NonNull EditText approveReasonTv, @NonNull TextView approverTv, @NonNull TextView btnAgree,
      @NonNull TextView btnRefuse, @NonNull TextView btnRevoke,
      @NonNull LinearLayout infoDetailLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull LinearLayout reasonLayout, @NonNull TextView stateTv,
      @NonNull RoundImageView userImg) {
    this.rootView = rootView;
    this.applicantTv = applicantTv;
    this.approvalLayout = approvalLayout;
    this.approveReasonTv = approveReasonTv;
    this.approverTv = approverTv;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.btnRevoke = btnRevoke;
    this.infoDetailLayout = infoDetailLayout;
    this.mTitleLayout = mTitleLayout;
    this.reasonLayout = reasonLayout;
    this.stateTv = stateTv;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not taken from
   * any container.
   */
  @NonNull
  public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added with
   * addView afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pending_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all twelve ids are found; at the first missing one it throws rather than
   * returning a partial binding.
   */
  @NonNull
  public static ActivityPendingApprovalBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break out of this labeled block leaves it holding
    // the id of the first view not found. For example, if btn_refuse is absent, the six earlier
    // lookups pass and id is R.id.btn_refuse.
    missingId: {
      id = R.id.applicant_tv;
      TextView applicantTv = ViewBindings.findChildViewById(rootView, id);
      if (applicantTv == null) {
        break missingId;
      }

      id = R.id.approval_layout;
      LinearLayout approvalLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalLayout == null) {
        break missingId;
      }

      id = R.id.approve_reason_tv;
      EditText approveReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (approveReasonTv == null) {
        break missingId;
      }

      id = R.id.approver_tv;
      TextView approverTv = ViewBindings.findChildViewById(rootView, id);
      if (approverTv == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      TextView btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.info_detail_layout;
      LinearLayout infoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailLayout == null) {
        break missingId;
      }

      // This id comes from the other package's R class rather than this module's, so the title
      // view must carry that resource id.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPendingApprovalBinding((LinearLayout) rootView, applicantTv,
          approvalLayout, approveReasonTv, approverTv, btnAgree, btnRefuse, btnRevoke,
          infoDetailLayout, mTitleLayout, reasonLayout, stateTv, userImg);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // absent view, for example ending in id/btn_refuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
