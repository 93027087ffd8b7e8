/*
 * Carries a title and position between the fragments of the routine inspection flow, plus optional
 * refresh flags and a status. The two-argument constructor leaves both flags false and status
 * null. Only title and position can be changed after construction.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import java.io.Serializable;

/**
 * 常规巡检进入多个Fragment之间传递的值的bean
 */
public class FragmentTitleBean implements Serializable {

    private String title;
    private int position;
    private String status;
    /**
     * Read through isRefreshCurrFragment; it is false unless the five-argument constructor set it.
     */
    private boolean refreshCurrFragment;
    private boolean refreshNextFragment;

    public FragmentTitleBean(String title, int position){
        this.title = title;
        this.position = position;
    }

    public FragmentTitleBean(String title, int position,boolean refreshCurrFragment,boolean refreshNextFragment,String status){
        this.title = title;
        this.position = position;
        this.refreshCurrFragment = refreshCurrFragment;
        this.refreshNextFragment = refreshNextFragment;
        this.status = status;
    }



    public String getStatus() {
        return status;
    }

    public boolean isRefreshCurrFragment() {
        return refreshCurrFragment;
    }

    public boolean isRefreshNextFragment() {
        return refreshNextFragment;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
