package com.taldarex.base.base;

/**
 * A view that also shows a loading state while a request runs.
 */
public interface BaseView extends IBaseView {
    /**
     * Called by ResultObserver on subscribe; stopLoading follows on complete or error.
     */
    void startLoading();

    void stopLoading();
}
