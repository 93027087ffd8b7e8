/*
 * Sends a clock-in delay request through ClockInModel and hands the server's string reply to
 * ApplyDelayView.delay, with no processing of its own in between.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.view.ApplyDelayView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ApplyDelayPresenter extends BasePresenter<ClockInModel, ApplyDelayView> {

    public void delay(String clockInId, String delayTime, String reason, List<String> fileIds) {
        // The call runs on the io scheduler and its result is observed on the Android main thread,
        // so the view callback in _onNext may update widgets directly.
        model.delay(clockInId, reason, delayTime, fileIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        getView().delay(s);
                    }
                });
    }
}
