/*
 * Wraps one inflated layout whose root is a ConstraintLayout and keeps typed references to four
 * views found beneath it, so callers skip their own lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves every id and builds the instance; bind also
 * works on a view inflated elsewhere. The references are fixed at construction, so each binding
 * stays tied to one view tree.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemWorkTimeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView workTimeNameTv;

  private ItemWorkTimeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView line, @NonNull ImageView selectImg, @NonNull TextView timeTv,
      @NonNull TextView workTimeNameTv) {
    this.rootView = rootView;
    this.line = line;
    this.selectImg = selectImg;
    this.timeTv = timeTv;
    this.workTimeNameTv = workTimeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; the view is added by hand only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_time_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkTimeSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it still names the view that was not
    // found; lookups stop at the first miss, e.g. a missing select_img means time_tv is never
    // searched.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // This id is read from another package's R class, not this module's R.
      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.work_time_name_tv;
      TextView workTimeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workTimeNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four views
      // were found.
      return new ItemWorkTimeSelectLayoutBinding((ConstraintLayout) rootView, line, selectImg,
          timeTv, workTimeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
