/*
 * Wraps the quality_common_content_layout view tree and gives callers typed, non-null handles to
 * twenty of its views. The tree is a LinearLayout root holding description and score inputs, a
 * yes/no radio group, a recycler and several text rows. Callers either call inflate, which builds
 * the tree and hands it to bind, or call bind on a tree they already have. bind looks up each view
 * by id in a fixed order and stops at the first one absent, throwing with that id's resource name,
 * so a built binding always holds every view. The fields are final and set once, so the binding
 * stays tied to the one tree it was built from.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class QualityCommonContentLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, and what getRoot returns. Because bind casts it, the layout's
   * outermost element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edQualityChangeDescription;

  @NonNull
  public final EditText etQualityChangeHeadScore;

  @NonNull
  public final EditText etQualityChangePunishScore;

  @NonNull
  public final LinearLayout followNameLayout;

  @NonNull
  public final LinearLayout followTimeLayout;

  /**
   * This is not a child lookup: bind assigns the root itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llQualityCheckRectify;

  @NonNull
  public final RecyclerView qualityChangeRecycler;

  @NonNull
  public final RadioGroup radioChoiceQuality;

  @NonNull
  public final RadioButton rbQualityChangeNo;

  @NonNull
  public final RadioButton rbQualityChangeYes;

  @NonNull
  public final TextView tvQualityChangeFollowPerson;

  @NonNull
  public final TextView tvQualityChangeFollowTime;

  @NonNull
  public final TextView tvQualityChangeHead;

  @NonNull
  public final LinearLayout tvQualityChangeHeadLayout;

  @NonNull
  public final TextView tvQualityChangeHeadScoreHint;

  @NonNull
  public final TextView tvQualityChangePunishPerson;

  @NonNull
  public final TextView tvQualityChangePunishScoreHint;

  @NonNull
  public final LinearLayout tvQualityChangePunishScoreLayout;

  @NonNull
  public final TextView tvQualityChangeType;

  /**
   * Private so that instances come only from bind, which checks every view before calling it. The
   * constructor only stores the references.
   */
  private QualityCommonContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edQualityChangeDescription, @NonNull EditText etQualityChangeHeadScore,
      @NonNull EditText etQualityChangePunishScore, @NonNull LinearLayout followNameLayout,
      @NonNull LinearLayout followTimeLayout, @NonNull LinearLayout llQualityCheckRectify,
      @NonNull RecyclerView qualityChangeRecycler, @NonNull RadioGroup radioChoiceQuality,
      @NonNull RadioButton rbQualityChangeNo, @NonNull RadioButton rbQualityChangeYes,
      @NonNull TextView tvQualityChangeFollowPerson, @NonNull TextView tvQualityChangeFollowTime,
      @NonNull TextView tvQualityChangeHead, @NonNull LinearLayout tvQualityChangeHeadLayout,
      @NonNull TextView tvQualityChangeHeadScoreHint, @NonNull TextView tvQualityChangePunishPerson,
      @NonNull TextView tvQualityChangePunishScoreHint,
      @NonNull LinearLayout tvQualityChangePunishScoreLayout,
      @NonNull TextView tvQualityChangeType) {
    this.rootView = rootView;
    this.edQualityChangeDescription = edQualityChangeDescription;
    this.etQualityChangeHeadScore = etQualityChangeHeadScore;
    this.etQualityChangePunishScore = etQualityChangePunishScore;
    this.followNameLayout = followNameLayout;
    this.followTimeLayout = followTimeLayout;
    this.llQualityCheckRectify = llQualityCheckRectify;
    this.qualityChangeRecycler = qualityChangeRecycler;
    this.radioChoiceQuality = radioChoiceQuality;
    this.rbQualityChangeNo = rbQualityChangeNo;
    this.rbQualityChangeYes = rbQualityChangeYes;
    this.tvQualityChangeFollowPerson = tvQualityChangeFollowPerson;
    this.tvQualityChangeFollowTime = tvQualityChangeFollowTime;
    this.tvQualityChangeHead = tvQualityChangeHead;
    this.tvQualityChangeHeadLayout = tvQualityChangeHeadLayout;
    this.tvQualityChangeHeadScoreHint = tvQualityChangeHeadScoreHint;
    this.tvQualityChangePunishPerson = tvQualityChangePunishPerson;
    this.tvQualityChangePunishScoreHint = tvQualityChangePunishScoreHint;
    this.tvQualityChangePunishScoreLayout = tvQualityChangePunishScoreLayout;
    this.tvQualityChangeType = tvQualityChangeType;
  }

  /**
   * Lets code that works with any ViewBinding, such as a fragment or adapter, attach or show this
   * layout without knowing its fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container. The
   * caller must add getRoot to a parent itself.
   */
  @NonNull
  public static QualityCommonContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching. The parent still supplies layout params
   * for the root, but the inflater returns the root itself rather than the parent, which is what
   * bind needs. parent may be null only when attachToParent is false; otherwise addView is called
   * on null and throws NullPointerException.
   */
  @NonNull
  public static QualityCommonContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quality_common_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree already contains the layout. findChildViewById searches the root's
   * descendants by id, so the method works the same on a freshly inflated tree and on one included
   * elsewhere.
   */
  @NonNull
  public static QualityCommonContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id it searched
    // for, which skips the return; reaching the end of the block means all views were found. For
    // example, if the punish score input is absent, the first two lookups succeed, the third sets
    // id to et_quality_change_punish_score and finds null, and the exception names that id.
    missingId: {
      id = com.czt.saas.R.id.ed_quality_change_description;
      EditText edQualityChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (edQualityChangeDescription == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.et_quality_change_head_score;
      EditText etQualityChangeHeadScore = ViewBindings.findChildViewById(rootView, id);
      if (etQualityChangeHeadScore == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.et_quality_change_punish_score;
      EditText etQualityChangePunishScore = ViewBindings.findChildViewById(rootView, id);
      if (etQualityChangePunishScore == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.follow_name_layout;
      LinearLayout followNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (followNameLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.follow_time_layout;
      LinearLayout followTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (followTimeLayout == null) {
        break missingId;
      }

      // Taken from the root with a cast, not searched for, so no id is set and no null check is
      // needed. This step cannot reach the throw.
      LinearLayout llQualityCheckRectify = (LinearLayout) rootView;

      id = com.czt.saas.R.id.quality_change_recycler;
      RecyclerView qualityChangeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qualityChangeRecycler == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_choice_quality;
      RadioGroup radioChoiceQuality = ViewBindings.findChildViewById(rootView, id);
      if (radioChoiceQuality == null) {
        break missingId;
      }

      // This id comes from com.taldarex.wuye.R, while its neighbours come from com.czt.saas.R. Both
      // must resolve to the id used in the inflated layout.
      id = R.id.rb_quality_change_no;
      RadioButton rbQualityChangeNo = ViewBindings.findChildViewById(rootView, id);
      if (rbQualityChangeNo == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rb_quality_change_yes;
      RadioButton rbQualityChangeYes = ViewBindings.findChildViewById(rootView, id);
      if (rbQualityChangeYes == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_follow_person;
      TextView tvQualityChangeFollowPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeFollowPerson == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_follow_time;
      TextView tvQualityChangeFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeFollowTime == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_head;
      TextView tvQualityChangeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeHead == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_head_layout;
      LinearLayout tvQualityChangeHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeHeadLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_head_score_hint;
      TextView tvQualityChangeHeadScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeHeadScoreHint == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_punish_person;
      TextView tvQualityChangePunishPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangePunishPerson == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_punish_score_hint;
      TextView tvQualityChangePunishScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangePunishScoreHint == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_punish_score_layout;
      LinearLayout tvQualityChangePunishScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangePunishScoreLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_type;
      TextView tvQualityChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeType == null) {
        break missingId;
      }

      // The root is cast again for the constructor. The checks above guarantee every argument is
      // non-null, matching the @NonNull fields.
      return new QualityCommonContentLayoutBinding((LinearLayout) rootView, edQualityChangeDescription,
          etQualityChangeHeadScore, etQualityChangePunishScore, followNameLayout, followTimeLayout,
          llQualityCheckRectify, qualityChangeRecycler, radioChoiceQuality, rbQualityChangeNo,
          rbQualityChangeYes, tvQualityChangeFollowPerson, tvQualityChangeFollowTime,
          tvQualityChangeHead, tvQualityChangeHeadLayout, tvQualityChangeHeadScoreHint,
          tvQualityChangePunishPerson, tvQualityChangePunishScoreHint,
          tvQualityChangePunishScoreLayout, tvQualityChangeType);
    }
    // Turns the numeric id into its readable resource name, of the form package:id/entry, so the
    // message says which view was missing rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
