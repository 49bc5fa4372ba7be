/*
 * Static helpers: Base64 encoding without line breaks, reading a whole file into a byte array,
 * formatting a fraction as a percentage, a POST on a new thread that hands a parsed JSON object or
 * an error text to a callback, and a first-launch flag kept in SharedPreferences. The constructor
 * only stores the given Context in a static field, which no method here reads.
 */
package com.mm.clapping.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHKTools {

    /**
     * Static, so it is shared by every instance, and each construction replaces the stored
     * Context.
     */
    public static Context CONTEXT;

    public MyHKTools(Context context) {
        CONTEXT = context;
    }

    public static String base64Encode(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    /**
     * Gives null when the file cannot be opened or read, since exceptions are only printed. The
     * array is sized by available() and filled by a single read() call.
     */
    public static byte[] getFileImageByte(String fileName) {
        new File(fileName);
        byte[] buffer = null;
        try {
            //实例化字节输入流 传入路径
            InputStream is = new FileInputStream(fileName);
            //按可读取的字节数创建字节数组
            buffer = new byte[is.available()];

            is.read(buffer);
            is.close();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * 把小数转换为百分比形式
     *
     * @param data       要转换的数值
     * @param maxIntSize 整数部分的最大数字位数
     * @param minDdigits 小数部分的最小数字位数
     */

    public static String getPercentFormat(double data, int maxIntSize,
                                          int minDdigits) {
        // 百分比格式，后面不足的以0补齐
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        // The percent instance multiplies by 100, and setting the minimum fraction digits also
        // raises the maximum to match. For example 0.256 with maxIntSize 3 and minDdigits 1
        // formats as 25.6% in an English locale. A small maxIntSize keeps only the low-order
        // integer digits: 1.25 with maxIntSize 2 and minDdigits 0 gives 25%.
        percentFormat.setMaximumIntegerDigits(maxIntSize);
        percentFormat.setMinimumFractionDigits(minDdigits);
        return percentFormat.format(data);

    }


    /**
     * Both callbacks run on the worker thread that httpPost starts, not on the caller's thread, so
     * UI work must be posted elsewhere.
     */
    public interface InterfaceHttp {
        void success(JSONObject json);
        void fail(String text);
    }

    /**
     * Returns at once, and the request runs on a new thread each call. params is written raw as
     * the body in the platform default charset, with no content type set here.
     */
    public static void httpPost(String in_url, String params, InterfaceHttp interface_http) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(in_url);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");  //设置请求方式
                    conn.setDoOutput(true);     // 设置是否向httpURLConnection输出，默认为false
                    conn.setDoInput(true);      // 设置是否从httpURLConnection读入，默认为true

                    // 输出
                    conn.connect(); //连接
                    OutputStream out = conn.getOutputStream();
                    out.write(params.toString().getBytes());
                    out.close();

                    // Only status 200 counts as success; any other code ends in fail with an empty
                    // string.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // 获取响应体
                        BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        String result = "";
                        String line = null;
                        while ((line = br.readLine()) != null) {
                            // Lines are trimmed and joined with no separator, so the body must
                            // parse as a single JSON object; an array or other text ends in fail
                            // through JSONException.
                            result += line.trim();
                        }
                        br.close();

                        JSONObject results = new JSONObject(result);
                        interface_http.success(results);
                        return;
                    }

                    interface_http.fail("");

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // Each failure passes the exception's toString to fail; runtime exceptions are
                    // not caught here, so neither callback runs for them.
                    interface_http.fail(e.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    interface_http.fail(e.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    interface_http.fail(e.toString());
                }
            }
        }).start();


    }

    /**
     * Returns true only while int isf in preferences file motion is still 0, and then writes 1.
     * Every later call, including one right after, returns false, because apply() updates the
     * in-memory preferences at once even though the disk write is asynchronous.
     */
    public static Boolean isFristApp(Context context) {

        Boolean isFrist = false;
        if (context.getSharedPreferences("motion", Context.MODE_PRIVATE).getInt("isf", 0) == 0) {
            isFrist = true;

            SharedPreferences.Editor editor = context.getSharedPreferences("motion", Context.MODE_PRIVATE).edit();
            editor.putInt("isf", 1);
            editor.apply();
        }

        return isFrist;

    }

}
