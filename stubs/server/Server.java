// Stands in for the app's servers (app list, media host, video API) on 127.0.0.1:443; run from the repo root: java stubs/server/Server.java
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Server {
    static final String ASSETS = "/video_status_main/assets/", API = "/video_status_main/api/", JSON = "application/json; charset=UTF-8";
    static final int PAGE_SIZE = 10;
    static List<Object> categories, videos;
    static byte[] applist, video;
    static final Map<String, byte[]> images = new HashMap<>();
    static final Map<String, Object> videoFiles = new HashMap<>();

    public static void main(String[] args) throws Exception {
        String data = args.length > 0 ? args[0] : "stubs/server/data/", store = args.length > 1 ? args[1] : "target/server/server.p12";
        categories = (List<Object>) new Json(Files.readString(Path.of(data, "categories.json"))).value();
        videos = (List<Object>) new Json(Files.readString(Path.of(data, "videos.json"))).value();
        applist = Files.readAllBytes(Path.of(data, "applist.json"));
        int n = 0;
        for (Object c : categories) image(ASSETS + "categories/" + ((Map) c).get("name") + ".png", n++);
        for (Object v : videos) {
            image(ASSETS + "videos/thumbnail/" + ((Map) v).get("thumb_url"), n++);
            videoFiles.put(ASSETS + "videos/" + ((Map) v).get("video_url"), v);
        }
        for (Object a : (List<Object>) new Json(new String(applist, StandardCharsets.UTF_8)).value())
            image(URI.create((String) ((Map) a).get("imageUrl")).getPath(), n++);
        // Every video path answers with these same 3 MiB (3 << 20 = 3,145,728 bytes) of seeded
        // random bytes, sent as video/mp4 though they are no MP4 file.
        video = new byte[3 << 20];
        new Random(7).nextBytes(video);

        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", Server::handle);
        server.start();
        System.out.println("listening on 127.0.0.1:443");
    }

    /** One solid colour per item, spread round the colour wheel. */
    static void image(String path, int n) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(n * 0.618034f % 1, 0.6f, 0.9f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(path, out.toByteArray());
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            if (host.equals("appdata.example") && path.equals("/applist.json")) send(ex, 200, JSON, applist);
            else if (!host.equals("media.example")) send(ex, 404, "text/plain", "Not found".getBytes());
            else if (path.startsWith(API)) api(ex, path.substring(API.length()));
            else if (images.containsKey(path)) send(ex, 200, "image/png", images.get(path));
            else if (videoFiles.containsKey(path)) send(ex, 200, "video/mp4", video);
            else send(ex, 404, "text/plain", "Not found".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Server error".getBytes());
        }
    }

    /** The API: POST (form) or GET (query) parameters; every answer is {status, message, data:{category, video}}. */
    static void api(HttpExchange ex, String name) throws IOException {
        Map<String, String> p = params(ex);
        if (p.getOrDefault("key", "").isEmpty()) {
            answer(ex, 401, 0, "Missing key", List.of(), List.of());
            return;
        }
        try {
            switch (name) {
                case "categories" -> answer(ex, 200, 1, "Success", categories, List.of());
                case "videos" -> {
                    int page = Integer.parseInt(p.getOrDefault("page", "0"));
                    if (page < 0) throw new NumberFormatException();
                    String search = p.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
                    String category = p.get("category_id");
                    List<Object> hits = new ArrayList<>();
                    for (Object o : videos) {
                        Map v = (Map) o;
                        if (((String) v.get("title")).toLowerCase(Locale.ROOT).contains(search)
                                && (category == null || v.get("category_id").equals(Long.parseLong(category))))
                            hits.add(out(v));
                    }
                    int from = Math.min(hits.size(), page * PAGE_SIZE);
                    answer(ex, 200, 1, "Success", List.of(), hits.subList(from, Math.min(hits.size(), from + PAGE_SIZE)));
                }
                case "video_info" -> {
                    Long id = Long.parseLong(p.getOrDefault("video_id", ""));
                    for (Object o : videos) {
                        Map v = (Map) o;
                        if (v.get("id").equals(id)) {
                            synchronized (v) {
                                v.put("views", (Long) v.get("views") + 1);
                            }
                            answer(ex, 200, 1, "Success", List.of(), List.of(out(v)));
                            return;
                        }
                    }
                    answer(ex, 404, 0, "Video not found", List.of(), List.of());
                }
                default -> answer(ex, 404, 0, "Not found", List.of(), List.of());
            }
        } catch (NumberFormatException e) {
            answer(ex, 400, 0, "Bad request", List.of(), List.of());
        }
    }

    /** A video as the app reads it: its category's name added, the view count as text. */
    static Map<String, Object> out(Map v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.get("id"));
        m.put("title", v.get("title"));
        m.put("video_url", v.get("video_url"));
        m.put("thumb_url", v.get("thumb_url"));
        m.put("category_id", v.get("category_id"));
        for (Object c : categories)
            if (((Map) c).get("id").equals(v.get("category_id"))) m.put("category_name", ((Map) c).get("name"));
        synchronized (v) {
            m.put("view_count", String.valueOf(v.get("views")));
        }
        return m;
    }

    static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> p = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    static void answer(HttpExchange ex, int code, int status, String message, List<Object> category, List<Object> video) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>(), r = new LinkedHashMap<>();
        data.put("category", category);
        data.put("video", video);
        r.put("status", status);
        r.put("message", message);
        r.put("data", data);
        send(ex, code, JSON, Json.write(r).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Just enough JSON for the data files: objects, arrays, strings, whole numbers, true/false/null. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        /**
         * Looser than JSON: commas and whitespace are skipped wherever they fall, either '}' or
         * ']' closes an object or an array, and everything up to the ':' after a key is skipped,
         * so malformed text can still parse.
         */
        Object value() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                Map<String, Object> map = new LinkedHashMap<>();
                List<Object> list = new ArrayList<>();
                i++;
                while (true) {
                    while (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',') i++;
                    if (s.charAt(i) == '}' || s.charAt(i) == ']') break;
                    if (c == '[') {
                        list.add(value());
                        continue;
                    }
                    String key = (String) value();
                    while (s.charAt(i) != ':') i++;
                    i++;
                    map.put(key, value());
                }
                i++;
                return c == '{' ? map : list;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; (c = s.charAt(i++)) != '"'; b.append(c)) {
                    if (c != '\\') continue;
                    c = s.charAt(i++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else if ("bfnrt".indexOf(c) >= 0) c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                }
                return b.toString();
            }
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '-')) i++;
            String word = s.substring(start, i);
            // Unlike JSON, fractions and exponents are not read: 1e5 fails Long.valueOf at once,
            // and inside an array or object 1.5 stops the word at '.', after which the next
            // value() call reads no word and Long.valueOf throws NumberFormatException.
            return word.equals("null") ? null : word.equals("true") || word.equals("false") ? Boolean.valueOf(word) : (Object) Long.valueOf(word);
        }

        static String write(Object o) {
            if (o instanceof Map) {
                StringBuilder b = new StringBuilder("{");
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
                    b.append(b.length() > 1 ? "," : "").append(write(e.getKey())).append(':').append(write(e.getValue()));
                return b.append('}').toString();
            }
            if (o instanceof List) {
                StringBuilder b = new StringBuilder("[");
                for (Object e : (List<?>) o) b.append(b.length() > 1 ? "," : "").append(write(e));
                return b.append(']').toString();
            }
            if (o instanceof String) {
                StringBuilder b = new StringBuilder("\"");
                for (char c : ((String) o).toCharArray())
                    b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                return b.append('"').toString();
            }
            return String.valueOf(o);
        }
    }
}
