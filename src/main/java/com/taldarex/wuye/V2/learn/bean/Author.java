/*
 * Serializable author record: id, description, name, profile photo and the whetherAttent value.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class Author implements Serializable {
    public String authorId;

    public String description;

    public String name;

    public String profilePhoto;

    public int whetherAttent;
}
