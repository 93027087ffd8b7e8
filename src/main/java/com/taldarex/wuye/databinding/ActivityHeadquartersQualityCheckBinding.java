/*
 * Gives typed, non-null access to the views of the headquarters quality check layout. Both inflate
 * methods end in bind, and bind can also be called on a root that was inflated some other way.
 * bind looks up five descendants of the root in a fixed order. It builds the binding only when
 * every lookup succeeds; otherwise it throws at the first missing view. The binding keeps the same
 * views for its whole life.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHeadquartersQualityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SwipeRefreshLayout qualityCheckSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerProjectCheck;

  /**
   * Only bind calls this constructor, so each field is set to a view that was actually found under
   * the root.
   */
  private ActivityHeadquartersQualityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull MagicIndicator magicIndicator,
      @NonNull SwipeRefreshLayout qualityCheckSwipeRefresh,
      @NonNull RecyclerView recyclerProjectCheck) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.qualityCheckSwipeRefresh = qualityCheckSwipeRefresh;
    this.recyclerProjectCheck = recyclerProjectCheck;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadquartersQualityCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadquartersQualityCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here: the parent, if given, only supplies layout
    // parameters, and the root is added by hand below. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_headquarters_quality_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadquartersQualityCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so the code after the
    // block runs only on failure. The order decides which id is reported: if both mTitle_layout
    // and magic_indicator are absent, the message names mTitle_layout.
    missingId: {
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_check_swipe_refresh;
      SwipeRefreshLayout qualityCheckSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (qualityCheckSwipeRefresh == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recycler_project_check;
      RecyclerView recyclerProjectCheck = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProjectCheck == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout fails with ClassCastException.
      return new ActivityHeadquartersQualityCheckBinding((LinearLayout) rootView, linearLayout,
          mTitleLayout, magicIndicator, qualityCheckSwipeRefresh, recyclerProjectCheck);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
