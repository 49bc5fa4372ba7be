/*
 * A lazily built singleton wraps one OkHttpClient with 6 s connect, 20 s read and 60 s write
 * timeouts, TLS from the platform's default trust manager, and OkHttp's hostname check. Requests
 * go out as GET or form POST. They are either queued, with the outcome handed to a MyNetCall on
 * OkHttp's threads, or executed on the calling thread, returning the Response or null on
 * IOException. The POST variants differ only in how the body is built: FormBody through
 * setRequestBody, a hand-joined GBK-encoded string, or a hand-joined string built with
 * SystemTools.encode. isNetworkAvailable is static and independent of the client.
 */
package com.mm.clapping.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.SystemTools;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 此类是用于okhttp3 进行网络访问的封装
 */

public class MyNetUtilsFz {
    // GBK 编码请求头
    public static final MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=GBK");
    // utf-8 编码请求头
    public static final MediaType FORM_CONTENT_TYPE_UTF8 = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MyNetUtilsFz mInstance;// 实例对象
    /**
     * A zero-length array serving only as the monitor for getInstance.
     */
    private static final byte[/* 静态锁 */] LOCKER = new byte[0];
    private OkHttpClient mOkHttpClient;// okhttp客户端对象

    /**
     * Throws if either TLS piece is missing. mInstance then stays null, so the next getInstance
     * call tries again.
     */
    private MyNetUtilsFz() {//构造函数

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(6, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        // createSSLSocketFactory swallows its errors and returns null, which becomes a
        // NullPointerException here.
        SSLSocketFactory sslSocketFactory = createSSLSocketFactory();
        if (sslSocketFactory == null) {
            throw new NullPointerException("sslSocketFactory == null");
        }
        // The platform's default trust manager, the one the factory's context uses. Without one the
        // client cannot be built, hence the IllegalStateException.
        X509TrustManager trustManager = defaultTrustManager();
        if (trustManager == null) {
            throw new IllegalStateException("No default trust manager, sslSocketFactory is " + sslSocketFactory.getClass());
        }
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);

        // Delegates to OkHttp's verifier, the default one of HttpsURLConnection on Android.
        clientBuilder.hostnameVerifier(new HostnameVerifier() {//HostnameVerifier用于在一个URL的主机名与每一个SSL会话接入时的URL主机名进行匹配的回调类。缺省情况下，如果握手建立之后URL的hostname和回话标识的hostname不匹配会拒绝访问。
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // 使用系统默认的主机名校验
                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
            }
        });
        // Built once and used by every request method, so all requests share its connection pool
        // and dispatcher.
        mOkHttpClient = clientBuilder.build();
    }

    public static MyNetUtilsFz getInstance() {//获取 okhttp3 单例实例
        // The outer check skips the lock once the instance exists. The inner check stops a second
        // thread that waited on the lock from building another client.
        if (mInstance == null) {//类对象存在，跳过局部块直接返回，避免重复进入if块，影响程序性能
            synchronized (LOCKER/* 遇到同步类，会判断锁是否是空闲 */) {
                if (mInstance == null) {//同步类允许进入一个线程后，在其他的线程进入同步块时，同步类会先判断实例是否存在
                    mInstance = new MyNetUtilsFz();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo is in the CONNECTED state. It
     * returns false when the service or the array is null, or when nothing is connected.
     */
    public static boolean isNetworkAvailable(Context context) {//判断是否有已连接的网络
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr != null) {
            NetworkInfo[] info = mgr.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 设置请求体，post请求参数
     *
     * @param params 请求参数类
     */
    private RequestBody setRequestBody(Map<String, String> params) {//先设置请求体
        //首先组织参数
        FormBody.Builder builder = new FormBody.Builder();
        // A null map gives an empty body. A null name or value throws NullPointerException before
        // any request is sent. Pairs follow the map's iteration order.
        if (params != null) {
            Iterator iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String name = iterator.next().toString();
                String value = params.get(name);
                if (name == null) {
                    throw new NullPointerException("name == null");
                }
                if (value == null) {
                    throw new NullPointerException("value == null");
                }
                builder.add(name, value);
                // Each name and value is logged at debug level, so parameter contents reach
                // logcat.
                Log.d("post http", "post_Params===" + name + "====" + params.get(name));
            }
        }
        return builder.build();
    }

    /**
     * 创建ssl
     *
     * @return
     */
    public SSLSocketFactory createSSLSocketFactory() {//创建 SSL&HTTPS
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    /**
     * The platform's default X509 trust manager, or null if there is none.
     */
    private X509TrustManager defaultTrustManager() {
        try {
            // A null KeyStore loads the system's default trusted certificates, and the first
            // X509TrustManager in the list is returned.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }

    /**
     * 异步get请求，不带请求参数
     *
     * @param url     请求url
     * @param netCall 请求后的回调
     */
    public void getDataAsynFromNet(String url, MyNetCall netCall) {//异步请求数据
        //创建请求
        Request.Builder requestBuilder = new Request.Builder();
        // url() throws IllegalArgumentException for a malformed URL, on the caller's thread,
        // before anything is queued.
        requestBuilder.get();
        requestBuilder.url(url);
        Request request = requestBuilder.build();//创建任务
        //执行请求
        Call call = mOkHttpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both callbacks run on OkHttp's dispatcher thread, not the caller's. success
                // receives the open Response, whose body must be closed after reading.
                netCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                netCall.success(call, response);
            }
        };
        // Returns immediately; the outcome arrives only through netCall.
        call.enqueue(callback);//添加回调，异步执行请求
    }

    /**
     * 同步get请求，不带参数
     *
     * @param url 请求url
     */
    public Response getDataSynFromNet(String url) {
        //创建请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        //执行请求
        Call call = mOkHttpClient.newCall(request);
        Response response = null;
        try {
            // Blocks the calling thread, so this cannot be called from Android's main thread. A
            // non-2xx status still returns a Response, while an IOException gives null, so callers
            // must check for null.
            response = call.execute();//同步执行请求并获取到结果集
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 异步post请求
     *
     * @param url 请求url
     *            params post请求参数
     */
    public void postDataAsynToNet(String url, Map<String, String> params, MyNetCall netCall) {
        // setRequestBody throws NullPointerException for a null name or value, before any call is
        // created.
        RequestBody body = setRequestBody(params);
        //创建请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.method("POST", body);
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        Call call = mOkHttpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCall.failed(call, e);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                netCall.success(call, response);
            }
        };
        call.enqueue(callback);
    }
    /**
     * 异步post请求1
     *
     * @param url 请求url
     *            params post请求参数
     */
    public void postDataAsynToNetbm(String url, Map<String, String> params, MyNetCall netCall) {
        // params must not be null. Pairs are joined URL-encoded in GBK as key=value&, leaving a
        // trailing '&'. For example, {a=1, b=2} gives "a=1&b=2&", in map iteration order.
        StringBuffer sb = new StringBuffer();
        for (String key : params.keySet()) {
            try {
                // A null value makes URLEncoder.encode throw NullPointerException out of this
                // method. A pair whose encoding fails is left out, and the loop continues.
                sb.append(URLEncoder.encode(key, "GBK") + "=" + URLEncoder.encode(params.get(key), "GBK") + "&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The whole encoded body is passed to MyLogUtils.e before sending.
        MyLogUtils.e("111111111    "+sb.toString());
        // OkHttp encodes the string in the media type's charset, here GBK. After URL encoding the
        // string is plain ASCII.
        RequestBody body = RequestBody.create(FORM_CONTENT_TYPE, sb.toString());
        //创建请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.method("POST", body);
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        Call call = mOkHttpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                netCall.success(call, response);
            }
        };
        call.enqueue(callback);
    }

    /**
     * 异步post请求2
     *
     * @param url 请求url
     * params post请求参数
     */
    public void postDataAsynToNetbmUtf8(String url, Map<String, String> params, MyNetCall netCall) {
        StringBuffer sb = new StringBuffer();
        // params must not be null; keys come in the map's iteration order and each pair ends with
        // '&'.
        for (String key : params.keySet()) {
            sb.append(SystemTools.encode(key) + "=" + SystemTools.encode(params.get(key)) + "&");
        }
        // Same body layout as postDataAsynToNetbm, but encoded and declared as UTF-8 and not logged.
        RequestBody body = RequestBody.create(FORM_CONTENT_TYPE_UTF8, sb.toString());
        //创建请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.method("POST", body);
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        Call call = mOkHttpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                netCall.success(call, response);
            }
        };
        call.enqueue(callback);
    }
    /**
     * 同步post请求
     *
     * @param url 请求url
     *            params post请求参数
     */
    public Response postDataSynToNet(String url, Map<String, String> params) {
        // Builds the same body as postDataAsynToNet but blocks on execute. It returns null on
        // IOException and a Response for any status.
        RequestBody body = setRequestBody(params);
        //创建请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.method("POST", body);
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        Call call = mOkHttpClient.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Implemented by callers of the asynchronous methods and invoked on OkHttp's threads. success
     * may throw IOException so implementations can read the response body directly.
     */
    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }

}
