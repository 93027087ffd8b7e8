/*
 * Sends profile updates and fetches staff details, reporting outcomes to java.util.Observable
 * observers of one shared instance. postIdCard builds a multipart POST with an optional compressed
 * photo, a JSON-encoded name/sex/phone object and the account, user and os fields. It runs the
 * request asynchronously through LiteHttpManager and notifies "success" or a failure string.
 * getUserDetail posts the current user id as a form to the staff detail endpoint through
 * NetWorkCommand and notifies the parsed UserDetail. Observers must register on the getInstance
 * object before calling, since notifications arrive from the HTTP callbacks.
 */
package com.taldarex.wuye.Personal.Manager;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Personal.bean.PeopleInfo;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.V2.mine.bean.UserDetail;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.net.LiteHttpManager;
import com.taldarex.wuye.system.SpUtils;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.content.multi.InputStreamPart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.LinkedList;
import java.util.Observable;

public class MyIdCardManager extends Observable {

    private static MyIdCardManager myIdCardManager;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so every caller
     * sees the same notifications.
     */
    public static MyIdCardManager getInstance() {
        if (myIdCardManager == null) myIdCardManager = new MyIdCardManager();
        return myIdCardManager;
    }

    public void postIdCard(String filepath, String name, String sex, String phone) {
        Log.i("HSL", "path == " + filepath);
        final StringRequest request = new StringRequest(ApiContant.getPmAddress() + ApiContant.REQUEST_CHANGE_PROFILE_URL);
        final MultipartBody body = new MultipartBody();
        try {
            // An empty or null path skips the photo part; the rest of the body is still sent.
            if (!TextUtils.isEmpty(filepath)) {
                File file =  ImageCacheUtils.imageCompressor(App.getMyApplication(),filepath);
                // Keeps the text before the first "jpeg" and appends "jpg", so a compressed file
                // named "a.jpeg" is uploaded as "a.jpg".
                String imgName = file.getName().split("jpeg")[0] + "jpg";
                body.addPart(new InputStreamPart("pic",new FileInputStream(file),imgName,"image/jpg"));
            }
        } catch (FileNotFoundException e) {
            Log.i("HSL", "eeee= " + e);
            e.printStackTrace();
        }
        PeopleInfo peopleInfo = new PeopleInfo();
        peopleInfo.setName(name);
        peopleInfo.setSex(sex);
        peopleInfo.setPhone(phone);

        Gson gson = new Gson();
        String updateInfo = gson.toJson(peopleInfo).toString();
        // The profile fields travel as one JSON string in the "updateinfo" part rather than as
        // separate parts.
        body.addPart(new StringPart("updateinfo", updateInfo));
        body.addPart(new StringPart("accountcode", App.getMyApplication().getAccountCode()));
        body.addPart(new StringPart("userid", App.getMyApplication().getLoginUserId()));
        body.addPart(new StringPart("os", "android"));
        Log.d("MyIdCardManager", "postIdCard: " + body.toString());
        request.setMethod(HttpMethods.Post).setHttpBody(body);
        request.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                Log.i("HSL", "user_mobile===" + SpUtils.readStrConfig("user_mobile", App.getMyApplication()));
                // Observable only delivers notifyObservers after setChanged, so both calls are
                // needed in each callback.
                setChanged();
                notifyObservers("success");
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                setChanged();
                notifyObservers("请求失败");
                Log.i("HSL", "onFailure: " + e.toString());
            }
        });
        LiteHttpManager.getInstance().executeAsync(request);
    }

    public void getUserDetail(){
        String url = ApiContant.getStaffmngAddress() + "userauth/staff/detail";
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("id",UserInfoUtil.getInstance().getUserId()));
        NetWorkCommand.request(url, new UrlEncodedFormBody(params), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                // Parses the response body straight into UserDetail; observers receive that object
                // rather than a string, so they must check the argument's type.
                UserDetail userDetail = GsonUtils.getGsson().fromJson(s,UserDetail.class);
                setChanged();
                notifyObservers(userDetail);
            }

            @Override
            public void onNotifyObservers(Object o) {

            }
        },1);

    }

}
