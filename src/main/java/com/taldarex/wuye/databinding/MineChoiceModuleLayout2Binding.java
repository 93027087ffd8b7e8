/*
 * Binds mine_choice_module_layout2. Here, the root and all eight required children are
 * LinearLayouts, looked up by id in a fixed order and stored as public final fields. The inflate
 * overloads produce the view tree and delegate to bind, so every path to an instance passes the
 * same lookups. When a child is missing, no object is built; a NullPointerException reports the
 * first id in check order that was not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class MineChoiceModuleLayout2Binding implements ViewBinding {
  /**
   * Private root behind getRoot; the LinearLayout type relies on the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jobManagerLayout;

  @NonNull
  public final LinearLayout personFileLayout;

  @NonNull
  public final LinearLayout positionRecordLayout;

  @NonNull
  public final LinearLayout rlMyjx;

  @NonNull
  public final LinearLayout rlMywork;

  @NonNull
  public final LinearLayout salaryRankingLayout;

  @NonNull
  public final LinearLayout setGrxx;

  @NonNull
  public final LinearLayout setSjtb;

  /**
   * Called only from bind, once all eight lookups are non-null, so the public fields are never
   * null on a constructed object.
   */
  private MineChoiceModuleLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jobManagerLayout, @NonNull LinearLayout personFileLayout,
      @NonNull LinearLayout positionRecordLayout, @NonNull LinearLayout rlMyjx,
      @NonNull LinearLayout rlMywork, @NonNull LinearLayout salaryRankingLayout,
      @NonNull LinearLayout setGrxx, @NonNull LinearLayout setSjtb) {
    this.rootView = rootView;
    this.jobManagerLayout = jobManagerLayout;
    this.personFileLayout = personFileLayout;
    this.positionRecordLayout = positionRecordLayout;
    this.rlMyjx = rlMyjx;
    this.rlMywork = rlMywork;
    this.salaryRankingLayout = salaryRankingLayout;
    this.setGrxx = setGrxx;
    this.setSjtb = setSjtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineChoiceModuleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied, so the caller
    // must provide layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineChoiceModuleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching left off; when attachToParent is
    // true the root is added explicitly below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_choice_module_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineChoiceModuleLayout2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run top to bottom and stop at the first failure. If job_manager_layout,
    // person_file_layout and position_record_layout are found but rl_myjx is absent, id is left at
    // rl_myjx, and rl_mywork through set_sjtb are never searched.
    missingId: {
      id = R.id.job_manager_layout;
      LinearLayout jobManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobManagerLayout == null) {
        break missingId;
      }

      id = R.id.person_file_layout;
      LinearLayout personFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (personFileLayout == null) {
        break missingId;
      }

      id = R.id.position_record_layout;
      LinearLayout positionRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionRecordLayout == null) {
        break missingId;
      }

      id = R.id.rl_myjx;
      LinearLayout rlMyjx = ViewBindings.findChildViewById(rootView, id);
      if (rlMyjx == null) {
        break missingId;
      }

      id = R.id.rl_mywork;
      LinearLayout rlMywork = ViewBindings.findChildViewById(rootView, id);
      if (rlMywork == null) {
        break missingId;
      }

      id = R.id.salary_ranking_layout;
      LinearLayout salaryRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryRankingLayout == null) {
        break missingId;
      }

      id = R.id.set_grxx;
      LinearLayout setGrxx = ViewBindings.findChildViewById(rootView, id);
      if (setGrxx == null) {
        break missingId;
      }

      id = R.id.set_sjtb;
      LinearLayout setSjtb = ViewBindings.findChildViewById(rootView, id);
      if (setSjtb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups have passed.
      return new MineChoiceModuleLayout2Binding((LinearLayout) rootView, jobManagerLayout,
          personFileLayout, positionRecordLayout, rlMyjx, rlMywork, salaryRankingLayout, setGrxx,
          setSjtb);
    }
    // The resource name, in package:type/entry form, is what appears after the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
