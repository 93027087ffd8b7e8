/*
 * Binds the seven TextViews of a repair record row under a ShadowLayout root. Inflation through
 * either inflate overload ends in bind, which also accepts a view inflated by other means. bind
 * walks the required child ids in order, stops at the first one that cannot be found, and throws
 * with its resource name; otherwise it builds the binding from all found views. The resulting
 * fields are final, so a binding always refers to the same view tree.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.node.R;

public final class ItemEquipmentRepairRecordLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ShadowLayout so callers need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView informantNameTv;

  @NonNull
  public final TextView preparedTimeTv;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView workTypeParentNameTv;

  /**
   * Only bind calls this, after every view has been found, so no field receives null.
   */
  private ItemEquipmentRepairRecordLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView contentTv, @NonNull TextView informantNameTv,
      @NonNull TextView preparedTimeTv, @NonNull TextView sourceTv, @NonNull TextView statusTv,
      @NonNull TextView workTypeParentNameTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.contentTv = contentTv;
    this.informantNameTv = informantNameTv;
    this.preparedTimeTv = preparedTimeTv;
    this.sourceTv = sourceTv;
    this.statusTv = statusTv;
    this.workTypeParentNameTv = workTypeParentNameTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentRepairRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and is added only on request; with attachToParent true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemEquipmentRepairRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_repair_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentRepairRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so on a break it identifies the failing view, for
    // example R.id.source_tv when code, content, informant and prepared-time views exist but the
    // source view does not.
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.informantName_tv;
      TextView informantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (informantNameTv == null) {
        break missingId;
      }

      id = R.id.preparedTime_tv;
      TextView preparedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (preparedTimeTv == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The last check; reaching the return below means all seven views were found.
      id = R.id.workTypeParentName_tv;
      TextView workTypeParentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workTypeParentNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout and throws ClassCastException
      // otherwise.
      return new ItemEquipmentRepairRecordLayoutBinding((ShadowLayout) rootView, codeTv, contentTv,
          informantNameTv, preparedTimeTv, sourceTv, statusTv, workTypeParentNameTv);
    }
    // getResourceName yields a readable name of the form package:id/entry for the id left by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
