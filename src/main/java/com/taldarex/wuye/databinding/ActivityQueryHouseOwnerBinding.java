/*
 * Binds the house owner query layout. bind looks up a button, an empty-state container, a result
 * list, a title view and two text inputs. inflate inflates the layout and delegates to bind. The
 * six lookups run in order, and the first one that comes back null raises a NullPointerException
 * naming that id, so a returned binding always has all six views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityQueryHouseOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecordOrder;

  /**
   * This container is a required view, so it must exist in the layout even when it is hidden.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Both input fields are EditText views, so the holder exposes their editable text directly.
   */
  @NonNull
  public final EditText nameTv;

  @NonNull
  public final EditText phoneNumTv;

  private ActivityQueryHouseOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecordOrder, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull EditText nameTv, @NonNull EditText phoneNumTv) {
    this.rootView = rootView;
    this.btnRecordOrder = btnRecordOrder;
    this.emptyLayout = emptyLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.nameTv = nameTv;
    this.phoneNumTv = phoneNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryHouseOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityQueryHouseOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params. Attaching is done
    // manually so bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_query_house_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryHouseOwnerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Only this first id comes from the module's own R class. The five ids that follow come from
      // another R class that the layout also uses.
      id = R.id.btn_record_order;
      Button btnRecordOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordOrder == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      EditText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.phone_num_tv;
      EditText phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityQueryHouseOwnerBinding((LinearLayout) rootView, btnRecordOrder,
          emptyLayout, mRecyclerView, mTitleLayout, nameTv, phoneNumTv);
    }
    // id names the first lookup that failed. For example, if everything up to the title is found
    // but name_tv is not, name_tv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
