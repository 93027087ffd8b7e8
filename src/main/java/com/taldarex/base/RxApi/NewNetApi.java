/*
 * Builds one Retrofit per network type and caches it, each with its own OkHttpClient. That
 * client's interceptors add token headers, retry once after an expired-token reply, lengthen
 * timeouts for flagged URLs and log traffic. createService reuses the cached Retrofit for a
 * netType, newService always rebuilds and replaces it, and clearRetrofitCache empties the cache. A
 * response counts as expired when its body, parsed as HttpResult JSON, has code 4011 or 4012. The
 * stored token is read under a read lock and refreshed under a write lock. A refresh happens only
 * if the token is still the one the failed request sent; otherwise the token now stored is reused.
 */
package com.taldarex.base.RxApi;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.config.ApiConfig;
import com.taldarex.base.config.TimeOutConfig;
import com.taldarex.base.serviceProvider.ServiceProvider;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewNetApi {
    private static final int CONNECT_TIME_OUT = 60000;
    private static final int WRITE_TIME_OUT = 60000;
    private static final int READ_TIME_OUT = 60000;
    private static final boolean isDebug = true;
    private static final String TAG = "NewNetApi";
    /**
     * One Retrofit per netType. createService fills it lazily and newService overwrites the entry.
     */
    private static SparseArray<Retrofit> mRetrofits = new SparseArray<Retrofit>();
    /**
     * Shared by the converter factory and by isTokenExpired, so both parse dates with this pattern
     * and write null fields.
     */
    private static Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .serializeNulls()
            .create();
    private static HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());

    static {
        // The level is fixed once, when the class loads: BODY only if Log.isLoggable reports DEBUG
        // for the tag, and otherwise NONE.
        logInterceptor.setLevel(Log.isLoggable(TAG, Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Masks the values of the two headers that getRequest adds, so tokens do not appear in the
        // logs.
        logInterceptor.redactHeader("token");
        logInterceptor.redactHeader("authorization");
    }

    /**
     * getToken takes the shared side of this lock and getNewToken takes the exclusive side, so
     * token reads wait while a refresh is in progress.
     */
    private static ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    /**
     * Example: the first call with netType 1 builds a Retrofit and caches it. Later calls with 1
     * reuse it, along with its client and base URL, until newService or clearRetrofitCache
     * replaces it.
     */
    public static <T> T createService(Class<T> service, int netType) {
        Retrofit retrofit = mRetrofits.get(netType);
        if (retrofit == null) {
            retrofit = getRetrofit(netType);
            mRetrofits.put(netType, retrofit);
        }
        return retrofit.create(service);
    }

    public static void clearRetrofitCache() {
        mRetrofits.clear();
    }

    /**
     * 获取新的service，会覆盖已存在的service
     */
    public static <T> T newService(Class<T> service, int netType) {
        Retrofit retrofit = getRetrofit(netType);
        mRetrofits.put(netType, retrofit);
        return retrofit.create(service);
    }

    /**
     * Every call builds a fresh OkHttpClient, so no client is shared between netTypes. The base
     * URL comes from ApiConfig for the given type.
     */
    private static Retrofit getRetrofit(int netType) {
        OkHttpClient client = setOkHttpClient();
        return new Retrofit
                .Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiConfig.getBaseUrl(netType))
                .build();
    }

    /**
     * Application interceptors run in the order they are added: token handling wraps the timeout
     * change. Logging is added as a network interceptor, so it sees the headers actually sent,
     * including those on a retry. The default timeouts are 60 seconds each.
     */
    private static OkHttpClient setOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new TokenInterceptor());

        builder.addInterceptor(new TimeOutInterceptor());
        //设置超时
        builder.readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.addNetworkInterceptor(logInterceptor);
        return builder.build();
    }

    private static class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.i(TAG, message);
        }
    }

    /**
     * Returns true only for a non-empty plain-text body whose HttpResult code is 4012 or 4011. A
     * binary body reads as null and counts as not expired. A body that gson cannot parse makes
     * fromJson throw out of the interceptor.
     */
    private static boolean isTokenExpired(Response response) throws IOException {
        String readResponse = readResponse(response);
        if (TextUtils.isEmpty(readResponse))
            return false;
        Type type = new TypeToken<HttpResult<Object>>() {
        }.getType();
        HttpResult<Object> httpResult = gson.fromJson(readResponse, type);
        if (httpResult.getCode() == 4012)
            return true;//过期
        if (httpResult.getCode() == 4011)
            return true;

        return false;
    }


    /**
     * request(Long.MAX_VALUE) buffers the whole body, and reading from a clone leaves that buffer
     * unread, so Retrofit can still consume the body. The charset is UTF-8 unless the content type
     * names another.
     */
    private static String readResponse(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);

        Buffer buffer = source.buffer();
        MediaType contentType = responseBody.contentType();
        Charset charset = Charset.forName("UTF-8");
        if (contentType != null) {
            charset = contentType.charset(charset);
        }

        if (isPlaintext(buffer)) {
            return buffer.clone().readString(charset);
        } else {
            return null;
        }
    }


    /**
     * Copies at most the first 64 bytes and checks up to 16 code points. Any ISO control character
     * other than whitespace marks the data as binary. Example: a body starting with "{" passes,
     * while one containing a 0x00 byte in that range fails. An empty buffer counts as plain text.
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


    private static class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // When no user is logged in, the request goes through unchanged, with no token headers
            // and no expiry check.
            if (!ServiceProvider.getUserService().hasLogin()) {
                return chain.proceed(request);
            }
            String token = getToken();
            String authorization = getAuthorization();
            Response response = chain.proceed(getRequest(chain, token, authorization));

            if (isTokenExpired(response)) {
                // Reading the token again after the failure lets this request pick up a token that
                // another thread has already replaced.
                String saveToken = getToken();
                //刷新
                if (TextUtils.equals(token, saveToken)) {
                    // A refresh is requested only when the stored token still equals the one this
                    // request sent. getNewToken repeats this check under the write lock.
                    saveToken = getNewToken(token);
                }
                // A null or empty token from a failed refresh hands the original expired response
                // back to the caller.
                if (TextUtils.isEmpty(saveToken))
                    return response;

                // Retries exactly once; the retry response is not checked for expiry. The expired
                // response is closed first, so its body and connection are released.
                response.close();
                return chain.proceed(getRequest(chain, saveToken, authorization));
            }
            return response;

        }
    }


    /**
     * Copies the chain's original request, keeping its method and body, and sets the charset,
     * token and authorization headers, replacing any existing values with those names.
     */
    private static Request getRequest(Interceptor.Chain chain, String token, String authorization) {
        Request request = chain.request();
        return request.newBuilder()
                .header("charset", "UTF-8")
                .header("token", token)
                .header("authorization", authorization)
                .method(request.method(), request.body())
                .build();
    }

    /**
     * The read lock makes this wait while getNewToken holds the write lock, so it never reads the
     * token in the middle of a refresh.
     */
    private static String getToken() {
        try {
            readWriteLock.readLock().lock();
            return ServiceProvider.getUserService().getToken();
        } finally {
            readWriteLock.readLock().unlock();
        }
    }

    /**
     * Read without the lock, because this class only ever refreshes the token.
     */
    private static String getAuthorization() {
        return ServiceProvider.getUserService().getAuthorization();
    }

    private static class TimeOutInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // For URLs that TimeOutConfig flags, the connect, read and write timeouts become 180
            // seconds for this call only, instead of the 60-second client defaults.
            if (TimeOutConfig.isResetTimeOut(request.url().toString())) {
                chain = chain.withConnectTimeout(180000, TimeUnit.MILLISECONDS)
                        .withReadTimeout(180000, TimeUnit.MILLISECONDS)
                        .withWriteTimeout(180000, TimeUnit.MILLISECONDS);
            }
            return chain.proceed(request);


        }
    }

    /**
     * Holds the exclusive lock while comparing the token the caller saw with the stored one. If
     * they are equal, nothing has refreshed yet, so refreshToken is called; if not, the stored
     * token is returned. Any exception gives null, which the interceptor treats as a failed
     * refresh.
     */
    private static String getNewToken(String saveToken) {
        try {
            readWriteLock.writeLock().lock();
            String storageToken = ServiceProvider.getUserService().getToken();

            if (TextUtils.equals(saveToken, storageToken))
                return ServiceProvider.getUserService().refreshToken();//获取新token
            else
                return storageToken;

        } catch (Exception e) {
            return null;
        } finally {
            readWriteLock.writeLock().unlock();
        }

    }
}
