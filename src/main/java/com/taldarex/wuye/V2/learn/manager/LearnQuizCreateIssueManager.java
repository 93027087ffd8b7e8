/*
 * Posts a new issue (title, content, issue type, visibility and optional images) as a multipart
 * form through NetWorkCommand, and reports the outcome to the observers of one shared instance. On
 * success, observers get notifyObservers() with no argument. Otherwise they get whatever
 * NetWorkCommand passes to onNotifyObservers, which is a message string or null.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.request.content.multi.InputStreamPart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Observable;

public class LearnQuizCreateIssueManager extends Observable {
    private static LearnQuizCreateIssueManager newMaintainPoolManager;
    private String TAG = this.getClass().getSimpleName();

    private LearnQuizCreateIssueManager() {
    }

    /**
     * Creates the single instance lazily under the class lock, so every caller shares one
     * Observable and its observer list.
     */
    public static synchronized LearnQuizCreateIssueManager getInstance() {
        if (newMaintainPoolManager == null) {
            newMaintainPoolManager = new LearnQuizCreateIssueManager();
        }
        return newMaintainPoolManager;
    }

    /**
     * Fields go out as multipart form parts; imagePaths must not be null, but may be empty, giving
     * a text-only body. typeId is the question type picked, -1 when none was, and then not sent.
     */
    public void request(List<String> imagePaths,String title ,String content ,String issueType ,String visibility ,int typeId) {

        String url = ApiContant.getStaffmngAddress() + "learn/issue/createIssue";
        MultipartBody body = new MultipartBody();
        // Each path becomes one part named "images", tagged image/jpg whatever the real format. A
        // path that cannot be opened only prints a stack trace and is left out, so the request
        // still goes with the remaining files.
        for (String imagePath : imagePaths) {
            File file = new File(imagePath);
            InputStream is = null;
            try {
                is = new FileInputStream(file);
                String fileName = file.getName();
                body.addPart(new InputStreamPart("images", is , fileName, "image/jpg"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        body.addPart(new StringPart("title", title));
        body.addPart(new StringPart("content", content));
        body.addPart(new StringPart("issueType", issueType));
        body.addPart(new StringPart("visibility", visibility));
        // -1 is the "no type" marker. For example, typeId 12 sends the part typeId="12", while -1
        // sends no typeId part at all.
        if (typeId != -1) {
            body.addPart(new StringPart("typeId", String.valueOf(typeId)));
        }

        // NetWorkCommand unwraps the response envelope, so onSuccess receives only its data field.
        // That field is logged but not parsed here.
        NetWorkCommand.request(url, body, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {

            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                // setChanged must come first, or Observable.notifyObservers returns without
                // calling any observer.
                setChanged();
                notifyObservers();
            }

            @Override
            public void onNotifyObservers(Object obj) {
                setChanged();
                notifyObservers(obj);
            }
        });
    }
}
