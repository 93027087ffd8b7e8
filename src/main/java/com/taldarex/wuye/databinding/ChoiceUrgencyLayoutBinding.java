/*
 * Binds the choice_urgency_layout, whose RelativeLayout root holds a LinearLayout and two
 * TextViews. The root also serves as the rlIsUrgency field, alongside getRoot(). inflate creates
 * the tree and calls bind. bind fetches the children in a fixed order and throws an exception
 * naming the first absent one. The holder keeps the views only; it sets no text or listeners on
 * them.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ChoiceUrgencyLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llChoiceUrgency;

  /**
   * The same RelativeLayout instance that getRoot() returns, not a separate child.
   */
  public final RelativeLayout rlIsUrgency;

  public final TextView tvIsNotUrgency;

  public final TextView tvIsUrgency;

  private ChoiceUrgencyLayoutBinding(RelativeLayout rootView, LinearLayout llChoiceUrgency,
      RelativeLayout rlIsUrgency, TextView tvIsNotUrgency, TextView tvIsUrgency) {
    this.rootView = rootView;
    this.llChoiceUrgency = llChoiceUrgency;
    this.rlIsUrgency = rlIsUrgency;
    this.tvIsNotUrgency = tvIsNotUrgency;
    this.tvIsUrgency = tvIsUrgency;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceUrgencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceUrgencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so a non-null parent only sets its layout params;
    // attaching needs attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.choice_urgency_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceUrgencyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_choice_urgency;
      // The search covers the root's children and their subtrees but not the root, so the root is
      // cast directly rather than looked up.
      LinearLayout llChoiceUrgency = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceUrgency == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      RelativeLayout rlIsUrgency = (RelativeLayout) rootView;

      id = R.id.tv_is_not_urgency;
      // tv_is_not_urgency is looked up before tv_is_urgency, so if both are absent the exception
      // names tv_is_not_urgency.
      TextView tvIsNotUrgency = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNotUrgency == null) {
        break missingId;
      }

      id = R.id.tv_is_urgency;
      TextView tvIsUrgency = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUrgency == null) {
        break missingId;
      }

      // rootView and rlIsUrgency come from the same cast, so a root of any type other than
      // RelativeLayout fails at the first cast.
      return new ChoiceUrgencyLayoutBinding((RelativeLayout) rootView, llChoiceUrgency, rlIsUrgency,
          tvIsNotUrgency, tvIsUrgency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
