package com.taldarex.login.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/**
 * Permission (button code) of a menu.
 */
public class ButtonBean extends LitePalSupport implements Serializable {
    private String code;
    private String name;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
