/*
 * Gives typed access to the inspection contact selection screen: a LinearLayout root with a
 * CustomTitle header, a RecyclerView for the contact list and a TextView. Instances come from
 * inflate, which inflates the layout and passes its root to bind, or from bind on an existing
 * root. bind checks the header, the list and the text view in that order and throws
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * field.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityInspectionSelectContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * The binding only locates the RecyclerView. Any adapter or layout manager must be set on it by
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewInspectionContact;

  @NonNull
  public final TextView tvInspectionContactCon;

  private ActivityInspectionSelectContactsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView recyclerViewInspectionContact,
      @NonNull TextView tvInspectionContactCon) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.recyclerViewInspectionContact = recyclerViewInspectionContact;
    this.tvInspectionContactCon = tvInspectionContactCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionSelectContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id holding the failed
    // lookup. For example, if only the RecyclerView is missing, the header lookup passes and the
    // message names recycler_view_inspection_contact.
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_inspection_contact;
      RecyclerView recyclerViewInspectionContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInspectionContact == null) {
        break missingId;
      }

      id = R.id.tv_inspection_contact_con;
      TextView tvInspectionContactCon = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionContactCon == null) {
        break missingId;
      }

      return new ActivityInspectionSelectContactsBinding((LinearLayout) rootView, mTitleLayout,
          recyclerViewInspectionContact, tvInspectionContactCon);
    }
    // getResourceName gives the full resource name used in the error text rather than the bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
