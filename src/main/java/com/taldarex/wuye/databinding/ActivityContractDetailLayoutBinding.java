/*
 * Gives typed access to the contract-detail layout under a LinearLayout root. Its seven text views
 * show amounts, code, department, name and dates. Its three lists cover parties, files and plans,
 * and it also holds a file container and a title bar. inflate builds the tree and delegates to
 * bind, which checks twelve required children in a fixed order. Either every field is filled or a
 * NullPointerException names the first missing ID. The object keeps only final references, so it
 * reflects exactly the tree passed to bind.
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

public final class ActivityContractDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not also stored under a public field, since the root's own ID is
   * never looked up here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final RecyclerView contractPartyList;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView guaranteeAmountTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Private, so an instance exists only after bind has found all twelve children.
   */
  private ActivityContractDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView codeTv,
      @NonNull RecyclerView contractPartyList, @NonNull TextView deptNameTv,
      @NonNull TextView endTimeTv, @NonNull LinearLayout fileLayout,
      @NonNull RecyclerView fileList, @NonNull TextView guaranteeAmountTv,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView nameTv, @NonNull RecyclerView planList,
      @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.codeTv = codeTv;
    this.contractPartyList = contractPartyList;
    this.deptNameTv = deptNameTv;
    this.endTimeTv = endTimeTv;
    this.fileLayout = fileLayout;
    this.fileList = fileList;
    this.guaranteeAmountTv = guaranteeAmountTv;
    this.mTitleLayout = mTitleLayout;
    this.nameTv = nameTv;
    this.planList = planList;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container LayoutParams, which the caller must add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent only supplies LayoutParams and the explicit addView below
    // performs attaching. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_contract_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailLayoutBinding bind(@NonNull View rootView) {
    // The twelve lookups run in field-name order, and the first null ends the block. For example,
    // if both file_list and plan_list are missing, the message names file_list, because it is
    // checked earlier.
    int id;
    missingId: {
      // IDs are matched by numeric value, so the layout's views must carry the values from the R
      // class used on each line.
      id = com.czt.saas.R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.contract_party_list;
      RecyclerView contractPartyList = ViewBindings.findChildViewById(rootView, id);
      if (contractPartyList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.deptName_tv;
      TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deptNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_layout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.guaranteeAmount_tv;
      TextView guaranteeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeAmountTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every lookup, so a wrong root type surfaces here as
      // ClassCastException rather than as a missing-ID error.
      return new ActivityContractDetailLayoutBinding((LinearLayout) rootView, amountTv, codeTv,
          contractPartyList, deptNameTv, endTimeTv, fileLayout, fileList, guaranteeAmountTv,
          mTitleLayout, nameTv, planList, startTimeTv);
    }
    // getResourceName turns the failed numeric ID into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
