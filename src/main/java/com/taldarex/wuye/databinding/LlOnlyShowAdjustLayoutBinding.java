/*
 * Binds the ll_only_show_adjust_layout view tree into typed final fields. The tree is a
 * LinearLayout root holding a RecyclerView, five TextViews and one nested LinearLayout. inflate
 * builds the tree from the layout resource and hands it to bind. bind resolves each child by id
 * and throws a NullPointerException naming the first one it does not find.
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

public final class LlOnlyShowAdjustLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOnlyReadAdjustPerson;

  /**
   * Refers to the same view object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llOnlyShowAdjustLayout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvOnlyReadAdjustIntroduce;

  @NonNull
  public final TextView tvOnlyReadAdjustName;

  @NonNull
  public final TextView tvOnlyReadAdjustTime;

  @NonNull
  public final TextView tvOnlyReadAdjutWay;

  @NonNull
  public final TextView tvOnlyReadResult;

  private LlOnlyShowAdjustLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOnlyReadAdjustPerson,
      @NonNull LinearLayout llOnlyShowAdjustLayout, @NonNull RecyclerView recyclerView2,
      @NonNull TextView tvOnlyReadAdjustIntroduce, @NonNull TextView tvOnlyReadAdjustName,
      @NonNull TextView tvOnlyReadAdjustTime, @NonNull TextView tvOnlyReadAdjutWay,
      @NonNull TextView tvOnlyReadResult) {
    this.rootView = rootView;
    this.llOnlyReadAdjustPerson = llOnlyReadAdjustPerson;
    this.llOnlyShowAdjustLayout = llOnlyShowAdjustLayout;
    this.recyclerView2 = recyclerView2;
    this.tvOnlyReadAdjustIntroduce = tvOnlyReadAdjustIntroduce;
    this.tvOnlyReadAdjustName = tvOnlyReadAdjustName;
    this.tvOnlyReadAdjustTime = tvOnlyReadAdjustTime;
    this.tvOnlyReadAdjutWay = tvOnlyReadAdjutWay;
    this.tvOnlyReadResult = tvOnlyReadResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlOnlyShowAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The layout is inflated detached and then
   * added, so during inflation parent only supplies layout params.
   */
  @NonNull
  public static LlOnlyShowAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_only_show_adjust_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LlOnlyShowAdjustLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are read from com.czt.saas.R while the layout comes from com.taldarex.wuye.R. Each
      // id must match a view in the inflated layout or bind() throws.
      id = com.czt.saas.R.id.ll_only_read_adjust_person;
      LinearLayout llOnlyReadAdjustPerson = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyReadAdjustPerson == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field, and id keeps its previous
      // value because this step cannot break out.
      LinearLayout llOnlyShowAdjustLayout = (LinearLayout) rootView;

      // findChildViewById searches only below the root, so each of these ids must belong to a
      // descendant; the root's own id is never matched.
      id = com.czt.saas.R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_only_read_adjust_introduce;
      TextView tvOnlyReadAdjustIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyReadAdjustIntroduce == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_only_read_adjust_name;
      TextView tvOnlyReadAdjustName = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyReadAdjustName == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_only_read_adjust_time;
      TextView tvOnlyReadAdjustTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyReadAdjustTime == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_only_read_adjut_way;
      TextView tvOnlyReadAdjutWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyReadAdjutWay == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_only_read_result;
      TextView tvOnlyReadResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyReadResult == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object that was passed as
      // llOnlyShowAdjustLayout.
      return new LlOnlyShowAdjustLayoutBinding((LinearLayout) rootView, llOnlyReadAdjustPerson,
          llOnlyShowAdjustLayout, recyclerView2, tvOnlyReadAdjustIntroduce, tvOnlyReadAdjustName,
          tvOnlyReadAdjustTime, tvOnlyReadAdjutWay, tvOnlyReadResult);
    }
    // id holds the failing lookup. For example, if recycler_view_2 is absent, the earlier check
    // passed, id was set to recycler_view_2, and the break lands here with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
