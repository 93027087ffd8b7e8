/*
 * Binds R.layout.activity_renovation_acceptance_create, a LinearLayout whose twenty-two named
 * child views become final fields: EditText and TextView fields, a RadioGroup with two
 * RadioButtons, a picture RecyclerView, a ViewPager2, two FrameLayout navigation views and a save
 * Button. inflate builds the tree, optionally attaches it and hands the root to bind. bind looks
 * up every id, drawing on both com.czt.saas.R and com.taldarex.wuye.R. It either passes all the
 * views to the private constructor or throws a NullPointerException naming the first id it could
 * not find. The class stores nothing beyond these references.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRenovationAcceptanceCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptanceResultLayout;

  /**
   * Typed as FrameLayout rather than Button, like btnPrevious, so only the View and ViewGroup API
   * is available through it.
   */
  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final FrameLayout btnPrevious;

  @NonNull
  public final Button btnSave;

  /**
   * An EditText despite the Tv suffix, as are builderresponserTv, codeTv, houseCodeTv and memoTv.
   * By contrast, businessDateTv, descriptionTv, roadworkUnitTv and typeTv are TextViews.
   */
  @NonNull
  public final EditText builderresponserPhoneTv;

  @NonNull
  public final EditText builderresponserTv;

  @NonNull
  public final LinearLayout businessDateLayout;

  @NonNull
  public final TextView businessDateTv;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final EditText houseCodeTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText memoTv;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final RecyclerView picListView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final LinearLayout roadworkUnitLayout;

  @NonNull
  public final TextView roadworkUnitTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, with twenty-three parameters, many of the same type (five EditText, four TextView,
   * four LinearLayout). The order must match the call at the end of bind, because a swap of
   * same-typed arguments would compile silently.
   */
  private ActivityRenovationAcceptanceCreateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptanceResultLayout, @NonNull FrameLayout btnNext,
      @NonNull FrameLayout btnPrevious, @NonNull Button btnSave,
      @NonNull EditText builderresponserPhoneTv, @NonNull EditText builderresponserTv,
      @NonNull LinearLayout businessDateLayout, @NonNull TextView businessDateTv,
      @NonNull EditText codeTv, @NonNull TextView descriptionTv, @NonNull EditText houseCodeTv,
      @NonNull CustomTitle mTitleLayout, @NonNull EditText memoTv, @NonNull LinearLayout picLayout,
      @NonNull RecyclerView picListView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull LinearLayout roadworkUnitLayout, @NonNull TextView roadworkUnitTv,
      @NonNull TextView typeTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.acceptanceResultLayout = acceptanceResultLayout;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSave = btnSave;
    this.builderresponserPhoneTv = builderresponserPhoneTv;
    this.builderresponserTv = builderresponserTv;
    this.businessDateLayout = businessDateLayout;
    this.businessDateTv = businessDateTv;
    this.codeTv = codeTv;
    this.descriptionTv = descriptionTv;
    this.houseCodeTv = houseCodeTv;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
    this.picLayout = picLayout;
    this.picListView = picListView;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.roadworkUnitLayout = roadworkUnitLayout;
    this.roadworkUnitTv = roadworkUnitTv;
    this.typeTv = typeTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenovationAcceptanceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenovationAcceptanceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated LinearLayout itself; if the parent were
    // returned, the cast in bind would depend on the parent's class.
    View root = inflater.inflate(R.layout.activity_renovation_acceptance_create, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though parent already holds the
    // view.
    return bind(root);
  }

  @NonNull
  public static ActivityRenovationAcceptanceCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order, and the first failure ends the block. Example: if btn_save
      // is absent, acceptance_result_layout, btn_next and btn_previous succeed, id becomes
      // com.czt.saas.R.id.btn_save, the break fires and the exception names btn_save.
      id = com.czt.saas.R.id.acceptance_result_layout;
      LinearLayout acceptanceResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceResultLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_next;
      // findChildViewById searches every descendant of the root's children, so these views may sit
      // at any nesting depth in the layout.
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_previous;
      FrameLayout btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.builderresponserPhone_tv;
      EditText builderresponserPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (builderresponserPhoneTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.builderresponser_tv;
      EditText builderresponserTv = ViewBindings.findChildViewById(rootView, id);
      if (builderresponserTv == null) {
        break missingId;
      }

      // This id and several others (pic_layout, radio_no, radio_yes, roadworkUnit_layout) are read
      // from com.taldarex.wuye.R, while the rest come from com.czt.saas.R. Moving a view between the
      // two id sets changes which R it must be looked up in.
      id = R.id.businessDate_layout;
      LinearLayout businessDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessDateLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.businessDate_tv;
      TextView businessDateTv = ViewBindings.findChildViewById(rootView, id);
      if (businessDateTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.code_tv;
      EditText codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_code_tv;
      EditText houseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (houseCodeTv == null) {
        break missingId;
      }

      // mTitle_layout is read from com.czt.saas.R here as in the two reinforcement bindings, so
      // each of these layouts must declare a CustomTitle with that id.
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

      id = R.id.pic_layout;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.pic_list_view;
      RecyclerView picListView = ViewBindings.findChildViewById(rootView, id);
      if (picListView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.roadworkUnit_layout;
      LinearLayout roadworkUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadworkUnitLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.roadworkUnit_tv;
      TextView roadworkUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (roadworkUnitTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.viewPager;
      // Last lookup; passing it means all twenty-two views were found and the constructor below
      // receives no nulls.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, such as a view inflated from
      // a different layout whose ids match.
      return new ActivityRenovationAcceptanceCreateBinding((LinearLayout) rootView,
          acceptanceResultLayout, btnNext, btnPrevious, btnSave, builderresponserPhoneTv,
          builderresponserTv, businessDateLayout, businessDateTv, codeTv, descriptionTv,
          houseCodeTv, mTitleLayout, memoTv, picLayout, picListView, radioGroup, radioNo, radioYes,
          roadworkUnitLayout, roadworkUnitTv, typeTv, viewPager);
    }
    // Because of the break, id names the view that was not found, which getResourceName reports in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
