/*
 * Holds typed references to the dispatch screen: a LinearLayout root and eleven children, namely
 * three Buttons, a Switch, an EditText, two RecyclerViews, an ImageView, a title bar, a
 * TextDeleteView and a LinearLayout. The inflate overloads inflate the layout and pass its root to
 * bind, which can also be called on an existing view. bind resolves each child by id in the order
 * the fields are declared and returns a binding only if every lookup succeeds. The first failed
 * lookup stops the search and raises a NullPointerException naming that id, so the ids after it
 * are not checked.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so only View and ViewGroup methods, such as click
   * listeners, are available on it without a cast.
   */
  @NonNull
  public final LinearLayout btnAddCopyUser;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final Button btnUpdateCategory;

  @NonNull
  public final EditText dispatchContentTv;

  @NonNull
  public final RecyclerView duplicateList;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView receiptPersonList;

  @NonNull
  public final ImageView soundRecordingDispatchContent;

  /**
   * If a view carries this id but is not a TextDeleteView, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextDeleteView subcategoryType;

  /**
   * Private, so every instance comes from bind after all eleven lookups have returned non-null
   * views.
   */
  private ActivityDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddCopyUser, @NonNull Button btnCancel, @NonNull Button btnSave,
      @NonNull Switch btnSwitch, @NonNull Button btnUpdateCategory,
      @NonNull EditText dispatchContentTv, @NonNull RecyclerView duplicateList,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView receiptPersonList,
      @NonNull ImageView soundRecordingDispatchContent, @NonNull TextDeleteView subcategoryType) {
    this.rootView = rootView;
    this.btnAddCopyUser = btnAddCopyUser;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSwitch = btnSwitch;
    this.btnUpdateCategory = btnUpdateCategory;
    this.dispatchContentTv = dispatchContentTv;
    this.duplicateList = duplicateList;
    this.mTitleLayout = mTitleLayout;
    this.receiptPersonList = receiptPersonList;
    this.soundRecordingDispatchContent = soundRecordingDispatchContent;
    this.subcategoryType = subcategoryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false on purpose: the root is added manually below,
    // which keeps bind working on the inflated view and not on the parent.
    View root = inflater.inflate(R.layout.activity_dispatch, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Ids come from two R classes: btn_save and mTitle_layout are read from another module's R,
      // and the rest from this package's R.
      id = R.id.btn_add_copy_user;
      LinearLayout btnAddCopyUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCopyUser == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_update_category;
      Button btnUpdateCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCategory == null) {
        break missingId;
      }

      id = R.id.dispatch_content_tv;
      EditText dispatchContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchContentTv == null) {
        break missingId;
      }

      id = R.id.duplicate_list;
      RecyclerView duplicateList = ViewBindings.findChildViewById(rootView, id);
      if (duplicateList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.receipt_person_list;
      RecyclerView receiptPersonList = ViewBindings.findChildViewById(rootView, id);
      if (receiptPersonList == null) {
        break missingId;
      }

      id = R.id.sound_recording_dispatch_content;
      ImageView soundRecordingDispatchContent = ViewBindings.findChildViewById(rootView, id);
      if (soundRecordingDispatchContent == null) {
        break missingId;
      }

      id = R.id.subcategory_type;
      TextDeleteView subcategoryType = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityDispatchBinding((LinearLayout) rootView, btnAddCopyUser, btnCancel,
          btnSave, btnSwitch, btnUpdateCategory, dispatchContentTv, duplicateList, mTitleLayout,
          receiptPersonList, soundRecordingDispatchContent, subcategoryType);
    }
    // If receipt_person_list is absent, the first eight lookups succeed, id is left at
    // receipt_person_list, and the message ends with that id's full resource name as
    // getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
