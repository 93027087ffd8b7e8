/*
 * Binds the seven required children of the activity_quality_detail layout to typed final fields:
 * two LinearLayouts, three TextViews, a MagicIndicator tab strip and a RecyclerView, all under a
 * LinearLayout root. The inflate overloads create the view tree and pass its root to bind. bind
 * checks each id in turn and builds the binding only when all of them are found. Otherwise it
 * throws on the first missing one. A caller keeps the binding for the life of the screen and
 * reaches the views through its fields rather than repeated id searches.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQualityDetailBinding implements ViewBinding {
  /**
   * The LinearLayout the seven children sit under, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQualityDetailDealWith;

  @NonNull
  public final LinearLayout llQualityPointLayout;

  @NonNull
  public final TextView qualityDetailChange;

  @NonNull
  public final TextView qualityDetailFinish;

  /**
   * Tab strip view from the net.lucode.hackware MagicIndicator library; bind only locates it, and
   * any navigator or paging setup is left to the caller.
   */
  @NonNull
  public final MagicIndicator qualityDetailMagicIndicator;

  @NonNull
  public final RecyclerView qualityDetailPoint;

  @NonNull
  public final TextView tvQualityPointCycle;

  private ActivityQualityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQualityDetailDealWith, @NonNull LinearLayout llQualityPointLayout,
      @NonNull TextView qualityDetailChange, @NonNull TextView qualityDetailFinish,
      @NonNull MagicIndicator qualityDetailMagicIndicator, @NonNull RecyclerView qualityDetailPoint,
      @NonNull TextView tvQualityPointCycle) {
    this.rootView = rootView;
    this.llQualityDetailDealWith = llQualityDetailDealWith;
    this.llQualityPointLayout = llQualityPointLayout;
    this.qualityDetailChange = qualityDetailChange;
    this.qualityDetailFinish = qualityDetailFinish;
    this.qualityDetailMagicIndicator = qualityDetailMagicIndicator;
    this.qualityDetailPoint = qualityDetailPoint;
    this.tvQualityPointCycle = tvQualityPointCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the layout is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with false so the result is the layout root, which bind needs; the optional attach
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quality_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The lookups run in field order, and any break out of this block lands on the exception path
    // with id set to the view that was not found.
    missingId: {
      id = com.czt.saas.R.id.ll_quality_detail_deal_with;
      LinearLayout llQualityDetailDealWith = ViewBindings.findChildViewById(rootView, id);
      if (llQualityDetailDealWith == null) {
        break missingId;
      }

      // Taken from this module's R, whereas the other ids in this method come from com.czt.saas.R.
      id = R.id.ll_quality_point_layout;
      LinearLayout llQualityPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQualityPointLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_detail_change;
      TextView qualityDetailChange = ViewBindings.findChildViewById(rootView, id);
      if (qualityDetailChange == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_detail_finish;
      TextView qualityDetailFinish = ViewBindings.findChildViewById(rootView, id);
      if (qualityDetailFinish == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_detail_magic_indicator;
      MagicIndicator qualityDetailMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (qualityDetailMagicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_detail_point;
      RecyclerView qualityDetailPoint = ViewBindings.findChildViewById(rootView, id);
      if (qualityDetailPoint == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_point_cycle;
      TextView tvQualityPointCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityPointCycle == null) {
        break missingId;
      }

      // Argument order must match the constructor. llQualityDetailDealWith and
      // llQualityPointLayout are both LinearLayouts, as are three of the TextViews, so a swap
      // would compile and silently bind the wrong view.
      return new ActivityQualityDetailBinding((LinearLayout) rootView, llQualityDetailDealWith,
          llQualityPointLayout, qualityDetailChange, qualityDetailFinish,
          qualityDetailMagicIndicator, qualityDetailPoint, tvQualityPointCycle);
    }
    // Only reached after a break. For example, if quality_detail_point is missing, the first five
    // lookups pass and the message names that RecyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
