/*
 * Wraps an inflated tree holding a tab indicator and a frame container. inflate builds the tree
 * and passes its root to bind, which resolves both children by id. bind returns the holder, or
 * throws naming the first id it could not find.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_my_acceptance_home_layout: status tabs over the child fragment frame.
 */
public final class FragmentMyAcceptanceHomeLayoutBinding implements ViewBinding {
  /**
   * Handed out by getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout frameLayout;

  private FragmentMyAcceptanceHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAcceptanceHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAcceptanceHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root for bind; addView attaches it
    // afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_my_acceptance_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAcceptanceHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id names the child that was missing.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Reached only when both children were found; a non-LinearLayout root fails this cast with
      // ClassCastException.
      return new FragmentMyAcceptanceHomeLayoutBinding((LinearLayout) rootView, magicIndicator, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
