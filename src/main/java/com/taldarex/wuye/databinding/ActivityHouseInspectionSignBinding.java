/*
 * Holds typed references to the views of the activity_house_inspection_sign layout: a LinearLayout
 * root with a SignaturePad, two TextViews used as buttons, a CustomTitle and a title LinearLayout.
 * inflate builds the tree from the layout and passes its root to bind, which can also wrap a tree
 * inflated elsewhere. bind finds all five views by id, in field order, and only then calls the
 * private constructor. A view that is not found ends in an exception naming its resource, so a
 * returned binding has every field set.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityHouseInspectionSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final SignaturePad mSignaturePad;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView resetSignaturePad;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * Reached only from bind, after all five views have been found.
   */
  private ActivityHouseInspectionSignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull SignaturePad mSignaturePad,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView resetSignaturePad,
      @NonNull LinearLayout titleLinearLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.mSignaturePad = mSignaturePad;
    this.mTitleLayout = mTitleLayout;
    this.resetSignaturePad = resetSignaturePad;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseInspectionSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseInspectionSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself rather than parent. Attaching is then
    // done by hand only when attachToParent is true, which calls addView on parent and therefore
    // needs a non-null one.
    View root = inflater.inflate(R.layout.activity_house_inspection_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseInspectionSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its id first and breaks on a null result, so the code after the block
    // always knows which lookup failed. Views after the first miss are not searched.
    missingId: {
      // The first four ids come from com.czt.saas.R; only title_linear_layout below comes from
      // com.taldarex.wuye.R.
      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mSignaturePad;
      SignaturePad mSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (mSignaturePad == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.resetSignaturePad;
      TextView resetSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (resetSignaturePad == null) {
        break missingId;
      }

      // Typed as LinearLayout here, so a view with this id of another type would not match this
      // field.
      id = R.id.title_linear_layout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityHouseInspectionSignBinding((LinearLayout) rootView, btnConfirm,
          mSignaturePad, mTitleLayout, resetSignaturePad, titleLinearLayout);
    }
    // Example: with btnConfirm and mSignaturePad present but mTitle_layout absent, id is the
    // title's id, and the message ends with <package>:id/mTitle_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
