/*
 * Holds the single LiteHttp client shared by the app. It is built lazily from the App context on
 * first use. The client parses JSON through Gson.
 */
package com.taldarex.wuye.net;

import android.content.Context;

import com.taldarex.wuye.V2.app.App;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.impl.huc.HttpUrlClient;

public class LiteHttpManager{

    /**
     * Null until the first getInstance call builds it.
     */
    protected static LiteHttp liteHttp;
    private static final String TAG = "LiteHttpManager";

    /**
     * Builds the client on the first call and returns the same instance afterwards; App's
     * application instance must exist at that point.
     */
    public static LiteHttp getInstance(){
        if (null==liteHttp){
            initLiteHttp(App.getMyApplication());
        }
        return liteHttp;
    }
    private static void initLiteHttp(Context context) {

        // Timeouts are in milliseconds: 2 seconds to connect and 100 seconds to read. A failed
        // request is not retried, at most one redirect is followed, and responses are decoded as
        // UTF-8 by default.
        liteHttp = LiteHttp.build(context)
                .setHttpClient(new HttpUrlClient()) // 设置Http客户端
                .setJsonConvertor(new GsonImpl()) //设置Json转换器
                .setDebugged(true) // 设置开启调试信息
                .setDetectNetwork(true)// 设置检测网络可用性
                .setDoStatistics(true) // 设置开启统计功能
                .setDefaultMaxRedirectTimes(1) // 设置默认的最大重定向次数
                .setDefaultMaxRetryTimes(0) // 设置默认的最大重连次数
                .setDefaultCharSet("UTF-8") // 设置默认的全局响应字符集
                .setUserAgent("Mozilla/5.0 (...)") // 设置模拟的http请求头User-Agent
                .setSocketTimeout(100000) // 设置全局基础的读超时
                .setConnectTimeout(2000) // 设置全局基础的连接超时
                .create(); // 创建配置好的引擎类
    }
}
