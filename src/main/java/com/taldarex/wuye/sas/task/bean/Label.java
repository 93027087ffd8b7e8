/*
 * Serializable holder for a task label: id, name, an int grade that reads 0 until set, and a
 * choice flag.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;

/**
 * A task label with its score; choice marks it picked in the label list.
 */
public class Label implements Serializable {
    private String id;
    private String name;
    private int grade;
    /**
     * Stays false for a new Label, so nothing is picked until setChoice(true).
     */
    private boolean choice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
