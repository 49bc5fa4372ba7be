// Stand-in for the composition hosts: www.leleketang.com/zuowen/ (list pages by theme "clist<theme>-0-0-
// <page>-1.shtml", 0 = all, optionally ?q=<keyword>, or by grade "list<grade>-0-0-<page>...", and one
// page per composition "<id>.shtml"), its site search s.leleketang.com/cse/search?q= (one result: the
// list page of the keyword) and the English compositions of app.example/api/app/english/zuowen/ (POST
// nianji: the grade's list; .../xiangqing/ POST id: one composition). Data: compositions/*.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Compositions implements HttpHandler {
    private static final int PAGE_SIZE = 5;
    private static final Pattern LIST = Pattern.compile("/zuowen/(c?)list(\\d+)-0-0-(\\d+)\\D.*");

    static class Zuowen {
        String id, grade, theme, tag, author, title;
        List<String> text;

        boolean has(String key) {
            return title.contains(key) || String.join("", text).contains(key);
        }

        int words() {
            return String.join("", text).length();
        }
    }

    static class English {
        String id, nianji, title, miaoshu, classname, time, context;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = StandInServer.params(exchange);
        if (path.startsWith("/api/")) {
            english(exchange, path, params);
            return;
        }
        List<Zuowen> all = new Gson().fromJson(StandInServer.data("compositions/zuowen.json"), new TypeToken<List<Zuowen>>() {}.getType());
        String key = params.get("q");
        Matcher list = LIST.matcher(path);
        StringBuilder html = new StringBuilder("<html><body>");
        if (path.startsWith("/cse/search")) {
            if (key != null && all.stream().anyMatch(z -> z.has(key))) {
                html.append("<div class=\"result\"><h3 class=\"c-title\"><a href=\"http://www.leleketang.com/zuowen/clist0-0-0-1-1.shtml?q=")
                        .append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append("\">").append(key).append(" 作文</a></h3></div>");
            }
        } else if (list.matches()) {
            boolean byTheme = !list.group(1).isEmpty();
            String filter = list.group(2);
            List<Zuowen> rows = new ArrayList<>();
            for (Zuowen z : all) {
                boolean in = byTheme ? filter.equals("0") || filter.equals(z.theme) : ("list" + filter).equals(z.grade);
                if (in && (key == null || z.has(key))) rows.add(z);
            }
            int from = (Integer.parseInt(list.group(3)) - 1) * PAGE_SIZE;
            for (Zuowen z : rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()))) {
                html.append("<div class=\"item\"><div class=\"item_title\"><a href=\"").append(z.id).append(".shtml\">").append(z.title)
                        .append("</a></div><div class=\"item_content\">").append(z.text.get(0)).append("</div><div class=\"item_tag\"><a>")
                        .append(z.tag).append("</a><a>").append(z.words()).append("字</a></div></div>");
            }
        } else {
            Zuowen found = all.stream().filter(z -> path.equals("/zuowen/" + z.id + ".shtml")).findFirst().orElse(null);
            if (found == null) {
                StandInServer.reply(exchange, 404, "text/html", "<html><body>no composition " + path + "</body></html>");
                return;
            }
            // Without an author the line is the grade alone.
            String byline = found.author.isEmpty() ? found.tag : found.author + " | " + found.tag + " | " + found.words() + "字";
            html.append("<div class=\"cp_main\"><h2>").append(found.title).append("</h2><div class=\"cp_author\"><div>").append(byline)
                    .append("</div></div><div class=\"cp_content\">");
            for (String p : found.text) html.append("<p>").append(p).append("</p>");
            html.append("</div></div>");
        }
        StandInServer.reply(exchange, 200, "text/html", html.append("</body></html>").toString());
    }

    private void english(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        List<English> all = new Gson().fromJson(StandInServer.data("compositions/english.json"), new TypeToken<List<English>>() {}.getType());
        Gson gson = new Gson();
        if (path.endsWith("/xiangqing/")) {
            English found = all.stream().filter(e -> e.id.equals(params.get("id"))).findFirst().orElse(null);
            Object answer = found == null ? Map.of("status", 1, "msg", "no composition " + params.get("id"))
                    : Map.of("status", 0, "msg", "ok", "results", Map.of("yid", Integer.parseInt(found.id), "title", found.title,
                    "classname", found.classname, "miaoshu", found.miaoshu, "context", found.context, "time", found.time));
            StandInServer.reply(exchange, 200, "application/json", gson.toJson(answer));
        } else {
            List<Map<String, String>> rows = new ArrayList<>();
            for (English e : all) {
                if (e.nianji.equals(params.get("nianji"))) {
                    rows.add(Map.of("id", e.id, "title", e.title, "miaoshu", e.miaoshu, "classname", e.classname, "time", e.time));
                }
            }
            StandInServer.reply(exchange, 200, "application/json", gson.toJson(Map.of("status", 0, "msg", "ok", "results", rows)));
        }
    }
}
