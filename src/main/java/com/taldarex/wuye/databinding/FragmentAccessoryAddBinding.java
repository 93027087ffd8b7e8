/*
 * Maps fragment_accessory_add, a LinearLayout holding a label and three RecyclerViews named for
 * files, pictures and videos, onto typed fields. Both inflate overloads end in bind, which finds
 * the four children in order. bind throws a NullPointerException naming the first missing ID, or
 * returns an instance tied to that tree.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * The private constructor leaves bind as the only source of instances, so the three RecyclerViews
 * and the label are always present in a returned binding.
 */
public final class FragmentAccessoryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessoryTv;

  @NonNull
  public final RecyclerView addfileRecyclerview;

  @NonNull
  public final RecyclerView addpictureRecyclerview;

  @NonNull
  public final RecyclerView addvideoRecyclerview;

  /**
   * The three RecyclerView parameters share a type, so their order must match the call in bind or
   * the fields would point at the wrong lists without any error.
   */
  private FragmentAccessoryAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessoryTv, @NonNull RecyclerView addfileRecyclerview,
      @NonNull RecyclerView addpictureRecyclerview, @NonNull RecyclerView addvideoRecyclerview) {
    this.rootView = rootView;
    this.accessoryTv = accessoryTv;
    this.addfileRecyclerview = addfileRecyclerview;
    this.addpictureRecyclerview = addpictureRecyclerview;
    this.addvideoRecyclerview = addvideoRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching; that overload is declared
    // below but resolves the same way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params at this step; whether to add the view is decided
    // on the next line.
    View root = inflater.inflate(R.layout.fragment_accessory_add, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, and no
      // binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessoryAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being searched for, so a break leaves it set to the missing view,
    // such as addpicture_recyclerview if the first two lookups succeeded.
    missingId: {
      id = R.id.accessory_tv;
      TextView accessoryTv = ViewBindings.findChildViewById(rootView, id);
      if (accessoryTv == null) {
        break missingId;
      }

      id = R.id.addfile_recyclerview;
      RecyclerView addfileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addfileRecyclerview == null) {
        break missingId;
      }

      id = R.id.addpicture_recyclerview;
      RecyclerView addpictureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addpictureRecyclerview == null) {
        break missingId;
      }

      id = R.id.addvideo_recyclerview;
      RecyclerView addvideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addvideoRecyclerview == null) {
        break missingId;
      }

      // All four children were found; the cast requires the root to be a LinearLayout.
      return new FragmentAccessoryAddBinding((LinearLayout) rootView, accessoryTv,
          addfileRecyclerview, addpictureRecyclerview, addvideoRecyclerview);
    }
    // Turns the failing ID into its resource name for the message, or throws
    // Resources.NotFoundException if no such resource exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
