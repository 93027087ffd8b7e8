/*
 * Binds the main screen layout. inflate turns the layout resource into a view tree, and bind
 * fetches eighteen required views by id and stores them with the LinearLayout root in public final
 * fields. Besides a FrameLayout, a ViewPager, a plain View and the main_bottom LinearLayout, the
 * fields fall into five groups by prefix. The learn, message, mine and works groups each
 * contribute a LinearLayout, an ImageView and a TextView, while the more group has only a
 * LinearLayout and an ImageView. Construction runs only through bind, so every instance has all
 * these views present; the first view bind cannot find ends binding with a NullPointerException
 * naming its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFragmentLayout;

  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final ImageView mainLearnImageview;

  @NonNull
  public final LinearLayout mainLearnLayout;

  @NonNull
  public final TextView mainLearnTextview;

  @NonNull
  public final View mainLine;

  @NonNull
  public final ImageView mainMessageImageview;

  @NonNull
  public final LinearLayout mainMessageLayout;

  @NonNull
  public final TextView mainMessageTextview;

  @NonNull
  public final ImageView mainMineImageview;

  @NonNull
  public final LinearLayout mainMineLayout;

  @NonNull
  public final TextView mainMineTextview;

  /**
   * The more group has no TextView field, unlike learn, message, mine and works, so code that
   * updates labels across the groups cannot treat all five alike.
   */
  @NonNull
  public final ImageView mainMoreImageview;

  @NonNull
  public final LinearLayout mainMoreLayout;

  @NonNull
  public final ViewPager mainTabPager;

  @NonNull
  public final ImageView mainWorksImageview;

  @NonNull
  public final LinearLayout mainWorksLayout;

  @NonNull
  public final TextView mainWorksTextview;

  /**
   * Private; bind calls it only after each of the eighteen lookups returned a view, which is what
   * the NonNull annotations rely on.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFragmentLayout, @NonNull LinearLayout mainBottom,
      @NonNull ImageView mainLearnImageview, @NonNull LinearLayout mainLearnLayout,
      @NonNull TextView mainLearnTextview, @NonNull View mainLine,
      @NonNull ImageView mainMessageImageview, @NonNull LinearLayout mainMessageLayout,
      @NonNull TextView mainMessageTextview, @NonNull ImageView mainMineImageview,
      @NonNull LinearLayout mainMineLayout, @NonNull TextView mainMineTextview,
      @NonNull ImageView mainMoreImageview, @NonNull LinearLayout mainMoreLayout,
      @NonNull ViewPager mainTabPager, @NonNull ImageView mainWorksImageview,
      @NonNull LinearLayout mainWorksLayout, @NonNull TextView mainWorksTextview) {
    this.rootView = rootView;
    this.mFragmentLayout = mFragmentLayout;
    this.mainBottom = mainBottom;
    this.mainLearnImageview = mainLearnImageview;
    this.mainLearnLayout = mainLearnLayout;
    this.mainLearnTextview = mainLearnTextview;
    this.mainLine = mainLine;
    this.mainMessageImageview = mainMessageImageview;
    this.mainMessageLayout = mainMessageLayout;
    this.mainMessageTextview = mainMessageTextview;
    this.mainMineImageview = mainMineImageview;
    this.mainMineLayout = mainMineLayout;
    this.mainMineTextview = mainMineTextview;
    this.mainMoreImageview = mainMoreImageview;
    this.mainMoreLayout = mainMoreLayout;
    this.mainTabPager = mainTabPager;
    this.mainWorksImageview = mainWorksImageview;
    this.mainWorksLayout = mainWorksLayout;
    this.mainWorksTextview = mainWorksTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root even when parent is given. With
    // true, inflate would return parent, and bind would receive parent instead of the layout's
    // root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the declared order. A null result breaks out with id still holding the id
    // just searched, so only the first missing view is reported.
    missingId: {
      id = R.id.mFragment_layout;
      FrameLayout mFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentLayout == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      LinearLayout mainBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.main_learn_imageview;
      ImageView mainLearnImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainLearnImageview == null) {
        break missingId;
      }

      id = R.id.main_learn_layout;
      LinearLayout mainLearnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLearnLayout == null) {
        break missingId;
      }

      id = R.id.main_learn_textview;
      TextView mainLearnTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainLearnTextview == null) {
        break missingId;
      }

      // mainLine is bound as a plain View, so only View methods are available on it without a
      // cast.
      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.main_message_imageview;
      ImageView mainMessageImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageImageview == null) {
        break missingId;
      }

      id = R.id.main_message_layout;
      LinearLayout mainMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageLayout == null) {
        break missingId;
      }

      id = R.id.main_message_textview;
      TextView mainMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageTextview == null) {
        break missingId;
      }

      id = R.id.main_mine_imageview;
      ImageView mainMineImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainMineImageview == null) {
        break missingId;
      }

      id = R.id.main_mine_layout;
      LinearLayout mainMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMineLayout == null) {
        break missingId;
      }

      id = R.id.main_mine_textview;
      TextView mainMineTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainMineTextview == null) {
        break missingId;
      }

      id = R.id.main_more_imageview;
      ImageView mainMoreImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainMoreImageview == null) {
        break missingId;
      }

      id = R.id.main_more_layout;
      LinearLayout mainMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMoreLayout == null) {
        break missingId;
      }

      // Example: if only main_tab_pager were absent, the fourteen earlier lookups succeed and this
      // one returns null. The message then names main_tab_pager, and the three works lookups after
      // it never run.
      id = R.id.main_tab_pager;
      ViewPager mainTabPager = ViewBindings.findChildViewById(rootView, id);
      if (mainTabPager == null) {
        break missingId;
      }

      id = R.id.main_works_imageview;
      ImageView mainWorksImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainWorksImageview == null) {
        break missingId;
      }

      id = R.id.main_works_layout;
      LinearLayout mainWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainWorksLayout == null) {
        break missingId;
      }

      id = R.id.main_works_textview;
      TextView mainWorksTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainWorksTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // class, even after every child was found.
      return new ActivityMainBinding((LinearLayout) rootView, mFragmentLayout, mainBottom,
          mainLearnImageview, mainLearnLayout, mainLearnTextview, mainLine, mainMessageImageview,
          mainMessageLayout, mainMessageTextview, mainMineImageview, mainMineLayout,
          mainMineTextview, mainMoreImageview, mainMoreLayout, mainTabPager, mainWorksImageview,
          mainWorksLayout, mainWorksTextview);
    }
    // getResourceName converts the numeric id into a readable package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
