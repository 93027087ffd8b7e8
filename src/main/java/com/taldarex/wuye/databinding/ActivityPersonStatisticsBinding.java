/*
 * Binds the person-statistics layout, a LinearLayout root with six required children, into final
 * fields; among them are a custom title, a tab indicator and a RecyclerView. The inflate overloads
 * build the view tree and delegate to bind, which searches for each child in a fixed order. It
 * either returns a complete binding or throws, so no partial result is ever returned.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPersonStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The CustomTitle bar is found under the same mTitle_layout id that the personnel-list binding
   * uses.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView personNumList;

  private ActivityPersonStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView describeTv,
      @NonNull LinearLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView personNumList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.describeTv = describeTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.personNumList = personNumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; if attachToParent is true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a null result breaks out with id
    // set to that view's id, and the code after the block reports it.
    missingId: {
      id = com.czt.saas.R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.describe_tv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      // This id alone is taken from com.taldarex.wuye.R; findChildViewById compares only the int
      // value against the children's ids.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.person_num_list;
      RecyclerView personNumList = ViewBindings.findChildViewById(rootView, id);
      if (personNumList == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityPersonStatisticsBinding((LinearLayout) rootView, contentLayout,
          describeTv, linearLayout, mTitleLayout, magicIndicator, personNumList);
    }
    // getResourceName turns the stored int id into its full "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
