// Stand-in for QWeather's WeatherNowBean: the "now" object of the current-weather answer.
package com.qweather.sdk.bean.weather;

public class WeatherNowBean {
    private NowBaseBean now;

    public NowBaseBean getNow() {
        return now;
    }

    /**
     * The SDK's NowBaseBean also carries more readings, such as feelsLike.
     */
    public static class NowBaseBean {
        private String text, temp, humidity, windScale, windDir;

        public String getText() {
            return text;
        }

        public String getTemp() {
            return temp;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getWindScale() {
            return windScale;
        }

        public String getWindDir() {
            return windDir;
        }
    }
}
