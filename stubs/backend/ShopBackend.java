package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for every server the app talks to: the shop platform's REST API (CAS tickets,
 * /mobileweb/rest, /mobileweb/ecomm and the Magento store calls made through them), the CMS
 * social login, Google's geocode, place and direction APIs, the PayPal calls, and the shop's
 * image host ({@link Images}). Real HTTP on 127.0.0.1 on a free port; requests are dispatched by
 * method and path, whatever host the app meant. State lives in {@link Store} while the server
 * runs; the shop itself comes from {@code /backend/shop.json} on the class path.
 */
public final class ShopBackend {

    /** One routed call: the parsed request. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers;
        final String body;
        final Matcher match;
        private Object json;

        Call(String method, String path, Map<String, String> query, Map<String, String> headers,
             String body, Matcher match) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.match = match;
        }

        String group(int i) {
            return decode(match.group(i));
        }

        /** The body as JSON (an empty map when it is not an object). */
        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            if (json == null) {
                Object v = null;
                try {
                    v = Json.parse(body);
                } catch (RuntimeException ignored) {
                    // a form or text body
                }
                json = v instanceof Map ? v : new LinkedHashMap<String, Object>();
            }
            return (Map<String, Object>) json;
        }

        /** The body as an url-encoded form. */
        Map<String, String> form() {
            return parseQuery(body);
        }

        /** user and password of a Basic Authorization header, or null. */
        String[] basicAuth() {
            String h = headers.get("authorization");
            if (h == null || !h.startsWith("Basic ")) {
                return null;
            }
            String plain = new String(Base64.getDecoder().decode(h.substring(6).trim()),
                    StandardCharsets.UTF_8);
            int c = plain.indexOf(':');
            return c < 0 ? null : new String[]{plain.substring(0, c), plain.substring(c + 1)};
        }

        /** A query parameter, else a value from the JSON body. */
        String param(String name) {
            String v = query.get(name);
            return v != null ? v : Json.str(json(), name);
        }
    }

    /** What a handler answers. */
    static final class Reply {
        final int status;
        final String type;
        final String body;
        final byte[] data;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, String body) {
            this(status, type, body, null);
        }

        private Reply(int status, String type, String body, byte[] data) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.data = data;
        }

        static Reply json(Object value) {
            return new Reply(200, "application/json; charset=utf-8", Json.write(value));
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text);
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html);
        }

        static Reply image(byte[] png) {
            return new Reply(200, "image/png", "", png);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    final Store store;

    private ShopBackend(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        new AccountHandler(store).register(this);
        new CatalogHandler(store).register(this);
        new CartHandler(store).register(this);
        new ServicesHandler(store).register(this);
        new Images().register(this);
    }

    /** Starts a fresh backend (fresh state) on a free port of 127.0.0.1. */
    public static ShopBackend start() {
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ShopBackend backend = new ShopBackend(server, Store.load());
            server.createContext("/", backend::serve);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The system properties that point the app here: "galririo.backend" for every call made
     * through ApiConnection, and twitter4j's OAuth and REST base URLs for Twitter sign-in.
     */
    public Map<String, String> systemProperties() {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("galririo.backend", url());
        p.put("twitter4j.oauth.requestTokenURL", url() + "/oauth/request_token");
        p.put("twitter4j.oauth.authorizationURL", url() + "/oauth/authorize");
        p.put("twitter4j.oauth.authenticationURL", url() + "/oauth/authenticate");
        p.put("twitter4j.oauth.accessTokenURL", url() + "/oauth/access_token");
        p.put("twitter4j.restBaseURL", url() + "/1.1/");
        return p;
    }

    /** Each request served so far as "METHOD path body", in the order they came. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The orders placed so far, as stored (copies). */
    public List<Map<String, Object>> orders() {
        synchronized (store) {
            return Json.copy(store.orders);
        }
    }

    /** The customers as stored, the registered ones included (copies). */
    public List<Map<String, Object>> customers() {
        synchronized (store) {
            return Json.copy(new ArrayList<>(store.customers.values()));
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        ShopBackend backend = start();
        System.out.println(backend.url());
        Thread.currentThread().join();
    }

    /** Registers a route; the regex is matched against the whole path. */
    void on(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            // "/mobileweb/rest/v2/accounts/12/" and "/mobileweb/rest/v2/accounts/12" are one path
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
            String body = read(exchange.getRequestBody());
            synchronized (calls) {
                calls.add(method + " " + path + " " + body);
            }
            reply = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(method)) {
                    continue;
                }
                Call call = new Call(method, path,
                        parseQuery(exchange.getRequestURI().getRawQuery()), headers, body, m);
                synchronized (store) {
                    reply = route.handler.handle(call);
                }
                break;
            }
            if (reply == null) {
                reply = Reply.text(pathKnown ? 405 : 404, method + " " + path + " is not served");
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, String.valueOf(e));
        }
        // the images that the data names on the shop's image host are served here
        byte[] bytes = reply.data != null ? reply.data
                : reply.body.replace(Images.HOST, url() + Images.PATH).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                out.put(decode(pair), "");
            } else {
                out.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
