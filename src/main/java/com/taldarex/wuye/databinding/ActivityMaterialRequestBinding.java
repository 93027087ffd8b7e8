/*
 * Binds the activity_material_request layout, rooted at a LinearLayout, to ten typed, final view
 * references, including a RecyclerView and a CustomTitle from the base widget package. Either
 * inflate overload inflates the layout and calls bind. bind checks the ids beneath the root in a
 * fixed order and hands the views it finds to the private constructor. Every id constant is read
 * from com.czt.saas.R while the layout constant comes from com.taldarex.wuye.R, so both must
 * describe the same resources. The first missing id ends binding with a NullPointerException
 * naming it.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityMaterialRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  /**
   * Each of the three *Layout containers has a *Tv field with the same prefix, looked up
   * immediately after it in bind. This class does not connect the pairs.
   */
  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final TextView departmentNameTv;

  @NonNull
  public final LinearLayout depositoryLayout;

  @NonNull
  public final TextView depositoryNameTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared as CustomTitle, so the element with id mTitle_layout must be that class or a
   * subclass, or its lookup assignment throws ClassCastException.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final LinearLayout receivingMaterialsPersonLayout;

  @NonNull
  public final TextView receivingMaterialsPersonTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Parameters follow the order of the constructor call in bind. Several TextViews and
   * LinearLayouts sit next to each other, so a swap compiles but binds the wrong views.
   */
  private ActivityMaterialRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyNameTv, @NonNull LinearLayout departmentLayout,
      @NonNull TextView departmentNameTv, @NonNull LinearLayout depositoryLayout,
      @NonNull TextView depositoryNameTv, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull LinearLayout receivingMaterialsPersonLayout,
      @NonNull TextView receivingMaterialsPersonTv, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.departmentLayout = departmentLayout;
    this.departmentNameTv = departmentNameTv;
    this.depositoryLayout = depositoryLayout;
    this.depositoryNameTv = depositoryNameTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.receivingMaterialsPersonLayout = receivingMaterialsPersonLayout;
    this.receivingMaterialsPersonTv = receivingMaterialsPersonTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws. In both cases parent only
   * supplies LayoutParams to the inflater, and the view is added before bind runs.
   */
  @NonNull
  public static ActivityMaterialRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialRequestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // companyName_tv is checked first, so if it is missing the error names it even when later
      // ids are missing too. No lookup after the first failure runs.
      id = com.czt.saas.R.id.companyName_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.department_layout;
      LinearLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.department_name_tv;
      TextView departmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.depository_layout;
      LinearLayout depositoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositoryLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.depository_name_tv;
      TextView depositoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (depositoryNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.receiving_materials_person_layout;
      LinearLayout receivingMaterialsPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivingMaterialsPersonLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.receiving_materials_person_tv;
      TextView receivingMaterialsPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingMaterialsPersonTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if bind
      // received a view that is not a LinearLayout.
      return new ActivityMaterialRequestBinding((LinearLayout) rootView, companyNameTv,
          departmentLayout, departmentNameTv, depositoryLayout, depositoryNameTv, mRecyclerView,
          mTitleLayout, receivingMaterialsPersonLayout, receivingMaterialsPersonTv, submitBtn);
    }
    // getResourceName renders the failed id in package:type/entry form for the message, and throws
    // Resources.NotFoundException if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
