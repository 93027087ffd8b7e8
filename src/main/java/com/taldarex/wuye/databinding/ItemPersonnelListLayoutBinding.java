/*
 * Binds the personnel list row layout so callers can read its name text, phone ImageView and state
 * text as fields. inflate loads the layout, optionally adds it to a parent, and passes the root to
 * bind. bind searches under the root for each id in turn, and either builds the instance with all
 * three views or throws a NullPointerException naming the first id it could not find.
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

public final class ItemPersonnelListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView phoneBtn;

  @NonNull
  public final TextView stateTv;

  private ItemPersonnelListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView phoneBtn, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.phoneBtn = phoneBtn;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonnelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonnelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout params that fit parent without adding
    // it; the add happens below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_personnel_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonnelListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned just before each search, a break leaves it on the failing lookup;
    // with only state_tv absent, the message names state_tv.
    missingId: {
      // name_tv is read from com.czt.saas.R, while phone_btn and state_tv are read from this
      // module's R.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      // If the view under phone_btn is not an ImageView, the assignment fails with a
      // ClassCastException instead of a null result.
      ImageView phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemPersonnelListLayoutBinding((LinearLayout) rootView, nameTv, phoneBtn, stateTv);
    }
    // This line is reached only through a break above; the resource name makes the missing view
    // identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
