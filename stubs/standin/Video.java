// Stand-in for the video site (haokan.baidu.com): POST /web/search/api (form pn, rn, query) answers
// {"data":{"list":[...]}} with page pn (rn a page) of the videos of video/videos.json one of whose
// tags the query contains; GET /v?vid=<id> answers that video's page, whose script holds
// "curVideoMeta" with the title, poster, playurl and clarityUrl as JSON text (escaped); GET
// /poster/<vid>.jpg answers one plain placeholder cover (video/poster.jpg) for every video.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Video implements HttpHandler {
    private static final String SITE = "https://haokan.baidu.com";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        JsonArray videos = new Gson().fromJson(StandInServer.data("video/videos.json"), JsonArray.class);
        if (exchange.getRequestURI().getPath().equals("/web/search/api")) {
            String query = params.getOrDefault("query", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement video : videos) {
                for (JsonElement tag : video.getAsJsonObject().getAsJsonArray("tags")) {
                    if (query.contains(tag.getAsString())) {
                        found.add(video.getAsJsonObject());
                        break;
                    }
                }
            }
            int rn = Integer.parseInt(params.getOrDefault("rn", "10"));
            int from = (Integer.parseInt(params.getOrDefault("pn", "1")) - 1) * rn;
            JsonArray list = new JsonArray();
            for (JsonObject video : found.subList(Math.min(from, found.size()), Math.min(from + rn, found.size()))) {
                JsonObject row = video.deepCopy();
                row.remove("tags");
                row.addProperty("url", SITE + "/v?vid=" + video.get("vid").getAsString());
                row.addProperty("cover_src", SITE + "/poster/" + video.get("vid").getAsString() + ".jpg");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            StandInServer.reply(exchange, 200, "application/json", answer.toString());
            return;
        }
        for (JsonElement video : videos) {
            String vid = video.getAsJsonObject().get("vid").getAsString();
            if (exchange.getRequestURI().getPath().equals("/poster/" + vid + ".jpg")) {
                StandInServer.reply(exchange, 200, "image/jpeg", StandInServer.bytes("video/poster.jpg"));
                return;
            }
            if (vid.equals(params.get("vid"))) {
                String meta = "\"curVideoMeta\":{\"id\":\"" + vid + "\",\"title\":\"" + escape(video.getAsJsonObject().get("title").getAsString())
                        + "\",\"poster\":\"" + escape(SITE + "/poster/" + vid + ".jpg") + "\",\"playurl\":\"" + escape(SITE + "/video/" + vid + ".mp4")
                        + "\",\"clarityUrl\":[{\"key\":\"sd\",\"url\":\"" + escape(SITE + "/video/" + vid + ".mp4") + "\"}]}";
                StandInServer.reply(exchange, 200, "text/html", "<html><body><div id=\"app\"></div><script>window.__PRELOADED_STATE__ = {"
                        + meta + "};</script></body></html>");
                return;
            }
        }
        StandInServer.reply(exchange, 404, "text/html", "<html><body>no video " + params.get("vid") + "</body></html>");
    }

    /** As a page's script holds JSON text: non-ASCII as \\uXXXX, slashes as \/. */
    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c > 0x7e) out.append(String.format("\\u%04x", (int) c));
            else if (c == '/' || c == '"' || c == '\\') out.append('\\').append(c);
            else out.append(c);
        }
        return out.toString();
    }
}
