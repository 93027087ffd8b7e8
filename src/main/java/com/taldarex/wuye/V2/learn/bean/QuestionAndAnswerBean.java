/*
 * Paging envelope with public counters (page, size, rows, pages, total) and the current page's
 * QuestionsAndAnswersBean items in datas.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionAndAnswerBean implements Serializable {
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public int total;
    public List<QuestionsAndAnswersBean> datas;
}
