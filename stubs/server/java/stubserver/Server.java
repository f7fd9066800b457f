// Stands in for the app's backend HTTP server and for the outside hosts the app reaches through the
// JVM proxy setting (the quote host, image hosts). State lives in memory, seeded from
// stubs/server/seed.json; every reply is computed from that state and the request.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Server {
    /** One endpoint: returns the payload for "data", a {@link Reply}, or {@link Raw} bytes. */
    public interface Handler { Object on(Req r) throws Exception; }

    public static final long DAY = 86400000L;
    final Map<String, Handler> routes = new HashMap<>();
    /** Outside hosts (proxy-form requests), by host name. */
    final Map<String, Handler> hosts = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> sms = new HashMap<>(); // the last code sent to each phone
    final JSONObject db;
    final Random rnd = new Random();
    HttpServer http;

    static { System.getProperties().putIfAbsent("java.awt.headless", "true"); } // PNGs are drawn off screen

    Server(JSONObject seed) { db = seed; }

    public static Server start(int port) {
        try {
            File f = new File(System.getProperty("caifu.server.seed", "stubs/server/seed.json"));
            Server s = new Server(JSON.parseObject(times(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))));
            for (JSONObject u : s.t("users")) if (u.get("password") != null) u.put("password", md5(u.getString("password")));
            Start.install(s);
            Account.install(s);
            Social.install(s);
            Articles.install(s);
            Qa.install(s);
            Groups.install(s);
            Products.install(s);
            Assessment.install(s);
            Users.install(s);
            Messages.install(s);
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::exchange);
            s.http.setExecutor(Executors.newSingleThreadExecutor());
            s.http.start();
            log("listening on port " + s.port());
            try {
                Chat.start(s, System.getProperty("caifu.server.host", "localhost"), Integer.getInteger("caifu.xmpp.port", 5222));
            } catch (Exception e) {
                log("no chat server: " + e);
            }
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public static void main(String[] args) { start(Integer.getInteger("caifu.server.port", 8899)); }

    /** Registers one handler under one or more paths (after collapsing repeated slashes); "/a/*" matches paths under /a/. */
    public void on(Handler h, String... paths) { for (String p : paths) routes.put(p, h); }

    static void log(String s) { System.out.println("[server] " + s); }

    // ---- replies ----

    /** The envelope; add top-level fields with {@link #add}. */
    public static class Reply extends JSONObject {
        public Reply add(String k, Object v) { put(k, v); return this; }
    }

    public static Reply ok(Object data) { return new Reply().add("result", 1).add("msg", "ok").add("data", data); }

    public static class Raw {
        final String type; final byte[] body;
        public Raw(String type, byte[] body) { this.type = type; this.body = body; }
    }

    /** A failure reply: result 0 with the message, or -2 for a missing, unknown or expired token. */
    public static class Fail extends RuntimeException {
        final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public static Fail fail(String msg) { return new Fail(0, msg); }

    // ---- requests ----

    public class Req {
        public final String path;
        final Map<String, List<String>> p = new HashMap<>();
        /** The JSON body, when one was sent. */
        public Object json;

        Req(String path) { this.path = path; }

        void add(String k, String v) { p.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        public String s(String k) { List<String> v = p.get(k); return v == null || v.get(0) == null ? "" : v.get(0); }

        public int i(String k) { try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { return 0; } }

        public int i(String k, int def) { int v = i(k); return v == 0 ? def : v; }

        public List<String> all(String k) { return p.getOrDefault(k, Collections.emptyList()); }

        /** The user of the token; fails with -2 when the token is missing, unknown or expired. */
        public JSONObject user() {
            JSONObject u = userOrNull();
            if (u == null) throw new Fail(-2, "请先登录");
            return u;
        }

        /** The user of the token, or null without one; a token that is sent but not valid fails with -2. */
        public JSONObject userOrNull() {
            String t = s("token");
            if (t.isEmpty()) return null;
            JSONObject tok = one("tokens", "token", t);
            if (tok == null || tok.getLongValue("expires") < now()) throw new Fail(-2, "登录已失效，请重新登录");
            return one("users", "userId", tok.get("userId"));
        }

        public int uid() { JSONObject u = userOrNull(); return u == null ? 0 : u.getIntValue("userId"); }
    }

    // ---- state ----

    @SuppressWarnings("unchecked")
    public List<JSONObject> t(String table) {
        if (!db.containsKey(table)) db.put(table, new ArrayList<>());
        return (List<JSONObject>) (List<?>) db.getJSONArray(table);
    }

    public List<JSONObject> where(String table, Predicate<JSONObject> p) { return t(table).stream().filter(p).collect(Collectors.toList()); }

    public long count(String table, Predicate<JSONObject> p) { return t(table).stream().filter(p).count(); }

    public JSONObject one(String table, String key, Object v) {
        for (JSONObject o : t(table)) if (Objects.equals(String.valueOf(o.get(key)), String.valueOf(v))) return o;
        return null;
    }

    public int nextId(String table, String key) { return t(table).stream().mapToInt(o -> o.getIntValue(key)).max().orElse(0) + 1; }

    public static long now() { return System.currentTimeMillis(); }

    public static JSONObject copy(JSONObject o) { return new JSONObject(new LinkedHashMap<>(o)); }

    public static JSONObject pick(JSONObject o, String... keys) {
        JSONObject r = new JSONObject(true);
        for (String k : keys) r.put(k, o.get(k));
        return r;
    }

    /** Page {@code page} (from 1) of {@code size} rows. */
    public static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /** The rows after the cursor (rows whose key is below it, the list running newest first), at most size. */
    public static List<JSONObject> after(List<JSONObject> l, String key, int cursor, int size) {
        return l.stream().filter(o -> cursor <= 0 || o.getIntValue(key) < cursor).limit(size).collect(Collectors.toList());
    }

    public static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues a random SMS code for the phone and logs it, as the SMS would reach the phone. */
    public String sendSms(String phone) {
        String code = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone, code);
        log("SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** Checks (and uses up) the SMS code last sent to the phone. */
    public void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(sms.get(phone))) throw fail("验证码错误");
        sms.remove(phone);
    }

    /** Stores an uploaded file; returns its URL path. */
    public String store(String name, byte[] bytes) {
        String path = "/files/up/" + (files.size() + 1) + "-" + name.replaceAll("[^\\w.-]", "_");
        files.put(path, bytes);
        return path;
    }

    /** A small generated PNG, its colour taken from the path; text (a captcha) is drawn on it when given. */
    public static Raw png(String path, String text) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 255) / 255f, .35f, .9f)));
        g.fillRect(0, 0, 160, 90);
        if (text != null) { g.setColor(Color.BLACK); g.setFont(g.getFont().deriveFont(32f)); g.drawString(text, 20, 58); }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    // ---- transport ----

    void exchange(HttpExchange x) throws IOException {
        Raw out;
        String line = x.getRequestMethod() + " " + x.getRequestURI();
        try {
            out = dispatch(x);
        } catch (Fail f) {
            out = json(new Reply().add("result", f.code).add("msg", f.getMessage()).add("data", null), x);
        } catch (Exception e) {
            e.printStackTrace();
            out = json(new Reply().add("result", 0).add("msg", String.valueOf(e)).add("data", null), x);
        }
        String shown = out.type.startsWith("application/json") ? new String(out.body, StandardCharsets.UTF_8) : out.type;
        log(line + " -> " + (shown.length() > 300 ? shown.substring(0, 300) + "..." : shown));
        x.getResponseHeaders().set("Content-Type", out.type);
        x.sendResponseHeaders(out.body.length == 0 ? 404 : 200, out.body.length == 0 ? -1 : out.body.length);
        x.getResponseBody().write(out.body);
        x.close();
    }

    Raw dispatch(HttpExchange x) throws Exception {
        URI u = x.getRequestURI();
        String hostHeader = x.getRequestHeaders().getFirst("Host");
        // an origin-form target starting with "//" is a path here, not a host (URI would read "//api/x" as host "api")
        String host = u.isAbsolute() ? u.getHost() : hostHeader == null ? "" : hostHeader.replaceAll(":\\d+$", "");
        String path = (u.isAbsolute() ? u.getRawPath() : u.toString().replaceFirst("[?#].*", "")).replaceAll("/{2,}", "/");
        Req r = new Req(path);
        form(u.getRawQuery(), r);
        body(x, r);
        Handler h = hosts.containsKey(host) ? hosts.get(host) : routes.get(path);
        for (String k : routes.keySet()) if (h == null && k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))) h = routes.get(k);
        if (h != null) {
            Object o = h.on(r);
            return o instanceof Raw ? (Raw) o : json(o instanceof Reply ? (Reply) o : ok(o), x);
        }
        if (files.containsKey(path)) return new Raw(String.valueOf(URLConnection.guessContentTypeFromName(path)), files.get(path));
        if (path.startsWith("/files/") || path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) return png(path, null);
        if (path.startsWith("/api/")) throw fail("no such endpoint: " + path);
        return new Raw("text/plain", new byte[0]);
    }

    /** Serialises a reply; strings that start with a URL path of this server ("/files/...", also in "a|b" lists, "/m/...") get its address. */
    static Raw json(Reply rep, HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Host");
        String base = "http://" + (h != null ? h : "localhost:" + x.getLocalAddress().getPort());
        String text = JSON.toJSONString(rep, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
        text = text.replace("\"/files/", "\"" + base + "/files/").replace("|/files/", "|" + base + "/files/").replace("\"/m/", "\"" + base + "/m/");
        return new Raw("application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void form(String q, Req r) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            r.add(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Reads a urlencoded form, multipart parts (files are stored, the parameter holds their URL) or a JSON body. */
    void body(HttpExchange x, Req r) throws IOException {
        byte[] b = readAll(x.getRequestBody());
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (b.length == 0) return;
        if (type.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(x.getRequestHeaders().getFirst("Content-Type"));
            if (!bm.find()) return;
            for (String part : new String(b, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), val = part.substring(h + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                Matcher n = NAME.matcher(head), f = FILE.matcher(head);
                if (!n.find()) continue;
                byte[] v = val.getBytes(StandardCharsets.ISO_8859_1);
                r.add(n.group(1), f.find() ? store(f.group(1), v) : new String(v, StandardCharsets.UTF_8));
            }
        } else if (type.contains("json")) {
            r.json = JSON.parse(new String(b, StandardCharsets.UTF_8));
        } else {
            form(new String(b, StandardCharsets.ISO_8859_1), r);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Seed times: "now", "now-3d", "now+2h" become epoch milliseconds. */
    static String times(String seed) {
        Matcher m = Pattern.compile("\"now(?:([+-]\\d+)([dhm]))?\"").matcher(seed);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            long n = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            long unit = m.group(2) == null ? 0 : "d".equals(m.group(2)) ? DAY : "h".equals(m.group(2)) ? 3600000L : 60000L;
            m.appendReplacement(sb, String.valueOf(now() + n * unit));
        }
        return m.appendTail(sb).toString();
    }
}
