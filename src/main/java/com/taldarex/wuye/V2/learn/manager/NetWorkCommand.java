/*
 * Sends a request through LiteHttpManager and turns the server's envelope into two callbacks:
 * onSuccess with the data field, or onNotifyObservers with a message or null. A CODE_LOGIN_OVERDUE
 * response shows a relogin dialog. CODE_LOGIN_OVERDUE_TWO posts the stored authorization and
 * refresh token to the refresh endpoint; when that succeeds, the new token is saved and the
 * original request is replayed with freshly built headers. The static flag
 * App.isRefreshTokenSuccess links the two paths: each non-replay request clears it when it starts,
 * a successful refresh sets it, and a refused refresh still replays only while it is set.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.activity.NewLoginActivity;
import com.taldarex.login.bean.TokenBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.net.LiteHttpManager;
import com.taldarex.wuye.net.ResponseV2Data;
import com.taldarex.wuye.widget.TwoButtonDialog;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 通用封装的网络请求 都是走这边的网络请求   可以封装token 用户信息等基本参数
 */
public class NetWorkCommand {
    private static final String TAG = NetWorkCommand.class.getSimpleName();

    /**
     * Public entry point that takes a request flag. It always marks the call as a first attempt,
     * so only internal replays skip the flag reset in onStart.
     */
    public static void request(final String url, HttpBody httpBody, Map headers, final HttpMethods httpMethod, final HttpCallBack httpCallBack, final int requestFlag) {
        request(url, httpBody, headers, httpMethod, httpCallBack, requestFlag, false);
    }

