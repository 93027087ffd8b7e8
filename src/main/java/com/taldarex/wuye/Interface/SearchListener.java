/*
 * Receives the text of a search through its single search callback.
 */
package com.taldarex.wuye.Interface;

public interface SearchListener {
    public void search(String text);
}
