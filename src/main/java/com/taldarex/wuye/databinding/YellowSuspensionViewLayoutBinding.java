package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/** The type Yellow suspension view layout binding. */
public final class YellowSuspensionViewLayoutBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * Same object as rootView: the root card is exposed under this name and taken by cast.
   */
  @NonNull public final CardView cardViewOrderProcess;

  @NonNull public final TextView yellowSuspensionHint;

  private YellowSuspensionViewLayoutBinding(
      @NonNull CardView rootView,
      @NonNull CardView cardViewOrderProcess,
      @NonNull TextView yellowSuspensionHint) {
    this.rootView = rootView;
    this.cardViewOrderProcess = cardViewOrderProcess;
    this.yellowSuspensionHint = yellowSuspensionHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate yellow suspension view layout binding.
   *
   * @param inflater the inflater
   * @return the yellow suspension view layout binding
   */
  @NonNull
  public static YellowSuspensionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate yellow suspension view layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the yellow suspension view layout binding
   */
  @NonNull
  public static YellowSuspensionViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.yellow_suspension_view_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind yellow suspension view layout binding.
   *
   * @param rootView the root view
   * @return the yellow suspension view layout binding
   */
  @NonNull
  public static YellowSuspensionViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the hint lookup can break out; the root cast needs no id.
    missingId:
    {
      // Cast instead of lookup because this view is the root; a root that is not a CardView throws
      // ClassCastException.
      CardView cardViewOrderProcess = (CardView) rootView;

      // The hint id comes from com.czt.saas.R, not this package's R.
      id = com.czt.saas.R.id.yellow_suspension_hint;
      TextView yellowSuspensionHint = ViewBindings.findChildViewById(rootView, id);
      if (yellowSuspensionHint == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardViewOrderProcess.
      return new YellowSuspensionViewLayoutBinding((CardView) rootView, cardViewOrderProcess,
          yellowSuspensionHint);
    }
    // Names the missing hint id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