    /**
     * isReplay is true only when called from requestOldUrl. It stops a replay from clearing
     * App.isRefreshTokenSuccess.
     */
    private static void request(final String url, HttpBody httpBody, Map headers, final HttpMethods httpMethod, final HttpCallBack httpCallBack, final int requestFlag, final boolean isReplay) {
        StringRequest request = new StringRequest(url);
        // A null body leaves the request without one.
        if (null != httpBody) {
            request.setHttpBody(httpBody);
        }
        request.setHeaders(headers);
        request.setMethod(httpMethod);
        request.setHttpListener(new HttpListener<String>() {

            @Override
            public void onStart(AbstractRequest<String> request) {
                super.onStart(request);
                // Cleared at the start of every request except a replay; refreshToken reads it to
                // decide between retrying and forcing a relogin.
                if (!isReplay) {
                    App.isRefreshTokenSuccess = false;
                }
            }

            @Override
            public void onSuccess(String json, Response<String> response) {
                super.onSuccess(json, response);
                Log.i(TAG, "onSuccess: " + json);
                ResponseV2Data v2Data = new ResponseV2Data(json);
                int code = v2Data.mCode;

                // CODE_SUCCESS hands only mData to the callback, never the full envelope, so
                // callers parse the inner payload.
                if (code == ResponseV2Data.CODE_SUCCESS) {
                    httpCallBack.onSuccess(v2Data.mData);

                } else if (code == ResponseV2Data.CODE_LOGIN_OVERDUE) {
                    // 登录过期
                    learnAgainLogin();

                    // The callback hears null at once, while the dialog may still be open; the
                    // user's choice in the dialog is not reported back.
                    httpCallBack.onNotifyObservers(null);
                } else if (code == ResponseV2Data.CODE_LOGIN_OVERDUE_TWO) {
                    // 登陆过期  会刷新token
                    refreshTokenByPlatform(url, httpBody, httpMethod, httpCallBack);

                    // The callback is told null at once, before the refresh finishes. If the
                    // replay later succeeds, the same httpCallBack also gets onSuccess, so one
                    // call can produce two callbacks.
                    httpCallBack.onNotifyObservers(null);

                } else if (code == ResponseV2Data.CODE_NO_PERMISSION) {
                    // 没有权限
                    String msgStr = TextUtils.isEmpty(v2Data.mMsg) ? "网络请求出错" : v2Data.mMsg;
                    httpCallBack.onNotifyObservers(msgStr);

                } else if (code == ResponseV2Data.CODE_NO_LOATION) {
                    // 定位失败
                    String msgStr = TextUtils.isEmpty(v2Data.mMsg) ? "网络请求出错" : v2Data.mMsg;
                    httpCallBack.onNotifyObservers(msgStr);

                } else if (code == ResponseV2Data.CODE_ERROR) {
                    String msgStr = TextUtils.isEmpty(v2Data.mMsg) ? "网络请求出错" : v2Data.mMsg;
                    httpCallBack.onNotifyObservers(msgStr);
                } else {
                    // Codes not listed above pass mMsg as it is, and it may be null.
                    httpCallBack.onNotifyObservers(v2Data.mMsg);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Transport failures report the localized taldarex_net_fail text, not the
                // exception.
                httpCallBack.onNotifyObservers(I18Utils.INSTANCE.getString(null, R.string.taldarex_net_fail));
            }
        });
        LiteHttpManager.getInstance().executeAsync(request);
    }

    public static void request(String url, HttpBody httpBody, Map headers, final HttpMethods httpMethod, final HttpCallBack httpCallBack) {

        request(url, httpBody, headers, httpMethod, httpCallBack, 0);
    }

    /**
     * onSuccess gets the envelope's data string. onNotifyObservers gets a String message or null,
     * which the managers forward to their own observers.
     */
    public interface HttpCallBack {

        void onSuccess(String result);

        void onNotifyObservers(Object obj);
    }


    /**
     * Reads the current authorization and refresh token from UserInfoUtil at the moment the
     * expired response arrives, and hands them to refreshToken along with the original request's
     * URL, body, method and callback.
     */
    private static synchronized void refreshTokenByPlatform(final String beforeUrl, final HttpBody httpBody, final HttpMethods httpMethod, final HttpCallBack httpCallBack) {

        String url = ApiContant.getStaffmngAddress() + "userauth/token/refresh";
        refreshToken(beforeUrl, httpBody, httpMethod, httpCallBack, url,  UserInfoUtil.getInstance().getAuthorization(), UserInfoUtil.getInstance().getRefreshToken());
    }

    /**
     * The class lock covers only building and enqueueing the refresh request; the response is
     * handled later in the listener.
     */
    private static synchronized void refreshToken(final String oldUrl, final HttpBody httpBody, final HttpMethods httpMethod, final HttpCallBack httpCallBack, final String refreshTokenUrl, final String authorization, final String refreshToken) {
        StringRequest request = new StringRequest(refreshTokenUrl);

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("authorization", authorization));
        nameValuePairs.add(new NameValuePair("refreshToken", refreshToken));

        UrlEncodedFormBody body = new UrlEncodedFormBody(nameValuePairs);

        request.setHttpBody(body);
        request.setMethod(HttpMethods.Post);
        request.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String json, Response<String> response) {
                super.onSuccess(json, response);
                // 响应中含有新的 token，不打印内容
                Log.i(TAG, "onSuccess");
                ResponseV2Data v2Data = new ResponseV2Data(json);
                // There are three outcomes. A successful refresh sets the flag, stores the
                // TokenBean and replays. A refused refresh still replays when the flag is already
                // true, meaning some refresh has succeeded since the last first-attempt request
                // started. Otherwise the user is asked to log in again.
                if (v2Data.mCode == ResponseV2Data.CODE_SUCCESS) {
                    App.isRefreshTokenSuccess = true;
                    String data = v2Data.mData;
                    // The token is stored through UserInfoUtil.resetToken before requestOldUrl
                    // builds the replay's headers.
                    saveTokenByPlatform(GsonUtils.getGsson().fromJson(data, TokenBean.class));
                    requestOldUrl(oldUrl, httpBody, httpMethod, httpCallBack);
                } else if (App.isRefreshTokenSuccess) {
                    requestOldUrl(oldUrl, httpBody, httpMethod, httpCallBack);
                } else {
                    learnAgainLogin();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // A transport failure on the refresh call goes straight to the relogin dialog,
                // whatever the flag says.
                learnAgainLogin();
            }
        });

        LiteHttpManager.getInstance().executeAsync(request);
    }

    private static void saveTokenByPlatform(TokenBean accountToken) {

        UserInfoUtil.getInstance().resetToken(accountToken);
    }

    private static void requestOldUrl(String oldUrl, HttpBody httpBody, HttpMethods httpMethod, HttpCallBack httpCallBack) {

        // Headers are rebuilt with LearnHeaderMapUtil instead of reusing the first request's map,
        // and isReplay true leaves the flag as it is. If the replay itself gets
        // CODE_LOGIN_OVERDUE_TWO, another refresh starts.
        request(oldUrl, httpBody, LearnHeaderMapUtil.getHeaderMap(), httpMethod, httpCallBack, 0, true);
    }

    private static void learnAgainLogin() {

        // The dialog attaches to AppManager's current activity. Confirming logs out, opens
        // NewLoginActivity and finishes all activities; cancelling does nothing.
        String warnMsg = I18Utils.INSTANCE.getString(null, R.string.app_acgf);
        new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), warnMsg, true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                UserInfoUtil.getInstance().logout();
                Intent intent = new Intent(App.getMyApplication(), NewLoginActivity.class);
                // The login screen is started from the current activity before finishAllActivity
                // closes the activities AppManager tracks.
                AppManager.getAppManager().getCurrentActivity().startActivity(intent);
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
    }
}
