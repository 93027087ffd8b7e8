/*
 * Wraps an inflated activity_check_problem_submit layout, whose root is a LinearLayout, and gives
 * typed, non-null access to its EditTexts, TextViews, LinearLayouts, picture RecyclerView,
 * CustomTitle bar and ShadowLayout. Callers obtain an instance through one of the inflate
 * overloads or through bind on an existing view. Both inflate paths end in bind, which looks up
 * every view by ID and calls the private constructor only once all lookups have succeeded. Each
 * view is found once and held in a final field, so the binding reflects the hierarchy as it stood
 * at bind time and never looks views up again.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCheckProblemSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adviceMethodTv;

  @NonNull
  public final FrameLayout bottomBtnLayout;

  @NonNull
  public final TextView btnExpandCollapse;

  @NonNull
  public final LinearLayout btnSelectCustomer;

  @NonNull
  public final LinearLayout btnSelectHouse;

  @NonNull
  public final LinearLayout btnSelectProblemType;

  @NonNull
  public final LinearLayout btnSelectRiskLevel;

  @NonNull
  public final TextView btnSubmitProblem;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final LinearLayout expandCollapseLayout;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final EditText impactConsequenceTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText locationDetailTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText memoTv;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is attached here, so the
   * caller must set both before any items appear.
   */
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final EditText problemDescribedTv;

  @NonNull
  public final EditText problemEquipmentTv;

  @NonNull
  public final TextView problemTypeNameTv;

  @NonNull
  public final EditText referenceStandardsTv;

  @NonNull
  public final TextView riskLevelNameTv;

  @NonNull
  public final ShadowLayout shadeLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument as given and does no checks of its own.
   */
  private ActivityCheckProblemSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText adviceMethodTv, @NonNull FrameLayout bottomBtnLayout,
      @NonNull TextView btnExpandCollapse, @NonNull LinearLayout btnSelectCustomer,
      @NonNull LinearLayout btnSelectHouse, @NonNull LinearLayout btnSelectProblemType,
      @NonNull LinearLayout btnSelectRiskLevel, @NonNull TextView btnSubmitProblem,
      @NonNull TextView customerNameTv, @NonNull LinearLayout expandCollapseLayout,
      @NonNull TextView houseNameTv, @NonNull EditText impactConsequenceTv,
      @NonNull LinearLayout linearLayout, @NonNull EditText locationDetailTv,
      @NonNull CustomTitle mTitleLayout, @NonNull EditText memoTv, @NonNull RecyclerView picList,
      @NonNull EditText problemDescribedTv, @NonNull EditText problemEquipmentTv,
      @NonNull TextView problemTypeNameTv, @NonNull EditText referenceStandardsTv,
      @NonNull TextView riskLevelNameTv, @NonNull ShadowLayout shadeLayout) {
    this.rootView = rootView;
    this.adviceMethodTv = adviceMethodTv;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnExpandCollapse = btnExpandCollapse;
    this.btnSelectCustomer = btnSelectCustomer;
    this.btnSelectHouse = btnSelectHouse;
    this.btnSelectProblemType = btnSelectProblemType;
    this.btnSelectRiskLevel = btnSelectRiskLevel;
    this.btnSubmitProblem = btnSubmitProblem;
    this.customerNameTv = customerNameTv;
    this.expandCollapseLayout = expandCollapseLayout;
    this.houseNameTv = houseNameTv;
    this.impactConsequenceTv = impactConsequenceTv;
    this.linearLayout = linearLayout;
    this.locationDetailTv = locationDetailTv;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
    this.picList = picList;
    this.problemDescribedTv = problemDescribedTv;
    this.problemEquipmentTv = problemEquipmentTv;
    this.problemTypeNameTv = problemTypeNameTv;
    this.referenceStandardsTv = referenceStandardsTv;
    this.riskLevelNameTv = riskLevelNameTv;
    this.shadeLayout = shadeLayout;
  }

  /**
   * Returns the same view that bind received, so adding it to a parent, here or in inflate, acts
   * on this instance's hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container and nothing is attached. The caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityCheckProblemSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards if asked. This way bind
   * receives the inflated root rather than the parent, which LayoutInflater returns when it
   * attaches. parent must be non-null when attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCheckProblemSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even though nothing is attached yet, lets the root take layout
    // parameters suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_check_problem_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw for a missing ID. In the attach case the root has already been added to
    // parent by that point.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and stops at the first one that is
   * absent. In that case the views already found are discarded and a NullPointerException naming
   * the missing ID is thrown.
   */
  @NonNull
  public static ActivityCheckProblemSubmitBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.adviceMethod_tv;
      EditText adviceMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (adviceMethodTv == null) {
        break missingId;
      }

      // This ID, and house_name_tv, mTitle_layout, memo_tv and pic_list below, come from the other
      // fully qualified R class. A lookup matches only if the view in the layout carries that same
      // integer value.
      id = com.czt.saas.R.id.bottom_btn_layout;
      FrameLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_expand_collapse;
      TextView btnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandCollapse == null) {
        break missingId;
      }

      id = R.id.btn_select_customer;
      LinearLayout btnSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCustomer == null) {
        break missingId;
      }

      id = R.id.btn_select_house;
      LinearLayout btnSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectHouse == null) {
        break missingId;
      }

      id = R.id.btn_select_problem_type;
      LinearLayout btnSelectProblemType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectProblemType == null) {
        break missingId;
      }

      id = R.id.btn_select_risk_level;
      LinearLayout btnSelectRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRiskLevel == null) {
        break missingId;
      }

      id = R.id.btn_submit_problem;
      TextView btnSubmitProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProblem == null) {
        break missingId;
      }

      id = R.id.customerName_tv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.expand_collapse_layout;
      LinearLayout expandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = R.id.impactConsequence_tv;
      EditText impactConsequenceTv = ViewBindings.findChildViewById(rootView, id);
      if (impactConsequenceTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.locationDetail_tv;
      EditText locationDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.memo_tv;
      EditText memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.problemDescribed_tv;
      EditText problemDescribedTv = ViewBindings.findChildViewById(rootView, id);
      if (problemDescribedTv == null) {
        break missingId;
      }

      id = R.id.problemEquipment_tv;
      EditText problemEquipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (problemEquipmentTv == null) {
        break missingId;
      }

      id = R.id.problemTypeName_tv;
      TextView problemTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeNameTv == null) {
        break missingId;
      }

      id = R.id.referenceStandards_tv;
      EditText referenceStandardsTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceStandardsTv == null) {
        break missingId;
      }

      id = R.id.risk_level_name_tv;
      TextView riskLevelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelNameTv == null) {
        break missingId;
      }

      id = R.id.shadeLayout;
      ShadowLayout shadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadeLayout == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A root of any other type throws ClassCastException even
      // when every child ID was found.
      return new ActivityCheckProblemSubmitBinding((LinearLayout) rootView, adviceMethodTv,
          bottomBtnLayout, btnExpandCollapse, btnSelectCustomer, btnSelectHouse,
          btnSelectProblemType, btnSelectRiskLevel, btnSubmitProblem, customerNameTv,
          expandCollapseLayout, houseNameTv, impactConsequenceTv, linearLayout, locationDetailTv,
          mTitleLayout, memoTv, picList, problemDescribedTv, problemEquipmentTv, problemTypeNameTv,
          referenceStandardsTv, riskLevelNameTv, shadeLayout);
    }
    // Example: if the first four lookups succeed and btn_select_house is absent, id still holds
    // R.id.btn_select_house and the message ends with its full package:id/btn_select_house name.
    // This String can share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this unchecked exception, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
