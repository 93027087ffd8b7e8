/*
 * Callback that gives the screen the id of the deleted quiz.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;

public interface DeleteQuizView extends BaseView {
    void deleteQuiz(String id);
}
