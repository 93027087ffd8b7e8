/*
 * Gives typed access to the views of an audit dialog layout: title, a picture list, a pass/refuse
 * radio pair, a reason input, and cancel and confirm buttons. inflate builds the layout and calls
 * bind. bind checks eight child ids in order and throws on the first that is missing, so a
 * returned binding has all eight views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class AssetAuditAlertdialogLayoutBinding implements ViewBinding {
  /**
   * Root of the dialog layout. bind assumes it is a LinearLayout and casts it unchecked.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Holds the picture list as a RecyclerView, so a different view type under this id fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final RecyclerView picList;

  /**
   * Group holding radioPass and radioRefuse. The buttons are stored separately so callers can
   * refer to each choice directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final RadioButton radioRefuse;

  @NonNull
  public final EditText reasonTv;

  @NonNull
  public final TextView titleTv;

  private AssetAuditAlertdialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull RecyclerView picList,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioPass,
      @NonNull RadioButton radioRefuse, @NonNull EditText reasonTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.picList = picList;
    this.radioGroup = radioGroup;
    this.radioPass = radioPass;
    this.radioRefuse = radioRefuse;
    this.reasonTv = reasonTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetAuditAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, then adds the root to parent itself when attachToParent
   * is true. That case needs a non-null parent.
   */
  @NonNull
  public static AssetAuditAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_audit_alertdialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetAuditAlertdialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // A failed lookup breaks out of this block with id holding the id being resolved, which the
    // code after the block reports.
    missingId: {
      // The button, list, group and title ids come from another package's R class. The radio
      // buttons and the reason field use this app's R.
      id = com.czt.saas.R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_pass;
      RadioButton radioPass = ViewBindings.findChildViewById(rootView, id);
      if (radioPass == null) {
        break missingId;
      }

      id = R.id.radio_refuse;
      RadioButton radioRefuse = ViewBindings.findChildViewById(rootView, id);
      if (radioRefuse == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      EditText reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight views exist.
      return new AssetAuditAlertdialogLayoutBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
          picList, radioGroup, radioPass, radioRefuse, reasonTv, titleTv);
    }
    // The failed id is turned into its resource name for the exception message. An id these
    // resources do not know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
