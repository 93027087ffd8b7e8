/*
 * Binds the item_current_handler_layout layout, whose root is a FrameLayout holding an image view
 * and a name text view. bind searches btn_phone and then name_tv. It builds the binding only if
 * both are present, and otherwise throws with the missing id's name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemCurrentHandlerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final TextView nameTv;

  private ItemCurrentHandlerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPhone, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below; a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_current_handler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentHandlerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the block is left with id set to the view that was not found.
    missingId: {
      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      // This id comes from a different R class than btn_phone, so the layout must hold a view
      // carrying that class's name_tv id for the lookup to match.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new ItemCurrentHandlerLayoutBinding((FrameLayout) rootView, btnPhone, nameTv);
    }
    // getResourceName resolves the id through the root's Resources into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
