package com.taldarex.wuye.V2.performance.bean;

/** A filter tab: its title and whether it is the selected one. */
public class TitleBean {
    private final String title;
    private boolean checked;

    public TitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
