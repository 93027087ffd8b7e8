/*
 * Serializable record of one content attachment: its id, name, path, type, task and thumbnail
 * path.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class ContentAccessorys implements Serializable {

    public int id;

    public String name;

    public String path;

    public String type;

    public String task;

    public String thumbPath;



}
