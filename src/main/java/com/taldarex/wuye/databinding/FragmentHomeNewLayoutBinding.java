/*
 * Binds the views of the fragment_home_new_layout resource to typed public fields so callers can
 * reach each one without its own findViewById. Either inflate method builds the view tree and
 * hands its root to bind, which looks up each required descendant by id in a fixed order and
 * passes them all to the private constructor. If any lookup finds nothing, bind stops there and
 * throws a NullPointerException naming that id, so no half-filled binding is ever returned. The
 * root must be a SwipeRefreshLayout, and that one object is held twice: as the value of getRoot()
 * and as the mSwipeRefreshLayout field.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CustomTextSwitcher;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot(). The
 * constructor is private, so bind is the only way to get an instance, and every field is final and
 * set exactly once there.
 */
public final class FragmentHomeNewLayoutBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to SwipeRefreshLayout; it is the same instance stored in
   * mSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods (click listeners, visibility) and must
   * cast themselves if they need anything more specific.
   */
  @NonNull
  public final View btnPhoto;

  @NonNull
  public final View btnScan;

  @NonNull
  public final View btnSign;

  @NonNull
  public final View btnSynchronization;

  @NonNull
  public final View greyLine;

  @NonNull
  public final View headBg;

  /**
   * A CircleImageView from the de.hdodenhof library; bind's lookup fails with a ClassCastException
   * rather than the missing-view message if the view with this id is some other class.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final View headMenuLayout;

  @NonNull
  public final ConstraintLayout headMenuLayoutBg;

  @NonNull
  public final View headWitheBg;

  /**
   * Not found by id: bind sets it by casting the root itself, so it and getRoot() always return
   * the same object.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final TextView msgTvCount;

  /**
   * A ConstraintLayout Group helper, which applies its visibility to the views whose ids it
   * references rather than holding children of its own.
   */
  @NonNull
  public final Group myStatisticGroup;

  @NonNull
  public final RecyclerView myStatisticList;

  @NonNull
  public final TextView myStatisticalTv;

  @NonNull
  public final ConstraintLayout myTask;

  @NonNull
  public final View myTaskEmpty;

  @NonNull
  public final TextView myTaskEmptyTv;

  @NonNull
  public final Group myTaskGroup;

  @NonNull
  public final RecyclerView myTaskList;

  @NonNull
  public final TextView myTaskNumTv;

  @NonNull
  public final TextView myTaskTv;

  @NonNull
  public final Group myUsedGroup;

  @NonNull
  public final RecyclerView myUsedList;

  @NonNull
  public final TextView myUsedTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView notifyIv;

  @NonNull
  public final View notifyLine;

  @NonNull
  public final CustomTextSwitcher notifySwitcher;

  @NonNull
  public final TextView notifyTvLabel;

  @NonNull
  public final TextView notifyTvMore;

  @NonNull
  public final ConstraintLayout notifyView;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final Group poolGroup;

  @NonNull
  public final RecyclerView poolList;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final TextView signTv;

  /**
   * Despite the Group suffix, this and usedListGroup are ShadowLayout instances, not
   * ConstraintLayout Group helpers, so code written for the Group fields can't be reused for them
   * unchanged.
   */
  @NonNull
  public final ShadowLayout statisticListGroup;

  @NonNull
  public final ImageView synchronizationIcon;

  @NonNull
  public final TextView synchronizationTv;

  @NonNull
  public final ShadowLayout usedListGroup;

  @NonNull
  public final RecyclerView userPageList;

  @NonNull
  public final TextView userPageTv;

  @NonNull
  public final TextView userPageTvEdit;

  @NonNull
  public final ConstraintLayout userPageView;

  /**
   * All arguments are positional and many share a type (View, TextView, ImageView), so swapping
   * two of them in the call from bind still compiles but binds the wrong view to a field; the
   * order here must match the order of that call.
   */
  private FragmentHomeNewLayoutBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View btnPhoto,
      @NonNull View btnScan, @NonNull View btnSign, @NonNull View btnSynchronization,
      @NonNull View greyLine, @NonNull View headBg, @NonNull CircleImageView headImg,
      @NonNull View headMenuLayout, @NonNull ConstraintLayout headMenuLayoutBg,
      @NonNull View headWitheBg, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull ImageView msgIv, @NonNull TextView msgTvCount, @NonNull Group myStatisticGroup,
      @NonNull RecyclerView myStatisticList, @NonNull TextView myStatisticalTv,
      @NonNull ConstraintLayout myTask, @NonNull View myTaskEmpty, @NonNull TextView myTaskEmptyTv,
      @NonNull Group myTaskGroup, @NonNull RecyclerView myTaskList, @NonNull TextView myTaskNumTv,
      @NonNull TextView myTaskTv, @NonNull Group myUsedGroup, @NonNull RecyclerView myUsedList,
      @NonNull TextView myUsedTv, @NonNull TextView nameTv, @NonNull ImageView notifyIv,
      @NonNull View notifyLine, @NonNull CustomTextSwitcher notifySwitcher,
      @NonNull TextView notifyTvLabel, @NonNull TextView notifyTvMore,
      @NonNull ConstraintLayout notifyView, @NonNull ImageView photoIcon, @NonNull TextView photoTv,
      @NonNull Group poolGroup, @NonNull RecyclerView poolList, @NonNull ImageView scanIcon,
      @NonNull TextView scanTv, @NonNull ImageView signIcon, @NonNull TextView signTv,
      @NonNull ShadowLayout statisticListGroup, @NonNull ImageView synchronizationIcon,
      @NonNull TextView synchronizationTv, @NonNull ShadowLayout usedListGroup,
      @NonNull RecyclerView userPageList, @NonNull TextView userPageTv,
      @NonNull TextView userPageTvEdit, @NonNull ConstraintLayout userPageView) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnScan = btnScan;
    this.btnSign = btnSign;
    this.btnSynchronization = btnSynchronization;
    this.greyLine = greyLine;
    this.headBg = headBg;
    this.headImg = headImg;
    this.headMenuLayout = headMenuLayout;
    this.headMenuLayoutBg = headMenuLayoutBg;
    this.headWitheBg = headWitheBg;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.msgIv = msgIv;
    this.msgTvCount = msgTvCount;
    this.myStatisticGroup = myStatisticGroup;
    this.myStatisticList = myStatisticList;
    this.myStatisticalTv = myStatisticalTv;
    this.myTask = myTask;
    this.myTaskEmpty = myTaskEmpty;
    this.myTaskEmptyTv = myTaskEmptyTv;
    this.myTaskGroup = myTaskGroup;
    this.myTaskList = myTaskList;
    this.myTaskNumTv = myTaskNumTv;
    this.myTaskTv = myTaskTv;
    this.myUsedGroup = myUsedGroup;
    this.myUsedList = myUsedList;
    this.myUsedTv = myUsedTv;
    this.nameTv = nameTv;
    this.notifyIv = notifyIv;
    this.notifyLine = notifyLine;
    this.notifySwitcher = notifySwitcher;
    this.notifyTvLabel = notifyTvLabel;
    this.notifyTvMore = notifyTvMore;
    this.notifyView = notifyView;
    this.photoIcon = photoIcon;
    this.photoTv = photoTv;
    this.poolGroup = poolGroup;
    this.poolList = poolList;
    this.scanIcon = scanIcon;
    this.scanTv = scanTv;
    this.signIcon = signIcon;
    this.signTv = signTv;
    this.statisticListGroup = statisticListGroup;
    this.synchronizationIcon = synchronizationIcon;
    this.synchronizationTv = synchronizationTv;
    this.usedListGroup = usedListGroup;
    this.userPageList = userPageList;
    this.userPageTv = userPageTv;
    this.userPageTvEdit = userPageTvEdit;
    this.userPageView = userPageView;
  }

  /**
   * The covariant return type lets callers use SwipeRefreshLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no LayoutParams from a container; the caller must
   * attach the returned root and supply layout params itself.
   */
  @NonNull
  public static FragmentHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true and null, parent.addView
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, because with true the inflater would return parent
    // instead of the layout's own root, and bind needs the layout root. Passing parent still lets
    // the inflater build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_home_new_layout, parent, false);
    if (attachToParent) {
      // Attaches before binding, so if bind then throws, the view stays added to parent.
      parent.addView(root);
    }
    // Any NullPointerException from a missing view propagates from here to the caller of inflate.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a SwipeRefreshLayout, with every id below looked up
   * beneath it. Passing the root of another layout typically fails at the first id that layout
   * doesn't contain.
   */
  @NonNull
  public static FragmentHomeNewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A labeled block stands in for a chain of early returns: every break skips the final return
    // and falls through to the throw after the block, with id still holding the id that was not
    // found.
    missingId: {
      // id is set before each lookup so that a break reports the right view. For example, if
      // btn_photo is found but btn_scan is not, id is R.id.btn_scan when the break happens, and
      // the message names btn_scan.
      id = R.id.btn_photo;
      View btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      View btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      View btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_synchronization;
      View btnSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (btnSynchronization == null) {
        break missingId;
      }

      id = R.id.grey_line;
      View greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      id = R.id.head_bg;
      View headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_img;
      // findChildViewById is generic, so the assignment to a CircleImageView local inserts a cast;
      // a view with this id but of a different class throws ClassCastException here.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_menu_layout;
      View headMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (headMenuLayout == null) {
        break missingId;
      }

      id = R.id.head_menu_layout_bg;
      ConstraintLayout headMenuLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (headMenuLayoutBg == null) {
        break missingId;
      }

      id = R.id.head_withe_bg;
      View headWitheBg = ViewBindings.findChildViewById(rootView, id);
      if (headWitheBg == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, since findChildViewById searches only
      // beneath rootView and would not match the root itself. id is not reassigned here, but no
      // break follows before the next reassignment, so error messages stay accurate.
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.msg_iv;
      ImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.msg_tv_count;
      TextView msgTvCount = ViewBindings.findChildViewById(rootView, id);
      if (msgTvCount == null) {
        break missingId;
      }

      id = R.id.my_statistic_group;
      Group myStatisticGroup = ViewBindings.findChildViewById(rootView, id);
      if (myStatisticGroup == null) {
        break missingId;
      }

      id = R.id.my_statistic_list;
      RecyclerView myStatisticList = ViewBindings.findChildViewById(rootView, id);
      if (myStatisticList == null) {
        break missingId;
      }

      id = R.id.my_statistical_tv;
      TextView myStatisticalTv = ViewBindings.findChildViewById(rootView, id);
      if (myStatisticalTv == null) {
        break missingId;
      }

      id = R.id.my_task;
      ConstraintLayout myTask = ViewBindings.findChildViewById(rootView, id);
      if (myTask == null) {
        break missingId;
      }

      id = R.id.my_task_empty;
      View myTaskEmpty = ViewBindings.findChildViewById(rootView, id);
      if (myTaskEmpty == null) {
        break missingId;
      }

      id = R.id.my_task_empty_tv;
      TextView myTaskEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (myTaskEmptyTv == null) {
        break missingId;
      }

      id = R.id.my_task_group;
      Group myTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (myTaskGroup == null) {
        break missingId;
      }

      id = R.id.my_task_list;
      RecyclerView myTaskList = ViewBindings.findChildViewById(rootView, id);
      if (myTaskList == null) {
        break missingId;
      }

      id = R.id.my_task_num_tv;
      TextView myTaskNumTv = ViewBindings.findChildViewById(rootView, id);
      if (myTaskNumTv == null) {
        break missingId;
      }

      id = R.id.my_task_tv;
      TextView myTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (myTaskTv == null) {
        break missingId;
      }

      id = R.id.my_used_group;
      Group myUsedGroup = ViewBindings.findChildViewById(rootView, id);
      if (myUsedGroup == null) {
        break missingId;
      }

      id = R.id.my_used_list;
      RecyclerView myUsedList = ViewBindings.findChildViewById(rootView, id);
      if (myUsedList == null) {
        break missingId;
      }

      id = R.id.my_used_tv;
      TextView myUsedTv = ViewBindings.findChildViewById(rootView, id);
      if (myUsedTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notify_iv;
      ImageView notifyIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyIv == null) {
        break missingId;
      }

      id = R.id.notify_line;
      View notifyLine = ViewBindings.findChildViewById(rootView, id);
      if (notifyLine == null) {
        break missingId;
      }

      id = R.id.notify_switcher;
      // CustomTextSwitcher comes from the app's widget package; the same cast rule applies if the
      // view with this id is of another class.
      CustomTextSwitcher notifySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitcher == null) {
        break missingId;
      }

      id = R.id.notify_tv_label;
      TextView notifyTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (notifyTvLabel == null) {
        break missingId;
      }

      id = R.id.notify_tv_more;
      TextView notifyTvMore = ViewBindings.findChildViewById(rootView, id);
      if (notifyTvMore == null) {
        break missingId;
      }

      id = R.id.notify_view;
      ConstraintLayout notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.photo_icon;
      ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.photo_tv;
      TextView photoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTv == null) {
        break missingId;
      }

      id = R.id.pool_group;
      Group poolGroup = ViewBindings.findChildViewById(rootView, id);
      if (poolGroup == null) {
        break missingId;
      }

      id = R.id.pool_list;
      RecyclerView poolList = ViewBindings.findChildViewById(rootView, id);
      if (poolList == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.sign_icon;
      ImageView signIcon = ViewBindings.findChildViewById(rootView, id);
      if (signIcon == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.statistic_list_group;
      // Lookups run in alphabetical order of the ids, so when several views are missing only the
      // first in that order is named in the exception.
      ShadowLayout statisticListGroup = ViewBindings.findChildViewById(rootView, id);
      if (statisticListGroup == null) {
        break missingId;
      }

      id = R.id.synchronization_icon;
      ImageView synchronizationIcon = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationIcon == null) {
        break missingId;
      }

      id = R.id.synchronization_tv;
      TextView synchronizationTv = ViewBindings.findChildViewById(rootView, id);
      if (synchronizationTv == null) {
        break missingId;
      }

      id = R.id.used_list_group;
      ShadowLayout usedListGroup = ViewBindings.findChildViewById(rootView, id);
      if (usedListGroup == null) {
        break missingId;
      }

      id = R.id.user_page_list;
      RecyclerView userPageList = ViewBindings.findChildViewById(rootView, id);
      if (userPageList == null) {
        break missingId;
      }

      id = R.id.user_page_tv;
      TextView userPageTv = ViewBindings.findChildViewById(rootView, id);
      if (userPageTv == null) {
        break missingId;
      }

      id = R.id.user_page_tv_edit;
      TextView userPageTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (userPageTvEdit == null) {
        break missingId;
      }

      id = R.id.user_page_view;
      ConstraintLayout userPageView = ViewBindings.findChildViewById(rootView, id);
      if (userPageView == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed twice, as the root and as
      // mSwipeRefreshLayout; the first cast already ensured it is a SwipeRefreshLayout.
      return new FragmentHomeNewLayoutBinding((SwipeRefreshLayout) rootView, btnPhoto, btnScan,
          btnSign, btnSynchronization, greyLine, headBg, headImg, headMenuLayout, headMenuLayoutBg,
          headWitheBg, mSwipeRefreshLayout, msgIv, msgTvCount, myStatisticGroup, myStatisticList,
          myStatisticalTv, myTask, myTaskEmpty, myTaskEmptyTv, myTaskGroup, myTaskList, myTaskNumTv,
          myTaskTv, myUsedGroup, myUsedList, myUsedTv, nameTv, notifyIv, notifyLine, notifySwitcher,
          notifyTvLabel, notifyTvMore, notifyView, photoIcon, photoTv, poolGroup, poolList, scanIcon,
          scanTv, signIcon, signTv, statisticListGroup, synchronizationIcon, synchronizationTv,
          usedListGroup, userPageList, userPageTv, userPageTvEdit, userPageView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; it
    // can itself throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not forced to handle it and an
    // incomplete layout usually crashes at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
