/*
 * Serializable exam session holding a record id, the start time as text, and the EpDetail paper.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class ExamPaperData implements Serializable {
    ///考试记录id
    public String examRecordId;
    //考试开始时间
    public String beginDt;
    //考试卷
    public EpDetail epDetails;
}
