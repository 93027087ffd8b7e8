/*
 * Binds the activity_mine_collection layout's three TextViews, CustomTitle, MagicIndicator and
 * ViewPager to public fields. inflate builds the view tree and forwards its root to bind. bind
 * checks for the six children in field order and constructs an instance only when every one
 * exists. The first absent view stops the lookups, and the call throws with that view's resource
 * name.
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
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineCollectionBinding implements ViewBinding {
  /**
   * Exposed via getRoot; bind casts the view it is given to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collection;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView mineAnswer;

  @NonNull
  public final TextView mineQuestions;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind after all six views were found, so none of these arguments is null.
   */
  private ActivityMineCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collection, @NonNull CustomTitle mTitleLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView mineAnswer,
      @NonNull TextView mineQuestions, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.collection = collection;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.mineAnswer = mineAnswer;
    this.mineQuestions = mineQuestions;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below attaches only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // collection, mineAnswer and mineQuestions are looked up with this module's R ids;
      // mTitle_layout, magic_indicator and viewPager come from another package's R.
      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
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

      // mineAnswer and mineQuestions must be TextViews like collection. Because lookups run in
      // order, a missing mineAnswer is reported before a missing mineQuestions.
      id = R.id.mineAnswer;
      TextView mineAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mineAnswer == null) {
        break missingId;
      }

      id = R.id.mineQuestions;
      TextView mineQuestions = ViewBindings.findChildViewById(rootView, id);
      if (mineQuestions == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.viewPager;
      // The last lookup; a ViewPager must sit under the same root as the other views.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup has succeeded by now, but the cast still requires the layout's top element to
      // be a LinearLayout.
      return new ActivityMineCollectionBinding((LinearLayout) rootView, collection, mTitleLayout,
          magicIndicator, mineAnswer, mineQuestions, viewPager);
    }
    // When collection itself is absent, id still holds its value from the first lookup, and the
    // message names that id in full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
