/*
 * Binds the activity_view_big_image_detail layout, a FrameLayout root with an ImageButton and a
 * ViewPager, to typed fields. Callers use inflate, which builds the layout and forwards its root
 * to bind, or call bind on a root they already have. bind finds the button first and the pager
 * second, and builds an instance only when both exist.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;

public final class ActivityViewBigImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final ViewPager viewpager;

  private ActivityViewBigImageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDownload, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBigImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBigImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView below attaches the root only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_view_big_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBigImageDetailBinding bind(@NonNull View rootView) {
    // If btn_download is missing, viewpager is never looked up and the message names btn_download.
    int id;
    missingId: {
      id = R.id.btn_download;
      ImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ActivityViewBigImageDetailBinding((FrameLayout) rootView, btnDownload, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
