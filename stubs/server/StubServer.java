// Stand-in for the app's server (API at api.legalportal.example and the media hosts), state in memory, seeded from
// stubs/server-data.json and files from stubs/media/. Start: java -cp <classes>:<gson> server.StubServer [port=80];
// tests: StubServer s = StubServer.start(80); ... s.reset(); ... s.stop();
// The media hosts are plain HTTP on that port; the API is HTTPS alone, on 443, with the key and certificate in the
// PKCS12 file named by the system property stub.tls (the build makes target/stub-tls.p12, password "stubtls").
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] PROFILE = {"name", "mobile", "email", "lawFirm", "practicingInstitution", "assName"};

    private final HttpServer http;
    private final HttpsServer https;
    private final File stubs = findStubs();
    private JsonObject seed;
    private final Map<String, Integer> tokens = new HashMap<>();     // token -> lawyer id
    private final Map<String, Integer> watching = new HashMap<>();   // token -> live id (onPlay/stopPlay)
    private final Map<String, Integer> webLogins = new HashMap<>();  // web-login id -> confirming lawyer id (0 = pending)
    private final Map<String, byte[]> uploads = new HashMap<>();     // "upload/<n>.jpg" -> bytes
    private final List<JsonObject> records = new ArrayList<>();      // score/save
    private final List<JsonObject> messages = new ArrayList<>();     // live/msg/save
    private int nextId;

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        start(port);
        System.out.println("StubServer on 127.0.0.1:" + port);
    }

    private StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", ex -> {
                try {
                    handle(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
            });
            server.start();
        }
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    private static SSLContext tls() throws IOException {
        char[] password = "stubtls".toCharArray();
        try (FileInputStream in = new FileInputStream(System.getProperty("stub.tls", "target/stub-tls.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Back to the seed: data file reloaded, sessions, records, messages and uploads dropped. */
    public synchronized void reset() {
        try {
            seed = new JsonParser().parse(new String(Files.readAllBytes(new File(stubs, "server-data.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        watching.clear();
        uploads.clear();
        records.clear();
        messages.clear();
        webLogins.clear();
        nextId = 1;
    }

    private static File findStubs() {
        if (new File("stubs/server-data.json").isFile()) return new File("stubs");
        try {
            File f = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; f != null; f = f.getParentFile()) {
                if (new File(f, "stubs/server-data.json").isFile()) return new File(f, "stubs");
            }
        } catch (Exception ignored) {
        }
        throw new IllegalStateException("stubs/server-data.json not found");
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        if (!path.startsWith("lawyer/") && !path.startsWith("weblogin/") || !(ex instanceof HttpsExchange)) {
            media(ex, path);
            return;
        }
        Map<String, String> p = query(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new String(body, StandardCharsets.UTF_8))
                    .getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            p.putAll(query(new String(body, StandardCharsets.UTF_8)));
        }
        Object reply;
        synchronized (this) {
            reply = api(path, p, ex.getRequestHeaders().getFirst("token"), type, body);
        }
        if (reply == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void media(HttpExchange ex, String path) throws IOException {
        byte[] data = uploads.get(path);
        File root = new File(stubs, "media").getCanonicalFile();
        File f = new File(root, path).getCanonicalFile();
        if (data == null && f.isFile() && f.getPath().startsWith(root.getPath() + File.separator)) {
            data = Files.readAllBytes(f.toPath());
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String ct = ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png"
                : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : ext.equals("mp4") ? "video/mp4"
                : ext.equals("txt") ? "text/plain;charset=UTF-8" : "application/octet-stream";
        send(ex, 200, ct, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        if (raw == null) return p;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return p;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static Map<String, Object> ok(Object data) {
        return reply(0, "成功", data);
    }

    private static Map<String, Object> fail(String msg) {
        return reply(1, msg, null);
    }

    // ---- the API

    private Object api(String path, Map<String, String> p, String token, String contentType, byte[] body) {
        switch (path) {
            case "lawyer/lawyer/login": {
                JsonObject l = lawyerByCode(p.get("username"));
                if (l == null || !str(l, "password").equals(p.get("password"))) return fail("账号或密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, l.get("id").getAsInt());
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("token", t);
                d.put("lawyerInfo", pick(l, "id", "name", "code", "photo", "mobile", "email"));
                return reply(0, "登录成功", d);
            }
            case "lawyer/lawyer/forgot": {
                JsonObject l = lawyerByCode(p.get("username"));
                if (l == null || !str(l, "email").equalsIgnoreCase(p.getOrDefault("email", "").trim())) {
                    return fail("账号与邮箱不匹配");
                }
                return reply(0, "重置密码邮件已发送至 " + str(l, "email"), null);
            }
            case "weblogin/new": {
                String id = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                webLogins.put(id, 0);
                return ok("weblogin:" + id);
            }
            case "weblogin/state": {
                Integer by = webLogins.get(p.get("id"));
                if (by == null) return fail("二维码无效");
                return ok(by == 0 ? null : str(lawyerById(by), "code"));
            }
        }
        Integer lawyerId = token == null ? null : tokens.get(token);
        if (lawyerId == null) return reply(20003, "登录已失效，请重新登录", null);
        JsonObject me = lawyerById(lawyerId);
        switch (path) {
            case "lawyer/lawyer/logout":
                tokens.remove(token);
                watching.remove(token);
                return reply(0, "退出成功", null);
            case "lawyer/lawyer/pwd":
                if (!str(me, "password").equals(p.get("password"))) return fail("原密码错误");
                if (p.getOrDefault("newPwd", "").isEmpty()) return fail("新密码不能为空");
                me.addProperty("password", p.get("newPwd"));
                return reply(0, "密码修改成功，请重新登录", null);
            case "lawyer/lawyer/update":
                return update(me, p);
            case "lawyer/lawyer/headImg":
                return headImg(me, contentType, body);
            case "lawyer/lawyer/score/save":
                return saveScore(lawyerId, p);
            case "lawyer/lawyer/score/voucher":
                return voucher(me, p);
            case "lawyer/lawyer/score/view": {
                List<JsonObject> mine = myRecords(lawyerId, p);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject r : mine) {
                    rows.add(pick(r, "id", "videoName", "videoType", "startTime", "endTime", "videoTime"));
                }
                return ok(page(rows, p));
            }
            case "lawyer/lawyer/score/historicalRecord": {
                Map<String, JsonObject> videos = new LinkedHashMap<>();
                for (JsonObject r : myRecords(lawyerId, p)) {
                    String key = str(r, "videoType") + "#" + r.get("videoId");
                    if (!videos.containsKey(key)) {
                        videos.put(key, pick(r, "videoId", "videoType", "videoName", "endTime", "videoImage"));
                    }
                }
                return ok(page(new ArrayList<>(videos.values()), p));
            }
            case "lawyer/lawyer/score/excellentCourse": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("courses")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.get("excellent").getAsBoolean()) continue;
                    JsonObject b = new JsonObject();
                    b.add("videoId", c.get("id"));
                    b.add("videoType", c.get("types"));
                    b.add("title", c.get("title"));
                    b.add("image", c.get("img"));
                    list.add(b);
                }
                return ok(list);
            }
            case "lawyer/lawyer/appScanCodeLogin": {
                String s = p.getOrDefault("string", "");
                Integer by = s.startsWith("weblogin:") ? webLogins.get(s.substring(9)) : null;
                if (by == null) return fail("无法识别的二维码");
                if (by != 0) return fail("二维码已失效，请刷新网页后重新扫描");
                webLogins.put(s.substring(9), lawyerId);
                return reply(0, "登录成功", null);
            }
            case "lawyer/video/videoType/find": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("folders")) rows.add(pick(e.getAsJsonObject(), "id", "name"));
                return ok(page(rows, p));
            }
            case "lawyer/video/find": {
                int folder = num(p.get("videotypeid"), 0);
                String title = p.getOrDefault("title", "");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("courses")) {
                    JsonObject c = e.getAsJsonObject();
                    if ((folder == 0 || c.get("folderId").getAsInt() == folder) && str(c, "title").contains(title)) {
                        rows.add(pick(c, "id", "types", "title", "createdTime", "img"));
                    }
                }
                return ok(page(rows, p));
            }
            case "lawyer/video/load": {
                JsonObject v = video(p.get("type"), num(p.get("videoId"), -1));
                if (v == null) return reply(0, "暂无视频", null);
                return ok(liveInfo(v));
            }
            case "lawyer/video/file/find": {
                JsonObject v = video(p.get("type"), num(p.get("liveId"), -1));
                return ok(v == null ? new JsonArray() : v.getAsJsonArray("annexes"));
            }
            case "lawyer/video/live/getBeBeingLive": {
                JsonObject live = currentLive();
                return live == null ? reply(0, "暂无直播", null) : ok(liveInfo(live));
            }
            case "lawyer/video/live/onPlay": {
                JsonObject live = currentLive();
                if (live == null) return fail("暂无直播");
                watching.put(token, live.get("id").getAsInt());
                return ok(null);
            }
            case "lawyer/video/live/stopPlay":
                watching.remove(token);
                return ok(null);
            case "lawyer/video/live/getOnlineNumber": {
                int id = num(p.get("id"), -1);
                return ok(Collections.frequency(watching.values(), id));
            }
            case "lawyer/video/live/msg/save": {
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) return fail("留言内容不能为空");
                int liveId = num(p.get("liveId"), -1);
                JsonObject v = video("L", liveId);
                if (v == null) v = video("", liveId);
                if (v == null) return fail("直播不存在");
                JsonObject m = new JsonObject();
                m.addProperty("id", nextId++);
                m.addProperty("liveId", liveId);
                m.addProperty("lawyerId", lawyerId);
                m.addProperty("content", content);
                m.addProperty("createdTime", now());
                m.add("videoName", v.get("title"));
                messages.add(0, m);
                return reply(0, "留言成功", null);
            }
            case "lawyer/video/live/msg/find": {
                String live = p.getOrDefault("liveId", "");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject m : messages) {
                    if (live.isEmpty() ? m.get("lawyerId").getAsInt() == lawyerId : str(m, "liveId").equals(live)) {
                        rows.add(pick(m, "id", "liveId", "content", "createdTime", "videoName"));
                    }
                }
                return ok(page(rows, p));
            }
            case "lawyer/notice/my": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("notices")) {
                    rows.add(pick(e.getAsJsonObject(), "id", "title", "createdTime"));
                }
                rows.sort(Comparator.comparing((JsonObject n) -> str(n, "createdTime")).reversed());
                return ok(page(rows, p));
            }
            case "lawyer/notice/load":
            case "lawyer/notice/view": {
                JsonObject n = byId("notices", num(p.get("id"), -1));
                if (n == null) return fail("公告不存在");
                if (path.endsWith("view")) n.addProperty("viewCount", n.get("viewCount").getAsInt() + 1);
                return ok(pick(n, "id", "title", "content", "createdTime", "viewCount"));
            }
        }
        return null;
    }

    private Object update(JsonObject me, Map<String, String> p) {
        Map<String, String> changes = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || k.equals("code") && e.getValue().equals(str(me, "code"))) continue;
            boolean known = k.equals("code");
            for (String f : PROFILE) known |= f.equals(k);
            if (!known) return fail("不支持修改该项");
            if (e.getValue().trim().isEmpty()) return fail("内容不能为空");
            if (k.equals("code") && lawyerByCode(e.getValue()) != null) return fail("该执业证号已被使用");
            changes.put(k, e.getValue().trim());
        }
        if (changes.isEmpty()) return fail("没有需要修改的内容");
        for (Map.Entry<String, String> e : changes.entrySet()) me.addProperty(e.getKey(), e.getValue());
        return reply(0, "修改成功", null);
    }

    /** Stores the first part that carries a file name (else the first part), whatever the part's name. */
    private Object headImg(JsonObject me, String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return fail("请选择图片");
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        String ext = "jpg";
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || part.startsWith("--")) continue;
            String head = part.substring(0, h);
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"[^\"]*\\.(\\w{1,5})\"").matcher(head);
            boolean named = head.contains("filename=");
            if (file == null || named) {
                file = data.getBytes(StandardCharsets.ISO_8859_1);
                if (m.find()) ext = m.group(1).toLowerCase();
            }
            if (named) break;
        }
        if (file == null || file.length == 0) return fail("请选择图片");
        String path = "upload/" + (uploads.size() + 1) + "." + ext;
        uploads.put(path, file);
        me.addProperty("photo", path);
        return reply(0, "头像修改成功", path);
    }

    private Object saveScore(int lawyerId, Map<String, String> p) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setLenient(false);
        long minutes;
        try {
            minutes = (f.parse(p.get("endTime")).getTime() - f.parse(p.get("startTime")).getTime()) / 60000;
        } catch (ParseException | NullPointerException e) {
            return fail("学时记录失败：时间格式有误");
        }
        if (minutes < 0) return fail("学时记录失败：结束时间早于开始时间");
        for (JsonObject r : records) {   // the client retries a POST on errors: the same record counts once
            if (r.get("lawyerId").getAsInt() == lawyerId && str(r, "videoId").equals(p.get("videoId"))
                    && str(r, "videoType").equals(p.get("videoType")) && str(r, "startTime").equals(p.get("startTime"))
                    && str(r, "endTime").equals(p.get("endTime"))) {
                return reply(0, "学时记录成功", null);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId++);
        r.addProperty("lawyerId", lawyerId);
        r.addProperty("videoId", num(p.get("videoId"), 0));
        for (String k : new String[]{"videoType", "startTime", "endTime", "videoName", "videoImage"}) {
            r.addProperty(k, p.getOrDefault(k, ""));
        }
        r.addProperty("videoTime", String.valueOf(minutes));
        records.add(r);
        return reply(0, "学时记录成功", null);
    }

    private Object voucher(JsonObject me, Map<String, String> p) {
        long minutes = 0;
        for (JsonObject r : myRecords(me.get("id").getAsInt(), p)) minutes += Long.parseLong(str(r, "videoTime"));
        int sum = seed.get("sumScore").getAsInt();
        JsonObject d = pick(me, "code", "name", "lawFirm", "mobile", "practicingInstitution", "assName", "photo");
        String start = p.getOrDefault("startTime", "");
        String end = p.getOrDefault("endTime", "");
        d.addProperty("startDay", start.isEmpty() ? null : start);
        d.addProperty("endDay", end.isEmpty() ? now().substring(0, 10) : end);
        d.addProperty("totalTime", String.valueOf(minutes));
        d.addProperty("totalScore", String.valueOf(Math.min(sum, minutes / seed.get("minutesPerScore").getAsInt())));
        d.addProperty("sumScore", sum);
        return ok(d);
    }

    /** The lawyer's records whose day lies in [startTime, endTime] (an empty bound = no limit), newest first. */
    private List<JsonObject> myRecords(int lawyerId, Map<String, String> p) {
        String from = day(p.get("startTime")), to = day(p.get("endTime"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            String d = day(str(r, "startTime"));
            if (r.get("lawyerId").getAsInt() == lawyerId && (from.isEmpty() || d.compareTo(from) >= 0)
                    && (to.isEmpty() || d.compareTo(to) <= 0)) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "startTime")).reversed());
        return out;
    }

    // ---- helpers over the state

    private JsonObject lawyerByCode(String code) {
        for (JsonElement e : seed.getAsJsonArray("lawyers")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject lawyerById(int id) {
        return byId("lawyers", id);
    }

    private JsonObject byId(String table, int id) {
        for (JsonElement e : seed.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A live for type "L", otherwise a course. */
    private JsonObject video(String type, int id) {
        return byId("L".equals(type) ? "lives" : "courses", id);
    }

    /** The live on air (liveStatus 1), else a planned one (0), else null. */
    private JsonObject currentLive() {
        JsonObject planned = null;
        for (JsonElement e : seed.getAsJsonArray("lives")) {
            int s = e.getAsJsonObject().get("liveStatus").getAsInt();
            if (s == 1) return e.getAsJsonObject();
            if (s == 0 && planned == null) planned = e.getAsJsonObject();
        }
        return planned;
    }

    private static JsonObject liveInfo(JsonObject v) {
        JsonObject d = pick(v, "id", "title", "name", "photo", "createdTime", "info", "content", "img", "files");
        d.addProperty("liveStatus", v.has("liveStatus") ? v.get("liveStatus").getAsInt() : 2);
        return d;
    }

    private static JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        int size = Math.max(1, num(p.get("rows"), 10));
        int from = (Math.max(1, num(p.get("page"), 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) list.add(rows.get(i));
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject d = new JsonObject();
        for (String k : keys) d.add(k, o.has(k) ? o.get(k).deepCopy() : null);
        return d;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String day(String s) {
        return s == null ? "" : s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
