/*
 * Holds typed references to the views of the activity_house_list_inspection layout, whose root is
 * a ConstraintLayout. The root holds an ExcelPanel, a MagicIndicator, a constraint Group, two
 * TextViews for the unit name and the unit select action, a CustomTitle and a title LinearLayout.
 * inflate builds the tree and passes its root to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up all seven views by id in field order and returns a binding only when
 * every one is present. Otherwise it throws, naming the first view it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHouseListInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExcelPanel mExcelPanel;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Group selectHouseGroup;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView unitNameTv;

  @NonNull
  public final TextView unitSelectBtn;

  /**
   * Private, so the only way to get an instance is through bind, once all seven views have been
   * found.
   */
  private ActivityHouseListInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExcelPanel mExcelPanel, @NonNull CustomTitle mTitleLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull Group selectHouseGroup,
      @NonNull LinearLayout titleLinearLayout, @NonNull TextView unitNameTv,
      @NonNull TextView unitSelectBtn) {
    this.rootView = rootView;
    this.mExcelPanel = mExcelPanel;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.selectHouseGroup = selectHouseGroup;
    this.titleLinearLayout = titleLinearLayout;
    this.unitNameTv = unitNameTv;
    this.unitSelectBtn = unitSelectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ConstraintLayout root rather than parent, and bind casts
    // that root. Attaching is done below only on request, by calling addView on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_list_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a lookup returns null and breaks, id still
    // identifies that view; views after the first miss are not searched.
    missingId: {
      // Every id here except title_linear_layout comes from com.czt.saas.R; title_linear_layout
      // comes from com.taldarex.wuye.R.
      id = com.czt.saas.R.id.mExcelPanel;
      ExcelPanel mExcelPanel = ViewBindings.findChildViewById(rootView, id);
      if (mExcelPanel == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The Group is looked up like any other view, so it needs its own id in the layout, and it
      // is required just as the visible widgets are.
      id = com.czt.saas.R.id.select_house_group;
      Group selectHouseGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectHouseGroup == null) {
        break missingId;
      }

      // Typed as LinearLayout in this binding, so a view with this id must be a LinearLayout for
      // the field to hold it.
      id = R.id.title_linear_layout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.unit_name_tv;
      TextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.unit_select_btn;
      TextView unitSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (unitSelectBtn == null) {
        break missingId;
      }

      // Unlike a LinearLayout root, this root is cast to ConstraintLayout; a layout with any other
      // root type throws ClassCastException here.
      return new ActivityHouseListInspectionBinding((ConstraintLayout) rootView, mExcelPanel,
          mTitleLayout, magicIndicator, selectHouseGroup, titleLinearLayout, unitNameTv,
          unitSelectBtn);
    }
    // Example: if every view through select_house_group is found but unit_name_tv is absent, id
    // holds that id, and the message reads Missing required view with ID:
    // <package>:id/unit_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
