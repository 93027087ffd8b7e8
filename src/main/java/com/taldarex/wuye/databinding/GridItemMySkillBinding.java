/*
 * Binds the skill grid item layout, a LinearLayout root with one TextView and five ImageViews held
 * in final fields. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * the text view first, then the five image views in numeric order from 1 to 5. It builds the
 * binding only when all six are found and otherwise throws NullPointerException naming the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class GridItemMySkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridItemMySkillName;

  @NonNull
  public final ImageView gridItemMySkillStart1;

  @NonNull
  public final ImageView gridItemMySkillStart2;

  @NonNull
  public final ImageView gridItemMySkillStart3;

  @NonNull
  public final ImageView gridItemMySkillStart4;

  @NonNull
  public final ImageView gridItemMySkillStart5;

  /**
   * The five image parameters go to the fields with the same number, so their order here must
   * match the order in which bind passes them.
   */
  private GridItemMySkillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gridItemMySkillName, @NonNull ImageView gridItemMySkillStart1,
      @NonNull ImageView gridItemMySkillStart2, @NonNull ImageView gridItemMySkillStart3,
      @NonNull ImageView gridItemMySkillStart4, @NonNull ImageView gridItemMySkillStart5) {
    this.rootView = rootView;
    this.gridItemMySkillName = gridItemMySkillName;
    this.gridItemMySkillStart1 = gridItemMySkillStart1;
    this.gridItemMySkillStart2 = gridItemMySkillStart2;
    this.gridItemMySkillStart3 = gridItemMySkillStart3;
    this.gridItemMySkillStart4 = gridItemMySkillStart4;
    this.gridItemMySkillStart5 = gridItemMySkillStart5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemMySkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null when attachToParent is false. When it is true, parent receives the root
   * through addView after inflation.
   */
  @NonNull
  public static GridItemMySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_my_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemMySkillBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, name then images 1 to 5. If, for example, images 2 and 4
    // are both absent, the loop stops at image 2 and only that id is reported.
    missingId: {
      id = R.id.grid_item_my_skill_name;
      TextView gridItemMySkillName = ViewBindings.findChildViewById(rootView, id);
      if (gridItemMySkillName == null) {
        break missingId;
      }

      // Ids in this bind come from com.taldarex.wuye.R.
      id = R.id.grid_item_my_skill_start_1;
      ImageView gridItemMySkillStart1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemMySkillStart1 == null) {
        break missingId;
      }

      id = R.id.grid_item_my_skill_start_2;
      ImageView gridItemMySkillStart2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemMySkillStart2 == null) {
        break missingId;
      }

      id = R.id.grid_item_my_skill_start_3;
      ImageView gridItemMySkillStart3 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemMySkillStart3 == null) {
        break missingId;
      }

      id = R.id.grid_item_my_skill_start_4;
      ImageView gridItemMySkillStart4 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemMySkillStart4 == null) {
        break missingId;
      }

      id = R.id.grid_item_my_skill_start_5;
      ImageView gridItemMySkillStart5 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemMySkillStart5 == null) {
        break missingId;
      }

      // Arguments go in the same order as the constructor parameters. Swapping two image views
      // here would bind them to each other's fields without any error. A root that is not a
      // LinearLayout makes the cast throw.
      return new GridItemMySkillBinding((LinearLayout) rootView, gridItemMySkillName,
          gridItemMySkillStart1, gridItemMySkillStart2, gridItemMySkillStart3, gridItemMySkillStart4,
          gridItemMySkillStart5);
    }
    // getResourceName turns the integer id of the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
