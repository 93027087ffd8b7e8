/*
 * Carries one dictionary entry as plain fields and makes the entry's value its display text, so a
 * list of these can feed any view that renders items by toString.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;

/**
 * One entry of a server dictionary (userauth/dictionary/list?dictType=...): its id and the value shown.
 */
public class DictionaryTypeBean implements Serializable {
    private String id;
    private String dictType;
    private String dictKey;
    private String dictValue;
    /**
     * Ordering position of the entry; a plain int that starts at 0, and nothing in this class
     * sorts by it.
     */
    private int sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns dictValue alone, so entries with equal values read the same and an entry with no
     * value yields null.
     */
    @Override
    public String toString() {
        return dictValue;
    }
}
