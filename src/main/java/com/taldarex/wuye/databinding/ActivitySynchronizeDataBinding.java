/*
 * Turns the activity_synchronize_data layout into one object that holds its views. inflate builds
 * the view tree and passes the root to bind. bind collects ten child views by id (radio buttons
 * and groups, a RecyclerView, a TextView, a FrameLayout and a Button) into final public fields.
 * The FrameLayout root is exposed both by getRoot and as title, because those are the same object.
 * If a child is absent, bind throws a NullPointerException that names the first id it failed to
 * find, in lookup order.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivitySynchronizeDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton basicRadio;

  @NonNull
  public final RecyclerView downloadCategoryList;

  @NonNull
  public final RadioGroup downloadGroup;

  @NonNull
  public final RadioButton equipmentRadio;

  @NonNull
  public final RadioGroup projectGroup;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final RadioButton projectRadio;

  @NonNull
  public final FrameLayout projectSelectLayout;

  @NonNull
  public final Button synchronizationBtn;

  /**
   * title is not a separate child: bind fills it with the root FrameLayout itself.
   */
  @NonNull
  public final FrameLayout title;

  private ActivitySynchronizeDataBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton allRadio, @NonNull RadioButton basicRadio,
      @NonNull RecyclerView downloadCategoryList, @NonNull RadioGroup downloadGroup,
      @NonNull RadioButton equipmentRadio, @NonNull RadioGroup projectGroup,
      @NonNull TextView projectNameTv, @NonNull RadioButton projectRadio,
      @NonNull FrameLayout projectSelectLayout, @NonNull Button synchronizationBtn,
      @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.allRadio = allRadio;
    this.basicRadio = basicRadio;
    this.downloadCategoryList = downloadCategoryList;
    this.downloadGroup = downloadGroup;
    this.equipmentRadio = equipmentRadio;
    this.projectGroup = projectGroup;
    this.projectNameTv = projectNameTv;
    this.projectRadio = projectRadio;
    this.projectSelectLayout = projectSelectLayout;
    this.synchronizationBtn = synchronizationBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynchronizeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynchronizeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment happens next and
    // fails at addView if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_synchronize_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynchronizeDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing jumps out of this labelled block, leaving id set to the
    // missing value for the message after the block.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent, only the first one here
      // is reported. findChildViewById searches below rootView and does not match rootView itself.
      id = R.id.all_radio;
      RadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.basic_radio;
      RadioButton basicRadio = ViewBindings.findChildViewById(rootView, id);
      if (basicRadio == null) {
        break missingId;
      }

      // This id and several below are read from the com.czt.saas R class rather than this module's
      // R; the search still runs over the same rootView.
      id = com.czt.saas.R.id.download_category_list;
      RecyclerView downloadCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (downloadCategoryList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.download_group;
      RadioGroup downloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadGroup == null) {
        break missingId;
      }

      id = R.id.equipment_radio;
      RadioButton equipmentRadio = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRadio == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_group;
      RadioGroup projectGroup = ViewBindings.findChildViewById(rootView, id);
      if (projectGroup == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.project_radio;
      RadioButton projectRadio = ViewBindings.findChildViewById(rootView, id);
      if (projectRadio == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_select_layout;
      FrameLayout projectSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectSelectLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.synchronization_btn;
      Button synchronizationBtn = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationBtn == null) {
        break missingId;
      }

      // The root is used as title without a lookup, because findChildViewById never returns the
      // root view itself. The cast requires the layout root to be a FrameLayout, otherwise it
      // throws ClassCastException.
      FrameLayout title = (FrameLayout) rootView;

      return new ActivitySynchronizeDataBinding((FrameLayout) rootView, allRadio, basicRadio,
          downloadCategoryList, downloadGroup, equipmentRadio, projectGroup, projectNameTv,
          projectRadio, projectSelectLayout, synchronizationBtn, title);
    }
    // getResourceName converts the int id into its resource name, so a missing
    // synchronization_btn, for example, is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
