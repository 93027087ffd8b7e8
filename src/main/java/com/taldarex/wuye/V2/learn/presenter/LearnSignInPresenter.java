/*
 * Sends a sign-in request through LearnSignInModel and passes the server's String result to a
 * LearnSignInView, skipping delivery when no view is attached.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.model.LearnSignInModel;
import com.taldarex.wuye.V2.learn.view.LearnSignInView;

public class LearnSignInPresenter extends BasePresenter<LearnSignInModel, LearnSignInView> {

    public void signin() {
        // The String given to _onNext is forwarded to the view unchanged.
        model.signin()
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(final String result) {
                        if (getView() != null) {
                            getView().signin(result);
                        }
                    }
                });
    }

}
