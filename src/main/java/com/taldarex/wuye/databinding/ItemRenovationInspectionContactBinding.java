/*
 * Gives typed access to the four children of the item_renovation_inspection_contact resource under
 * a RelativeLayout root. Callers inflate through either inflate overload or call bind on an
 * existing root. bind checks the views in order and constructs the instance only when all are
 * present. It throws with the name of the first missing view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemRenovationInspectionContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactNameTv;

  /**
   * Declared as an ImageView. bind looks it up with that type, so a different view class in the
   * layout fails there with ClassCastException.
   */
  @NonNull
  public final ImageView contactPhoneTv;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView signInTv;

  /**
   * Private, so each instance passes through bind's checks. The two TextViews are positional and
   * would compile even if swapped.
   */
  private ItemRenovationInspectionContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactNameTv, @NonNull ImageView contactPhoneTv,
      @NonNull CheckBox selectCheckBox, @NonNull TextView signInTv) {
    this.rootView = rootView;
    this.contactNameTv = contactNameTv;
    this.contactPhoneTv = contactPhoneTv;
    this.selectCheckBox = selectCheckBox;
    this.signInTv = signInTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationInspectionContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationInspectionContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the parent only shapes layout params. addView attaches
    // afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_renovation_inspection_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationInspectionContactBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. If contact_name_tv and contact_phone_tv are found but
    // select_check_box is not, the exception names select_check_box and sign_in_tv is never
    // searched.
    missingId: {
      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.contact_phone_tv;
      ImageView contactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.select_check_box;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.sign_in_tv;
      TextView signInTv = ViewBindings.findChildViewById(rootView, id);
      if (signInTv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type makes this cast throw.
      return new ItemRenovationInspectionContactBinding((RelativeLayout) rootView, contactNameTv,
          contactPhoneTv, selectCheckBox, signInTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
