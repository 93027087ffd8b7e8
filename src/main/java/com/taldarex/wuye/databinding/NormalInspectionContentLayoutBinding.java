/*
 * Binds normal_inspection_content_layout, a LinearLayout root holding one nested LinearLayout and
 * seven TextViews. bind looks up all eight descendants by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws naming the first missing id. The two
 * inflate overloads create the views first and end in bind, so every path to a binding goes
 * through the same checks. Each field is final and set once in the private constructor, so a
 * binding always reflects the views it was built from.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class NormalInspectionContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnFinishPointNum;

  @NonNull
  public final TextView tvNormalInspectionLineName;

  @NonNull
  public final TextView tvNormalInspectionPointNum;

  @NonNull
  public final TextView tvNormalInspectionProjectName;

  @NonNull
  public final TextView tvNormalInspectionTime;

  @NonNull
  public final TextView tvNormalInspectionType;

  @NonNull
  public final TextView tvNormalInspectionUnfinishNum;

  @NonNull
  public final TextView tvOrderFlag;

  /**
   * The parameter order matches the order of the lookups in bind, so changing one requires
   * changing the other.
   */
  private NormalInspectionContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUnFinishPointNum, @NonNull TextView tvNormalInspectionLineName,
      @NonNull TextView tvNormalInspectionPointNum,
      @NonNull TextView tvNormalInspectionProjectName, @NonNull TextView tvNormalInspectionTime,
      @NonNull TextView tvNormalInspectionType, @NonNull TextView tvNormalInspectionUnfinishNum,
      @NonNull TextView tvOrderFlag) {
    this.rootView = rootView;
    this.llUnFinishPointNum = llUnFinishPointNum;
    this.tvNormalInspectionLineName = tvNormalInspectionLineName;
    this.tvNormalInspectionPointNum = tvNormalInspectionPointNum;
    this.tvNormalInspectionProjectName = tvNormalInspectionProjectName;
    this.tvNormalInspectionTime = tvNormalInspectionTime;
    this.tvNormalInspectionType = tvNormalInspectionType;
    this.tvNormalInspectionUnfinishNum = tvNormalInspectionUnfinishNum;
    this.tvOrderFlag = tvOrderFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalInspectionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalInspectionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off during inflation. The parent, if any, only provides layout params,
    // and a true attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_inspection_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalInspectionContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so on an early break id names the view that
    // failed. For example, if tv_normal_inspection_time is the first one absent, the four views
    // found before it are discarded and the exception names that id.
    missingId: {
      // The container is found by id like the text views. It is not the root, so the root and
      // llUnFinishPointNum are distinct views.
      id = R.id.ll_un_finish_point_num;
      LinearLayout llUnFinishPointNum = ViewBindings.findChildViewById(rootView, id);
      if (llUnFinishPointNum == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_line_name;
      TextView tvNormalInspectionLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionLineName == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_point_num;
      TextView tvNormalInspectionPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionPointNum == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_project_name;
      TextView tvNormalInspectionProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionProjectName == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_time;
      TextView tvNormalInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionTime == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_type;
      TextView tvNormalInspectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_unfinish_num;
      TextView tvNormalInspectionUnfinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionUnfinishNum == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor below means all eight lookups returned
      // non-null views.
      id = R.id.tv_order_flag;
      TextView tvOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFlag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a wrong root
      // type shows as ClassCastException rather than a missing-view error.
      return new NormalInspectionContentLayoutBinding((LinearLayout) rootView, llUnFinishPointNum,
          tvNormalInspectionLineName, tvNormalInspectionPointNum, tvNormalInspectionProjectName,
          tvNormalInspectionTime, tvNormalInspectionType, tvNormalInspectionUnfinishNum,
          tvOrderFlag);
    }
    // getResourceName resolves the stored id through the root's resources, producing a name such
    // as package:id/tv_order_flag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
