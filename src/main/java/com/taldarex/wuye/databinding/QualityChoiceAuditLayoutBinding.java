/*
 * Inflates quality_choice_audit_layout and binds its LinearLayout root, two RadioGroups and four
 * RadioButtons into public final fields. llChoiceAuditLayout is the root itself, taken by a cast
 * instead of a search, while the six others are found by id under the root in a fixed order. The
 * binding is built only after every lookup succeeds; otherwise a NullPointerException names the
 * first id that was absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class QualityChoiceAuditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llChoiceAuditLayout;

  @NonNull
  public final RadioGroup radioChoiceQualityAuditResult;

  @NonNull
  public final RadioGroup radioChoiceQualityAuditWay;

  @NonNull
  public final RadioButton rbQualityChangeResultNo;

  @NonNull
  public final RadioButton rbQualityChangeResultYes;

  @NonNull
  public final RadioButton rbQualityChangeWayLocal;

  @NonNull
  public final RadioButton rbQualityChangeWayRpc;

  /**
   * Private; bind is the only caller, and it passes no null view.
   */
  private QualityChoiceAuditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoiceAuditLayout,
      @NonNull RadioGroup radioChoiceQualityAuditResult,
      @NonNull RadioGroup radioChoiceQualityAuditWay,
      @NonNull RadioButton rbQualityChangeResultNo,
      @NonNull RadioButton rbQualityChangeResultYes,
      @NonNull RadioButton rbQualityChangeWayLocal,
      @NonNull RadioButton rbQualityChangeWayRpc) {
    this.rootView = rootView;
    this.llChoiceAuditLayout = llChoiceAuditLayout;
    this.radioChoiceQualityAuditResult = radioChoiceQualityAuditResult;
    this.radioChoiceQualityAuditWay = radioChoiceQualityAuditWay;
    this.rbQualityChangeResultNo = rbQualityChangeResultNo;
    this.rbQualityChangeResultYes = rbQualityChangeResultYes;
    this.rbQualityChangeWayLocal = rbQualityChangeWayLocal;
    this.rbQualityChangeWayRpc = rbQualityChangeWayRpc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityChoiceAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented; its layout_ attributes are ignored until a caller adds it with
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityChoiceAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The manual addView below is the only attaching path, and it
    // requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quality_choice_audit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityChoiceAuditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException without a single child being searched.
      LinearLayout llChoiceAuditLayout = (LinearLayout) rootView;

      // Only this id comes from the class imported above; the five after it are read from another
      // package.
      id = R.id.radio_choice_quality_audit_result;
      RadioGroup radioChoiceQualityAuditResult = ViewBindings.findChildViewById(rootView, id);
      if (radioChoiceQualityAuditResult == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_choice_quality_audit_way;
      RadioGroup radioChoiceQualityAuditWay = ViewBindings.findChildViewById(rootView, id);
      if (radioChoiceQualityAuditWay == null) {
        break missingId;
      }

      // Worked case: if the way group is found but rb_quality_change_result_no and
      // rb_quality_change_way_rpc are both missing, the third lookup breaks out and only
      // rb_quality_change_result_no is reported.
      id = com.czt.saas.R.id.rb_quality_change_result_no;
      RadioButton rbQualityChangeResultNo = ViewBindings.findChildViewById(rootView, id);
      if (rbQualityChangeResultNo == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rb_quality_change_result_yes;
      RadioButton rbQualityChangeResultYes = ViewBindings.findChildViewById(rootView, id);
      if (rbQualityChangeResultYes == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rb_quality_change_way_local;
      RadioButton rbQualityChangeWayLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbQualityChangeWayLocal == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rb_quality_change_way_rpc;
      RadioButton rbQualityChangeWayRpc = ViewBindings.findChildViewById(rootView, id);
      if (rbQualityChangeWayRpc == null) {
        break missingId;
      }

      return new QualityChoiceAuditLayoutBinding((LinearLayout) rootView, llChoiceAuditLayout,
          radioChoiceQualityAuditResult, radioChoiceQualityAuditWay, rbQualityChangeResultNo,
          rbQualityChangeResultYes, rbQualityChangeWayLocal, rbQualityChangeWayRpc);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
