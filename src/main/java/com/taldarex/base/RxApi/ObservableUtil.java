/*
 * Helpers that subscribe Observables on the io scheduler, can deliver results on the Android main
 * thread, and turn HttpResult streams into their data or an error through
 * SwitchMapUtil.dataOrError.
 */
package com.taldarex.base.RxApi;

import com.taldarex.base.base.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ObservableUtil {

    public static <T> Observable<T> from(Iterable<? extends T> iterable) {
        return Observable.fromIterable(iterable);
    }


    public static <T> Observable<T> io(Observable<T> oBs) {
        return oBs.subscribeOn(Schedulers.io());
    }

    public static <T> Observable<T> ui(Observable<T> oBs) {
        return io(oBs).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> dataOrErrorOnIo(Observable<? extends HttpResult<T>> oBs) {
        // switchMap swaps each HttpResult for the stream that dataOrError returns. A newer
        // HttpResult disposes the stream made from the previous one.
        return io(oBs).switchMap(new Function<HttpResult<T>, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(HttpResult<T> tHttpResult) throws Exception {
                return SwitchMapUtil.dataOrError(tHttpResult);
            }
        });
    }


    public static <T> Observable<T> dataOrErrorOnUi(Observable<? extends HttpResult<T>> oBs) {
        return dataOrErrorOnIo(oBs).observeOn( AndroidSchedulers.mainThread());
    }
}
