// Stand-in for OkGo 3.x's com.lzy.okgo.OkGo: app context, the shared OkHttpClient and the get/post request factories.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();

    public static OkGo getInstance() { return INSTANCE; }

    /** Called from Application.onCreate; a new application starts with no download records. */
    public OkGo init(Application app) {
        // OkGo clears nothing here; its download records live in a database across launches.
        if (context != app) DownloadManager.getInstance().clear();
        context = app;
        return this;
    }

    public Context getContext() { return context; }

    public OkGo setOkHttpClient(OkHttpClient client) { okHttpClient = client; return this; }

    public OkHttpClient getOkHttpClient() { return okHttpClient; }

    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }

    public static <T> PostRequest<T> post(String url) { return new PostRequest<>(url); }
}
