package com.taldarex.base.base;

import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.RxApi.RxManager;

/**
 * MVP presenter: holds its model and its view; the subscriptions of its requests are disposed
 * together in onDestroy, after which results no longer reach the view.
 */
public class BasePresenter<M extends IBaseModel, V extends IBaseView> {
    protected M model;
    protected V view;
    public RxManager mRxManage = new RxManager();

    @SuppressWarnings("unchecked")
    public void initPresenter(IBaseModel model, IBaseView view) {
        // The casts are unchecked: a model or view of the wrong type fails only where M or V is
        // used, not here.
        this.model = (M) model;
        this.view = (V) view;
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    /**
     * Raises the message as an ErrorResponse (code 406), which the ResultObserver shows.
     */
    public void throwsError(String message) throws ErrorResponse {
        throw new ErrorResponse(message);
    }

    /**
     * Raises the server's message as an ErrorResponse unless the result's code is 200.
     */
    public <T> void throwsError(HttpResult<T> result) throws ErrorResponse {
        result.throwsError();
    }

    public void onDestroy() {
        // Subscriptions are cleared first; with the view null, ResultObserver drops any later
        // results and messages.
        mRxManage.clear();
        view = null;
    }
}
