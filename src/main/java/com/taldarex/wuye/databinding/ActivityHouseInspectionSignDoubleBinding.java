/*
 * Holds typed references to the views of the activity_house_inspection_sign_double layout: a
 * LinearLayout root with two SignaturePads, a reset TextView for each pad, a next TextView, a
 * CustomTitle and a title LinearLayout. inflate creates the tree and passes its root to bind, and
 * bind can also wrap a tree that already exists. bind looks up all seven views by id, in field
 * order, before it builds the object. So a binding exists only if the customer pad, the tested pad
 * and their reset views are all present. Any missing view instead raises an exception naming its
 * resource.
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

public final class ActivityHouseInspectionSignDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final SignaturePad customerSignaturePad;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView resetCustomer;

  @NonNull
  public final TextView resetTested;

  @NonNull
  public final SignaturePad testedSignaturePad;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * Private and called only from bind, so each of the seven arguments has already been found.
   */
  private ActivityHouseInspectionSignDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull SignaturePad customerSignaturePad,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView resetCustomer,
      @NonNull TextView resetTested, @NonNull SignaturePad testedSignaturePad,
      @NonNull LinearLayout titleLinearLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customerSignaturePad = customerSignaturePad;
    this.mTitleLayout = mTitleLayout;
    this.resetCustomer = resetCustomer;
    this.resetTested = resetTested;
    this.testedSignaturePad = testedSignaturePad;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseInspectionSignDoubleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseInspectionSignDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind casts, instead of parent. The
    // manual addView below runs only when attachToParent is true, and it calls a method on parent,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_house_inspection_sign_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseInspectionSignDoubleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each lookup is stored before the search, so a break leaves id equal to the first
    // absent view; lookups after it are skipped.
    missingId: {
      // Six of the seven ids come from com.czt.saas.R; only title_linear_layout comes from
      // com.taldarex.wuye.R.
      id = com.czt.saas.R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The two pads are separate SignaturePad views with separate ids, customerSignaturePad here
      // and testedSignaturePad below, each paired with its own reset TextView.
      id = com.czt.saas.R.id.customerSignaturePad;
      SignaturePad customerSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (customerSignaturePad == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.resetCustomer;
      TextView resetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (resetCustomer == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.resetTested;
      TextView resetTested = ViewBindings.findChildViewById(rootView, id);
      if (resetTested == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.testedSignaturePad;
      SignaturePad testedSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (testedSignaturePad == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityHouseInspectionSignDoubleBinding((LinearLayout) rootView, btnNext,
          customerSignaturePad, mTitleLayout, resetCustomer, resetTested, testedSignaturePad,
          titleLinearLayout);
    }
    // For example, if all views before resetTested are found but resetTested is absent, the
    // message reads Missing required view with ID: <package>:id/resetTested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
