package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's backend (http://api.photo-service.example/pro/… and the other placeholder
 * hosts the code names) and for the VBox device (http://&lt;ip&gt;:9090/vboxapp/local/…,
 * :9999/wifiInfo). One in-process server on a loopback port, reached through the JVM proxy
 * settings, so the app's code is unchanged: every plain-http request arrives here with its full
 * URL and is answered by host, port and path. https requests arrive through a CONNECT tunnel on
 * the same port at a TLS endpoint whose certificate is made at start and trusted only in this JVM.
 * State lives in {@link Store}, seeded from stubs/server/data.json.
 */
public class StandInServer {

    /** A failed call: answered with a non-"0" code and the message the app shows. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An uploaded file part. */
    public static class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** One request: where it went and what it carried. */
    public static class Req {
        public final String host;
        public final int port;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, Upload> files;

        Req(String host, int port, String path, Map<String, String> params, Map<String, Upload> files) {
            this.host = host;
            this.port = port;
            this.path = path;
            this.params = params;
            this.files = files;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double getDouble(String key) {
            try {
                return Double.parseDouble(get(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public String need(String key, String message) {
            String v = get(key).trim();
            if (v.isEmpty()) throw new Fail("1", message);
            return v;
        }

        /** The photographer of the request's token; 1001 when it is missing or unknown. */
        public JsonObject user() {
            JsonObject p = Store.byToken(get("token"));
            if (p == null) throw new Fail("1001", "登录已失效，请重新登录");
            return p;
        }
    }

    public interface Handler {
        Object handle(Req r);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Prefix of every URL this server hands out for stored files. */
    public static final String FILE_URL = "http://api.photo-service.example/pro/file/";

    private static StandInServer instance;

    /** Backend calls by path after the first segment (pro/, app/, photopro/, apppro/, service/). */
    final Map<String, Handler> backend = new HashMap<>();
    /** Device calls by the operation after vboxapp/local/ (and wifiInfo). */
    final Map<String, Handler> device = new HashMap<>();
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket proxy;

    /**
     * Starts the server once per JVM, points the JVM proxy settings at it and returns it.
     */
    public static synchronized StandInServer start() {
        if (instance != null) return instance;
        try {
            StandInServer s = new StandInServer();
            Store.load();
            AccountApi.register(s.backend);
            HomeApi.register(s.backend);
            OrderApi.register(s.backend);
            PurchaseApi.register(s.backend);
            AlbumApi.register(s.backend);
            ScheduleApi.register(s.backend);
            VboxDevice.register(s.backend, s.device);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.http.createContext("/", s::serve);
            s.http.start();
            s.startTls();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(s.port()));
            System.setProperty("http.nonProxyHosts", "");
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(s.port()));
            instance = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** The loopback port of the proxy (http and https). */
    public int port() {
        return proxy.getLocalPort();
    }

    // ---- hooks for test code ----

    /** The last SMS code issued to this phone, or null. */
    public static String lastSmsCode(String phone) {
        synchronized (Store.class) {
            return Store.smsCodes.get(phone);
        }
    }

    /** The parameters of the last backend call to this path (e.g. "pgapp/photographer/userLogin"), or null. */
    public static Map<String, String> lastParams(String path) {
        synchronized (Store.class) {
            return Store.lastParams.get(path);
        }
    }

    /** Marks a prepaid code paid, as the payment provider would; only tests call it. */
    public static void markPaid(String prepaidCode) {
        synchronized (Store.class) {
            PurchaseApi.paid(prepaidCode);
        }
    }

    /** Sets the camera state the device reports: connected, and whether copyright sync works. */
    public static void setCamera(boolean connected, boolean copyrightSyncOk) {
        synchronized (Store.class) {
            VboxDevice.setCamera(connected, copyrightSyncOk);
        }
    }

    /** Lets the given seconds pass on the device's running shoots (photos taken, uploads done). */
    public static void shiftShoots(int seconds) {
        synchronized (Store.class) {
            VboxDevice.shiftShoots(seconds);
        }
    }

    /** The device tokens the app has registered for push. */
    public static java.util.List<String> pushTokens() {
        synchronized (Store.class) {
            return HomeApi.pushTokens();
        }
    }

    /** Takes the VBox off its network (switched off, out of range) or puts it back on the one it joined last. */
    public static void setVboxOnline(boolean online) {
        synchronized (Store.class) {
            VboxDevice.dev().addProperty("online", online);
        }
    }

    /** Drops all state and reloads the seed data. */
    public static void reset() {
        synchronized (Store.class) {
            Store.load();
        }
    }

    // ---- frame ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String host = uri.getHost();
            int port = uri.getPort();
            if (host == null && hostHeader != null) {
                int colon = hostHeader.lastIndexOf(':');
                host = colon > 0 ? hostHeader.substring(0, colon) : hostHeader;
                port = colon > 0 ? Integer.parseInt(hostHeader.substring(colon + 1)) : -1;
            }
            if (host == null) host = "";
            if (port < 0) port = ex.getHttpContext().getServer() instanceof HttpsServer ? 443 : 80;
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, Upload> files = new LinkedHashMap<>();
            parseQuery(uri.getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parseMultipart(body, type, params, files);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            Req r = new Req(host, port, path, params, files);
            synchronized (Store.class) {
                answer(ex, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answer(HttpExchange ex, Req r) throws IOException {
        if (r.host.equals("www.baidu.com")) {
            send(ex, 200, "text/html; charset=utf-8", "<html><body>ok</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Handler h;
        if (r.port == 9090 && r.path.startsWith("/vboxapp/local/")) {
            if (!VboxDevice.answersAt(r.host)) {
                send(ex, 504, "text/plain", ("no VBox at " + r.host).getBytes(StandardCharsets.UTF_8));
                return;
            }
            h = device.get(r.path.substring("/vboxapp/local/".length()));
        } else if (r.port == 9999) {
            h = device.get(r.path.substring(1));
        } else {
            int slash = r.path.indexOf('/', 1);
            String op = slash < 0 ? "" : r.path.substring(slash + 1);
            if (op.startsWith("file/")) {
                sendImage(ex, Store.file(op.substring(5)));
                return;
            }
            if (op.equals("vbox/terminal/getVboxData")) {
                sendJson(ex, VboxDevice.relay(r, device));
                return;
            }
            if (op.equals("vbox/terminal/getVboxImage")) {
                sendImage(ex, VboxDevice.image(r));
                return;
            }
            Store.lastParams.put(op, r.params);
            h = backend.get(op);
        }
        if (h == null) {
            send(ex, 404, "text/plain", ("no such call: " + r.path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        sendJson(ex, call(h, r));
    }

    /** Runs a handler and wraps its result in the app's envelope. */
    static JsonObject call(Handler h, Req r) {
        JsonObject env = new JsonObject();
        try {
            Object data = h.handle(r);
            env.addProperty("code", "0");
            env.addProperty("message", "");
            env.add("data", json(data));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
            env.add("data", JsonNull.INSTANCE);
        }
        return env;
    }

    private static void sendJson(HttpExchange ex, JsonObject env) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendImage(HttpExchange ex, byte[] image) throws IOException {
        if (image == null) {
            send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        } else {
            boolean png = image.length > 1 && image[0] == (byte) 0x89 && image[1] == 'P';
            send(ex, 200, png ? "image/png" : "image/jpeg", image);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    // ---- parameters ----

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Multipart parts: text parts become parameters, parts with a file name become uploads. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, Map<String, Upload> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next;
            if (dataEnd >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') dataEnd -= 2;
            byte[] data = new byte[Math.max(0, dataEnd - headEnd - 4)];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = headerValue(head, "name");
            String fileName = headerValue(head, "filename");
            if (name != null) {
                // a repeated file part (several "logoFile"s) is kept as name#2, name#3, … in order
                String key = name;
                for (int n = 2; fileName != null && files.containsKey(key); n++) key = name + "#" + n;
                if (fileName != null) files.put(key, new Upload(fileName, data));
                else params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    /** A Content-Disposition attribute, quoted or not (CoverUtil writes them unquoted). */
    private static String headerValue(String head, String attr) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(attr + "=")) return p.substring(attr.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- json helpers shared by the api classes ----

    /** A JSON object from alternating keys and values. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    /** A JSON list of the given elements. */
    public static JsonArray list(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    static JsonObject parseObject(String s) {
        try {
            JsonElement e = new JsonParser().parse(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---- the proxy port; https through a CONNECT tunnel to an own TLS endpoint ----

    private void startTls() throws Exception {
        File dir = Files.createTempDirectory("standin-tls").toFile();
        File store = new File(dir, "standin.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=stand-in server",
                "-ext", "SAN=dns:api.studio-service.example,dns:api.cover-service.example,dns:api.photoservice.example,dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).start();
        readAll(p.getInputStream());
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        char[] pass = "standin".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext server = SSLContext.getInstance("TLS");
        server.init(kmf.getKeyManagers(), null, null);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        // Trusted only in this JVM: OkHttp builds its trust manager from these properties,
        // HttpsURLConnection uses the default context.
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());

        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(server));
        https.createContext("/", this::serve);
        https.start();
        proxy = new ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptProxy, "stand-in proxy");
        t.setDaemon(true);
        t.start();
    }

    private void acceptProxy() {
        while (true) {
            try {
                Socket client = proxy.accept();
                Thread t = new Thread(() -> forward(client), "stand-in proxy");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * One client connection of the proxy port: a CONNECT is answered and then piped to the TLS
     * endpoint, whatever host was asked for; a plain request goes to the http side with
     * "Connection: close" (one request per connection) and "/" for an empty path (the JDK's
     * HttpURLConnection sends "GET http://www.baidu.com", which HttpServer would not route).
     */
    private void forward(Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            int c;
            while ((c = in.read()) >= 0) {
                head.append((char) c);
                if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) break;
            }
            OutputStream out = client.getOutputStream();
            String[] lines = head.toString().split("\r\n");
            String[] request = lines[0].split(" ");
            if (request.length < 3) {
                client.close();
                return;
            }
            Socket server;
            if (request[0].equals("CONNECT")) {
                server = new Socket(java.net.InetAddress.getLoopbackAddress(), https.getAddress().getPort());
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            } else {
                URI uri = URI.create(request[1]);
                if (uri.isAbsolute() && uri.getRawPath().isEmpty()) request[1] = request[1].replaceFirst("(//[^/?]*)", "$1/");
                StringBuilder fixed = new StringBuilder(String.join(" ", request)).append("\r\n");
                for (int i = 1; i < lines.length; i++) {
                    String l = lines[i].toLowerCase();
                    if (!l.isEmpty() && !l.startsWith("connection:") && !l.startsWith("proxy-connection:")) fixed.append(lines[i]).append("\r\n");
                }
                fixed.append("Connection: close\r\n\r\n");
                server = new Socket(java.net.InetAddress.getLoopbackAddress(), http.getAddress().getPort());
                server.getOutputStream().write(fixed.toString().getBytes(StandardCharsets.ISO_8859_1));
            }
            Thread back = new Thread(() -> pipe(server, client), "stand-in proxy back");
            back.setDaemon(true);
            back.start();
            pipe(client, server);
        } catch (IOException | IllegalArgumentException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        }
        try {
            from.close();
            to.close();
        } catch (IOException ignored) {
        }
    }

    /** A plain PNG of one colour (placeholder art for seeded images and device photos). */
    static byte[] png(int rgb, int width, int height) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
