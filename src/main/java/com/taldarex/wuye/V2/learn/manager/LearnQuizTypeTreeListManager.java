/*
 * Fetches the full tree of question types and hands it to the observers of a shared instance. It
 * builds the request directly on LiteHttpManager rather than through NetWorkCommand, so an expired
 * login here triggers no token refresh and no relogin dialog. Observers receive a
 * QuestionsAndAnswersTypeTreeListInfo on success. They receive a failure String only when the HTTP
 * call itself fails; server-side error codes are shown as toasts, and observers hear nothing.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersTypeTreeListInfo;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.net.LiteHttpManager;
import com.taldarex.wuye.net.ResponseV2Data;
import com.taldarex.wuye.widget.CommonToast;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.util.LinkedList;
import java.util.Observable;

public class LearnQuizTypeTreeListManager extends Observable {
    private static LearnQuizTypeTreeListManager newMaintainPoolManager;
    private String TAG = this.getClass().getSimpleName();

    private LearnQuizTypeTreeListManager() {
    }

    /**
     * Created lazily once under the class lock, so all screens share its observer list.
     */
    public static synchronized LearnQuizTypeTreeListManager getInstance() {
        if (newMaintainPoolManager == null) {
            newMaintainPoolManager = new LearnQuizTypeTreeListManager();
        }
        return newMaintainPoolManager;
    }

    public void request() {

        StringRequest request = new StringRequest(ApiContant.getStaffmngAddress() + "learn/issue/type/treeList");

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        // queryType is fixed to ALL; there is no parameter to ask for a subset.
        nameValuePairs.add(new NameValuePair("queryType", "ALL"));
        UrlEncodedFormBody body = new UrlEncodedFormBody(nameValuePairs);

        request.setHttpBody(body);
        // Headers are fetched from LearnHeaderMapUtil on each call, so they reflect whatever it
        // returns at request time.
        request.setHeaders(LearnHeaderMapUtil.getHeaderMap());
        request.setMethod(HttpMethods.Post);
        request.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String json, Response<String> response) {
                super.onSuccess(json, response);
                Log.i(TAG, "onSuccess: " + json);
                // ResponseV2Data splits the envelope into mCode, mMsg and mData, and the branch
                // below is chosen on mCode alone.
                ResponseV2Data v2Data = new ResponseV2Data(json);
                int code = v2Data.mCode;
                if (code == ResponseV2Data.CODE_SUCCESS) {

                    String data = v2Data.mData;
                    Log.i(TAG, "onSuccess: " + data);

                    // Parses the whole response string json, not mData, so
                    // QuestionsAndAnswersTypeTreeListInfo must model the outer envelope.
                    QuestionsAndAnswersTypeTreeListInfo readMesTreeListInfo = GsonUtils.getGsson().fromJson(json, QuestionsAndAnswersTypeTreeListInfo.class);
                    setChanged();
                    notifyObservers(readMesTreeListInfo);
                } else if (code == ResponseV2Data.CODE_ERROR) {
                    // Prefers the server's message; an empty or null mMsg falls back to the
                    // localized app_adkx string.
                    String msg = TextUtils.isEmpty(v2Data.mMsg) ? I18Utils.INSTANCE.getString(null, R.string.app_adkx) : v2Data.mMsg;
                    CommonToast.getInstance(msg).show();
                } else if (code == ResponseV2Data.CODE_LOGIN_OVERDUE) {
                    // 登录过期时不提示

                } else {
                    // Any code not matched above, for example CODE_NO_PERMISSION, gets the generic
                    // network-failure toast.
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.taldarex_net_fail)).show();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);

                // Only transport failures reach observers as a String, so an observer must check
                // the argument's type before using it.
                setChanged();
                notifyObservers(I18Utils.INSTANCE.getString(null, R.string.taldarex_net_fail));
            }
        });

        LiteHttpManager.getInstance().executeAsync(request);
    }
}
