/*
 * Binds the activity_check_problem_detail layout: a LinearLayout root with twenty named children,
 * fifteen TextViews plus two LinearLayouts, a CustomTitle, a RecyclerView and a ShadowLayout.
 * inflate builds the view tree, and bind looks each child up in field order, passing them all to
 * the private constructor only when every one is found. A single absent child stops the scan and
 * raises a NullPointerException carrying that child's resource name, so a binding never holds a
 * null field.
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

import com.dd.ShadowLayout;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCheckProblemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adviceMethodTv;

  /**
   * Typed TextView, so any TextView subclass, a Button included, satisfies the lookup for
   * btn_expand_collapse.
   */
  @NonNull
  public final TextView btnExpandCollapse;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView createDateTv;

  @NonNull
  public final TextView createNameTv;

  @NonNull
  public final TextView customerNameTv;

  /**
   * A LinearLayout separate from the root and from linearLayout below; each one is found by its
   * own id.
   */
  @NonNull
  public final LinearLayout expandCollapseLayout;

  @NonNull
  public final TextView impactConsequenceTv;

  /**
   * Read by the id linearLayout from com.taldarex.wuye.R; the package-detail binding reads that
   * same id as a FrameLayout, so the type checked depends on each layout alone.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView locationDetailTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView problemDescribedTv;

  @NonNull
  public final TextView problemEquipmentTv;

  @NonNull
  public final TextView problemTypeNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView referenceStandardsTv;

  @NonNull
  public final ShadowLayout shadeLayout;

  @NonNull
  public final TextView sourceNameTv;

  @NonNull
  public final TextView stateTv;

  private ActivityCheckProblemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adviceMethodTv, @NonNull TextView btnExpandCollapse,
      @NonNull TextView codeTv, @NonNull TextView createDateTv, @NonNull TextView createNameTv,
      @NonNull TextView customerNameTv, @NonNull LinearLayout expandCollapseLayout,
      @NonNull TextView impactConsequenceTv, @NonNull LinearLayout linearLayout,
      @NonNull TextView locationDetailTv, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView memoTv, @NonNull TextView problemDescribedTv,
      @NonNull TextView problemEquipmentTv, @NonNull TextView problemTypeNameTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView referenceStandardsTv,
      @NonNull ShadowLayout shadeLayout, @NonNull TextView sourceNameTv,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.adviceMethodTv = adviceMethodTv;
    this.btnExpandCollapse = btnExpandCollapse;
    this.codeTv = codeTv;
    this.createDateTv = createDateTv;
    this.createNameTv = createNameTv;
    this.customerNameTv = customerNameTv;
    this.expandCollapseLayout = expandCollapseLayout;
    this.impactConsequenceTv = impactConsequenceTv;
    this.linearLayout = linearLayout;
    this.locationDetailTv = locationDetailTv;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
    this.problemDescribedTv = problemDescribedTv;
    this.problemEquipmentTv = problemEquipmentTv;
    this.problemTypeNameTv = problemTypeNameTv;
    this.recyclerView = recyclerView;
    this.referenceStandardsTv = referenceStandardsTv;
    this.shadeLayout = shadeLayout;
    this.sourceNameTv = sourceNameTv;
    this.stateTv = stateTv;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given a parent's layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_problem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckProblemDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception below.
    int id;
    missingId: {
      id = R.id.adviceMethod_tv;
      // The generic result is cast to TextView at this assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than reaching the null check.
      TextView adviceMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (adviceMethodTv == null) {
        break missingId;
      }

      id = R.id.btn_expand_collapse;
      TextView btnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandCollapse == null) {
        break missingId;
      }

      // Ids mix com.czt.saas.R and com.taldarex.wuye.R; the layout must carry each id from the class
      // it is read from.
      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.createDate_tv;
      TextView createDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.createName_tv;
      TextView createNameTv = ViewBindings.findChildViewById(rootView, id);
      if (createNameTv == null) {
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

      id = R.id.impactConsequence_tv;
      TextView impactConsequenceTv = ViewBindings.findChildViewById(rootView, id);
      if (impactConsequenceTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location_detail_tv;
      TextView locationDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailTv == null) {
        break missingId;
      }

      // The title and memo ids come from com.czt.saas.R, as code_tv does; every other id in this
      // method is read from com.taldarex.wuye.R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.problemDescribed_tv;
      TextView problemDescribedTv = ViewBindings.findChildViewById(rootView, id);
      if (problemDescribedTv == null) {
        break missingId;
      }

      id = R.id.problemEquipment_tv;
      TextView problemEquipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (problemEquipmentTv == null) {
        break missingId;
      }

      id = R.id.problemTypeName_tv;
      TextView problemTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeNameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.referenceStandards_tv;
      TextView referenceStandardsTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceStandardsTv == null) {
        break missingId;
      }

      id = R.id.shadeLayout;
      ShadowLayout shadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadeLayout == null) {
        break missingId;
      }

      id = R.id.source_name_tv;
      TextView sourceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceNameTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException after all
      // twenty lookups succeed.
      return new ActivityCheckProblemDetailBinding((LinearLayout) rootView, adviceMethodTv,
          btnExpandCollapse, codeTv, createDateTv, createNameTv, customerNameTv,
          expandCollapseLayout, impactConsequenceTv, linearLayout, locationDetailTv, mTitleLayout,
          memoTv, problemDescribedTv, problemEquipmentTv, problemTypeNameTv, recyclerView,
          referenceStandardsTv, shadeLayout, sourceNameTv, stateTv);
    }
    // With twenty lookups, a layout missing both state_tv and adviceMethod_tv reports only
    // adviceMethod_tv; fixing one missing view can expose the next one on the following call.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException, so code that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
