/*
 * A Serializable pair: a project's name and its PkProject key.
 */
package com.taldarex.wuye.Activity.bean;

import java.io.Serializable;

/**
 * 类功能：ProjectInfo
 */
public class BaseProjectInfo implements Serializable {

    public String ProjectName;
    public String PkProject;
}
