/*
 * Gives typed access to the views of the fragment_notify layout: a LinearLayout root holding a
 * CustomTitle, a MagicIndicator, a ViewPager and a second LinearLayout. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each required child in turn and passes
 * them to the private constructor. bind can also be called on a tree inflated elsewhere. Because
 * every field is final and set only there, a binding exists only when all four children were
 * found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through an id from a different R class than the layout itself, as is mTitleLayout; the
   * two indicator and pager ids come from this module's R.
   */
  @NonNull
  public final LinearLayout fitLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator notifyMagicIndicator;

  @NonNull
  public final ViewPager notifyViewPage;

  private FragmentNotifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fitLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull MagicIndicator notifyMagicIndicator,
      @NonNull ViewPager notifyViewPage) {
    this.rootView = rootView;
    this.fitLayout = fitLayout;
    this.mTitleLayout = mTitleLayout;
    this.notifyMagicIndicator = notifyMagicIndicator;
    this.notifyViewPage = notifyViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root itself when asked; passing true with a null parent ends in a NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found;
    // if fit_layout exists but mTitle_layout does not, the exception names mTitle_layout.
    missingId: {
      id = com.czt.saas.R.id.fit_layout;
      LinearLayout fitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.notify_magic_indicator;
      MagicIndicator notifyMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notifyMagicIndicator == null) {
        break missingId;
      }

      id = R.id.notify_view_page;
      ViewPager notifyViewPage = ViewBindings.findChildViewById(rootView, id);
      if (notifyViewPage == null) {
        break missingId;
      }

      return new FragmentNotifyBinding((LinearLayout) rootView, fitLayout, mTitleLayout,
          notifyMagicIndicator, notifyViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
