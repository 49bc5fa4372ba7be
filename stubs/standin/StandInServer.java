// Stand-in for the web hosts the app calls (stubs/standin/hosts): one server on the address in the
// system property standin.address (default 127.0.0.1), HTTP on ports 80 and 3030 and HTTPS on 443,
// that dispatches each request by host name and path to a handler, which answers it from the data
// under stubs/standin/ (read relative to the project root). setup.sh makes, at build time, the hosts
// file that points the names at the address (-Djdk.net.hosts.file) and the certificate.
// A new area adds a handler class beside this one and one route line below.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    private static final Map<String, HttpHandler> ROUTES = new HashMap<>();
    /** One list for the JVM (in the system properties), so a test in any sandbox can stop the server. */
    @SuppressWarnings("unchecked")
    private static final List<HttpServer> servers = (List<HttpServer>) System.getProperties().computeIfAbsent("standin.servers", key -> new ArrayList<HttpServer>());

    static {
        route("www.adconfig.example", "/", new AdConfig());
        route("www.leleketang.com", "/zuowen/", new Compositions());
        route("s.leleketang.com", "/cse/search", new Compositions());
        route("app.example", "/api/app/english/zuowen/", new Compositions());
        route("translate.example", "/language/translate/v2", new Translate());
        route("aidemo.youdao.com", "/ocr_question", new Questions());
        route("se.afanti100.com", "/image_search/", new Questions());
        route("app.gushiwen.cn", "/api/", new Poetry());
        route("app.example", "/api/app/hanyu/chengyu/", new Idioms());
        route("cy.babihu.com", "/", new Idioms());
        route("dict-co.iciba.com", "/api/dictionary.php", new Dictionary());
        route("haokan.baidu.com", "/", new Video());
        route("devapi.qweather.com", "/v7/weather/", new Weather());
    }

    /** Requests to host whose path starts with pathPrefix go to handler (the longest prefix wins). */
    static void route(String host, String pathPrefix, HttpHandler handler) {
        ROUTES.put(host + pathPrefix, handler);
    }

    /**
     * Starts the server unless it runs in this JVM already (started through any class loader, as
     * Robolectric gives each sandbox its own). Tests call it from @BeforeClass.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("standin.running") != null) return;
        String address = System.getProperty("standin.address", "127.0.0.1");
        servers.add(HttpServer.create(new InetSocketAddress(address, 80), 0));
        servers.add(HttpServer.create(new InetSocketAddress(address, 3030), 0));
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        servers.add(https);
        for (HttpServer server : servers) {
            server.createContext("/", StandInServer::dispatch);
            server.start();
        }
        System.setProperty("standin.running", address);
    }

    /** Stops the server, whichever sandbox started it. */
    public static synchronized void stop() {
        if (servers.isEmpty()) return;
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
        System.clearProperty("standin.running");
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/standin/standin.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        // From its first test on, Robolectric puts Conscrypt first among the security providers (the
        // context is then Conscrypt's) and the JDK's TLS can no longer set itself up: an engine made
        // now sets it up for good.
        context.createSSLEngine();
        return context;
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String target = host + exchange.getRequestURI().getPath();
        String best = null;
        for (String route : ROUTES.keySet()) {
            if (target.startsWith(route) && (best == null || route.length() > best.length())) best = route;
        }
        try {
            if (best != null) ROUTES.get(best).handle(exchange);
            else reply(exchange, 404, "text/plain", "no stand-in for " + exchange.getRequestMethod() + " " + target);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", e.toString());
        }
    }

    /** A data file under stubs/standin/, as bytes. */
    public static byte[] bytes(String name) throws IOException {
        return Files.readAllBytes(Paths.get("stubs/standin", name));
    }

    /** A data file under stubs/standin/. */
    public static String data(String name) throws IOException {
        return new String(bytes(name), StandardCharsets.UTF_8);
    }

    /**
     * The parameters of the query and of a form body, decoded in the charset the request's
     * Content-Type names (UTF-8 if none).
     */
    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Charset charset = type.contains("charset=") ? Charset.forName(type.replaceFirst(".*charset=", "").trim()) : StandardCharsets.UTF_8;
        String body = new String(exchange.getRequestBody().readAllBytes(), charset);
        Map<String, String> params = new HashMap<>();
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), charset), URLDecoder.decode(pair.substring(eq + 1), charset));
        }
        return params;
    }

    /** Sends the answer, UTF-8 encoded, and ends the exchange. */
    public static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        reply(exchange, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the answer as these bytes, of this Content-Type, and ends the exchange. */
    public static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
