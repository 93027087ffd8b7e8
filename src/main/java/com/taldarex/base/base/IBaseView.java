package com.taldarex.base.base;

/**
 * The least a presenter's view offers: a message to the user.
 */
public interface IBaseView {
    /**
     * ResultObserver calls this only while the presenter still holds this view.
     */
    void showMessage(String msg);
}
