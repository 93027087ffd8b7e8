/*
 * One score type: an id and a name plus two float scores, sumgrope and maxgrope.
 */
package com.taldarex.wuye.sas.mine.bean;

import java.io.Serializable;

public class DocumentTypeBean implements Serializable {
    public String integralTypeId;
    public String integralTypeName;
    public float sumgrope;
    public float maxgrope;
}
