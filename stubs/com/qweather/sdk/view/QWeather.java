// Stand-in for QWeather's Android SDK (com.qweather.sdk): getWeatherNow and getWeather7D ask the
// weather web API (devapi.qweather.com/v7/weather/now and /7d, location "longitude,latitude") for
// its JSON, read it into the SDK's beans and call the listener on the main thread; a failed request
// or an answer whose "code" is not "200" ends in onError.
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class QWeather {
    public interface OnResultWeatherNowListener {
        void onError(Throwable throwable);

        void onSuccess(WeatherNowBean bean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable throwable);

        void onSuccess(WeatherDailyBean bean);
    }

    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        get("now", location, WeatherNowBean.class, listener::onSuccess, listener::onError);
    }

    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener listener) {
        get("7d", location, WeatherDailyBean.class, listener::onSuccess, listener::onError);
    }

    private static <T> void get(String path, String location, Class<T> type, Consumer<T> success, Consumer<Throwable> error) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                URL url = new URL("https://devapi.qweather.com/v7/weather/" + path + "?location=" + URLEncoder.encode(location, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                String json;
                try (InputStream in = connection.getInputStream()) {
                    json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Gson gson = new Gson();
                String code = gson.fromJson(json, JsonObject.class).get("code").getAsString();
                if (!"200".equals(code)) throw new IllegalStateException("QWeather code " + code);
                T bean = gson.fromJson(json, type);
                main.post(() -> success.accept(bean));
            } catch (Exception e) {
                main.post(() -> error.accept(e));
            }
        }).start();
    }
}
