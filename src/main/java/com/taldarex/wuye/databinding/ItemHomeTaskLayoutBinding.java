/*
 * Binds the item_home_task_layout layout, whose root is a ShadowLayout, to its two TextViews
 * numberTv and typeNameTv. Both inflate overloads end in bind, which looks up number_tv and then
 * type_name_tv and either returns a binding or throws, naming the missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

/**
 * Unlike the LinearLayout-rooted bindings alongside it, this one's getRoot returns a ShadowLayout,
 * matching the root element the layout must have.
 */
public final class ItemHomeTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView typeNameTv;

  private ItemHomeTaskLayoutBinding(@NonNull ShadowLayout rootView, @NonNull TextView numberTv,
      @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // If the root is not a ShadowLayout, bind fails with ClassCastException rather than the
      // missing-id exception, because the cast happens only after both lookups succeed.
      return new ItemHomeTaskLayoutBinding((ShadowLayout) rootView, numberTv, typeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
