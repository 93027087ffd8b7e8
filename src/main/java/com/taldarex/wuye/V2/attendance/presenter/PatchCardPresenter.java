/*
 * Submits a make-up punch request through ClockInModel and reports the String reply to
 * PatchCardView.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.view.PatchCardView;

import java.util.List;

public class PatchCardPresenter extends BasePresenter<ClockInModel, PatchCardView> {


    /**
     * workPictures is forwarded as given. The presenter uploads nothing, so the caller must
     * prepare the picture values beforehand.
     */
    public void patchCard(String punchDt, String punchType, String reason, List<String> workPictures) {
        model.patchCard(punchDt, punchType, reason, workPictures)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        getView().patchCard(s);
                    }
                });
    }
}
