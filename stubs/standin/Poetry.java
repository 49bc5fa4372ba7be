// Stand-in for the poetry host (app.gushiwen.cn, AncientPoetryActivity, DetailsAncientPoetryActivity),
// from poetry/poems.json (poems, each with one famous line, and author notes):
//   /api/mingju/Default10.aspx?page=N      famous lines, PAGE_SIZE a page ("mingjus")
//   /api/search2.aspx?page=N&value=V       poems whose title holds V, the match marked in red ("gushiwens")
//   /api/shiwen/shiwenv11.aspx?id=P        a poem: text, translation, background and appreciation, author
//   /api/mingju/juv11.aspx?id=L            a famous line ("tb_mingju") and its poem as above
// A poem with no translation gets an empty translation list, an unknown id the same shape with empty parts.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Poetry implements HttpHandler {
    static final int PAGE_SIZE = 6;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject data = JsonParser.parseString(StandInServer.data("poetry/poems.json")).getAsJsonObject();
        Map<String, String> params = StandInServer.params(exchange);
        String path = exchange.getRequestURI().getPath();
        List<JsonObject> poems = new ArrayList<>();
        for (JsonElement poem : data.getAsJsonArray("poems")) poems.add(poem.getAsJsonObject());
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        String id = params.getOrDefault("id", "");
        JsonObject answer;
        if (path.equals("/api/mingju/Default10.aspx")) {
            JsonArray lines = new JsonArray();
            for (JsonObject poem : page(poems, page)) {
                JsonObject line = poem.getAsJsonObject("line");
                lines.add(object("idnew", line.get("id").getAsString(), "nameStr", line.get("nameStr").getAsString(),
                        "author", poem.get("author").getAsString(), "shiName", poem.get("nameStr").getAsString(), "shiIDnew", poem.get("id").getAsString()));
            }
            answer = paged(poems.size(), page, "mingjus", lines);
        } else if (path.equals("/api/search2.aspx")) {
            String value = params.getOrDefault("value", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject poem : poems) if (!value.isEmpty() && poem.get("nameStr").getAsString().contains(value)) found.add(poem);
            JsonArray results = new JsonArray();
            for (JsonObject poem : page(found, page)) {
                String title = poem.get("nameStr").getAsString().replace(value, "<span style=\"color:#B00815\">" + value + "</span>");
                results.add(object("idnew", poem.get("id").getAsString(), "nameStr", title,
                        "cont", poem.get("cont").getAsString(), "author", poem.get("author").getAsString()));
            }
            answer = paged(found.size(), page, "gushiwens", results);
        } else if (path.equals("/api/shiwen/shiwenv11.aspx") || path.equals("/api/mingju/juv11.aspx")) {
            boolean line = path.endsWith("juv11.aspx");
            JsonObject poem = null;
            for (JsonObject p : poems) if ((line ? p.getAsJsonObject("line").get("id") : p.get("id")).getAsString().equals(id)) poem = p;
            answer = details(poem, data.getAsJsonObject("authors"));
            if (line && poem != null) {
                JsonObject mingju = poem.getAsJsonObject("line").deepCopy();
                mingju.remove("id");
                mingju.addProperty("idnew", id);
                mingju.addProperty("shiName", poem.get("nameStr").getAsString());
                mingju.addProperty("shiIDnew", poem.get("id").getAsString());
                answer.add("tb_mingju", mingju);
            }
        } else {
            StandInServer.reply(exchange, 404, "text/plain", "no page " + path);
            return;
        }
        StandInServer.reply(exchange, 200, "application/json", answer.toString());
    }

    private static List<JsonObject> page(List<JsonObject> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static JsonObject paged(int count, int page, String name, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("sumCount", count);
        answer.addProperty("sumPage", (count + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.addProperty("currentPage", page);
        answer.add(name, items);
        return answer;
    }

    /** tb_gushiwen, tb_fanyis, tb_shangxis and tb_author of a poem (all empty for none). */
    private static JsonObject details(JsonObject poem, JsonObject authors) {
        JsonObject answer = new JsonObject();
        JsonObject fanyis = new JsonObject(), shangxis = new JsonObject(), author = new JsonObject();
        if (poem != null) {
            String name = poem.get("author").getAsString();
            answer.add("tb_gushiwen", object("idnew", poem.get("id").getAsString(), "nameStr", poem.get("nameStr").getAsString(),
                    "author", name, "chaodai", poem.get("chaodai").getAsString(), "cont", poem.get("cont").getAsString()));
            if (poem.has("fanyi")) {
                fanyis.add("fanyis", array(object("nameStr", "译文", "cont", poem.get("fanyi").getAsString())));
                shangxis.add("shangxis", array(object("nameStr", "创作背景", "cont", poem.get("beijing").getAsString()),
                        object("nameStr", "赏析", "cont", poem.get("shangxi").getAsString())));
            } else {
                fanyis.add("fanyis", new JsonArray());
            }
            author = object("nameStr", name, "cont", authors.has(name) ? authors.get(name).getAsString() : "");
        } else {
            answer.add("tb_gushiwen", new JsonObject());
        }
        answer.add("tb_fanyis", fanyis);
        answer.add("tb_shangxis", shangxis);
        answer.add("tb_author", author);
        return answer;
    }

    private static JsonObject object(String... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) object.addProperty(namesAndValues[i], namesAndValues[i + 1]);
        return object;
    }

    private static JsonArray array(JsonObject... items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return array;
    }
}
