/*
 * Binds the renovation inspection point layout: a LinearLayout root with nineteen required
 * descendants, one of which is wrapped in a nested RenovationInfoLayoutBinding instead of being
 * kept as a raw view. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and hand it to bind. bind looks up each id in a fixed order, nests the info
 * section's binding as soon as its view is found, and throws naming the first id missing. All
 * fields are final, so a binding stays tied to the views of the one inflation it came from.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRenovationInspectionPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormalReasonTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout explainGroup;

  /**
   * Unlike the text views here it is an EditText, so its text can be edited in place and read back
   * with getText.
   */
  @NonNull
  public final EditText explainTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout houseLayout;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final LinearLayout inspectionSituationLayout;

  @NonNull
  public final TextView inspectionSituationTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView projectCloseBtn;

  @NonNull
  public final RecyclerView recyclerStandards;

  @NonNull
  public final TextView renovationInfoCloseBtn;

  /**
   * Held as a nested binding rather than a View, so views inside that section are reached through
   * this object's own fields.
   */
  @NonNull
  public final RenovationInfoLayoutBinding renovationInfoLayout;

  @NonNull
  public final RecyclerView renovationProjectList;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final FrameLayout saveLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts whatever
   * class the layout uses for title_tag.
   */
  @NonNull
  public final View titleTag;

  /**
   * Parameters follow the same order as the lookups in bind; no checks happen here, since bind has
   * already rejected every null.
   */
  private ActivityRenovationInspectionPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abnormalReasonTv, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout explainGroup, @NonNull EditText explainTv,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout houseLayout,
      @NonNull TextView houseNameTv, @NonNull LinearLayout inspectionSituationLayout,
      @NonNull TextView inspectionSituationTv, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView projectCloseBtn, @NonNull RecyclerView recyclerStandards,
      @NonNull TextView renovationInfoCloseBtn,
      @NonNull RenovationInfoLayoutBinding renovationInfoLayout,
      @NonNull RecyclerView renovationProjectList, @NonNull TextView reportBtn,
      @NonNull TextView saveBtn, @NonNull FrameLayout saveLayout, @NonNull View titleTag) {
    this.rootView = rootView;
    this.abnormalReasonTv = abnormalReasonTv;
    this.contentLayout = contentLayout;
    this.explainGroup = explainGroup;
    this.explainTv = explainTv;
    this.frameLayout = frameLayout;
    this.houseLayout = houseLayout;
    this.houseNameTv = houseNameTv;
    this.inspectionSituationLayout = inspectionSituationLayout;
    this.inspectionSituationTv = inspectionSituationTv;
    this.mTitleLayout = mTitleLayout;
    this.projectCloseBtn = projectCloseBtn;
    this.recyclerStandards = recyclerStandards;
    this.renovationInfoCloseBtn = renovationInfoCloseBtn;
    this.renovationInfoLayout = renovationInfoLayout;
    this.renovationProjectList = renovationProjectList;
    this.reportBtn = reportBtn;
    this.saveBtn = saveBtn;
    this.saveLayout = saveLayout;
    this.titleTag = titleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static ActivityRenovationInspectionPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a parent and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenovationInspectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params, and a true
    // attachToParent with a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_renovation_inspection_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; lookups go through
   * ViewBindings.findChildViewById, which searches the views under rootView.
   */
  @NonNull
  public static ActivityRenovationInspectionPointBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept in id.
    int id;
    // Because the lookups stop at the first null, a layout missing several views is reported by
    // the earliest one in this order only.
    missingId: {
      id = R.id.abnormal_reason_tv;
      TextView abnormalReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (abnormalReasonTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.explain_group;
      LinearLayout explainGroup = ViewBindings.findChildViewById(rootView, id);
      if (explainGroup == null) {
        break missingId;
      }

      id = R.id.explain_tv;
      EditText explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.house_layout;
      LinearLayout houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
        break missingId;
      }

      id = R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = R.id.inspection_situation_layout;
      LinearLayout inspectionSituationLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSituationLayout == null) {
        break missingId;
      }

      id = R.id.inspection_situation_tv;
      TextView inspectionSituationTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSituationTv == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.project_close_btn;
      TextView projectCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectCloseBtn == null) {
        break missingId;
      }

      id = R.id.recycler_standards;
      RecyclerView recyclerStandards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStandards == null) {
        break missingId;
      }

      id = R.id.renovation_info_close_btn;
      TextView renovationInfoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (renovationInfoCloseBtn == null) {
        break missingId;
      }

      id = R.id.renovation_info_layout;
      // Looked up as a plain View because only the nested binding needs its concrete contents.
      View renovationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (renovationInfoLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before renovation_project_list and the later ids are
      // checked; whatever it throws is not caught here, so it escapes without the missing-view
      // message built below.
      RenovationInfoLayoutBinding binding_renovationInfoLayout = RenovationInfoLayoutBinding.bind(renovationInfoLayout);

      id = R.id.renovation_project_list;
      RecyclerView renovationProjectList = ViewBindings.findChildViewById(rootView, id);
      if (renovationProjectList == null) {
        break missingId;
      }

      id = R.id.report_btn;
      TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_layout;
      FrameLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.title_tag;
      View titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all nineteen lookups and the nested bind have
      // succeeded, so a root of another class surfaces as ClassCastException only when nothing is
      // missing.
      return new ActivityRenovationInspectionPointBinding((LinearLayout) rootView, abnormalReasonTv,
          contentLayout, explainGroup, explainTv, frameLayout, houseLayout, houseNameTv,
          inspectionSituationLayout, inspectionSituationTv, mTitleLayout, projectCloseBtn,
          recyclerStandards, renovationInfoCloseBtn, binding_renovationInfoLayout,
          renovationProjectList, reportBtn, saveBtn, saveLayout, titleTag);
    }
    // For example, if explain_tv is absent, the lookups of abnormal_reason_tv, content_layout and
    // explain_group succeed, the fourth check breaks, and the message ends in id/explain_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
