/*
 * Wrapper whose datas list holds the DocumentDetailBean entries of one detail response.
 */
package com.taldarex.wuye.sas.mine.bean;

import java.io.Serializable;
import java.util.List;

public class DocumentDetailOutBean implements Serializable {
    public List<DocumentDetailBean> datas;
}
