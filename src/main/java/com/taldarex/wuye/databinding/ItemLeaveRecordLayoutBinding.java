/*
 * Binds R.layout.item_leave_record_layout, a LinearLayout item holding three TextViews, a nested
 * LinearLayout and a RoundImageView. inflate builds the tree and passes its root to bind. bind
 * resolves the five children by id and builds the binding through the private constructor. A child
 * that cannot be found ends binding with a NullPointerException naming its id.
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
import com.taldarex.wuye.widget.RoundImageView;

public final class ItemLeaveRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicantTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView submitTimeTv;

  /**
   * A nested LinearLayout, not the root; bind finds it by textview_layout like any other child.
   */
  @NonNull
  public final LinearLayout textviewLayout;

  @NonNull
  public final RoundImageView userImg;

  private ItemLeaveRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicantTv, @NonNull TextView stateTv, @NonNull TextView submitTimeTv,
      @NonNull LinearLayout textviewLayout, @NonNull RoundImageView userImg) {
    this.rootView = rootView;
    this.applicantTv = applicantTv;
    this.stateTv = stateTv;
    this.submitTimeTv = submitTimeTv;
    this.textviewLayout = textviewLayout;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value stays the item root; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.item_leave_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applicant_tv;
      TextView applicantTv = ViewBindings.findChildViewById(rootView, id);
      if (applicantTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      // state_tv is also an id in the exchange-record item. The lookup searches only within the
      // rootView passed in, so the two layouts do not interfere.
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.submit_time_tv;
      TextView submitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTimeTv == null) {
        break missingId;
      }

      id = R.id.textview_layout;
      LinearLayout textviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textviewLayout == null) {
        break missingId;
      }

      id = R.id.user_img;
      // Typed RoundImageView; a view of another class with this id gives a ClassCastException, not
      // the missing-id error.
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ItemLeaveRecordLayoutBinding((LinearLayout) rootView, applicantTv, stateTv,
          submitTimeTv, textviewLayout, userImg);
    }
    // Reached only by a break; id names the first lookup, in the order above, that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
