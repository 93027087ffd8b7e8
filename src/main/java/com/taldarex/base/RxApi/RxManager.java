/*
 * Gathers Disposables in one CompositeDisposable so a caller can dispose all of them with clear.
 * The same manager still accepts new ones afterwards.
 */
package com.taldarex.base.RxApi;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManager {
    private CompositeDisposable mCompositeDisposable;

    public RxManager() {
        mCompositeDisposable = new CompositeDisposable();
    }

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void clear() {
        mCompositeDisposable.clear();
    }


}
