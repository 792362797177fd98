/*
 * FeedbackServer: a stand-in, for local runs and tests, of the outside feedback server the app
 * sends user feedback to and reads the feedback record list from. It is NOT the real server:
 * entries live only in memory and are lost when the process stops.
 *
 * Run with JDK 17, no build and no dependencies:
 *     java stubs/FeedbackServer.java PORT
 * Binds 127.0.0.1:PORT only (PORT 0 picks a free port), prints
 *     FeedbackServer listening on 127.0.0.1:PORT
 * once ready, and serves until killed.
 *
 * Routes (responses are application/json; charset=utf-8):
 *     POST /feedback  body = the whole feedback text (text/plain, UTF-8)
 *                     200 {"code":0,"msg":"ok"}            stored with the current time in seconds
 *                     400 {"code":1,"msg":"内容不能为空"}     empty (or whitespace-only) body
 *     GET  /feedback  200 {"list":[{"content_other":"...","created_at_stamp":1765000000}, ...]}
 *                     newest first
 *     other method on /feedback: 405; any other path: 404.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class FeedbackServer {

    record Entry(String content, long createdAtSeconds) {}

    /** In insertion order; guarded by itself. */
    static final List<Entry> ENTRIES = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: java stubs/FeedbackServer.java PORT");
            System.exit(2);
        }
        int port;
        try {
            port = Integer.parseInt(args[0].trim());
        } catch (NumberFormatException e) {
            port = -1;
        }
        if (port < 0 || port > 65535) {
            System.err.println("bad port: " + args[0]);
            System.exit(2);
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", FeedbackServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("FeedbackServer listening on 127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"/feedback".equals(path)) {
                send(ex, 404, "{\"code\":1,\"msg\":\"not found\"}");
                return;
            }
            switch (ex.getRequestMethod()) {
                case "POST":
                    post(ex);
                    break;
                case "GET":
                    send(ex, 200, listJson());
                    break;
                default:
                    ex.getResponseHeaders().set("Allow", "GET, POST");
                    send(ex, 405, "{\"code\":1,\"msg\":\"method not allowed\"}");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"code\":1,\"msg\":\"internal error\"}");
        } finally {
            ex.close();
        }
    }

    static void post(HttpExchange ex) throws IOException {
        String content = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (content.isBlank()) {
            send(ex, 400, "{\"code\":1,\"msg\":\"内容不能为空\"}");
            return;
        }
        long now = System.currentTimeMillis() / 1000L;
        synchronized (ENTRIES) {
            ENTRIES.add(new Entry(content, now));
        }
        send(ex, 200, "{\"code\":0,\"msg\":\"ok\"}");
    }

    static String listJson() {
        List<Entry> snapshot;
        synchronized (ENTRIES) {
            snapshot = new ArrayList<>(ENTRIES);
        }
        StringBuilder sb = new StringBuilder("{\"list\":[");
        // Newest first: reverse insertion order (also breaks ties within the same second).
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            Entry e = snapshot.get(i);
            if (i != snapshot.size() - 1) sb.append(',');
            sb.append("{\"content_other\":");
            quote(sb, e.content());
            sb.append(",\"created_at_stamp\":").append(e.createdAtSeconds()).append('}');
        }
        return sb.append("]}").toString();
    }

    /** Appends s as a JSON string literal. */
    static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    // Other control characters, plus U+2028/U+2029 which break JavaScript parsers.
                    if (c < 0x20 || c == 0x7f || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }

    static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
