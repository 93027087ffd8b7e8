/*
 * Gives typed access to the views of the item_examine_home_layout layout. Either inflate overload
 * builds the view tree and passes its root to bind, which finds every required child by ID and
 * hands them to the private constructor; bind also works on a root inflated elsewhere. A missing
 * child stops construction with a NullPointerException naming its resource.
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

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemExamineHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final LinearLayout examineFrequencyLayout;

  @NonNull
  public final TextView examineFrequencyTv;

  @NonNull
  public final TextView examineNameTv;

  @NonNull
  public final LinearLayout handleTypeLayout;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemExamineHomeLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView contractNameTv, @NonNull LinearLayout examineFrequencyLayout,
      @NonNull TextView examineFrequencyTv, @NonNull TextView examineNameTv,
      @NonNull LinearLayout handleTypeLayout, @NonNull TextView orgNameTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.contractNameTv = contractNameTv;
    this.examineFrequencyLayout = examineFrequencyLayout;
    this.examineFrequencyTv = examineFrequencyTv;
    this.examineNameTv = examineNameTv;
    this.handleTypeLayout = handleTypeLayout;
    this.orgNameTv = orgNameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below instead, so bind gets
    // the inflated root itself; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_examine_home_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the view that was not found; the return inside the block means
    // the lines after it run only on failure.
    missingId: {
      id = R.id.contract_name_tv;
      TextView contractNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.examine_frequency_layout;
      LinearLayout examineFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (examineFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.examine_frequency_tv;
      TextView examineFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (examineFrequencyTv == null) {
        break missingId;
      }

      id = R.id.examine_name_tv;
      TextView examineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNameTv == null) {
        break missingId;
      }

      id = R.id.handle_type_layout;
      LinearLayout handleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeLayout == null) {
        break missingId;
      }

      // These two IDs come from com.czt.saas.R instead of this module's R, so the layout's views
      // must carry those IDs.
      id = com.czt.saas.R.id.org_name_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout fails this cast with ClassCastException, even after
      // every child was found.
      return new ItemExamineHomeLayoutBinding((ShadowLayout) rootView, contractNameTv,
          examineFrequencyLayout, examineFrequencyTv, examineNameTv, handleTypeLayout, orgNameTv,
          statusTv);
    }
    // Example: with examine_frequency_layout absent, id holds R.id.examine_frequency_layout and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
