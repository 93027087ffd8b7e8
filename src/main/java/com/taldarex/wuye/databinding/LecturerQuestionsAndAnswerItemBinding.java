/*
 * Binds the lecturer_questions_and_answer_item layout: a LinearLayout root holding a RecyclerView
 * and five TextViews. inflate builds the tree and passes its root to bind. bind casts the root,
 * then finds each child by ID and returns a binding, or throws a NullPointerException with the
 * resource name of the first ID not found. llItem and getRoot expose the same root view.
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

public final class LecturerQuestionsAndAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView visibilityTypeTv;

  private LecturerQuestionsAndAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView questionsAndAnswersAnswerNum,
      @NonNull TextView questionsAndAnswersBrowseNum,
      @NonNull RecyclerView questionsAndAnswersImagsRecycler,
      @NonNull TextView questionsAndAnswersTime, @NonNull TextView questionsAndAnswersTitle,
      @NonNull TextView visibilityTypeTv) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.questionsAndAnswersAnswerNum = questionsAndAnswersAnswerNum;
    this.questionsAndAnswersBrowseNum = questionsAndAnswersBrowseNum;
    this.questionsAndAnswersImagsRecycler = questionsAndAnswersImagsRecycler;
    this.questionsAndAnswersTime = questionsAndAnswersTime;
    this.questionsAndAnswersTitle = questionsAndAnswersTitle;
    this.visibilityTypeTv = visibilityTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturerQuestionsAndAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LecturerQuestionsAndAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root, so bind searches the item's own
    // children. parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.lecturer_questions_and_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturerQuestionsAndAnswerItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException at once, before any missing child could be reported.
    LinearLayout llItem = (LinearLayout) rootView;
    int id;
    // Lookups run in this order: the five questions_and_answers_ IDs (answer_num, browse_num,
    // imags_recycler, time, title), then visibilityType_tv. id is set before each, so a break
    // leaves it naming the first view not found.
    missingId: {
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

      // The RecyclerView is only located here; it gets no adapter or layout manager in this class.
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

      id = R.id.questions_and_answers_title;
      TextView questionsAndAnswersTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersTitle == null) {
        break missingId;
      }

      id = R.id.visibilityType_tv;
      TextView visibilityTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (visibilityTypeTv == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as llItem, so both fields hold one
      // reference.
      return new LecturerQuestionsAndAnswerItemBinding((LinearLayout) rootView, llItem,
          questionsAndAnswersAnswerNum, questionsAndAnswersBrowseNum,
          questionsAndAnswersImagsRecycler, questionsAndAnswersTime, questionsAndAnswersTitle,
          visibilityTypeTv);
    }
    // For example, if questions_and_answers_time is missing, the three earlier lookups succeed and
    // id holds questions_and_answers_time. The exception message then ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
