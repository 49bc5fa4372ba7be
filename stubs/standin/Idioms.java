// Stand-in for the two idiom hosts, from idioms/idioms.txt (name, pinyin, explanation, source,
// example, synonyms, antonyms). An idiom is found when its name holds the query.
//   app.example POST /api/app/hanyu/chengyu/ (page, key): idioms found, PAGE_SIZE a page, as JSON
//     {"results":[{"name":...}]} (IdiomWordsActivity)
//   cy.babihu.com /edata/searchcy?w=Q: a page with one ul.bar_item per idiom found, linking its entry
//   cy.babihu.com /cy/N.html: the entry of the Nth idiom, its seven fields as the p paragraphs of
//     div.msg_con, in the order above (DiomDictionaryActivity)
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Idioms implements HttpHandler {
    static final int PAGE_SIZE = 10;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        List<String[]> idioms = new ArrayList<>();
        for (String line : StandInServer.data("idioms/idioms.txt").split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) idioms.add(line.split("\\|", -1));
        }
        Map<String, String> params = StandInServer.params(exchange);
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/api/app/hanyu/chengyu")) {
            String key = params.getOrDefault("key", "");
            int from = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
            JsonArray results = new JsonArray();
            for (int i = 0, found = 0; i < idioms.size(); i++) {
                if (key.isEmpty() || !idioms.get(i)[0].contains(key)) continue;
                if (found >= from && found < from + PAGE_SIZE) {
                    JsonObject result = new JsonObject();
                    result.addProperty("name", idioms.get(i)[0]);
                    results.add(result);
                }
                found++;
            }
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            StandInServer.reply(exchange, 200, "application/json", answer.toString());
        } else if (path.equals("/edata/searchcy")) {
            String word = params.getOrDefault("w", "");
            StringBuilder page = new StringBuilder("<html><body>");
            for (int i = 0; i < idioms.size(); i++) {
                if (!word.isEmpty() && idioms.get(i)[0].contains(word)) {
                    page.append("<ul class=\"bar_item\"><li><a href=\"cy/").append(i).append(".html\">").append(idioms.get(i)[0]).append("</a></li></ul>");
                }
            }
            StandInServer.reply(exchange, 200, "text/html", page.append("</body></html>").toString());
        } else if (path.matches("/cy/\\d+\\.html") && Integer.parseInt(path.replaceAll("\\D", "")) < idioms.size()) {
            StringBuilder page = new StringBuilder("<html><body><div class=\"msg_con\">");
            for (String field : idioms.get(Integer.parseInt(path.replaceAll("\\D", "")))) page.append("<p>").append(field).append("</p>");
            StandInServer.reply(exchange, 200, "text/html", page.append("</div></body></html>").toString());
        } else {
            StandInServer.reply(exchange, 404, "text/plain", "no page " + path);
        }
    }
}
