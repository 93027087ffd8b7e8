/*
 * Gives typed access to an audit dialog layout: title, tip text, pass/refuse radio buttons in a
 * group, a reason section with an input, and cancel and confirm buttons. Callers get a binding
 * from inflate, which ends in bind, or from bind directly. bind resolves nine ids in order and
 * throws for the first absent one, so no field of a built binding is null. It differs from
 * AssetAuditAlertdialogLayoutBinding by having reasonLayout and tipTv and no picture list.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class AuditAlertdialogLayoutBinding implements ViewBinding {
  /**
   * Root of the dialog. bind casts the given view to LinearLayout without checking its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final RadioButton radioRefuse;

  /**
   * Container of the reason input, held separately from reasonTv so the whole section can be
   * reached as one view.
   */
  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final EditText reasonTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private AuditAlertdialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioPass, @NonNull RadioButton radioRefuse,
      @NonNull LinearLayout reasonLayout, @NonNull EditText reasonTv, @NonNull TextView tipTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.radioGroup = radioGroup;
    this.radioPass = radioPass;
    this.radioRefuse = radioRefuse;
    this.reasonLayout = reasonLayout;
    this.reasonTv = reasonTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation. The root is added to parent by hand only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static AuditAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audit_alertdialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditAlertdialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // On each failed lookup, control leaves this block with id naming the view being sought. For
    // example, a missing tip_tv leaves R.id.tip_tv in id.
    missingId: {
      // These ids come from another package's R class, as do radio_group and title_tv. The rest
      // come from this app's R.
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

      // Looked up separately from its EditText child, reason_tv, so both must be present.
      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      EditText reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only once all nine lookups return views.
      return new AuditAlertdialogLayoutBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
          radioGroup, radioPass, radioRefuse, reasonLayout, reasonTv, tipTv, titleTv);
    }
    // Turns the failed id into its resource name for the message. An id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
