/*
 * Two callbacks that take no arguments, one for the left click and one for the right click.
 */
package com.taldarex.base.Interface;

public interface TitleListener {
    void leftOnClick();

    void rightOnClick();


}
