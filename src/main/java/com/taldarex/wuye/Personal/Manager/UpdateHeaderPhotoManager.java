/*
 * Uploads a new profile photo for the current user as a multipart POST carrying the user id and,
 * when a path is given, the compressed image file. On success the raw response is stored in shared
 * config under "learn_user_photo" and a fixed String event is posted on the default EventBus.
 * Observable observers hear only what NetWorkCommand passes to onNotifyObservers.
 */
package com.taldarex.wuye.Personal.Manager;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.system.SpUtils;
import com.litesuits.http.request.content.multi.InputStreamPart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Observable;

import org.greenrobot.eventbus.EventBus;

public class UpdateHeaderPhotoManager extends Observable{

    private  static final  String TAG = "UpdateHeaderPhotoManage";

    private  static UpdateHeaderPhotoManager manager;
    /**
     * Lazily creates one instance; observers registered on it receive the notifications of every
     * later request.
     */
    public static UpdateHeaderPhotoManager getInstance(){
        if(manager == null){
            manager = new UpdateHeaderPhotoManager();
        }
        return manager;
    }

    public void request(String pic){
        String url = ApiContant.getStaffmngAddress()+"userauth/user/info/upLoadProfilePhoto";
        String id = UserInfoUtil.getInstance().getUserId();
        final MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("id",id));
        try {
            if (!TextUtils.isEmpty(pic)) {
                File file =  ImageCacheUtils.imageCompressor(App.getMyApplication(),pic);
                String imgName = file.getName().split("jpeg")[0] + "jpg";
                InputStreamPart inputStreamPart = new InputStreamPart("img",new FileInputStream(file),imgName,"image/jpg");
                // The file part named "img" is added straight from the compressed File with type
                // image/jpeg.
                body.addPart("img",file,"image/jpeg");
            }
        } catch (FileNotFoundException e) {
            Log.i("HSL", "eeee= " + e);
            e.printStackTrace();
        }
        NetWorkCommand.request(url, body, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                // Success stores the response for other screens to read and broadcasts through
                // EventBus instead of notifying observers, so observers of this instance are not
                // told about success here.
                SpUtils.writeStrConfig("learn_user_photo",s,App.getMyApplication());
                EventBus.getDefault().post("更换头像");
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }
}
