/*
 * Answers the app's config and feedback endpoints on the loopback interface. handle parses a
 * request from its JSON body for POST or from its query string otherwise, logs it under its path
 * below the API prefix, then replies with a fixed JSON code, with data from setAdConfig or
 * setBlockArea where the endpoint needs it, and message success. Unknown endpoints get 404, and
 * paths outside the prefix get a small HTML page. The setters, received and the request log share
 * one lock, because requests are handled on the server's threads.
 */
package configserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's config/feedback server (not to be had here): the six endpoints of
 * ybkj/net/YbApi.kt on this machine. It keeps every request it is sent (feedback, user info, block
 * reports, revenue) and answers in the shapes YbRequestVm reads. Run it with
 * {@code mvn -B -q compile exec:java -Dexec.mainClass=configserver.ConfigServer [-Dexec.args=PORT]}.
 */
public class ConfigServer {
    public static final int DEFAULT_PORT = 18380;
    private static final String API = "/weash-center-api/";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, List<Map<String, Object>>> received = new LinkedHashMap<>();
    private Map<String, Object> adConfig = new LinkedHashMap<>(Collections.singletonMap("total", 1));
    private Map<String, Object> blockArea = new LinkedHashMap<>();

    public ConfigServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ConfigServer(port).start();
        System.out.println("config server on http://127.0.0.1:" + port + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The ad switches getAdConfig answers with (key to 1 for on, 0 for off). */
    public synchronized void setAdConfig(Map<String, Object> config) {
        adConfig = new LinkedHashMap<>(config);
    }

    /** The block-area modes queryWeishiAppBlockArea answers with. */
    public synchronized void setBlockArea(Map<String, Object> modes) {
        blockArea = new LinkedHashMap<>(modes);
    }

    /** What was sent to an endpoint (its path below weash-center-api/), oldest first. */
    public synchronized List<Map<String, Object>> received(String endpoint) {
        return new ArrayList<>(received.getOrDefault(endpoint, Collections.emptyList()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(API)) {
            reply(exchange, 200, "text/html", "<html><body><h3>" + path.substring(1) + "</h3></body></html>");
            return;
        }
        String endpoint = path.substring(API.length());
        Map<String, Object> request = "POST".equals(exchange.getRequestMethod())
                ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() {}.getType())
                : query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (this) {
            received.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(request);
            switch (endpoint) {
                case "weishiAppUserFeedback/add":
                    body.put("code", "0");
                    body.put("data", true);
                    break;
                case "weishiAppSwitch/getAdConfig":
                    body.put("code", "0");
                    body.put("data", adConfig);
                    break;
                case "weishiAppBlockArea/queryWeishiAppBlockArea":
                    body.put("code", "0");
                    body.put("data", blockArea);
                    break;
                case "appUser/saveOaIdInfo":
                    body.put("code", "200");
                    break;
                case "weishiAppBlockArea/blockUpUser":
                case "appUser/v2/saveAppUserInfo":
                    body.put("code", "0");
                    break;
                default:
                    reply(exchange, 404, "application/json", "{\"code\":\"404\"}");
                    return;
            }
        }
        body.put("message", "success");
        reply(exchange, 200, "application/json", gson.toJson(body));
    }

    private static Map<String, Object> query(String raw) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
