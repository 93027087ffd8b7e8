/*
 * Binds scan_view_layout, whose CardView root is exposed both through getRoot and as cardViewScan,
 * with the TextView tv_scan_flag as its single required child. inflate passes the root to bind,
 * which checks that child and builds the holder.
 */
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

public final class ScanViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewScan;

  @NonNull
  public final TextView tvScanFlag;

  private ScanViewLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardViewScan,
      @NonNull TextView tvScanFlag) {
    this.rootView = rootView;
    this.cardViewScan = cardViewScan;
    this.tvScanFlag = tvScanFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanViewLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a CardView throws ClassCastException
    // first; cardViewScan and rootView are the same object.
    CardView cardViewScan = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_scan_flag;
      TextView tvScanFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFlag == null) {
        break missingId;
      }

      return new ScanViewLayoutBinding((CardView) rootView, cardViewScan, tvScanFlag);
    }
    // Only tv_scan_flag can be named here, as it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
