/*
 * Binds the activity_select_contact layout, a RelativeLayout root holding a grid view, a confirm
 * button, an expandable list, a search text field and a LinearLayout. Both inflate methods end in
 * bind, which looks up these five children in a fixed order beneath the root and throws, naming
 * the first one missing. A returned instance therefore has all five references non-null. getRoot
 * hands back the RelativeLayout so it can be placed on screen.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as GridView, so the view found under its id must be a GridView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridView taldarexDeletePartnerGridView;

  @NonNull
  public final Button selectContactsConfirmBtn;

  @NonNull
  public final ExpandableListView selectContactsExpandableList;

  @NonNull
  public final EditText selectContactsSearch;

  @NonNull
  public final LinearLayout selectContactsTopLp;

  /**
   * Private: only bind builds instances, and only after every argument has been found.
   */
  private ActivitySelectContactBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView taldarexDeletePartnerGridView, @NonNull Button selectContactsConfirmBtn,
      @NonNull ExpandableListView selectContactsExpandableList,
      @NonNull EditText selectContactsSearch, @NonNull LinearLayout selectContactsTopLp) {
    this.rootView = rootView;
    this.taldarexDeletePartnerGridView = taldarexDeletePartnerGridView;
    this.selectContactsConfirmBtn = selectContactsConfirmBtn;
    this.selectContactsExpandableList = selectContactsExpandableList;
    this.selectContactsSearch = selectContactsSearch;
    this.selectContactsTopLp = selectContactsTopLp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The inflater is told not to attach, and addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is grid, button, list, search field, top layout; if the button and the
      // search field were both missing, only the button's id would be reported.
      id = R.id.taldarex_delete_partner_grid_view;
      GridView taldarexDeletePartnerGridView = ViewBindings.findChildViewById(rootView, id);
      if (taldarexDeletePartnerGridView == null) {
        break missingId;
      }

      id = R.id.select_contacts_confirm_btn;
      Button selectContactsConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectContactsConfirmBtn == null) {
        break missingId;
      }

      id = R.id.select_contacts_expandable_list;
      ExpandableListView selectContactsExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (selectContactsExpandableList == null) {
        break missingId;
      }

      id = R.id.select_contacts_search;
      EditText selectContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectContactsSearch == null) {
        break missingId;
      }

      id = R.id.select_contacts_top_lp;
      LinearLayout selectContactsTopLp = ViewBindings.findChildViewById(rootView, id);
      if (selectContactsTopLp == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups pass.
      return new ActivitySelectContactBinding((RelativeLayout) rootView,
          taldarexDeletePartnerGridView, selectContactsConfirmBtn, selectContactsExpandableList,
          selectContactsSearch, selectContactsTopLp);
    }
    // The id left by the break becomes its resource name, so the exception names the absent view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
