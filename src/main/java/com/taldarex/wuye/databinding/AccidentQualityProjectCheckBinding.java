/*
 * Binds a layout whose root is a DrawerLayout to typed references for a back image, three text
 * views, a MagicIndicator and a ViewPager. inflate builds the view tree, optionally adds it to a
 * parent, and passes the layout root to bind. bind resolves each child id in a fixed order and
 * constructs the holder only once all six lookups succeed, otherwise it throws. The drawer
 * reference is not looked up: it is the root itself, so rootView and qualityDrawerLayout always
 * point to the same object.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AccidentQualityProjectCheckBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final TextView taldarexRight2Title;

  @NonNull
  public final TextView taldarexRightTitle;

  @NonNull
  public final TextView taldarexTitle;

  /**
   * Exposes the root as a drawer for callers; bind never searches for it by id, so the root needs
   * no id for this field to be filled.
   */
  @NonNull
  public final DrawerLayout qualityDrawerLayout;

  @NonNull
  public final MagicIndicator qualityProjectMagicIndicator;

  @NonNull
  public final ViewPager qualityProjectViewPage;

  private AccidentQualityProjectCheckBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView taldarexBack, @NonNull TextView taldarexRight2Title,
      @NonNull TextView taldarexRightTitle, @NonNull TextView taldarexTitle,
      @NonNull DrawerLayout qualityDrawerLayout, @NonNull MagicIndicator qualityProjectMagicIndicator,
      @NonNull ViewPager qualityProjectViewPage) {
    this.rootView = rootView;
    this.taldarexBack = taldarexBack;
    this.taldarexRight2Title = taldarexRight2Title;
    this.taldarexRightTitle = taldarexRightTitle;
    this.taldarexTitle = taldarexTitle;
    this.qualityDrawerLayout = qualityDrawerLayout;
    this.qualityProjectMagicIndicator = qualityProjectMagicIndicator;
    this.qualityProjectViewPage = qualityProjectViewPage;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccidentQualityProjectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and, with no parent, without parent-derived layout params; the
    // caller adds getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccidentQualityProjectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root, not the parent;
    // attaching is done separately below so bind receives the DrawerLayout either way.
    View root = inflater.inflate(R.layout.accident_quality_project_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccidentQualityProjectCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id;
    // falling through to the return means every view was found.
    missingId: {
      id = com.czt.saas.R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_right2_title;
      TextView taldarexRight2Title = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRight2Title == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_right_title;
      TextView taldarexRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      DrawerLayout qualityDrawerLayout = (DrawerLayout) rootView;

      id = com.czt.saas.R.id.quality_project_magic_indicator;
      MagicIndicator qualityProjectMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (qualityProjectMagicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_project_view_page;
      ViewPager qualityProjectViewPage = ViewBindings.findChildViewById(rootView, id);
      if (qualityProjectViewPage == null) {
        break missingId;
      }

      return new AccidentQualityProjectCheckBinding((DrawerLayout) rootView, taldarexBack,
          taldarexRight2Title, taldarexRightTitle, taldarexTitle, qualityDrawerLayout,
          qualityProjectMagicIndicator, qualityProjectViewPage);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, e.g. "Missing required view with ID: <package>:id/taldarex_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
