/*
 * Binds the leave detail layout, a LinearLayout showing an applicant, a leave state with an image,
 * a user avatar, a file list with its container, a detail container, a title bar and a submit area
 * with its button. Both inflate overloads end in bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up ten views in a fixed order, mixing ids from this app's R class and
 * another package's R class. It stores each in a final field, or throws naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.RoundImageView;

public final class ActivityLeaveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicantTv;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final RecyclerView fileRecyclerview;

  @NonNull
  public final LinearLayout infoDetailLayout;

  @NonNull
  public final TextView leaveStateTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final RoundImageView userImg;

  private ActivityLeaveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicantTv, @NonNull TextView btnSubmit, @NonNull LinearLayout fileLayout,
      @NonNull RecyclerView fileRecyclerview, @NonNull LinearLayout infoDetailLayout,
      @NonNull TextView leaveStateTv, @NonNull CustomTitle mTitleLayout,
      @NonNull ImageView stateImg, @NonNull LinearLayout submitLayout,
      @NonNull RoundImageView userImg) {
    this.rootView = rootView;
    this.applicantTv = applicantTv;
    this.btnSubmit = btnSubmit;
    this.fileLayout = fileLayout;
    this.fileRecyclerview = fileRecyclerview;
    this.infoDetailLayout = infoDetailLayout;
    this.leaveStateTv = leaveStateTv;
    this.mTitleLayout = mTitleLayout;
    this.stateImg = stateImg;
    this.submitLayout = submitLayout;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attaching, if wanted, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_leave_detail, parent, false);
    // addView on a null parent would throw, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and reaching the error
    // code with id set to that view.
    missingId: {
      id = R.id.applicant_tv;
      TextView applicantTv = ViewBindings.findChildViewById(rootView, id);
      if (applicantTv == null) {
        break missingId;
      }

      // The submit button, file views and title bar use ids from the other package's R class; the
      // rest use this app's.
      id = com.czt.saas.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_layout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_recyclerview;
      RecyclerView fileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      // A plain container; its contents are not bound here, so callers find them through it.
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

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.user_img;
      // Typed as the app's RoundImageView, so the layout must declare that class or a subclass for
      // user_img.
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the one check that fails with ClassCastException
      // instead of the missing-id message.
      return new ActivityLeaveDetailBinding((LinearLayout) rootView, applicantTv, btnSubmit,
          fileLayout, fileRecyclerview, infoDetailLayout, leaveStateTv, mTitleLayout, stateImg,
          submitLayout, userImg);
    }
    // Example: if state_img is absent but every view before it exists, the message ends in
    // id/state_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
