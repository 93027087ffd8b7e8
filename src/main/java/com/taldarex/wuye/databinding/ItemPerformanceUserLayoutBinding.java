/*
 * Binds the performance-user card layout so callers can reach its six TextViews through fields
 * instead of repeated findViewById calls. Both inflate overloads load the layout and hand the root
 * to bind. bind looks up each child by id and wraps the children, together with the CardView root,
 * in one immutable object. bind throws before the constructor runs if any lookup fails, so every
 * field of a built instance is non-null. getRoot returns the card for the caller to place in a
 * list or container.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemPerformanceUserLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView billstateTv;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView leadGradeTv;

  @NonNull
  public final TextView selfGradeTv;

  @NonNull
  public final TextView userNameTv;

  private ItemPerformanceUserLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView billstateTv, @NonNull TextView btnTv, @NonNull TextView deptNameTv,
      @NonNull TextView leadGradeTv, @NonNull TextView selfGradeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.billstateTv = billstateTv;
    this.btnTv = btnTv;
    this.deptNameTv = deptNameTv;
    this.leadGradeTv = leadGradeTv;
    this.selfGradeTv = selfGradeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; the caller must set params or add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent while
    // leaving the add to the step below; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_performance_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id on the first missing view in
    // this order; if btn_tv and userName_tv were both absent, the message would name btn_tv only.
    missingId: {
      id = R.id.billstate_tv;
      // The search covers the descendants of rootView, not rootView itself, and a view of another
      // class under this id fails the TextView cast with a ClassCastException.
      TextView billstateTv = ViewBindings.findChildViewById(rootView, id);
      if (billstateTv == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      // This id is read from com.czt.saas.R rather than this module's R, so the layout's view must
      // carry that resource's id.
      id = com.czt.saas.R.id.deptName_tv;
      TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deptNameTv == null) {
        break missingId;
      }

      id = R.id.leadGrade_tv;
      TextView leadGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (leadGradeTv == null) {
        break missingId;
      }

      id = R.id.selfGrade_tv;
      TextView selfGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGradeTv == null) {
        break missingId;
      }

      id = R.id.userName_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a CardView.
      return new ItemPerformanceUserLayoutBinding((CardView) rootView, billstateTv, btnTv,
          deptNameTv, leadGradeTv, selfGradeTv, userNameTv);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
