/*
 * Plain serializable record of one selectable language: display name, code, locale and checked
 * state.
 */
package com.taldarex.login.language;

import java.io.Serializable;
import java.util.Locale;

/**
 * 多语言切换
 */

public class MultiLanguageBean implements Serializable {


    public String name;
    public String languageCode;
    public Locale locale;
    public boolean isChecked;


}
