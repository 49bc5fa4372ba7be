// Stand-in for QWeather's WeatherDailyBean: the "daily" list of the daily-forecast answer.
package com.qweather.sdk.bean.weather;

import java.util.List;

public class WeatherDailyBean {
    private List<DailyBean> daily;

    public List<DailyBean> getDaily() {
        return daily;
    }

    /**
     * Each day here keeps only six text fields, while QWeather's DailyBean also carries sunrise,
     * humidity and more.
     */
    public static class DailyBean {
        private String fxDate, tempMax, tempMin, textDay, windDirDay, windScaleDay;

        public String getFxDate() {
            return fxDate;
        }

        public String getTempMax() {
            return tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getTextDay() {
            return textDay;
        }

        public String getWindDirDay() {
            return windDirDay;
        }

        public String getWindScaleDay() {
            return windScaleDay;
        }
    }
}
