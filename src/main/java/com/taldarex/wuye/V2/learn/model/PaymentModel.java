package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model for the points shop: creating an order from goods (exchange) and paying an order with
 * points (payment). Both send the caller's JSON text as the request body.
 */
public class PaymentModel extends IBaseModel {
    /**
     * This is parsed once and shared, and both calls send their body as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private LearnService mLearnService;

    public PaymentModel() {
        mLearnService = NewNetApi.createService(LearnService.class, 1);
    }

    //支付订单
    public Observable<String> payment(String json) {
        // The text is sent as given. Nothing here checks that it is valid JSON.
        return ObservableUtil.dataOrErrorOnUi(mLearnService.payment(RequestBody.create(JSON, json)));
    }

    //商品兑换，返回订单id
    public Observable<String> exchange(String json) {
        return ObservableUtil.dataOrErrorOnUi(mLearnService.exchange(RequestBody.create(JSON, json)));
    }
}
