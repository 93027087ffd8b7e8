/*
 * Contract for a node in a multi-level list: a name, child nodes reachable as a list or by index,
 * an open flag and a level number.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.util.List;

/**
 * 多级列表接口
 */
public interface MultiLevelBean {

    void setName( String name);

    String getName();

    List<MultiLevelBean> getChild();

    void setChild(List<MultiLevelBean> child);

    void addChild(MultiLevelBean child);

    void removeChild(MultiLevelBean child);

    MultiLevelBean getChild( int index);

    boolean isOpen();

    void setOpen( boolean open);

    int getLevel();

    void setLevel( int level);
}
