package com.taldarex.base.base;

import com.taldarex.base.R;
import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.serviceProvider.ServiceProvider;
import com.taldarex.base.util.StringUtil;

import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a presenter's request: unpacks HttpResult (code 200) and ZTHttpResult (code "0")
 * and hands the data to _onNext; failures become messages on the view, an expired login goes to
 * the re-login flow. Results arriving after the presenter let go of its view are dropped.
 */
public abstract class ResultObserver<T> implements Observer<Object> {
    private final BasePresenter basePresenter;
    private boolean showLoadingDialog = true;

    public ResultObserver(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    /**
     * @param showLoadingDialog whether the view shows its loading state while the request runs
     */
    public ResultObserver(BasePresenter basePresenter, boolean showLoadingDialog) {
        this.basePresenter = basePresenter;
        this.showLoadingDialog = showLoadingDialog;
    }

    public abstract void _onNext(T t);

    @Override
    public void onSubscribe(Disposable d) {
        // Without a presenter the subscription is not tracked and no loading is shown.
        if (basePresenter == null) {
            return;
        }
        // Tracked so that the presenter's onDestroy disposes it.
        basePresenter.mRxManage.add(d);
        IBaseView view = getBaseView();
        // Loading shows only for a BaseView with showLoadingDialog true; stopLoading uses the same
        // test, so the two stay paired.
        if (view instanceof BaseView && showLoadingDialog) {
            ((BaseView) view).startLoading();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        // The view is gone once the presenter is destroyed, so the result is dropped.
        if (getBaseView() == null) {
            return;
        }
        if (o instanceof HttpResult) {
            HttpResult<?> result = (HttpResult<?>) o;
            if (result.getCode() == 200) {
                // The cast is unchecked: data of another type fails inside _onNext and is caught
                // by onNextSafe.
                onNextSafe((T) result.getData());
            } else {
                processError(result.getCode(), result.getMessage());
            }
        } else if (o instanceof ZTHttpResult) {
            ZTHttpResult<?> result = (ZTHttpResult<?>) o;
            if ("0".equals(result.getCode())) {
                onNextSafe((T) result.getData());
            } else {
                processError(result.getCode(), result.getMessage());
            }
        } else {
            // Any other type is passed on as it is.
            onNextSafe((T) o);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Loading stops first, whatever the kind of error.
        stopLoading();
        if (e instanceof ConnectException) {
            showMessage(StringUtil.getStringId(R.string.taldarex_no_net));
        } else if (e instanceof SocketTimeoutException) {
            showMessage(StringUtil.getStringId(R.string.time_out_net_fail));
        } else if (e instanceof ErrorResponse) {
            processError(((ErrorResponse) e).getCode(), e.getMessage());
        } else if (e instanceof NullPointerException && "The item is null".equals(e.getMessage())) {
            // a success without data (see SwitchMapUtil)
            if (getBaseView() != null) {
                onNextSafe(null);
            }
        } else if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            // An HTTP 401 goes to re-login, whereas a 401 inside an HttpResult only shows a
            // message.
            ServiceProvider.getAppService().againLogin();
        } else {
            showMessage(StringUtil.getStringId(R.string.load_data_fail));
        }
    }

    @Override
    public void onComplete() {
        stopLoading();
    }

    /**
     * 4011 and 4012 send the user to re-login; 406 shows the server's own message; any other code
     * shows the generic failure.
     */
    public void processError(int code, String message) {
        switch (code) {
            case 401:
                showMessage(StringUtil.getStringId(R.string.code_no_permission));
                break;
            case 404:
                showMessage(StringUtil.getStringId(R.string.code_no_loation));
                break;
            case 500:
                showMessage(StringUtil.getStringId(R.string.server_error));
                break;
            case 406:
                showMessage(message);
                break;
            case 4011:
            case 4012:
                ServiceProvider.getAppService().againLogin();
                break;
            default:
                showMessage(StringUtil.getStringId(R.string.load_data_fail));
                break;
        }
    }

    /**
     * The platform server sends a message fit for the user with code "1".
     */
    public void processError(String code, String message) {
        // Any other code, null included, shows the generic failure.
        if ("1".equals(code)) {
            showMessage(message);
        } else {
            showMessage(StringUtil.getStringId(R.string.load_data_fail));
        }
    }

    /**
     * Messages that arrive after the view is gone are dropped.
     */
    public void showMessage(String message) {
        IBaseView view = getBaseView();
        if (view != null) {
            view.showMessage(message);
        }
    }

    public void stopLoading() {
        IBaseView view = getBaseView();
        if (view instanceof BaseView && showLoadingDialog) {
            ((BaseView) view).stopLoading();
        }
    }

    /**
     * An exception thrown by _onNext (e.g. a Kotlin non-null parameter given null data) ends
     * only this callback, as the other results of the stream still arrive.
     */
    private void onNextSafe(T data) {
        try {
            _onNext(data);
        } catch (Exception e) {
            Log.e("ResultObserver", "_onNext failed", e);
        }
    }

    private IBaseView getBaseView() {
        return basePresenter == null ? null : basePresenter.getView();
    }
}
