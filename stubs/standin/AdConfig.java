// Stand-in for the ad configuration host (www.adconfig.example:3030, app.ad.manager.AdHelper): for
// /<app>/<app>_<versionCode> the app's ad settings (adconfig/<app>.json, the "CSJ" and "GDT" objects
// that SplashActivity reads), for /<app>/<app>_privacy.html and _terms.html its policy and terms pages.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

class AdConfig implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String app = path.length == 3 ? path[1] : "";
        String page = path.length == 3 && path[2].startsWith(app + "_") ? path[2].substring(app.length() + 1) : "";
        if (!Files.exists(Paths.get("stubs/standin/adconfig", app + ".json"))) {
            StandInServer.reply(exchange, 404, "text/plain", "no app " + app);
        } else if (page.matches("\\d+")) {
            StandInServer.reply(exchange, 200, "application/json", StandInServer.data("adconfig/" + app + ".json"));
        } else if (page.equals("privacy.html") || page.equals("terms.html")) {
            StandInServer.reply(exchange, 200, "text/html", StandInServer.data("adconfig/" + page).replace("{app}", app));
        } else {
            StandInServer.reply(exchange, 404, "text/plain", "no page " + page + " of " + app);
        }
    }
}
