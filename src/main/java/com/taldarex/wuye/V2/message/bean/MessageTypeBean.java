/*
 * Serializable holder for one message type: its title, its pk_set key and its newcount.
 */
package com.taldarex.wuye.V2.message.bean;

import java.io.Serializable;

public class MessageTypeBean implements Serializable {

    /**
     * newcount : 0
     * pk_set : 0001N610000000055URT
     * title : 重要通知
     */

    public int newcount;
    public String pk_set;
    public String title;
}
