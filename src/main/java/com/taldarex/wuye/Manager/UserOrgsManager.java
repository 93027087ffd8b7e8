/*
 * Reports the device's location to the server as an asynchronous form POST. A toast is shown when
 * the server answers with a non-zero state code or the request fails. saveData replaces any stored
 * org info in LitePal with a single new row. The manager is a lazily created singleton whose
 * getInstance is synchronized.
 */
package com.taldarex.wuye.Manager;

import android.text.TextUtils;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.LogUtils;
import com.taldarex.wuye.Utils.N9ConfigUtil;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.net.Bean.UserOrgsStrBean;
import com.taldarex.wuye.net.LiteHttpManager;
import com.taldarex.wuye.net.ResponseDataCode;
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

import org.litepal.LitePal;

public class UserOrgsManager extends Observable {

    private static UserOrgsManager mUserOrgsManager;

    /**
     * Synchronization means concurrent first calls still get one shared instance.
     */
    public synchronized static UserOrgsManager getInstance() {
        if (mUserOrgsManager == null) {
            mUserOrgsManager = new UserOrgsManager();
        }
        return mUserOrgsManager;
    }


    public void uploadLocalInfo(double longitude, double latitude) {
        StringRequest request = new StringRequest(ApiContant.getPmAddress() + ApiContant.UPLOAD_LOCATION_INFO);
        String accountCode = App.getMyApplication().getAccountCode();
        String UserId = App.getMyApplication().getLoginUserId();
        String cycle = N9ConfigUtil.getInstance().getCycleTime() + "";

        // These pairs become the URL-encoded form body sent with the POST below.
        LinkedList<NameValuePair> pairs = new LinkedList<>();
        pairs.add(new NameValuePair("UserId", UserId));
        pairs.add(new NameValuePair("AccountCode", accountCode));
        pairs.add(new NameValuePair("UserId", UserId));
        pairs.add(new NameValuePair("cycle", cycle + ""));

        // Coordinates are sent as Java's default double text; for example, 121.47 becomes
        // "121.47".
        pairs.add(new NameValuePair("longitude", longitude + ""));
        pairs.add(new NameValuePair("latitude", latitude + ""));

        request.setHttpBody(new UrlEncodedFormBody(pairs));
        request.setMethod(HttpMethods.Post);
        request.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String responseString, Response<String> response) {
                super.onSuccess(responseString, response);
                LogUtils.e("上传定位坐标", "onSuccess=" + responseString);
                ResponseDataCode res = new ResponseDataCode(responseString);
                // A state code of 0 means success and shows nothing. Any other code shows the
                // server's message, or the localized fallback string when that message is empty.
                if (res.mStateCode != 0) {
                    CommonToast.getInstance(TextUtils.isEmpty(res.mErrorMsg) ? I18Utils.INSTANCE.getString(null, com.taldarex.wuye.R.string.app_ackg) : res.mErrorMsg).show();
                }
            }


            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Transport or HTTP failures show a generic network-failure toast, and the request
                // is not retried.
                CommonToast.getInstance(App.getMyApplication().getResources().getString(R.string.taldarex_net_fail)).show();
            }
        });
        // Returns at once; the outcome is handled only inside the listener callbacks, so callers
        // learn nothing of it from this method.
        LiteHttpManager.getInstance().executeAsync(request);
    }


    private void saveData(String userOrgInfo) {
        // Deleting all rows first keeps at most one UserOrgsStrBean stored, so the latest string
        // replaces any previous one.
        LitePal.deleteAll(UserOrgsStrBean.class);
        UserOrgsStrBean userOrgsStrBean = new UserOrgsStrBean();
        userOrgsStrBean.setUserOrgStr(userOrgInfo);
        userOrgsStrBean.save();
    }
}
