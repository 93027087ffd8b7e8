/*
 * Callbacks for a dialog's left button, right button and general click.
 */
package com.taldarex.wuye.Interface;

public interface DialogInterface {
    void btnleftOnClickListener();
    void btnrightOnClickListener();
    void onClickListener();
}
