/*
 * One selectable language: the display name, the check state that MultiLanguageAdapter draws, and
 * its Locale.
 */
package com.taldarex.wuye.Activity.bean;

import java.io.Serializable;
import java.util.Locale;

public class MultiLanguageBean implements Serializable {
    public String name;
    public boolean isChecked;
    //zh_cn
    public String languageCode;
    public Locale locale;
}
