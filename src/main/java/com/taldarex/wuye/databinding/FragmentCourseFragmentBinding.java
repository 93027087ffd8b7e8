/*
 * Builds a holder of seventeen views from the fragment_course_fragment layout, whose root must be
 * a LinearLayout. Control runs from inflate(inflater) to inflate(inflater, parent,
 * attachToParent), then to bind(root), then to the private constructor. So every instance leaves
 * bind with all seventeen references found; any lookup that returns null ends in an exception
 * instead of a half-filled object. bind can also be called on its own with a view inflated
 * elsewhere, as long as that view carries the same ids.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.NoScollGridView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCourseFragmentBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that has already
   * rejected null, so callers can use these fields without null checks.
   */
  public final LinearLayout courseBtn;

  public final LinearLayout courseLayout;

  public final LinearLayout courseMoreBtn;

  public final LinearLayout coursePacksBtn;

  public final LinearLayout hotCourseLayout;

  public final LinearLayout hotCourseMoreBtn;

  public final LinearLayout learnBtn;

  public final LinearLayout lecturerBtn;

  public final LinearLayout lecturerLayout;

  public final LinearLayout lecturerMoreBtn;

  public final RecyclerView lecturerRecyclerView;

  public final LinearLayout llExamModule;

  public final Banner mBanner;

  public final SwipeRefreshLayout mSwipeRefreshLayout;

  public final MagicIndicator magicIndicator;

  public final NoScollGridView onlineGridView;

  public final NoScollGridView recommendGridView;

  /**
   * Private so that only bind creates instances. It copies the references and checks nothing
   * itself, relying on bind's lookups.
   */
  private FragmentCourseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseBtn, @NonNull LinearLayout courseLayout,
      @NonNull LinearLayout courseMoreBtn, @NonNull LinearLayout coursePacksBtn,
      @NonNull LinearLayout hotCourseLayout, @NonNull LinearLayout hotCourseMoreBtn,
      @NonNull LinearLayout learnBtn, @NonNull LinearLayout lecturerBtn,
      @NonNull LinearLayout lecturerLayout, @NonNull LinearLayout lecturerMoreBtn,
      @NonNull RecyclerView lecturerRecyclerView, @NonNull LinearLayout llExamModule,
      @NonNull Banner mBanner, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull NoScollGridView onlineGridView,
      @NonNull NoScollGridView recommendGridView) {
    this.rootView = rootView;
    this.courseBtn = courseBtn;
    this.courseLayout = courseLayout;
    this.courseMoreBtn = courseMoreBtn;
    this.coursePacksBtn = coursePacksBtn;
    this.hotCourseLayout = hotCourseLayout;
    this.hotCourseMoreBtn = hotCourseMoreBtn;
    this.learnBtn = learnBtn;
    this.lecturerBtn = lecturerBtn;
    this.lecturerLayout = lecturerLayout;
    this.lecturerMoreBtn = lecturerMoreBtn;
    this.lecturerRecyclerView = lecturerRecyclerView;
    this.llExamModule = llExamModule;
    this.mBanner = mBanner;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.magicIndicator = magicIndicator;
    this.onlineGridView = onlineGridView;
    this.recommendGridView = recommendGridView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams built from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes become LayoutParams for that
    // parent, but attach stays false. Attaching through inflate would return the parent, not the
    // inflated root, and bind needs the root, so the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_course_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException;
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. Example: if course_btn is
      // found but course_layout is not, id still holds R.id.course_layout when the block is left.
      // The error then names course_layout, and the later views are never searched.
      id = R.id.course_btn;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view that has this id but is of another class throws ClassCastException rather than being
      // reported as missing.
      LinearLayout courseBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseBtn == null) {
        break missingId;
      }

      id = R.id.course_layout;
      LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_more_btn;
      LinearLayout courseMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseMoreBtn == null) {
        break missingId;
      }

      id = R.id.course_packs_btn;
      LinearLayout coursePacksBtn = ViewBindings.findChildViewById(rootView, id);
      if (coursePacksBtn == null) {
        break missingId;
      }

      id = R.id.hot_course_layout;
      LinearLayout hotCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotCourseLayout == null) {
        break missingId;
      }

      id = R.id.hot_course_more_btn;
      LinearLayout hotCourseMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotCourseMoreBtn == null) {
        break missingId;
      }

      id = R.id.learn_btn;
      LinearLayout learnBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnBtn == null) {
        break missingId;
      }

      id = R.id.lecturer_btn;
      LinearLayout lecturerBtn = ViewBindings.findChildViewById(rootView, id);
      if (lecturerBtn == null) {
        break missingId;
      }

      id = R.id.lecturer_layout;
      LinearLayout lecturerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lecturerLayout == null) {
        break missingId;
      }

      id = R.id.lecturer_more_btn;
      LinearLayout lecturerMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (lecturerMoreBtn == null) {
        break missingId;
      }

      id = R.id.lecturer_recyclerView;
      RecyclerView lecturerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_exam_module;
      LinearLayout llExamModule = ViewBindings.findChildViewById(rootView, id);
      if (llExamModule == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // This id and magic_indicator come from com.czt.saas.R, not com.taldarex.wuye.R. Renaming
      // either id means changing it in that resource package.
      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.online_gridView;
      NoScollGridView onlineGridView = ViewBindings.findChildViewById(rootView, id);
      if (onlineGridView == null) {
        break missingId;
      }

      id = R.id.recommend_gridView;
      NoScollGridView recommendGridView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGridView == null) {
        break missingId;
      }

      // Eleven arguments are LinearLayouts and two are NoScollGridViews, so swapping two of the
      // same type still compiles but binds the wrong view to a field. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCourseFragmentBinding((LinearLayout) rootView, courseBtn, courseLayout,
          courseMoreBtn, coursePacksBtn, hotCourseLayout, hotCourseMoreBtn, learnBtn, lecturerBtn,
          lecturerLayout, lecturerMoreBtn, lecturerRecyclerView, llExamModule, mBanner,
          mSwipeRefreshLayout, magicIndicator, onlineGridView, recommendGridView);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a package:type/entry string, for example one ending in
    // id/course_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
