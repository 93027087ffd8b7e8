/*
 * Binds the calendar grid item layout, a LinearLayout root with one TextView, and exposes that
 * text view as a final field. inflate builds the view and passes the root to bind. bind looks up
 * the text view and throws NullPointerException with its resource name when it is missing.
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

import com.taldarex.wuye.R;

public final class GridItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridItemCalendarText;

  private GridItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gridItemCalendarText) {
    this.rootView = rootView;
    this.gridItemCalendarText = gridItemCalendarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. When it is false, the
   * returned root has no parent.
   */
  @NonNull
  public static GridItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemCalendarBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be named in the exception.
    int id;
    // The block has a single lookup, so a break always means the text view is missing and the
    // message names it.
    missingId: {
      // This id comes from com.taldarex.wuye.R, unlike the com.czt.saas ids in other bindings.
      id = R.id.grid_item_calendar_text;
      TextView gridItemCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (gridItemCalendarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a LinearLayout.
      return new GridItemCalendarBinding((LinearLayout) rootView, gridItemCalendarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
