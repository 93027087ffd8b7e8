/*
 * Serializable wrapper whose datas field holds a list of MessageN9Bean records.
 */
package com.taldarex.wuye.V2.message.bean;

import java.io.Serializable;
import java.util.List;

public class MessageN9OutBean implements Serializable {
    public List<MessageN9Bean> datas;
}
