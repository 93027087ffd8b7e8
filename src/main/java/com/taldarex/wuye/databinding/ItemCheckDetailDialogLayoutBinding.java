/*
 * Wraps item_check_detail_dialog_layout, a LinearLayout root with three TextViews, as final
 * fields. Both inflate overloads end in bind, which finds checkDate_tv, checkUserName_tv and
 * deductionAmount_tv in that order. It throws naming the first one absent, and otherwise builds
 * the holder through the private constructor.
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

public final class ItemCheckDetailDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDateTv;

  @NonNull
  public final TextView checkUserNameTv;

  @NonNull
  public final TextView deductionAmountTv;

  /**
   * Only bind calls this, after all three lookups succeed, so none of the fields is null.
   */
  private ItemCheckDetailDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDateTv, @NonNull TextView checkUserNameTv,
      @NonNull TextView deductionAmountTv) {
    this.rootView = rootView;
    this.checkDateTv = checkDateTv;
    this.checkUserNameTv = checkUserNameTv;
    this.deductionAmountTv = deductionAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to addView below; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_check_detail_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDetailDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If only deductionAmount_tv is missing, the first two lookups succeed, id ends as
    // R.id.deductionAmount_tv, and the thrown message names that entry.
    missingId: {
      id = R.id.checkDate_tv;
      TextView checkDateTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDateTv == null) {
        break missingId;
      }

      id = R.id.checkUserName_tv;
      TextView checkUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (checkUserNameTv == null) {
        break missingId;
      }

      id = R.id.deductionAmount_tv;
      TextView deductionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionAmountTv == null) {
        break missingId;
      }

      return new ItemCheckDetailDialogLayoutBinding((LinearLayout) rootView, checkDateTv,
          checkUserNameTv, deductionAmountTv);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
