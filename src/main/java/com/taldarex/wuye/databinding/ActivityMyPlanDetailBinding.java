/*
 * Holds ready references to the eighteen views of the activity_my_plan_detail layout, so callers
 * can reach them without repeated id lookups. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind resolves each view by id in a fixed order, with every id
 * but title_linear_layout taken from the fully qualified R class, and casts the root to
 * LinearLayout. The private constructor runs only after all eighteen lookups succeed; the first
 * missing view ends bind with a NullPointerException that names it. getRoot returns the same root
 * view that bind received.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityMyPlanDetailBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot; the cast in bind means the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set once from a lookup that succeeded, so none is null once
   * the binding exists.
   */
  @NonNull
  public final LinearLayout actualCompleteTimeLayout;

  @NonNull
  public final TextView actualCompleteTimeTv;

  @NonNull
  public final LinearLayout actualStartTimeLayout;

  @NonNull
  public final TextView actualStartTimeTv;

  @NonNull
  public final LinearLayout actualValueLayout;

  /**
   * Typed EditText, unlike the other value fields, so the layout must use an EditText or a
   * subclass at actual_value_tv or bind fails on assignment.
   */
  @NonNull
  public final EditText actualValueTv;

  @NonNull
  public final TextView btnFeedback;

  /**
   * A LinearLayout, not a TextView, even though it sits with the button fields; handlers attached
   * to it see a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnSelectStatus;

  /**
   * Also typed EditText; a layout change to a plain TextView at depict_tv breaks bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText depictTv;

  @NonNull
  public final LinearLayout expectCompleteTimeLayout;

  @NonNull
  public final TextView expectCompleteTimeTv;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TextView progressStatusTv;

  /**
   * The SeekBar looked up at seek_bar; its type must match the layout's view class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView taskProgressTv;

  @NonNull
  public final FrameLayout titleLinearLayout;

  /**
   * Nineteen arguments in the same order as the lookups in bind; reordering one side without the
   * other would pass views into the wrong fields wherever the types coincide.
   */
  private ActivityMyPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actualCompleteTimeLayout, @NonNull TextView actualCompleteTimeTv,
      @NonNull LinearLayout actualStartTimeLayout, @NonNull TextView actualStartTimeTv,
      @NonNull LinearLayout actualValueLayout, @NonNull EditText actualValueTv,
      @NonNull TextView btnFeedback, @NonNull LinearLayout btnSelectStatus,
      @NonNull EditText depictTv, @NonNull LinearLayout expectCompleteTimeLayout,
      @NonNull TextView expectCompleteTimeTv, @NonNull LinearLayout feedbackLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView picList,
      @NonNull TextView progressStatusTv, @NonNull SeekBar seekBar, @NonNull TextView taskProgressTv,
      @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.actualCompleteTimeLayout = actualCompleteTimeLayout;
    this.actualCompleteTimeTv = actualCompleteTimeTv;
    this.actualStartTimeLayout = actualStartTimeLayout;
    this.actualStartTimeTv = actualStartTimeTv;
    this.actualValueLayout = actualValueLayout;
    this.actualValueTv = actualValueTv;
    this.btnFeedback = btnFeedback;
    this.btnSelectStatus = btnSelectStatus;
    this.depictTv = depictTv;
    this.expectCompleteTimeLayout = expectCompleteTimeLayout;
    this.expectCompleteTimeTv = expectCompleteTimeTv;
    this.feedbackLayout = feedbackLayout;
    this.mTitleLayout = mTitleLayout;
    this.picList = picList;
    this.progressStatusTv = progressStatusTv;
    this.seekBar = seekBar;
    this.taskProgressTv = taskProgressTv;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching always happens in the next step.
    View root = inflater.inflate(R.layout.activity_my_plan_detail, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlanDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Each null lookup breaks out of this block and skips the return; because the checks run in
    // this order, the first absent view is the one reported, even when several are missing.
    missingId: {
      // Lookups search the root's descendants, not the root itself, so none of these ids may
      // belong to the root view.
      id = com.czt.saas.R.id.actual_complete_time_layout;
      LinearLayout actualCompleteTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualCompleteTimeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.actual_complete_time_tv;
      TextView actualCompleteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualCompleteTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.actual_start_time_layout;
      LinearLayout actualStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualStartTimeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.actual_start_time_tv;
      TextView actualStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualStartTimeTv == null) {
        break missingId;
      }

      // The id is spelled actualValue_layout while its text view is actual_value_tv; any rename in
      // the layout has to keep both spellings in step with this code.
      id = com.czt.saas.R.id.actualValue_layout;
      LinearLayout actualValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualValueLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.actual_value_tv;
      // The local's declared type is the one checked at run time, so EditText here must match the
      // view class in the layout.
      EditText actualValueTv = ViewBindings.findChildViewById(rootView, id);
      if (actualValueTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_select_status;
      LinearLayout btnSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectStatus == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.depict_tv;
      EditText depictTv = ViewBindings.findChildViewById(rootView, id);
      if (depictTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.expect_complete_time_layout;
      LinearLayout expectCompleteTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expectCompleteTimeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.expect_complete_time_tv;
      TextView expectCompleteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expectCompleteTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // Same title bar id that the other screens' bindings read from the fully qualified R class.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.progress_status_tv;
      TextView progressStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.task_progress_tv;
      TextView taskProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressTv == null) {
        break missingId;
      }

      // The only id in this method read from the imported R rather than the fully qualified R
      // class.
      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // Reached only once all eighteen locals are non-null; the cast then requires the root to be
      // a LinearLayout.
      return new ActivityMyPlanDetailBinding((LinearLayout) rootView, actualCompleteTimeLayout,
          actualCompleteTimeTv, actualStartTimeLayout, actualStartTimeTv, actualValueLayout,
          actualValueTv, btnFeedback, btnSelectStatus, depictTv, expectCompleteTimeLayout,
          expectCompleteTimeTv, feedbackLayout, mTitleLayout, picList, progressStatusTv, seekBar,
          taskProgressTv, titleLinearLayout);
    }
    // Reached only through a break, with id still set to the failed lookup; if feedback_layout is
    // absent, the message ends with its package:id/feedback_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
