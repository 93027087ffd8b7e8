/*
 * Binds a question-and-answer list item: title, time, answer and browse counts, and a RecyclerView
 * for images. The root is also exposed as llItem. bind takes the root without a lookup, then finds
 * the five children by id in a fixed order. It returns the holder only if all of them exist, and
 * otherwise throws naming the first id that failed. The root must be a LinearLayout, since it is
 * cast twice without a check.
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

import com.taldarex.wuye.R;

public final class QuestionsAndAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so setting a click listener or padding here affects the
   * whole item.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView questionsAndAnswersAnswerNum;

  @NonNull
  public final TextView questionsAndAnswersBrowseNum;

  @NonNull
  public final RecyclerView questionsAndAnswersImagsRecycler;

  @NonNull
  public final TextView questionsAndAnswersTime;

  @NonNull
  public final TextView questionsAndAnswersTitle;

  private QuestionsAndAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView questionsAndAnswersAnswerNum,
      @NonNull TextView questionsAndAnswersBrowseNum,
      @NonNull RecyclerView questionsAndAnswersImagsRecycler,
      @NonNull TextView questionsAndAnswersTime, @NonNull TextView questionsAndAnswersTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.questionsAndAnswersAnswerNum = questionsAndAnswersAnswerNum;
    this.questionsAndAnswersBrowseNum = questionsAndAnswersBrowseNum;
    this.questionsAndAnswersImagsRecycler = questionsAndAnswersImagsRecycler;
    this.questionsAndAnswersTime = questionsAndAnswersTime;
    this.questionsAndAnswersTitle = questionsAndAnswersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsAndAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsAndAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and is added to parent afterwards only when attachToParent
    // is true. A null parent with true throws.
    View root = inflater.inflate(R.layout.questions_and_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsAndAnswerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // No id is set before this line. A root that is not a LinearLayout fails with a
      // ClassCastException before any lookup runs.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.questions_and_answers_answer_num;
      TextView questionsAndAnswersAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersAnswerNum == null) {
        break missingId;
      }

      id = R.id.questions_and_answers_browse_num;
      TextView questionsAndAnswersBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersBrowseNum == null) {
        break missingId;
      }

      // The image list is a RecyclerView found under the root. A view of another class with this
      // id fails the assignment with a ClassCastException.
      id = R.id.questions_and_answers_imags_recycler;
      RecyclerView questionsAndAnswersImagsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersImagsRecycler == null) {
        break missingId;
      }

      id = R.id.questions_and_answers_time;
      TextView questionsAndAnswersTime = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersTime == null) {
        break missingId;
      }

      // The final lookup. If several ids are missing, the earliest one in this sequence is the one
      // reported.
      id = R.id.questions_and_answers_title;
      TextView questionsAndAnswersTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersTitle == null) {
        break missingId;
      }

      // llItem and the cast rootView are the same object, passed in twice.
      return new QuestionsAndAnswerItemBinding((LinearLayout) rootView, llItem,
          questionsAndAnswersAnswerNum, questionsAndAnswersBrowseNum,
          questionsAndAnswersImagsRecycler, questionsAndAnswersTime, questionsAndAnswersTitle);
    }
    // For example, if only questions_and_answers_time is missing, the answer-count, browse-count
    // and image-list lookups pass, and the message names that time id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
