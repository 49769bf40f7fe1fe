// Minimal HTTP/1.1 server used by MaintenanceServer (test stand-in, binds 127.0.0.1 only). The JDK's
// com.sun.net.httpserver answers 400 to request lines that hold the raw '<', '>' and '|' the app's xmlArgs
// carry (the JVM's HttpURLConnection does not escape them), so requests are read leniently here.
package stubs.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Unlike com.sun.net.httpserver, where a repeated request header keeps every value in a list, a
 * repeated header here replaces the earlier value, because headers go into one plain map.
 */
final class MiniHttp {
    static final class Request {
        final String method;
        /** Percent-decoded path without leading, trailing or doubled slashes. */
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String param(String name) {
            return params.get(name.toLowerCase(Locale.ROOT));
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Request request);
    }

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "maintenance-server");
        t.setDaemon(true);
        return t;
    });

    MiniHttp(int port, Handler handler) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        workers.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    try {
                        workers.execute(() -> serve(s, handler));
                    } catch (RejectedExecutionException stopped) {
                        s.close(); // accepted as stop() ran: the client sees the closed server instead of waiting
                    }
                } catch (IOException closed) {
                    // stop() closed the socket
                }
            }
        });
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
    }

    /** One request per connection; the reply says Connection: close. */
    private static void serve(Socket s, Handler handler) {
        try (Socket socket = s; InputStream in = new BufferedInputStream(socket.getInputStream());
             OutputStream out = new BufferedOutputStream(socket.getOutputStream())) {
            socket.setSoTimeout(60000);
            String line = readLine(in);
            int a = line == null ? -1 : line.indexOf(' '), b = line == null ? -1 : line.lastIndexOf(' ');
            // If the request line has fewer than two spaces, the connection closes without any
            // reply, where a standard HTTP/1.1 server answers 400 Bad Request.
            if (a < 0 || b <= a) return;
            String target = line.substring(a + 1, b);
            int q = target.indexOf('?');
            Request r = new Request(line.substring(0, a).toUpperCase(Locale.ROOT), normalize(decode(q < 0 ? target : target.substring(0, q))));
            if (q >= 0) parseQuery(target.substring(q + 1), r.params);
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int c = h.indexOf(':');
                if (c > 0) r.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
            }
            r.body = readBody(in, r);
            write(out, handler.handle(r));
        } catch (IOException | RuntimeException ignored) {
            // the client went away or sent garbage; nothing to answer
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') line.write(c);
        if (c == -1 && line.size() == 0) return null;
        String s = line.toString(StandardCharsets.ISO_8859_1);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static byte[] readBody(InputStream in, Request r) throws IOException {
        String length = r.header("Content-Length");
        // When both headers are present, Content-Length is used and Transfer-Encoding is ignored,
        // which is the reverse of the HTTP/1.1 rule that Transfer-Encoding overrides
        // Content-Length.
        if (length != null) return in.readNBytes(Integer.parseInt(length.trim()));
        if (!"chunked".equalsIgnoreCase(r.header("Transfer-Encoding"))) return new byte[0];
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
            body.write(in.readNBytes(n));
        }
        for (String trailer; (trailer = readLine(in)) != null && !trailer.isEmpty(); ) {
            // skip trailers
        }
        return body.toByteArray();
    }

    /**
     * xmlArgs is always the last parameter and may hold a raw '&' (in a search text), so it runs to the end
     * of the query; the other parameters are split on '&'.
     */
    private static void parseQuery(String query, Map<String, String> params) {
        int x = query.indexOf("xmlArgs=");
        if (x >= 0) {
            params.put("xmlargs", decode(query.substring(x + 8)));
            query = query.substring(0, x);
        }
        for (String kv : query.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            params.put(decode(e < 0 ? kv : kv.substring(0, e)).toLowerCase(Locale.ROOT), e < 0 ? "" : decode(kv.substring(e + 1)));
        }
    }

    /** Decodes %XX escapes as UTF-8 and keeps every other character, '+' included. */
    static String decode(String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            int hi = c == '%' && i + 2 < s.length() ? Character.digit(s.charAt(i + 1), 16) : -1;
            int lo = hi < 0 ? -1 : Character.digit(s.charAt(i + 2), 16);
            if (lo >= 0) {
                bytes.write(hi * 16 + lo);
                i += 2;
            } else {
                bytes.write(c); // the request line was read as ISO-8859-1: one char per raw byte
            }
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    private static void write(OutputStream out, Reply reply) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.status).append(' ').append(reason(reply.status)).append("\r\n");
        if (reply.type != null) head.append("Content-Type: ").append(reply.type).append("\r\n");
        reply.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
        head.append("Content-Length: ").append(reply.body.length).append("\r\nConnection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(reply.body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            // Any status that is not listed gets the reason phrase "Error". For example, 500 is
            // sent as "500 Error" instead of the standard "Internal Server Error".
            default: return "Error";
        }
    }
}
