// Stand-in for the translation service that the app's FanyiTools calls (translate.example): POST
// /language/translate/v2 with q, source and target (zh, en, ja, fr, de, pt) answers
// {"data":{"translations":[{"translatedText": ...}]}}. It translates line by line and word by word
// from the table fanyi/words.tsv, longest match first (characters for Chinese and Japanese, words
// for the others); what the table lacks stays as it is.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Translate implements HttpHandler {
    private static final List<String> LANGS = List.of("zh", "en", "ja", "fr", "de", "pt");
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}']+|\\S");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        int from = LANGS.indexOf(params.get("source")), to = LANGS.indexOf(params.get("target"));
        if (from < 0 || to < 0 || params.get("q") == null) {
            StandInServer.reply(exchange, 400, "application/json", "{\"error\":{\"code\":400,\"message\":\"Invalid Value\"}}");
            return;
        }
        List<String[]> table = new ArrayList<>();
        for (String row : StandInServer.data("fanyi/words.tsv").split("\n")) {
            if (!row.startsWith("#") && !row.isBlank()) table.add(row.split("\t"));
        }
        int longest = table.stream().mapToInt(row -> units(row[from], from).size()).max().orElse(1);
        List<String> lines = new ArrayList<>();
        for (String line : params.get("q").split("\n", -1)) lines.add(line(line, from, to, table, longest));
        String text = String.join("\n", lines);
        StandInServer.reply(exchange, 200, "application/json",
                new Gson().toJson(Map.of("data", Map.of("translations", List.of(Map.of("translatedText", text))))));
    }

    private static boolean spaced(int lang) {
        return lang != 0 && lang != 2;
    }

    /** The words of a text in a spaced language, else its characters. */
    private static List<String> units(String text, int lang) {
        List<String> units = new ArrayList<>();
        if (spaced(lang)) {
            for (Matcher m = WORD.matcher(text); m.find(); ) units.add(m.group());
        } else {
            text.codePoints().filter(c -> !Character.isWhitespace(c)).forEach(c -> units.add(new String(Character.toChars(c))));
        }
        return units;
    }

    /** One line translated, trying phrases of at most longest units (the table's longest entry). */
    private static String line(String line, int from, int to, List<String[]> table, int longest) {
        List<String> units = units(line, from);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < units.size(); ) {
            String found = null;
            int end = i + 1;
            for (int j = Math.min(units.size(), i + longest); j > i && found == null; j--) {
                String phrase = String.join(spaced(from) ? " " : "", units.subList(i, j));
                for (String[] row : table) {
                    if (row[from].equalsIgnoreCase(phrase)) {
                        found = row[to];
                        end = j;
                        break;
                    }
                }
            }
            String piece = found != null ? found : units.get(i);
            if (out.length() > 0 && spaced(to) && !piece.matches("[,.?!]")) out.append(' ');
            out.append(piece);
            i = end;
        }
        return out.toString();
    }
}
