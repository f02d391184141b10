/*
 * Stand-in for the app's server.
 * The app calls http://HOST/index.php?m=fnmobile&c=api&a=ACTION on many hosts, some of them over https;
 * stubs/hosts points them all at 127.0.0.1, where this server answers on :80 (http) and :443 (https,
 * with the key in the keystore named by javax.net.ssl.trustStore, password "changeit").
 * Replies are {"result":"200","reason":...} plus the keys each screen reads; the state lives in memory
 * (Store), seeded from stubs/server/seed.json. Any other GET path serves an uploaded or seeded image, or a seeded video.
 * Also: index.php?m=content (share page) and a=agreement as HTML, WeChat's /pay/unifiedorder (a prepay
 * id only: it never pays) and the notify URL /weipay/example/*.php?out_trade_no= that reports a payment.
 * Tests: LawServer.start(), reset() (back to the seed), reportPayment(orderid), smsTo(mobile) (/stub/sms),
 * lastRequest(action) (/stub/last: the scheme, host and query string of the action's last request).
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LawServer {

    /** One action: reads the request, works on the store, returns the whole reply. */
    interface Action {
        JSONObject run(Req r);
    }

    private static final Map<String, Action> ACTIONS = new HashMap<>();
    private static final Map<String, String> LAST = new ConcurrentHashMap<>();

    static {
        Account.into(ACTIONS);
        Consult.into(ACTIONS);
        Assists.into(ACTIONS);
        Cases.into(ACTIONS);
        Pay.into(ACTIONS);
        Videos.into(ACTIONS);
    }

    private static Store store;
    private static HttpServer http;
    private static HttpsServer https;

    private LawServer() {
    }

    /** Starts both listeners once; later calls do nothing. */
    public static synchronized void start() {
        if (store != null) {
            return;
        }
        Store seeded = Store.seeded();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            store = seeded;
            serve(http);
        } catch (BindException e) {
            // another copy (another class loader in the same JVM) already answers on :80
            store = seeded;
            System.out.println("[server] :80 is taken, leaving it to the server already there");
            return;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String keys = System.getProperty("javax.net.ssl.trustStore", "target/stub.jks");
        try (InputStream in = new FileInputStream(keys)) {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(in, "changeit".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            ssl.createSSLEngine(); // loads the JDK's TLS tables now: once Robolectric puts Conscrypt first, they fail on its EC parameters
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            serve(https);
        } catch (Exception e) {
            System.out.println("[server] no https on :443 (" + e + ")");
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[server] listening on 127.0.0.1:80" + (https != null ? " and :443" : ""));
        Thread.currentThread().join();
    }

    /** Puts the state back to the seed (for tests that need a fresh start). */
    public static void reset() {
        call("/stub/reset");
    }

    /** What WeChat's notify would do: reports the order as paid. Only a test calls this. */
    public static boolean reportPayment(String orderid) {
        return call("/weipay/example/xznotify.php?out_trade_no=" + orderid).contains("SUCCESS");
    }

    /** The SMS the phone got: the last code sent to it. Only a test calls this. */
    public static String smsTo(String mobile) {
        return call("/stub/sms?mobile=" + mobile);
    }

    /** The last request for this action as it came: "https://HOST/index.php?QUERY". Only a test calls this. */
    public static String lastRequest(String action) {
        return call("/stub/last?a=" + action);
    }

    /** Goes through :80, so it reaches the live server even from another class loader's copy. */
    private static String call(String path) {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1" + path).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void serve(HttpServer server) {
        server.createContext("/", LawServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "law-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private static void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            Map<String, String> p = params(x);
            if (path.equals("/index.php") && ("content".equals(p.get("m")) || "agreement".equals(p.get("a")))) {
                reply(x, 200, "text/html; charset=utf-8", Pages.page(p.get("a")));
            } else if (path.equals("/index.php")) {
                LAST.put(p.getOrDefault("a", ""), (x instanceof HttpsExchange ? "https://" : "http://")
                        + x.getRequestHeaders().getFirst("Host") + x.getRequestURI());
                reply(x, 200, "application/json; charset=utf-8", dispatch(p).toJSONString());
            } else if (path.equals("/stub/reset")) {
                synchronized (store) {
                    store.replaceWith(Store.seeded());
                }
                reply(x, 200, "text/plain", "ok");
            } else if (path.equals("/stub/last")) {
                reply(x, 200, "text/plain", LAST.getOrDefault(p.get("a"), ""));
            } else if (path.equals("/stub/sms")) {
                String code;
                synchronized (store) {
                    code = store.codes.getOrDefault(p.get("mobile"), "");
                }
                reply(x, 200, "text/plain", code);
            } else if (path.startsWith("/weipay/")) {
                String xml;
                synchronized (store) {
                    xml = Pay.notify(store, p);
                }
                reply(x, 200, "text/xml; charset=utf-8", xml);
            } else if (path.equals("/pay/unifiedorder")) {
                String xml;
                synchronized (store) {
                    xml = Pay.unifiedOrder(store);
                }
                reply(x, 200, "text/xml; charset=utf-8", xml);
            } else {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(1));
                }
                if (file == null) {
                    reply(x, 404, "text/plain", "not found");
                } else {
                    reply(x, 200, Pages.type(path), file);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(x, 500, "text/plain", String.valueOf(e));
        }
    }

    static JSONObject dispatch(Map<String, String> p) {
        Action action = ACTIONS.get(p.getOrDefault("a", ""));
        if (action == null) {
            JSONObject reply = new JSONObject(true);
            reply.put("result", "404");
            reply.put("reason", "unknown");
            return reply;
        }
        synchronized (store) {
            return action.run(new Req(store, p));
        }
    }

    private static void reply(HttpExchange x, int code, String type, String body) throws IOException {
        reply(x, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Query string, then the urlencoded form body (CheckShiActivity, UserCenterActivity's avatar, sign-in, the SMS
     * code); a repeated name keeps its last value. WeChat's XML body is no form.
     */
    private static Map<String, String> params(HttpExchange x) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        decode(x.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(x.getRequestBody());
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (!type.contains("xml")) {
            decode(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void decode(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                if (!k.isEmpty()) {
                    p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            } catch (IllegalArgumentException e) {
                p.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
