/*
 * Gives typed access to the views of item_statistics_attendance_layout. The inflate overloads
 * create the tree from the resource and pass its root to bind. bind looks up an ImageView and two
 * TextView children under the LinearLayout root, in a fixed order. It stores them in final fields,
 * or throws a NullPointerException naming the first one not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemStatisticsAttendanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowsIcon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  private ItemStatisticsAttendanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowsIcon, @NonNull TextView nameTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.arrowsIcon = arrowsIcon;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsAttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsAttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the layout root, not the parent.
    // A null parent combined with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_statistics_attendance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsAttendanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought. For example, if arrows_icon is found but name_tv is not,
    // the break leaves id as name_tv, and that name appears in the exception.
    missingId: {
      id = R.id.arrows_icon;
      ImageView arrowsIcon = ViewBindings.findChildViewById(rootView, R.id.arrows_icon);
      if (arrowsIcon == null) {
        break missingId;
      }

      // This id comes from an R class in another package, unlike the two ids beside it. The match
      // depends on the layout's name_tv view having that integer id.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, R.id.value_tv);
      if (valueTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // view type.
      return new ItemStatisticsAttendanceLayoutBinding((LinearLayout) rootView, arrowsIcon, nameTv,
          valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
