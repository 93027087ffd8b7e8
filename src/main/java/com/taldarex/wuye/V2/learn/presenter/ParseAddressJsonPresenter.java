/*
 * Loads address data from ParseAddressJsonModel as maps and drives an AddressView's loading
 * indicator around the request. It uses a plain Observer rather than ResultObserver. Loading
 * starts on subscription and is stopped here in both terminal callbacks, with a localized message
 * shown on error. Each emitted map is passed to the view as it arrives.
 */
package com.taldarex.wuye.V2.learn.presenter;

import android.util.Log;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.model.ParseAddressJsonModel;
import com.taldarex.wuye.V2.learn.view.AddressView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ParseAddressJsonPresenter extends BasePresenter<ParseAddressJsonModel, AddressView> {


    /**
     * The tag is 23 characters long, within the tag length limit that older Android releases
     * apply.
     */
    private static final String TAG = "ParseAddressJsonPresent";

    public void parseAddressRequest() {

        model.parseAddress().subscribe(new Observer<Map<String, Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                if (getView() != null) {
                    getView().startLoading();
                }
            }

            @Override
            public void onNext(Map<String, Object> value) {
                Log.d(TAG, "onNext: ");
                if (getView() != null) {
                    getView().parseAddress(value);
                }

            }

            @Override
            public void onError(Throwable e) {
                // onError and onComplete are mutually exclusive in RxJava, so stopLoading runs
                // once per subscription on whichever path ends the stream.
                Log.d(TAG, "onError: ");
                if(getView() != null){
                    getView().showMessage(I18Utils.INSTANCE.getString(null,R.string.app_adlc));
                    getView().stopLoading();
                }
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete: ");
                if (getView() != null) {
                    getView().stopLoading();
                }
            }
        });
    }
}
