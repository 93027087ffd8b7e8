/*
 * Binds the activity_filter_line_type layout, whose root is a ConstraintLayout. It exposes five
 * check boxes, a confirm button, a line type text view, a Flow helper and the binding of an
 * included title layout. inflate creates the tree and passes its root to bind. bind resolves every
 * child in a fixed order, builds the nested binding from the included view partway through, and
 * throws naming the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Instances are built only by bind, so the nested include binding and every view field are set and
 * non-null for the object's lifetime.
 */
public final class ActivityFilterLineTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox actualLineTv;

  @NonNull
  public final CheckBox allType;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Flow is a ConstraintLayout helper view. Like the other children, it must carry the flow id in
   * this layout or bind fails.
   */
  @NonNull
  public final Flow flow;

  /**
   * Holds a second binding object rather than a view. Callers reach the included layout's views
   * through it.
   */
  @NonNull
  public final NewTitleLayoutBinding include;

  @NonNull
  public final CheckBox inspectionBusinessType;

  @NonNull
  public final TextView lineType;

  @NonNull
  public final CheckBox personLineType;

  @NonNull
  public final CheckBox workBillType;

  private ActivityFilterLineTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox actualLineTv, @NonNull CheckBox allType, @NonNull TextView confirmBtn,
      @NonNull Flow flow, @NonNull NewTitleLayoutBinding include,
      @NonNull CheckBox inspectionBusinessType, @NonNull TextView lineType,
      @NonNull CheckBox personLineType, @NonNull CheckBox workBillType) {
    this.rootView = rootView;
    this.actualLineTv = actualLineTv;
    this.allType = allType;
    this.confirmBtn = confirmBtn;
    this.flow = flow;
    this.include = include;
    this.inspectionBusinessType = inspectionBusinessType;
    this.lineType = lineType;
    this.personLineType = personLineType;
    this.workBillType = workBillType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterLineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterLineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. Any attachment is done
    // afterwards by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter_line_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterLineTypeBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that view's id. A break therefore reports the first view in
    // this order that is missing: if all_type is absent, the message names all_type and
    // confirm_btn is never searched.
    missingId: {
      id = com.czt.saas.R.id.actual_line_tv;
      CheckBox actualLineTv = ViewBindings.findChildViewById(rootView, id);
      if (actualLineTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.all_type;
      CheckBox allType = ViewBindings.findChildViewById(rootView, id);
      if (allType == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout is found first as a plain View by the include id, so the null check
      // here covers only the include's root.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built from the included root. Any exception from
      // NewTitleLayoutBinding.bind propagates unchanged, since only break statements reach the
      // missingId handling below.
      NewTitleLayoutBinding binding_include = NewTitleLayoutBinding.bind(include);

      id = com.czt.saas.R.id.inspection_business_type;
      CheckBox inspectionBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (inspectionBusinessType == null) {
        break missingId;
      }

      id = R.id.line_type;
      TextView lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.person_line_type;
      CheckBox personLineType = ViewBindings.findChildViewById(rootView, id);
      if (personLineType == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.work_bill_type;
      CheckBox workBillType = ViewBindings.findChildViewById(rootView, id);
      if (workBillType == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws after every lookup
      // has passed.
      return new ActivityFilterLineTypeBinding((ConstraintLayout) rootView, actualLineTv, allType,
          confirmBtn, flow, binding_include, inspectionBusinessType, lineType, personLineType,
          workBillType);
    }
    // The resource name carries the package and entry, so the message shows whether the missing id
    // came from the wuye package or the other R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
