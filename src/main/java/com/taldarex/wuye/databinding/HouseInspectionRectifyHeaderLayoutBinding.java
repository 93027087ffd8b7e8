/*
 * Binds house_inspection_rectify_header_layout, a LinearLayout root with two required children, a
 * plain View and a TextView. bind looks up titleTag first and titleTv second, and builds the
 * binding only if both exist. If either is missing, it raises a NullPointerException naming that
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

import com.taldarex.wuye.R;

public final class HouseInspectionRectifyHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View titleTag;

  @NonNull
  public final TextView titleTv;

  private HouseInspectionRectifyHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View titleTag, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTag = titleTag;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseInspectionRectifyHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseInspectionRectifyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value, because bind needs that root
    // and not parent.
    View root = inflater.inflate(R.layout.house_inspection_rectify_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseInspectionRectifyHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // title_tag comes from com.taldarex.wuye.R, while title_tv below comes from com.czt.saas.R.
      id = R.id.title_tag;
      View titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new HouseInspectionRectifyHeaderLayoutBinding((LinearLayout) rootView, titleTag,
          titleTv);
    }
    // If both children are missing, only title_tag is reported, since the lookup stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
