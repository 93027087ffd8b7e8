/*
 * Holds typed references to the views of the house_filter_layout resource: an ImageView, a
 * RecyclerView and a MagicIndicator under a LinearLayout root. Callers get an instance only
 * through inflate or bind. Both inflate overloads end in bind, which resolves every required child
 * once and fails fast if one is absent, so callers can use the public fields without null checks.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HouseFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPopupFilter;

  @NonNull
  public final RecyclerView buildRecyclerView;

  @NonNull
  public final MagicIndicator magicIndicator;

  private HouseFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPopupFilter, @NonNull RecyclerView buildRecyclerView,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.btnPopupFilter = btnPopupFilter;
    this.buildRecyclerView = buildRecyclerView;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params; attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.house_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseFilterLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view's
    // id; if btn_popup_filter is found but build_recyclerView is not, the message names
    // build_recyclerView even when magicIndicator is missing too.
    missingId: {
      id = R.id.btn_popup_filter;
      ImageView btnPopupFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupFilter == null) {
        break missingId;
      }

      id = R.id.build_recyclerView;
      RecyclerView buildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buildRecyclerView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups succeed.
      return new HouseFilterLayoutBinding((LinearLayout) rootView, btnPopupFilter,
          buildRecyclerView, magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
