/*
 * Builds and caches Retrofit service proxies, one per model type, each with its own OkHttpClient,
 * Gson conversion, RxJava 2 call adapters, 60-second timeouts and a header-level logging
 * interceptor. createService stores the optional API type in a static field that TokenInterceptor
 * reads when each request runs. When a user is logged in and no API type is set, the request gets
 * a Bearer token from the stored login info. TimeOutInterceptor triples all timeouts for URLs that
 * TimeOutConfig selects.
 */
package com.taldarex.login.net;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taldarex.base.config.ApiConfig;
import com.taldarex.base.config.TimeOutConfig;
import com.taldarex.login.bean.ZTLoginInfoBean;
import com.taldarex.login.util.UserInfoUtil;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ZTNetApi {
    private static final String TAG = "NewNetApi";
    //请求超时时间
    private static final int WRITE_TIME_OUT = 60 * 1000;
    private static final int CONNECT_TIME_OUT = 60 * 1000;
    private static final int READ_TIME_OUT = 60 * 1000;
    /**
     * Shared by every cached client and read at request time, so the most recent createService
     * call decides whether later requests on any service get the Authorization header.
     */
    private static String mApiType = null;
    /**
     * Keyed by model type only; the API type is not part of the key, so both createService
     * overloads reuse the same Retrofit for a given type.
     */
    private static SparseArray<Retrofit> mRetrofits = new SparseArray<>();
    /**
     * Dates use an ISO-style timestamp with a numeric zone offset, and null fields are written
     * into bodies instead of being dropped.
     */
    private static Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .serializeNulls()
            .create();
    private static HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());
    private static ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    /**
     * Clears the API type so logged-in requests get the token header; the Retrofit for modelType
     * is built on first use and cached.
     */
    public static <T> T createService(Class<T> clazz, int modelType) {
        mApiType = null;
        Retrofit retrofit = mRetrofits.get(modelType);
        if (retrofit == null) {
            retrofit = getRetrofit(modelType);
            mRetrofits.put(modelType, retrofit);
        }
        return retrofit.create(clazz);
    }


    /**
     * Any non-null apiType suppresses the Authorization header.
     */
    public static <T> T createService(Class<T> clazz, int modelType, String apiType) {
        mApiType = apiType;
        Retrofit retrofit = mRetrofits.get(modelType);
        if (retrofit == null) {
            retrofit = getRetrofit(modelType);
            mRetrofits.put(modelType, retrofit);
        }
        return retrofit.create(clazz);
    }

    private static Retrofit getRetrofit(int type) {
        OkHttpClient client = setOkHttpClient();
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiConfig.getBaseUrl(type))
                .build();
    }

    private static OkHttpClient setOkHttpClient() {
        // One logging interceptor instance is shared by every client, so this level applies to all
        // of them.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in order, so the timeout interceptor receives the request
        // the token interceptor already rewrote.
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new TimeOutInterceptor());
        return builder
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(logInterceptor)
                .build();
    }

    /**
     * Samples at most the first 64 bytes and at most 16 code points; a control character other
     * than whitespace, or a multibyte sequence cut off by the 64-byte limit, marks the body as not
     * plain text.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Keeps method and body; header() replaces any existing Authorization value, and it is added
     * only when mApiType is null.
     */
    private static Request getRequest(Interceptor.Chain chain) {
        Request original = chain.request();
        ZTLoginInfoBean infoBean = UserInfoUtil.getInstance().getZTLoginInfoBean();
        Request request = null;
        if (mApiType == null) {
            request = original.newBuilder()
                    .header("Authorization", "Bearer " + infoBean.getAccess_token())//设置请求头
                    .method(original.method(), original.body())
                    .build();
        } else {
            request = original.newBuilder()
                    .method(original.method(), original.body())
                    .build();
        }
        return request;
    }


    private static class TimeOutInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // Example: with the 60,000 ms defaults, a matching URL gets 180,000 ms for connect,
            // read and write.
            boolean isResetTimeOut = TimeOutConfig.isResetTimeOut(original.url().toString());
            if (isResetTimeOut) {
                // The withXxxTimeout calls return new chains; the last one proceeds, so these
                // timeouts are the ones used.
                chain = chain.withConnectTimeout(3 * CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                        .withReadTimeout(3 * READ_TIME_OUT, TimeUnit.MILLISECONDS)
                        .withWriteTimeout(3 * WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
            }
            return chain.proceed(original);
        }
    }


    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // Logged-out requests pass through unchanged.
            boolean hasLogin = UserInfoUtil.getInstance().hasLogin();
            if (!hasLogin) {
                return chain.proceed(original);
            } else {
                return chain.proceed(getRequest(chain));
            }
        }
    }

    private static class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {


        }
    }
}
