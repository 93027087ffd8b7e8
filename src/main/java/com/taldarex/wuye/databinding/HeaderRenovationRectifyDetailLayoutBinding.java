/*
 * Holds typed references to the twelve child views of header_renovation_rectify_detail_layout
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind. bind
 * resolves each child by ID, one at a time, and only then calls the private constructor. The first
 * child that cannot be found stops the lookup and raises a NullPointerException carrying that ID's
 * resource name, so no partly filled binding is ever returned.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Binds header_renovation_rectify_detail_layout. Its IDs are drawn from both
 * com.taldarex.wuye.R.id and com.czt.saas.R.id.
 */
public final class HeaderRenovationRectifyDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout notifyTimeLayout;

  @NonNull
  public final RecyclerView picList;

  /**
   * Typed only as View, so callers that need a subclass API must cast it themselves.
   */
  @NonNull
  public final View titleTag;

  @NonNull
  public final TextView tvRenovationDeCode;

  @NonNull
  public final TextView tvRenovationDeContent;

  @NonNull
  public final TextView tvRenovationDeCreateTime;

  @NonNull
  public final TextView tvRenovationDeHouseName;

  @NonNull
  public final TextView tvRenovationDePersonName;

  @NonNull
  public final TextView tvRenovationDePersonPhone;

  @NonNull
  public final TextView tvRoadworkUnit;

  @NonNull
  public final TextView vRenovationDeLimitTime;

  @NonNull
  public final TextView vRenovationDeNotifyTime;

  /**
   * Reached only from bind, after all twelve lookups returned non-null views.
   */
  private HeaderRenovationRectifyDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout notifyTimeLayout, @NonNull RecyclerView picList,
      @NonNull View titleTag, @NonNull TextView tvRenovationDeCode,
      @NonNull TextView tvRenovationDeContent, @NonNull TextView tvRenovationDeCreateTime,
      @NonNull TextView tvRenovationDeHouseName, @NonNull TextView tvRenovationDePersonName,
      @NonNull TextView tvRenovationDePersonPhone, @NonNull TextView tvRoadworkUnit,
      @NonNull TextView vRenovationDeLimitTime, @NonNull TextView vRenovationDeNotifyTime) {
    this.rootView = rootView;
    this.notifyTimeLayout = notifyTimeLayout;
    this.picList = picList;
    this.titleTag = titleTag;
    this.tvRenovationDeCode = tvRenovationDeCode;
    this.tvRenovationDeContent = tvRenovationDeContent;
    this.tvRenovationDeCreateTime = tvRenovationDeCreateTime;
    this.tvRenovationDeHouseName = tvRenovationDeHouseName;
    this.tvRenovationDePersonName = tvRenovationDePersonName;
    this.tvRenovationDePersonPhone = tvRenovationDePersonPhone;
    this.tvRoadworkUnit = tvRoadworkUnit;
    this.vRenovationDeLimitTime = vRenovationDeLimitTime;
    this.vRenovationDeNotifyTime = vRenovationDeNotifyTime;
  }

  /**
   * Returns the cast root, the ancestor of every view held in the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the result is detached and the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static HeaderRenovationRectifyDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRenovationRectifyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent; parent
    // is used only to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.header_renovation_rectify_detail_layout, parent, false);
    // Attachment is done by hand after inflation, and parent must be non-null when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRenovationRectifyDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This ID is read from com.taldarex.wuye.R, while pic_list below is read from com.czt.saas.R.
      // Both must resolve to views inside this layout.
      id = R.id.notify_time_layout;
      FrameLayout notifyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyTimeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.title_tag;
      View titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      id = R.id.tv_renovation_de_code;
      TextView tvRenovationDeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationDeCode == null) {
        break missingId;
      }

      id = R.id.tv_renovation_de_content;
      TextView tvRenovationDeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationDeContent == null) {
        break missingId;
      }

      id = R.id.tv_renovation_de_create_time;
      TextView tvRenovationDeCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationDeCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_renovation_de_house_name;
      TextView tvRenovationDeHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationDeHouseName == null) {
        break missingId;
      }

      id = R.id.tv_renovation_de_person_name;
      TextView tvRenovationDePersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationDePersonName == null) {
        break missingId;
      }

      id = R.id.tv_renovation_de_person_phone;
      TextView tvRenovationDePersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationDePersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_roadworkUnit;
      TextView tvRoadworkUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadworkUnit == null) {
        break missingId;
      }

      id = R.id.v_renovation_de_limit_time;
      TextView vRenovationDeLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (vRenovationDeLimitTime == null) {
        break missingId;
      }

      id = R.id.v_renovation_de_notify_time;
      TextView vRenovationDeNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (vRenovationDeNotifyTime == null) {
        break missingId;
      }

      // The cast matches getRoot's return type; a root of another class fails here with
      // ClassCastException.
      return new HeaderRenovationRectifyDetailLayoutBinding((LinearLayout) rootView, notifyTimeLayout,
          picList, titleTag, tvRenovationDeCode, tvRenovationDeContent, tvRenovationDeCreateTime,
          tvRenovationDeHouseName, tvRenovationDePersonName, tvRenovationDePersonPhone,
          tvRoadworkUnit, vRenovationDeLimitTime, vRenovationDeNotifyTime);
    }
    // Only reached through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
