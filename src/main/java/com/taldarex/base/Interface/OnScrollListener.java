/*
 * Declares three callbacks, each of which hands an implementer the values l, t, oldl and oldt.
 */
package com.taldarex.base.Interface;

public interface OnScrollListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);


    void onPageEnd(int l, int t, int oldl, int oldt);


    void onPageTop(int l, int t, int oldl, int oldt);



}
