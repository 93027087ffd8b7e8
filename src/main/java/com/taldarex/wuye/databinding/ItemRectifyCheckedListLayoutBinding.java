/*
 * Wraps the item_rectify_checked_list_layout view tree in typed fields for its delete button,
 * picture RecyclerView, marker view and text views. Both inflate overloads build the tree and pass
 * it to bind. bind finds each required child by ID and only then calls the private constructor, so
 * every instance holds all seven children. A missing child makes bind throw instead of returning
 * an instance.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemRectifyCheckedListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView situationTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleTag;

  @NonNull
  public final TextView titleTv;

  private ItemRectifyCheckedListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull RecyclerView picList, @NonNull TextView resultTv,
      @NonNull TextView situationTv, @NonNull TextView timeTv, @NonNull View titleTag,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.picList = picList;
    this.resultTv = resultTv;
    this.situationTv = situationTv;
    this.timeTv = timeTv;
    this.titleTag = titleTag;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectifyCheckedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so parent only lends layout
   * params to the root. Parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static ItemRectifyCheckedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rectify_checked_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectifyCheckedListLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so on a miss it still holds the ID that failed. If
    // btn_delete is found but picList is not, the error names picList and the later lookups never
    // run.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.picList;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      // This ID, like time_tv and title_tv, comes from another package's R class rather than the
      // app's own, and must still match a child of this layout.
      id = com.czt.saas.R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.situation_tv;
      TextView situationTv = ViewBindings.findChildViewById(rootView, id);
      if (situationTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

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

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemRectifyCheckedListLayoutBinding((LinearLayout) rootView, btnDelete, picList,
          resultTv, situationTv, timeTv, titleTag, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
