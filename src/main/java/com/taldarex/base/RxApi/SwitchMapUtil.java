package com.taldarex.base.RxApi;

import com.taldarex.base.base.HttpResult;

import io.reactivex.Observable;

/**
 * Turns an HttpResult into its data, or into an ErrorResponse when the code is not 200.
 */
public class SwitchMapUtil {

    public static <T> Observable<T> dataOrError(HttpResult<T> result) {
        if (result.getCode() == 200) {
            // a success without data ends in a NullPointerException "The item is null"
            return Observable.just(result.getData());
        }
        // Any code other than 200 fails the stream with an ErrorResponse built from the whole
        // result.
        return Observable.error(new ErrorResponse(result));
    }
}
