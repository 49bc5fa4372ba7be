// Stand-in for the two photo question search services that ActivityPzResult calls. Both read the
// words the uploaded picture carries, as the OCR stand-in does (rows framed by pure magenta pixels,
// the RGB of the pixels between are the line's UTF-8 bytes), and look them up in
// questions/questions.json: a question's score is the share of its content's character pairs found
// in the words; those scoring at least 0.5 are found, best first.
// - aidemo.youdao.com/ocr_question: form "imgBase=data:image/png;base64,..." (sent unescaped) ->
//   {"errorCode":"0","data":{"text":...,"questions":[{score, subject, content, answer, analysis, knowledge}]}}
// - se.afanti100.com/image_search/submit_image_and_get_result/: multipart, the picture in part "pic"
//   -> {"status": 0, "shared_url": ".../image_search/question?q=<words>", "image_url": ...};
//   /image_search/question?q= is that page: the questions found for the words, with their answers.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class Questions implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/ocr_question")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            String words = words(Base64.getMimeDecoder().decode(body.substring(body.indexOf("base64,") + 7)));
            Map<String, Object> data = Map.of("text", words, "questions", find(words));
            StandInServer.reply(exchange, 200, "application/json", new Gson().toJson(Map.of("errorCode", "0", "data", data)));
        } else if (path.equals("/image_search/submit_image_and_get_result/")) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceFirst(".*boundary=", "");
            int part = text.indexOf("name=\"pic\""), start = text.indexOf("\r\n\r\n", part) + 4;
            String name = text.substring(part).replaceFirst("(?s)^[^\\r]*filename=\"([^\"]*)\".*", "$1");
            String words = words(Arrays.copyOfRange(body, start, text.indexOf("\r\n--" + boundary, start)));
            String site = "https://se.afanti100.com/image_search/";
            StandInServer.reply(exchange, 200, "application/json", "{\"status\": 0, \"shared_url\": \"" + site + "question?q="
                    + URLEncoder.encode(words, StandardCharsets.UTF_8) + "\", \"image_url\": \"" + site + "image/" + name + "\"}");
        } else if (path.equals("/image_search/question")) {
            StringBuilder page = new StringBuilder("<html><body>");
            List<Map<String, Object>> found = find(StandInServer.params(exchange).getOrDefault("q", ""));
            for (Map<String, Object> q : found) {
                page.append("<h3>").append(q.get("subject")).append("</h3><p>").append(q.get("content")).append("</p><p>")
                        .append(q.get("answer")).append("</p><p>").append(q.get("analysis")).append("</p>");
            }
            StandInServer.reply(exchange, 200, "text/html", page.append(found.isEmpty() ? "没有找到题目" : "").append("</body></html>").toString());
        } else {
            StandInServer.reply(exchange, 404, "text/plain", "no page " + path);
        }
    }

    /** The lines of words the picture carries, each ended by a line break. */
    static String words(byte[] image) throws IOException {
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image));
        StringBuilder text = new StringBuilder();
        for (int y = 0; picture != null && y < picture.getHeight(); y++) {
            ByteArrayOutputStream line = null;
            for (int x = 0; x < picture.getWidth(); x++) {
                int pixel = picture.getRGB(x, y) & 0xFFFFFF;
                if (pixel == 0xFF00FF) {
                    if (line != null && line.size() > 0) text.append(line.toString(StandardCharsets.UTF_8)).append('\n');
                    line = new ByteArrayOutputStream();
                } else if (line != null) {
                    for (int shift = 16; shift >= 0; shift -= 8) if ((pixel >> shift & 0xFF) != 0) line.write(pixel >> shift & 0xFF);
                }
            }
        }
        return text.toString();
    }

    static List<Map<String, Object>> find(String words) throws IOException {
        String seen = words.replaceAll("\\s", "");
        List<Map<String, Object>> all = new Gson().fromJson(StandInServer.data("questions/questions.json"),
                new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> question : all) {
            String content = ((String) question.get("content")).replaceAll("<[^>]*>|\\s", "");
            int hits = 0;
            for (int i = 0; i + 2 <= content.length(); i++) if (seen.contains(content.substring(i, i + 2))) hits++;
            double score = Math.round(10000.0 * hits / Math.max(1, content.length() - 1)) / 10000.0;
            if (score >= 0.5) {
                question.put("score", score);
                found.add(question);
            }
        }
        found.sort(Comparator.comparing(q -> -(double) q.get("score")));
        return found;
    }
}
