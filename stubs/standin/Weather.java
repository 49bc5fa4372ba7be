// Stand-in for QWeather's web API (devapi.qweather.com, called by the stubs/com/qweather SDK):
// /v7/weather/now and /v7/weather/7d for location=<longitude>,<latitude>. Each day's weather is
// computed from the place and the date: the temperature from the latitude and the season, the sky,
// wind and humidity from a hash of place and date; "now" is today's, its temperature by the hour.
// A location that is not two numbers in range gets {"code":"400"}.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Objects;

class Weather implements HttpHandler {
    private static final String[] SKIES = {"晴", "多云", "阴", "小雨", "阵雨", "中雨"};
    private static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        double lon, lat;
        try {
            String[] location = StandInServer.params(exchange).get("location").split(",");
            lon = Double.parseDouble(location[0]);
            lat = Double.parseDouble(location[1]);
            if (Math.abs(lon) > 180 || Math.abs(lat) > 90) throw new NumberFormatException();
        } catch (RuntimeException e) {
            answer.addProperty("code", "400");
            StandInServer.reply(exchange, 200, "application/json", answer.toString());
            return;
        }
        answer.addProperty("code", "200");
        LocalDate today = LocalDate.now();
        if (exchange.getRequestURI().getPath().endsWith("/now")) {
            JsonObject day = day(lon, lat, today), now = new JsonObject();
            int max = day.get("tempMax").getAsInt(), min = day.get("tempMin").getAsInt();
            // Warmest at 14:00, coolest at 2:00.
            now.addProperty("temp", min + (max - min) * (12 - Math.abs(LocalTime.now().getHour() - 14)) / 12);
            now.addProperty("text", day.get("textDay").getAsString());
            now.addProperty("windDir", day.get("windDirDay").getAsString());
            now.addProperty("windScale", day.get("windScaleDay").getAsString());
            now.addProperty("humidity", day.get("humidity").getAsString());
            answer.add("now", now);
        } else {
            JsonArray daily = new JsonArray();
            for (int i = 0; i < 7; i++) daily.add(day(lon, lat, today.plusDays(i)));
            answer.add("daily", daily);
        }
        StandInServer.reply(exchange, 200, "application/json", answer.toString());
    }

    private static JsonObject day(double lon, double lat, LocalDate date) {
        // +1 in mid-July, -1 in mid-January; the other way round south of the equator.
        double season = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0) * Math.signum(lat);
        int mean = (int) Math.round(27 - 0.35 * Math.abs(lat) + 0.3 * Math.abs(lat) * season);
        int hash = Math.abs(Objects.hash(Math.round(lon * 10), Math.round(lat * 10), date.toString()));
        JsonObject day = new JsonObject();
        day.addProperty("fxDate", date.toString());
        day.addProperty("tempMax", String.valueOf(mean + 3 + hash % 4));
        day.addProperty("tempMin", String.valueOf(mean - 4 - hash % 3));
        day.addProperty("textDay", SKIES[hash % SKIES.length]);
        day.addProperty("windDirDay", WINDS[hash / 7 % WINDS.length]);
        day.addProperty("windScaleDay", String.valueOf(1 + hash / 56 % 4));
        day.addProperty("humidity", String.valueOf(30 + hash / 224 % 60));
        return day;
    }
}
