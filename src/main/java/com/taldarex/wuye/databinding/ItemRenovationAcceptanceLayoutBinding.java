/*
 * Gives typed access to the children of the item_renovation_acceptance_layout resource, whose root
 * is a CardView. Both inflate methods end in bind, and bind also accepts a root inflated
 * elsewhere. bind looks up five child views in a fixed order and builds an instance only when
 * every one is present. Otherwise it throws, naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemRenovationAcceptanceLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acceptNameTv;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView unpassreasonTv;

  /**
   * Private, so each instance comes through bind, which has checked every argument. The three
   * TextViews are passed by position, so swapping two of them in bind would still compile.
   */
  private ItemRenovationAcceptanceLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView acceptNameTv, @NonNull LinearLayout resultLayout,
      @NonNull ImageView statusImg, @NonNull TextView statusTv, @NonNull TextView unpassreasonTv) {
    this.rootView = rootView;
    this.acceptNameTv = acceptNameTv;
    this.resultLayout = resultLayout;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.unpassreasonTv = unpassreasonTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationAcceptanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationAcceptanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params. Attaching
    // happens through addView, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_renovation_acceptance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationAcceptanceLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming that view, and later views are not
    // searched. For example, if acceptName_tv is found but result_layout is not, the exception
    // names result_layout.
    missingId: {
      id = com.czt.saas.R.id.acceptName_tv;
      TextView acceptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.unpassreason_tv;
      TextView unpassreasonTv = ViewBindings.findChildViewById(rootView, id);
      if (unpassreasonTv == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here.
      return new ItemRenovationAcceptanceLayoutBinding((CardView) rootView, acceptNameTv,
          resultLayout, statusImg, statusTv, unpassreasonTv);
    }
    // getResourceName resolves the numeric id through the root's resources, whichever of the two R
    // classes supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
