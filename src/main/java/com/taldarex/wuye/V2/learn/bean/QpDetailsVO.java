/*
 * Public fields for an id, a name and a lecturer name, plus three ExamQuestionSelects lists split
 * into single-select, multi-select and judge.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class QpDetailsVO implements Serializable {
    public String qpId;
    public String name;
    public String lecturerName;
    public List<ExamQuestionSelects> singleSelectList;
    public List<ExamQuestionSelects> multiSelectList;
    public List<ExamQuestionSelects> judgeList;
}
