/*
 * Holds typed references to the nine child views of the item_normal_inspection_point layout under
 * a LinearLayout root. inflate builds the tree and passes it to bind; bind can also wrap a tree
 * built elsewhere. bind looks up each child by id in field order and returns a binding holding all
 * of them, or stops at the first null and throws with that id's resource name. Fields are final
 * and set only in the private constructor.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemNormalInspectionPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abnormalIcon;

  @NonNull
  public final ImageView beOverdueIcon;

  @NonNull
  public final LinearLayout llNeedDealWith;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView normalInspectionPointName;

  @NonNull
  public final TextView normalInspectionPointPerson;

  @NonNull
  public final TextView normalInspectionPointStatus;

  @NonNull
  public final TextView normalInspectionPointTime;

  @NonNull
  public final TextView objCodeTv;

  /**
   * Stores the references bind found; private so that no caller can build a binding with a view
   * left out.
   */
  private ItemNormalInspectionPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView abnormalIcon, @NonNull ImageView beOverdueIcon,
      @NonNull LinearLayout llNeedDealWith, @NonNull TextView memoTv,
      @NonNull TextView normalInspectionPointName,
      @NonNull TextView normalInspectionPointPerson,
      @NonNull TextView normalInspectionPointStatus,
      @NonNull TextView normalInspectionPointTime, @NonNull TextView objCodeTv) {
    this.rootView = rootView;
    this.abnormalIcon = abnormalIcon;
    this.beOverdueIcon = beOverdueIcon;
    this.llNeedDealWith = llNeedDealWith;
    this.memoTv = memoTv;
    this.normalInspectionPointName = normalInspectionPointName;
    this.normalInspectionPointPerson = normalInspectionPointPerson;
    this.normalInspectionPointStatus = normalInspectionPointStatus;
    this.normalInspectionPointTime = normalInspectionPointTime;
    this.objCodeTv = objCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalInspectionPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalInspectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, so inflate returns the item
    // root; attaching is a separate addView, which throws when the parent is null.
    View root = inflater.inflate(R.layout.item_normal_inspection_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalInspectionPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in declaration order, so when several are absent the error names the
    // earliest. For example, if abnormal_icon and objCode_tv are both missing, only abnormal_icon
    // is reported.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.abnormal_icon;
      ImageView abnormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (abnormalIcon == null) {
        break missingId;
      }

      id = R.id.be_overdue_icon;
      ImageView beOverdueIcon = ViewBindings.findChildViewById(rootView, id);
      if (beOverdueIcon == null) {
        break missingId;
      }

      id = R.id.ll_need_deal_with;
      LinearLayout llNeedDealWith = ViewBindings.findChildViewById(rootView, id);
      if (llNeedDealWith == null) {
        break missingId;
      }

      // This id comes from an R class in another package, unlike the app-package ids around it;
      // the layout's view must use that exact id or bind fails here.
      id = com.czt.saas.R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.normal_inspection_point_name;
      TextView normalInspectionPointName = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionPointName == null) {
        break missingId;
      }

      id = R.id.normal_inspection_point_person;
      TextView normalInspectionPointPerson = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionPointPerson == null) {
        break missingId;
      }

      id = R.id.normal_inspection_point_status;
      TextView normalInspectionPointStatus = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionPointStatus == null) {
        break missingId;
      }

      id = R.id.normal_inspection_point_time;
      TextView normalInspectionPointTime = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionPointTime == null) {
        break missingId;
      }

      // The id name mixes cases as it stands in the layout; renaming it there without changing
      // this lookup makes every bind throw.
      id = R.id.objCode_tv;
      TextView objCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (objCodeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though
      // every child lookup succeeded.
      return new ItemNormalInspectionPointBinding((LinearLayout) rootView, abnormalIcon,
          beOverdueIcon, llNeedDealWith, memoTv, normalInspectionPointName,
          normalInspectionPointPerson, normalInspectionPointStatus, normalInspectionPointTime,
          objCodeTv);
    }
    // Reached only through a break; getResourceName turns the stored id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result true on every path, so callers never see a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
