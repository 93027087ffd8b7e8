/*
 * Gives typed access to the views of the my_work_bill_dialog_layout resource: TextViews for type,
 * content, address, start time and end time, and a LinearLayout plus a RecyclerView each for the
 * start and end picture sections. inflate loads the layout and passes its root to bind, which
 * finds each of the nine children by id in alphabetical id order. Construction succeeds only if
 * every child is present; otherwise bind throws a NullPointerException naming the first missing
 * id. After that the public final fields give direct access with no further lookups.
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

public final class MyWorkBillDialogLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the other nine views are all found beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout endPicGroup;

  @NonNull
  public final RecyclerView endPicList;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout startPicGroup;

  @NonNull
  public final RecyclerView startPicList;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Only bind calls this, and it passes the nine children in the alphabetical order of their ids.
   */
  private MyWorkBillDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView contentTv, @NonNull LinearLayout endPicGroup,
      @NonNull RecyclerView endPicList, @NonNull TextView endTimeTv,
      @NonNull LinearLayout startPicGroup, @NonNull RecyclerView startPicList,
      @NonNull TextView startTimeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.contentTv = contentTv;
    this.endPicGroup = endPicGroup;
    this.endPicList = endPicList;
    this.endTimeTv = endTimeTv;
    this.startPicGroup = startPicGroup;
    this.startPicList = startPicList;
    this.startTimeTv = startTimeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorkBillDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; use the three-argument form when the root needs
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorkBillDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.my_work_bill_dialog_layout, parent, false);
    // attachToParent true with a null parent throws on this addView call, so callers must pair
    // true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A labeled block holds the lookups: each lookup sets id first, and any null breaks out with id
   * pointing at the failed view.
   */
  @NonNull
  public static MyWorkBillDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.end_pic_group;
      LinearLayout endPicGroup = ViewBindings.findChildViewById(rootView, id);
      if (endPicGroup == null) {
        break missingId;
      }

      id = R.id.end_pic_list;
      RecyclerView endPicList = ViewBindings.findChildViewById(rootView, id);
      if (endPicList == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.start_pic_group;
      LinearLayout startPicGroup = ViewBindings.findChildViewById(rootView, id);
      if (startPicGroup == null) {
        break missingId;
      }

      id = R.id.start_pic_list;
      RecyclerView startPicList = ViewBindings.findChildViewById(rootView, id);
      if (startPicList == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // All nine views were found at this point; the root cast requires the view passed in to be a
      // LinearLayout.
      return new MyWorkBillDialogLayoutBinding((LinearLayout) rootView, addressTv, contentTv,
          endPicGroup, endPicList, endTimeTv, startPicGroup, startPicList, startTimeTv, typeTv);
    }
    // Builds the error text from the resource name, for example a name ending in id/end_pic_list
    // when only that list is missing, instead of the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
