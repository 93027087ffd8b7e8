/*
 * Binds an item_questions_mine row, five text views and one RecyclerView, as typed public fields.
 * inflate creates the tree and calls bind, which looks the six children up in a fixed order. At
 * the first missing child, bind stops and throws a NullPointerException naming it, so a returned
 * binding has every field set. The RecyclerView is only located; this class sets no adapter or
 * layout manager on it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemQuestionsMineBinding implements ViewBinding {
    public final TextView questionsAndAnswersAnswerNum;
    public final TextView questionsAndAnswersBrowseNum;
    /**
     * Found by id only; the caller must give it an adapter and a layout manager before it shows
     * anything.
     */
    public final RecyclerView questionsAndAnswersImagsRecycler;
    public final TextView questionsAndAnswersTime;
    public final TextView questionsAndAnswersTitle;
    private final LinearLayout rootView;
    public final TextView visibilityTypeTv;

    private ItemQuestionsMineBinding(LinearLayout rootView, TextView questionsAndAnswersAnswerNum, TextView questionsAndAnswersBrowseNum, RecyclerView questionsAndAnswersImagsRecycler, TextView questionsAndAnswersTime, TextView questionsAndAnswersTitle, TextView visibilityTypeTv) {
        this.rootView = rootView;
        this.questionsAndAnswersAnswerNum = questionsAndAnswersAnswerNum;
        this.questionsAndAnswersBrowseNum = questionsAndAnswersBrowseNum;
        this.questionsAndAnswersImagsRecycler = questionsAndAnswersImagsRecycler;
        this.questionsAndAnswersTime = questionsAndAnswersTime;
        this.questionsAndAnswersTitle = questionsAndAnswersTitle;
        this.visibilityTypeTv = visibilityTypeTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemQuestionsMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQuestionsMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row's own root comes back; with attachToParent true it is
        // added to parent by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_questions_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemQuestionsMineBinding bind(View rootView) {
        // id tracks the current lookup so the failure path can name it. For example, if
        // questions_and_answers_imags_recycler is absent, the third lookup returns null, id stays
        // at that value, and control falls through to the throw.
        int id = R.id.questions_and_answers_answer_num;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.questions_and_answers_answer_num);
        if (textView != null) {
            id = R.id.questions_and_answers_browse_num;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.questions_and_answers_browse_num);
            if (textView2 != null) {
                id = R.id.questions_and_answers_imags_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.questions_and_answers_imags_recycler);
                if (recyclerView != null) {
                    id = R.id.questions_and_answers_time;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.questions_and_answers_time);
                    if (textView3 != null) {
                        id = R.id.questions_and_answers_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.questions_and_answers_title);
                        if (textView4 != null) {
                            // For this last lookup, id is set only on failure, in the line below,
                            // which leaves the same id at the throw.
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.visibilityType_tv);
                            if (textView5 != null) {
                                return new ItemQuestionsMineBinding((LinearLayout) rootView, textView, textView2, recyclerView, textView3, textView4, textView5);
                            }
                            id = R.id.visibilityType_tv;
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
