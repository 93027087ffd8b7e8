/*
 * Inflates or wraps the item_evaluation_detail_child_layout view tree and keeps direct references
 * to seventeen of its descendant views, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind. bind is the only caller of the private constructor. It looks up
 * every required child by ID in a fixed order and throws as soon as one is absent, so any instance
 * it returns has every field set. The root must be a LinearLayout, and getRoot returns that same
 * view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemEvaluationDetailChildLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. It is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references in the layout, not to one view.
   */
  @NonNull
  public final Group againGroup;

  @NonNull
  public final TextView assessmentScoreTv;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final ImageView btnAgainIcon;

  @NonNull
  public final TextView evaluatedPersonNameTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView overallScoreTv;

  @NonNull
  public final TextView resultStatusTv;

  /**
   * Like againGroup, this is a ConstraintLayout Group rather than a container, so visibility set
   * here spreads to the views it references.
   */
  @NonNull
  public final Group ringScoreLayout;

  @NonNull
  public final TextView ringScoreTv;

  @NonNull
  public final TextView selfScoreTv;

  @NonNull
  public final TextView selfTitleTv;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded. It stores the references without checking them again.
   */
  private ItemEvaluationDetailChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Group againGroup, @NonNull TextView assessmentScoreTv,
      @NonNull TextView btnAgain, @NonNull ImageView btnAgainIcon,
      @NonNull TextView evaluatedPersonNameTv, @NonNull TextView levelTv,
      @NonNull TextView overallScoreTv, @NonNull TextView resultStatusTv,
      @NonNull Group ringScoreLayout, @NonNull TextView ringScoreTv,
      @NonNull TextView selfScoreTv, @NonNull TextView selfTitleTv,
      @NonNull TextView textView38, @NonNull TextView textView40, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.againGroup = againGroup;
    this.assessmentScoreTv = assessmentScoreTv;
    this.btnAgain = btnAgain;
    this.btnAgainIcon = btnAgainIcon;
    this.evaluatedPersonNameTv = evaluatedPersonNameTv;
    this.levelTv = levelTv;
    this.overallScoreTv = overallScoreTv;
    this.resultStatusTv = resultStatusTv;
    this.ringScoreLayout = ringScoreLayout;
    this.ringScoreTv = ringScoreTv;
    this.selfScoreTv = selfScoreTv;
    this.selfTitleTv = selfTitleTv;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false). With no parent, the root's layout_*
   * attributes get no layout params and the root is left unattached.
   */
  @NonNull
  public static ItemEvaluationDetailChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationDetailChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so the root takes layout
    // params from parent while the addView below decides attachment. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_evaluation_detail_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. A root that is not a LinearLayout
   * fails with ClassCastException, but only after all seventeen lookups pass.
   */
  @NonNull
  public static ItemEvaluationDetailChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding the ID that failed. For example, if again_group and
    // assessmentScore_tv are found but btn_again is not, the message names btn_again.
    missingId: {
      id = R.id.again_group;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      Group againGroup = ViewBindings.findChildViewById(rootView, id);
      if (againGroup == null) {
        break missingId;
      }

      // This ID and several later ones come from a different package's R class than the layout
      // reference does, yet each must still match a view inside this layout.
      id = com.czt.saas.R.id.assessmentScore_tv;
      TextView assessmentScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (assessmentScoreTv == null) {
        break missingId;
      }

      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_again_icon;
      ImageView btnAgainIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluatedPersonName_tv;
      TextView evaluatedPersonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedPersonNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.overallScore_tv;
      TextView overallScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreTv == null) {
        break missingId;
      }

      id = R.id.resultStatus_tv;
      TextView resultStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusTv == null) {
        break missingId;
      }

      id = R.id.ringScore_layout;
      Group ringScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringScoreLayout == null) {
        break missingId;
      }

      id = R.id.ringScore_tv;
      TextView ringScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (ringScoreTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.selfScore_tv;
      TextView selfScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (selfScoreTv == null) {
        break missingId;
      }

      id = R.id.self_title_tv;
      TextView selfTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfTitleTv == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ItemEvaluationDetailChildLayoutBinding((LinearLayout) rootView, againGroup,
          assessmentScoreTv, btnAgain, btnAgainIcon, evaluatedPersonNameTv, levelTv,
          overallScoreTv, resultStatusTv, ringScoreLayout, ringScoreTv, selfScoreTv, selfTitleTv,
          textView38, textView40, view3, view4, view5);
    }
    // getResourceName turns the failed int ID into its full package:type/entry name, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
