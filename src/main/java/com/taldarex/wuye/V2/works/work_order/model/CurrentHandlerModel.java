/*
 * Fetches the current handlers of one bill by its id.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.CurrentHandlerBean;

import io.reactivex.Observable;

import java.util.List;

public class CurrentHandlerModel extends IBaseModel {

    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);


    /**
     * 查询当前处理人
     *
     * @param id
     * @return
     */
    public Observable<List<CurrentHandlerBean>> getCurrentHandler(String id) {
        // The return type shows that dataOrErrorOnUi gives callers the list itself, so they never
        // handle an HttpResult.
        return ObservableUtil.dataOrErrorOnUi(saasService.getCurrentHandler(id));
    }

}
