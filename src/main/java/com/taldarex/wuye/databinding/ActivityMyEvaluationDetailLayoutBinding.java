/*
 * Holds ready references to the views of the activity_my_evaluation_detail_layout layout, so
 * callers can reach them without repeated id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up seven child views by id in a fixed order and hands
 * them, with the root cast to LinearLayout, to the private constructor. If any lookup fails, bind
 * throws instead of returning, so every binding that exists has all of its fields set. getRoot
 * returns the same root view that bind received.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityMyEvaluationDetailLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and is set once by the constructor from a lookup in bind
   * that succeeded, so none is null afterwards.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCache;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final FrameLayout titleLinearLayout;

  @NonNull
  public final TextView totalScoreTv;

  private ActivityMyEvaluationDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnCache, @NonNull TextView btnSubmit,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull FrameLayout titleLinearLayout, @NonNull TextView totalScoreTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCache = btnCache;
    this.btnSubmit = btnSubmit;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.titleLinearLayout = titleLinearLayout;
    this.totalScoreTv = totalScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the next step.
    View root = inflater.inflate(R.layout.activity_my_evaluation_detail_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluationDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Each failed lookup breaks out of this block and skips the return; the first missing view in
    // this order is the one reported, even if later ones are also absent.
    missingId: {
      // The fully qualified R class supplies every id here except title_linear_layout, which comes
      // from the imported R.
      id = com.czt.saas.R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_cache;
      TextView btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.total_score_tv;
      TextView totalScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new ActivityMyEvaluationDetailLayoutBinding((LinearLayout) rootView, bottomLayout,
          btnCache, btnSubmit, mRecyclerView, mTitleLayout, titleLinearLayout, totalScoreTv);
    }
    // Only a break reaches this line, with id still holding the failed lookup; if btn_cache is
    // absent, the name comes back in the package:id/btn_cache form and ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
