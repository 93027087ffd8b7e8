/*
 * Wraps one row of a user detail list: an int type picks the row kind, and a learning record or a
 * work history bean rides along with it.
 */
package com.taldarex.wuye.sas.task.bean;

import com.taldarex.wuye.V2.mine.bean.LearnBean;
import com.taldarex.wuye.V2.mine.bean.WorkHistory;

import java.io.Serializable;

public class UserDetailItem implements Serializable {

    /**
     * Defaults to 0 when unset, which the inline note defines as the user's own resume.
     */
    private int type;/*==0自己的简历  ==1自己查看的别人简历     ==2添加学习经历*/
    /**
     * Both beans can be set at once; nothing here ties which one is filled to the value of type.
     */
    private LearnBean learnBean;
    private WorkHistory workBean;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LearnBean getLearnBean() {
        return learnBean;
    }

    public void setLearnBean(LearnBean learnBean) {
        this.learnBean = learnBean;
    }

    public WorkHistory getWorkBean() {
        return workBean;
    }

    public void setWorkBean(WorkHistory workBean) {
        this.workBean = workBean;
    }
}
