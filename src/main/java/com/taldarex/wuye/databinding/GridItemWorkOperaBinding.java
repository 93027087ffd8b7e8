/*
 * Binds the work order operation grid item, a LinearLayout root holding an ImageView, a
 * RelativeLayout and a TextView, to final fields. The inflate methods inflate the item layout and
 * pass the root to bind. bind looks up the image, then its RelativeLayout, then the name text. It
 * throws NullPointerException naming the first id it fails to find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 工单操作项
 *
 */
public final class GridItemWorkOperaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemWorkOperaImage;

  @NonNull
  public final RelativeLayout gridItemWorkOperaImageBackground;

  @NonNull
  public final TextView gridItemWorkOperaName;

  /**
   * The fields are set only here, from views bind has already checked for null, so every field of
   * a built instance is non-null.
   */
  private GridItemWorkOperaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridItemWorkOperaImage,
      @NonNull RelativeLayout gridItemWorkOperaImageBackground,
      @NonNull TextView gridItemWorkOperaName) {
    this.rootView = rootView;
    this.gridItemWorkOperaImage = gridItemWorkOperaImage;
    this.gridItemWorkOperaImageBackground = gridItemWorkOperaImageBackground;
    this.gridItemWorkOperaName = gridItemWorkOperaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemWorkOperaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. Otherwise the root is returned
   * unattached.
   */
  @NonNull
  public static GridItemWorkOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_work_opera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemWorkOperaBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be named in the exception.
    int id;
    // The image is looked up before its RelativeLayout and the name, so when several are missing,
    // the exception names the image.
    missingId: {
      id = R.id.grid_item_work_opera_image;
      ImageView gridItemWorkOperaImage = ViewBindings.findChildViewById(rootView, id);
      if (gridItemWorkOperaImage == null) {
        break missingId;
      }

      id = R.id.grid_item_work_opera_image_background;
      RelativeLayout gridItemWorkOperaImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (gridItemWorkOperaImageBackground == null) {
        break missingId;
      }

      id = R.id.grid_item_work_opera_name;
      TextView gridItemWorkOperaName = ViewBindings.findChildViewById(rootView, id);
      if (gridItemWorkOperaName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // item root is not a LinearLayout.
      return new GridItemWorkOperaBinding((LinearLayout) rootView, gridItemWorkOperaImage,
          gridItemWorkOperaImageBackground, gridItemWorkOperaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
