/*
 * Holds typed references to the views of the activity_certificate_photo layout, so callers read
 * them as fields instead of looking each one up by id. Both inflate overloads end in bind, and
 * callers with an already inflated root can call bind directly. bind searches below the root for
 * each required view and builds a binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. getRoot hands back the same root
 * view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCertificatePhotoBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the received root to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CardView btnAdd;

  /**
   * Bound as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View btnSelectProject;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCertificatePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull CardView btnAdd, @NonNull View btnSelectProject,
      @NonNull LinearLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView projectNameTv,
      @NonNull View titleLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnAdd = btnAdd;
    this.btnSelectProject = btnSelectProject;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.projectNameTv = projectNameTv;
    this.titleLine = titleLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is the view
    // bind needs; parent only supplies layout parameters. When attachToParent is true the root is
    // added by hand, which requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_certificate_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificatePhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and breaks out of this labeled
    // block, id still names the missing view. If rootView is not a ViewGroup, the lookup finds no
    // children, so the first id is the one reported.
    missingId: {
      // This id and a few others come from a different R class than the layout; a lookup matches
      // only if the inflated view carries that same int value.
      id = com.czt.saas.R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btn_add;
      CardView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_select_project;
      View btnSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectProject == null) {
        break missingId;
      }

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

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root of any class other than
      // ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityCertificatePhotoBinding((ConstraintLayout) rootView, arrowIcon, btnAdd,
          btnSelectProject, linearLayout, mTitleLayout, magicIndicator, projectNameTv, titleLine,
          viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
