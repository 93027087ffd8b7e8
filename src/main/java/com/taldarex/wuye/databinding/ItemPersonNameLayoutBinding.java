/*
 * Binds the person-name row layout so callers get its CheckBox and name TextView as fields.
 * inflate loads the layout, adds it to a parent only on request, and passes the root to bind. bind
 * finds both children and throws before construction if either is missing, so a built instance
 * never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemPersonNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView singleLineName;

  private ItemPersonNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView singleLineName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.singleLineName = singleLineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root params that fit parent without adding
    // it; the add happens only below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonNameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when check_box is found but single_line_name is not, the
    // message names single_line_name.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This id comes from com.czt.saas.R, not this module's R.
      id = com.czt.saas.R.id.single_line_name;
      TextView singleLineName = ViewBindings.findChildViewById(rootView, id);
      if (singleLineName == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the layout's root has another type.
      return new ItemPersonNameLayoutBinding((LinearLayout) rootView, checkBox, singleLineName);
    }
    // This line is reached only when a lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
