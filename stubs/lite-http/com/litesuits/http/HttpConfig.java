// Stand-in for lite-http's com.litesuits.http.HttpConfig: the builder returned by LiteHttp.build(context).
package com.litesuits.http;

import android.content.Context;

import com.litesuits.http.data.Json;
import com.litesuits.http.impl.huc.HttpUrlClient;

public class HttpConfig {
    final Context context;
    HttpUrlClient httpClient = new HttpUrlClient();
    boolean debugged;
    boolean detectNetwork;
    boolean doStatistics;
    int defaultMaxRedirectTimes = 5;
    int defaultMaxRetryTimes;
    String defaultCharSet = "UTF-8";
    String userAgent;
    int socketTimeout = 20000;
    int connectTimeout = 20000;

    HttpConfig(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    public HttpConfig setHttpClient(HttpUrlClient httpClient) { this.httpClient = httpClient; return this; }

    public HttpConfig setJsonConvertor(Json json) { Json.set(json); return this; }

    public HttpConfig setDebugged(boolean debugged) { this.debugged = debugged; return this; }

    public HttpConfig setDetectNetwork(boolean detectNetwork) { this.detectNetwork = detectNetwork; return this; }

    /**
     * The stub stores this flag but never reads it, so no statistics are gathered; lite-http uses
     * it to count each request's traffic and time.
     */
    public HttpConfig setDoStatistics(boolean doStatistics) { this.doStatistics = doStatistics; return this; }

    public HttpConfig setDefaultMaxRedirectTimes(int times) { this.defaultMaxRedirectTimes = times; return this; }

    public HttpConfig setDefaultMaxRetryTimes(int times) { this.defaultMaxRetryTimes = times; return this; }

    public HttpConfig setDefaultCharSet(String charSet) { this.defaultCharSet = charSet; return this; }

    public HttpConfig setUserAgent(String userAgent) { this.userAgent = userAgent; return this; }

    public HttpConfig setSocketTimeout(int millis) { this.socketTimeout = millis; return this; }

    public HttpConfig setConnectTimeout(int millis) { this.connectTimeout = millis; return this; }

    public int getDefaultMaxRedirectTimes() { return defaultMaxRedirectTimes; }

    public String getDefaultCharSet() { return defaultCharSet; }

    public String getUserAgent() { return userAgent; }

    public int getSocketTimeout() { return socketTimeout; }

    public int getConnectTimeout() { return connectTimeout; }

    public LiteHttp create() { return new LiteHttp(this); }
}
