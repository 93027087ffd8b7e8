/*
 * Wraps the item_rectify_house_inspection_layout view tree, giving typed access to its bottom
 * button row, check box, picture RecyclerView, several text views and a nested header. Both
 * inflate overloads build the tree and pass it to bind. bind looks up each child by ID in a fixed
 * order and wraps the header view in its own HouseInspectionRectifyHeaderLayoutBinding. Only then
 * does it call the private constructor. A missing child makes bind throw a NullPointerException
 * naming that child's ID, so no instance exists with an absent view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemRectifyHouseInspectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView bottomBtnLeft;

  @NonNull
  public final TextView bottomBtnRight;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentNameTv;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TextView problemDescTv;

  @NonNull
  public final TextView reformCountTv;

  @NonNull
  public final TextView reformDateTv;

  /**
   * Unlike the other fields this holds a binding for the header subtree rather than a view, so the
   * header's children are reached through it.
   */
  @NonNull
  public final HouseInspectionRectifyHeaderLayoutBinding titleLayout;

  private ItemRectifyHouseInspectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull TextView bottomBtnLeft,
      @NonNull TextView bottomBtnRight, @NonNull CheckBox checkBox, @NonNull TextView contentNameTv,
      @NonNull TextView degreeTv, @NonNull RecyclerView picList, @NonNull TextView problemDescTv,
      @NonNull TextView reformCountTv, @NonNull TextView reformDateTv,
      @NonNull HouseInspectionRectifyHeaderLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.bottomBtnLeft = bottomBtnLeft;
    this.bottomBtnRight = bottomBtnRight;
    this.checkBox = checkBox;
    this.contentNameTv = contentNameTv;
    this.degreeTv = degreeTv;
    this.picList = picList;
    this.problemDescTv = problemDescTv;
    this.reformCountTv = reformCountTv;
    this.reformDateTv = reformDateTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectifyHouseInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so parent only supplies
   * layout params for the root. Parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  @NonNull
  public static ItemRectifyHouseInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rectify_house_inspection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectifyHouseInspectionLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // Order affects which ID gets reported, because id is reassigned before each lookup. If the
    // three bottom button views are found but check_box is not, the error names check_box and no
    // later ID is tried.
    missingId: {
      // IDs taken from the other package's R class, such as this one, degree_tv, pic_list and
      // title_layout, must still resolve to children of this layout.
      id = com.czt.saas.R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.bottom_btn_left;
      TextView bottomBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLeft == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.bottom_btn_right;
      TextView bottomBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnRight == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentName_tv;
      TextView contentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.degree_tv;
      TextView degreeTv = ViewBindings.findChildViewById(rootView, id);
      if (degreeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.problemDesc_tv;
      TextView problemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (problemDescTv == null) {
        break missingId;
      }

      id = R.id.reformCount_tv;
      TextView reformCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reformCountTv == null) {
        break missingId;
      }

      id = R.id.reformDate_tv;
      TextView reformDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reformDateTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_layout;
      // The header is fetched as a plain View and checked for null like the rest before being
      // handed to the header binding's bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after every plain view has been found, so a missing plain view is reported
      // before the header subtree is inspected.
      HouseInspectionRectifyHeaderLayoutBinding binding_titleLayout = HouseInspectionRectifyHeaderLayoutBinding.bind(titleLayout);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemRectifyHouseInspectionLayoutBinding((LinearLayout) rootView, bottomBtnLayout,
          bottomBtnLeft, bottomBtnRight, checkBox, contentNameTv, degreeTv, picList, problemDescTv,
          reformCountTv, reformDateTv, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
