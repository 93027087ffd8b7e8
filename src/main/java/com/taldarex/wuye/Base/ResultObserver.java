package com.taldarex.wuye.Base;

import android.app.Activity;

import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseView;
import com.taldarex.base.base.ZTHttpResult;
import com.taldarex.base.util.AppManager;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.tencent.android.tpush.service.util.SharePrefsUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * An RxJava observer that ties one request to a presenter. onSubscribe registers the disposable
 * with the presenter and starts loading on its view. onNext unwraps HttpResult (success is 200) or
 * ZTHttpResult (success is "0") and passes the data to the subclass's _onNext; other codes go to
 * processError. onError turns exception types into messages or a re-login prompt, and both onError
 * and onComplete stop loading. All UI calls go through the presenter's current view and are
 * skipped when there is none.
 */
public abstract class ResultObserver<T> implements Observer<Object> {
    private BasePresenter basePresenter;
    /**
     * Defaults to true; when false, startLoading and stopLoading are never forwarded to the view.
     */
    private boolean showLoadingDialog = true;

    public ResultObserver(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    /**
     * @param basePresenter
     * @param showLoadingDialog 是否显示加载框
     */
    public ResultObserver(BasePresenter basePresenter, boolean showLoadingDialog) {
        this.basePresenter = basePresenter;
        this.showLoadingDialog = showLoadingDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no presenter, the disposable is not tracked and no loading is shown.
        if (basePresenter == null) {
            return;
        }
        // Registered with the presenter's mRxManage, so the presenter holds the subscription.
        basePresenter.mRxManage.add(d);
        IBaseView iBaseView = basePresenter.getView();
        if (iBaseView instanceof BaseView && showLoadingDialog)
            ((BaseView) iBaseView).startLoading();
    }

    /**
     * 默认的_onNext是走在异常中的
     *
     * @param o
     */
    @Override
    public void onNext(Object o) {
        // If the presenter is null or has no view, the result is dropped and _onNext is not
        // called.
        if (getBaseView() == null) {
            return;
        }
        if (o instanceof HttpResult) {
            HttpResult httpResult = (HttpResult) o;
            int code = httpResult.getCode();
            if (code == 200) {
                Object data = httpResult.getData();
                if (data == null) {
                    // A successful result with null data still reaches _onNext, as null.
                    onNextError(null);
                } else {
                    onNextError((T) data);
                }
            } else {
                processError(code, httpResult.getMessage());
            }
        } else if (o instanceof ZTHttpResult) {
            ZTHttpResult ztHttpResult = (ZTHttpResult) o;
            String code = ztHttpResult.getCode();
            // The ZT format uses a string code; only "0" counts as success, anything else goes to
            // the string version of processError.
            if (code.equals("0")) {
                Object data = ztHttpResult.getData();
                if (data == null) {
                    onNextError(null);
                } else {
                    onNextError((T) data);
                }
            } else {
                processError(code, ztHttpResult.getMessage());
            }
        } else if (o == null) {
            onNextError(null);
        } else {
            // A value in neither wrapper is passed through as T through an unchecked cast; a wrong
            // type would fail inside _onNext, and onNextError swallows that.
            onNextError((T) o);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Loading stops first, so the dialog closes whichever branch follows.
        stopLoading();
        if (e instanceof ConnectException) {
            showMessage(StringUtil.getStringId(R.string.taldarex_no_net));
        } else if (e instanceof SocketTimeoutException) {
            showMessage(StringUtil.getStringId(R.string.time_out_net_fail));
        } else if (e instanceof ErrorResponse) {
            ErrorResponse errorResponse = (ErrorResponse) e;
            processError(errorResponse.getCode(), errorResponse.getMessage());
        } else if(e instanceof NullPointerException) {
            // A null pointer error with exactly this message is treated as an empty result and
            // goes straight to _onNext(null); here exceptions from _onNext are not swallowed.
            if("The item is null".equals(e.getMessage())){
                _onNext(null);
            }else{
                showMessage(StringUtil.getStringId(R.string.load_data_fail));
            }
        } else if(e instanceof HttpException){
            // Matches Retrofit's message for a 401 response. Example: with the "checkZTToken"
            // preference true, the event "checkZTTokenResult_fail" is posted instead of prompting
            // for re-login.
            if("HTTP 401 Unauthorized".equals(e.getMessage())){
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity == null) {
                    // With no current activity the preference cannot be read, so this falls back
                    // to againLogin.
                    LogoutUtil.newInstance().againLogin();
                    return;
                }
                final boolean tokenFlag = SharePrefsUtil.getBoolean(activity, "checkZTToken", false);
                if(tokenFlag){
                    EventBus.getDefault().post("checkZTTokenResult_fail");//发送事件通知UI
                }else {
                    LogoutUtil.newInstance().againLogin();
                }
            }else{
                showMessage(StringUtil.getStringId(R.string.load_data_fail));
            }
        } else {
            showMessage(StringUtil.getStringId(R.string.load_data_fail));
        }
    }

    @Override
    public void onComplete() {
        stopLoading();
    }

    /**
     * Example: 4011 and 4012 both lead to the re-login prompt, 406 shows the server's own message,
     * and an unlisted code such as 403 shows the generic load-failure text.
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
            case 406: {
                showMessage(message);
            }
            break;
            case 4011:
            case 4012: {
                LogoutUtil.newInstance().againLogin();
            }
            break;
            default:
                showMessage(StringUtil.getStringId(R.string.load_data_fail));
                break;
        }
    }

    /**
     * For ZT results, code "1" shows the server's message; any other failing code shows a fixed
     * Chinese failure text.
     */
    public void processError(String code, String message) {
        switch (code) {
            case "1":
                showMessage(message);
                break;
            default:
                showMessage("请求失败");
                break;
        }
    }

    public abstract void _onNext(T t);

    /**
     * Messages are dropped silently when there is no view.
     */
    public void showMessage(String message) {
        IBaseView iBaseView = getBaseView();
        if (iBaseView != null) {
            iBaseView.showMessage(message);
        }
    }

    public void stopLoading() {
        IBaseView iBaseView = getBaseView();
        // Mirrors the check in onSubscribe, so stop is only forwarded when start was.
        if (iBaseView instanceof BaseView && showLoadingDialog)
            ((BaseView) iBaseView).stopLoading();
    }

    private IBaseView getBaseView() {
        IBaseView iBaseView = null;
        if (basePresenter != null) {
            iBaseView = basePresenter.getView();
        }
        return iBaseView;
    }

    /**
     * Exceptions thrown by _onNext are caught and discarded, so they neither reach onError nor end
     * the stream.
     */
    private void onNextError(T data) {
        try {
            _onNext(data);
        } catch (Exception e) {
            // 忽略回调中的异常
        }
    }
}
