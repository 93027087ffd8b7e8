/*
 * Binds the fragment_questions_and_answers layout: a FrameLayout root with a MagicIndicator, an
 * ImageView, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes it to
 * bind, which looks up the four children in a fixed order and throws with the resource name of the
 * first one missing. The indicator's id comes from a separate R class while the other three come
 * from this module's R, so both resource sets must define the ids that bind expects.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentQuestionsAndAnswersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through an id outside this module's R, unlike the other three children.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView questionsAndAnswersQuiz;

  @NonNull
  public final RecyclerView questionsAndAnswersRecycler;

  /**
   * Named refresh after its id; it is the SwipeRefreshLayout of this layout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentQuestionsAndAnswersBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView questionsAndAnswersQuiz,
      @NonNull RecyclerView questionsAndAnswersRecycler, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.questionsAndAnswersQuiz = questionsAndAnswersQuiz;
    this.questionsAndAnswersRecycler = questionsAndAnswersRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsAndAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added at the end of the parent's children, since
   * addView is called without an index.
   */
  @NonNull
  public static FragmentQuestionsAndAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questions_and_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsAndAnswersBinding bind(@NonNull View rootView) {
    int id;
    // If the indicator is present but questions_and_answers_quiz is missing, the first check
    // passes, id moves to the quiz id, and the break sends that id to the error path.
    missingId: {
      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.questions_and_answers_quiz;
      ImageView questionsAndAnswersQuiz = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersQuiz == null) {
        break missingId;
      }

      id = R.id.questions_and_answers_recycler;
      RecyclerView questionsAndAnswersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersRecycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the return type of getRoot; a root of another
      // type throws ClassCastException here.
      return new FragmentQuestionsAndAnswersBinding((FrameLayout) rootView, magicIndicator,
          questionsAndAnswersQuiz, questionsAndAnswersRecycler, refresh);
    }
    // getResourceName resolves the last assigned id, whichever R class it came from, into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
