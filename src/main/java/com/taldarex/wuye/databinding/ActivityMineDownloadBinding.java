/*
 * Keeps direct references to the views of the activity_mine_download layout, so callers do not
 * need to look them up again. Both inflate overloads end in bind, which can also be called on a
 * root that is already inflated. bind finds the seven required children once, in a fixed order,
 * and passes them to the private constructor. Every field is final and set only there. If a child
 * is absent, bind throws instead of returning a partial binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MagicIndicator magicIndicatorDownload;

  @NonNull
  public final RecyclerView recyclerDownload;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityMineDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull MagicIndicator magicIndicatorDownload,
      @NonNull RecyclerView recyclerDownload, @NonNull TextView tvDelete,
      @NonNull TextView tvRightText, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.magicIndicatorDownload = magicIndicatorDownload;
    this.recyclerDownload = recyclerDownload;
    this.tvDelete = tvDelete;
    this.tvRightText = tvRightText;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root have no container to resolve
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the root is attached by hand below. A non-null parent
    // still supplies layout params for the root. When attachToParent is true, parent must not be
    // null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_mine_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's descendants rather than the root itself. The typed
      // assignment casts the result, so a view with this id but a different class throws
      // ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.magic_indicator_download;
      MagicIndicator magicIndicatorDownload = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorDownload == null) {
        break missingId;
      }

      id = R.id.recycler_download;
      RecyclerView recyclerDownload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDownload == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityMineDownloadBinding((LinearLayout) rootView, ivBack, llBottom,
          magicIndicatorDownload, recyclerDownload, tvDelete, tvRightText, tvSelectAll);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // ll_bottom is absent, the message ends with a name of the form package:id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
