// Stand-in for the dictionary host (dict-co.iciba.com, ViewWordsActivity): /api/dictionary.php?w=W
// answers the entry of W (English case-insensitive) from dictionary/words.json with its word_name:
// an English word with phonetics, parts and word forms ("exchange", "" for a form it lacks), a
// Chinese word with its pinyin and meanings. An unknown word gets one symbol with no parts.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class Dictionary implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String word = StandInServer.params(exchange).getOrDefault("w", "");
        JsonObject words = JsonParser.parseString(StandInServer.data("dictionary/words.json")).getAsJsonObject();
        JsonObject entry = words.has(word.toLowerCase()) ? words.getAsJsonObject(word.toLowerCase())
                : JsonParser.parseString("{\"symbols\":[{\"parts\":[]}]}").getAsJsonObject();
        if (entry.has("exchange")) {
            for (String form : new String[]{"word_pl", "word_third", "word_past", "word_done", "word_ing"}) {
                if (!entry.getAsJsonObject("exchange").has(form)) entry.getAsJsonObject("exchange").addProperty(form, "");
            }
        }
        entry.addProperty("word_name", word);
        StandInServer.reply(exchange, 200, "application/json", entry.toString());
    }
}
