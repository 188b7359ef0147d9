// Stand-in for the web servers the program talks to (the backend's hosts, its socket.io port, the
// other clouds' hosts): a minimal HTTP/1.1 server over java.net. One accept thread a port (plain or
// TLS), one thread a connection, one request a connection (every answer closes it). Routes are
// chosen by path: "/a/b" exact, "/a/*" prefix, "*/b" suffix. A route that returns null has taken
// the connection over (the socket.io websocket).
package stubs.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLContext;

public final class Http {

    public static final class Request {
        public final String verb, path, query;
        public final Map<String, String> headers;
        public final byte[] body;
        public final Socket socket;
        public final InputStream in;
        private Map<String, String> params;

        Request(String verb, String target, Map<String, String> headers, byte[] body, Socket socket, InputStream in) {
            int q = target.indexOf('?');
            this.verb = verb;
            this.path = q < 0 ? target : target.substring(0, q);
            this.query = q < 0 ? "" : target.substring(q + 1);
            this.headers = headers;
            this.body = body;
            this.socket = socket;
            this.in = in;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** Query parameters, then the fields of a form-encoded body. */
        public synchronized Map<String, String> params() {
            if (params == null) {
                params = new LinkedHashMap<>();
                decode(query, params);
                String type = header("content-type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    decode(new String(body, StandardCharsets.UTF_8), params);
                }
            }
            return params;
        }

        private static void decode(String s, Map<String, String> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    public static final class Response {
        final int code;
        final String type;
        final byte[] body;

        public Response(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(int code, String text) {
            return new Response(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Route {
        Response handle(Request r) throws Exception;
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<ServerSocket> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server-conn");
        t.setDaemon(true);
        return t;
    });

    public void route(String pattern, Route route) {
        routes.put(pattern, route);
    }

    Route find(String path) {
        Route r = routes.get(path);
        if (r != null) return r;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String p = e.getKey();
            if (p.endsWith("*") && path.startsWith(p.substring(0, p.length() - 1))) return e.getValue();
            if (p.startsWith("*") && path.endsWith(p.substring(1))) return e.getValue();
        }
        return null;
    }

    public void listen(String bind, int port, SSLContext tls) throws IOException {
        InetAddress addr = InetAddress.getByName(bind);
        ServerSocket server = tls == null ? new ServerSocket() : tls.getServerSocketFactory().createServerSocket();
        server.setReuseAddress(true);
        try {
            server.bind(new java.net.InetSocketAddress(addr, port), 100);
        } catch (IOException e) {
            server.close();
            throw new IOException("stub server: cannot listen on " + bind + ":" + port + " (" + e.getMessage() + ")", e);
        }
        listeners.add(server);
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    pool.execute(() -> serve(s));
                } catch (IOException e) {
                    // closed by close()
                }
            }
        }, "stub-server-" + port);
        accept.setDaemon(true);
        accept.start();
    }

    public void close() {
        for (ServerSocket s : listeners) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        listeners.clear();
        pool.shutdownNow();
    }

    private void serve(Socket s) {
        boolean keep = false;
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] start = line.split(" ");
            if (start.length < 2) return;
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int c = h.indexOf(':');
                if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
            }
            Request req = new Request(start[0].toUpperCase(Locale.ROOT), start[1], headers, readBody(in, headers), s, in);
            Route route = find(req.path);
            Response res;
            try {
                res = route == null ? Response.text(404, "no such path: " + req.path) : route.handle(req);
            } catch (Exception e) {
                e.printStackTrace();
                res = Response.text(500, String.valueOf(e));
            }
            log(req.verb + " " + req.header("host") + req.path + " " + describe(req) + "-> " + (res == null ? "upgraded" : res.code));
            if (res == null) {
                keep = true;
                return;
            }
            OutputStream out = s.getOutputStream();
            String head = "HTTP/1.1 " + res.code + " " + (res.code < 300 ? "OK" : "Error") + "\r\n"
                    + "Content-Type: " + res.type + "\r\nContent-Length: " + res.body.length
                    + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(res.body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        } finally {
            if (!keep) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String describe(Request r) {
        String m = r.params().get("method");
        return m == null ? "" : "method=" + m + " ";
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (String size; (size = readLine(in)) != null; ) {
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) {
                        String trailer = readLine(in);
                        if (trailer == null || trailer.isEmpty()) break;
                    }
                    break;
                }
                body.write(in.readNBytes(n));
                readLine(in);
            }
        } else if (headers.containsKey("content-length")) {
            body.write(in.readNBytes(Integer.parseInt(headers.get("content-length"))));
        }
        return body.toByteArray();
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') line.write(b);
        }
        if (b == -1 && line.size() == 0) return null;
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    static void log(String message) {
        if (!Boolean.getBoolean("stubs.server.quiet")) System.out.println("[stub-server] " + message);
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }
}
