/*
 * Wraps the inflated site-management edit screen, which has a LinearLayout root, and holds typed
 * references to its eleven child views so callers can reach them without their own findViewById
 * calls. Callers either go through inflate, which builds the view tree and passes it to bind, or
 * call bind directly on a tree they already have. bind resolves each child by id in a fixed order
 * and then either returns a fully populated instance or throws. Every child id here is read from
 * com.czt.saas.R rather than this package's R, so the layout must declare views carrying those
 * ids.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Every public field is final and set once, so an instance keeps pointing at the views found when
 * bind ran; binding a fresh view tree needs a new instance.
 */
public final class ActivitySiteManagementEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPeople;

  @NonNull
  public final ImageView btnReservePlan;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView btnSubmitLayout;

  @NonNull
  public final ImageView btnSupplies;

  @NonNull
  public final CardView editLayout;

  @NonNull
  public final RecyclerView editList;

  @NonNull
  public final ImageView taldarexRightIcon;

  @NonNull
  public final TextView taldarexTitle;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The constructor is private and called only from bind, after each lookup has been checked for
   * null, so every field of a returned instance is non-null.
   */
  private ActivitySiteManagementEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnPeople, @NonNull ImageView btnReservePlan, @NonNull Button btnSubmit,
      @NonNull CardView btnSubmitLayout, @NonNull ImageView btnSupplies, @NonNull CardView editLayout,
      @NonNull RecyclerView editList, @NonNull ImageView taldarexRightIcon, @NonNull TextView taldarexTitle,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPeople = btnPeople;
    this.btnReservePlan = btnReservePlan;
    this.btnSubmit = btnSubmit;
    this.btnSubmitLayout = btnSubmitLayout;
    this.btnSupplies = btnSupplies;
    this.editLayout = editLayout;
    this.editList = editList;
    this.taldarexRightIcon = taldarexRightIcon;
    this.taldarexTitle = taldarexTitle;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteManagementEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteManagementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params for the root,
    // and the view is added afterwards by addView. Passing attachToParent true with a null parent
    // therefore throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_site_management_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteManagementEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return below, leaving id set to the first
    // lookup that failed. Only that view is reported, even if later views are also absent; for
    // example, with btn_people and btn_submit both missing, the message names btn_people.
    missingId: {
      id = com.czt.saas.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_people;
      ImageView btnPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnPeople == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_reserve_plan;
      ImageView btnReservePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnReservePlan == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_submit_layout;
      CardView btnSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_supplies;
      ImageView btnSupplies = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplies == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.edit_layout;
      CardView editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.edit_list;
      RecyclerView editList = ViewBindings.findChildViewById(rootView, id);
      if (editList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_right_icon;
      ImageView taldarexRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. The root
      // itself is never looked up by id.
      return new ActivitySiteManagementEditBinding((LinearLayout) rootView, btnBack, btnPeople,
          btnReservePlan, btnSubmit, btnSubmitLayout, btnSupplies, editLayout, editList,
          taldarexRightIcon, taldarexTitle, mSwipeRefreshLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the layout entry, for example btn_back. The failure surfaces as a NullPointerException, so
    // that is the type a caller has to catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
