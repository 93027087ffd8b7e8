/*
 * Gives typed access to the views of the new_inspection_abnormal_event_head resource: one
 * RelativeLayout and eight TextViews under a LinearLayout root. Callers reach an instance through
 * inflate, which loads the layout and passes its root to bind, or by calling bind directly on a
 * view they already have. bind finds the nine children by id in alphabetical order. It returns a
 * binding only if all nine exist and otherwise throws a NullPointerException naming the first
 * missing one. The fields are final, so the binding keeps pointing at the same views even if the
 * hierarchy is later changed.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class NewInspectionAbnormalEventHeadBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; every other field refers to a view beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-TextView child this binding holds; bind requires it to be present like all the
   * others.
   */
  @NonNull
  public final RelativeLayout inspectionCount;

  @NonNull
  public final TextView newInspectionAbnormalName;

  @NonNull
  public final TextView newInspectionAbnormalNum;

  @NonNull
  public final TextView newInspectionAbnormalPlanendtime;

  @NonNull
  public final TextView newInspectionAbnormalPlanstarttime;

  @NonNull
  public final TextView newInspectionAbnormalPosition;

  @NonNull
  public final TextView newInspectionAbnormalStdName;

  @NonNull
  public final TextView newInspectionAbnormalTaskbilllName;

  @NonNull
  public final TextView newInspectionAbnormalType;

  /**
   * Private so that every instance passes through bind's checks, which makes the NonNull marks on
   * the fields hold.
   */
  private NewInspectionAbnormalEventHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout inspectionCount, @NonNull TextView newInspectionAbnormalName,
      @NonNull TextView newInspectionAbnormalNum, @NonNull TextView newInspectionAbnormalPlanendtime,
      @NonNull TextView newInspectionAbnormalPlanstarttime,
      @NonNull TextView newInspectionAbnormalPosition,
      @NonNull TextView newInspectionAbnormalStdName,
      @NonNull TextView newInspectionAbnormalTaskbilllName,
      @NonNull TextView newInspectionAbnormalType) {
    this.rootView = rootView;
    this.inspectionCount = inspectionCount;
    this.newInspectionAbnormalName = newInspectionAbnormalName;
    this.newInspectionAbnormalNum = newInspectionAbnormalNum;
    this.newInspectionAbnormalPlanendtime = newInspectionAbnormalPlanendtime;
    this.newInspectionAbnormalPlanstarttime = newInspectionAbnormalPlanstarttime;
    this.newInspectionAbnormalPosition = newInspectionAbnormalPosition;
    this.newInspectionAbnormalStdName = newInspectionAbnormalStdName;
    this.newInspectionAbnormalTaskbilllName = newInspectionAbnormalTaskbilllName;
    this.newInspectionAbnormalType = newInspectionAbnormalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInspectionAbnormalEventHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInspectionAbnormalEventHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than the parent, because bind
    // must be given the layout's own root.
    View root = inflater.inflate(R.layout.new_inspection_abnormal_event_head, parent, false);
    // When attaching, parent must not be null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, so when a lookup returns null the break leaves
   * the labeled block with id set to that view's id.
   */
  @NonNull
  public static NewInspectionAbnormalEventHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing: the
      // earliest one alphabetically wins.
      id = R.id.inspection_count;
      RelativeLayout inspectionCount = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCount == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_name;
      TextView newInspectionAbnormalName = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalName == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_num;
      TextView newInspectionAbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalNum == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_planendtime;
      TextView newInspectionAbnormalPlanendtime = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalPlanendtime == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_planstarttime;
      TextView newInspectionAbnormalPlanstarttime = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalPlanstarttime == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_position;
      TextView newInspectionAbnormalPosition = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalPosition == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_std_name;
      TextView newInspectionAbnormalStdName = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalStdName == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_taskbilll_name;
      TextView newInspectionAbnormalTaskbilllName = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalTaskbilllName == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_type;
      TextView newInspectionAbnormalType = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root cast throws ClassCastException
      // if the view passed in is not a LinearLayout.
      return new NewInspectionAbnormalEventHeadBinding((LinearLayout) rootView, inspectionCount,
          newInspectionAbnormalName, newInspectionAbnormalNum, newInspectionAbnormalPlanendtime,
          newInspectionAbnormalPlanstarttime, newInspectionAbnormalPosition,
          newInspectionAbnormalStdName, newInspectionAbnormalTaskbilllName,
          newInspectionAbnormalType);
    }
    // Maps the int id to its resource name for the message. For example, a layout lacking
    // new_inspection_abnormal_position fails after five successful lookups, and the message ends
    // in id/new_inspection_abnormal_position; any later missing views are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
