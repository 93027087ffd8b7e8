package com.taldarex.wuye.sas.plan.bean;

import com.taldarex.wuye.sas.quality.view.SingleLine;

import java.io.Serializable;

/**
 * A user (id, real name) as listed by the org/role user queries; isChecked is the list selection.
 */
public class UserInfoBean implements SingleLine, Serializable {
    public String id;
    public String realName;
    public String filePath;
    /**
     * List selection state only; it is false until set and plays no part in getId or getName.
     */
    public boolean isChecked;

    /**
     * The SingleLine name is the real name, which may be null.
     */
    @Override
    public String getName() {
        return realName;
    }

    @Override
    public String getId() {
        return id;
    }
}
