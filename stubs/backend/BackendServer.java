// Stand-in for the app's backend, which cannot be had: a small local HTTP server (JDK HttpServer + Gson).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern RES = Pattern.compile("res-ext/([^/]+)");
    private static final Pattern STAR = Pattern.compile("res/([^/]+)/([^/]+)/");
    private static final Pattern SMS = Pattern.compile("user/([^/]+)");
    private static final Pattern IMG = Pattern.compile("img/(.+)\\.png");

    /** A user kept in memory; guestKey / device / collects are never sent out. */
    static final class User {
        String id, type, account = "", password, phone = "", nickName = "", dueTime = "", unionInfo = "";
        int level;
        String guestKey, device;
        final Set<String> collects = new HashSet<>();
    }

    /** A failure answered as a non-2xx status with a JSON string message. */
    static final class Fail extends RuntimeException {
        final int status;
        private static final long serialVersionUID = 1L;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    /** One request: its exchange, its JSON body and the body's "param" object. */
    static final class Req {
        final HttpExchange ex;
        final JsonObject top, param;
        Req(HttpExchange ex, JsonObject top) {
            this.ex = ex;
            this.top = top;
            JsonElement p = top.get("param");
            this.param = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        }
        JsonElement get(String key) {
            JsonElement e = param.get(key);
            return e == null || e.isJsonNull() ? top.get(key) : e;
        }
        String s(String key) { return str(get(key)); }
        int num(String key, int dflt) {
            String v = s(key);
            try { return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return dflt; }
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Catalogue catalogue;
    private final Random random = new Random();
    /**
     * Users, tokens, SMS codes, feedback and orders are held only in these in-memory collections,
     * so every account and order is lost when the process ends.
     */
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private int nextUserId = 10001, nextOrder = 1;

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        catalogue = Catalogue.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code made for this phone, or null. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    /** The feedback texts received so far. */
    public synchronized List<String> feedback() { return new ArrayList<>(feedback); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body;
            try {
                JsonElement e = text.isEmpty() ? null : new JsonParser().parse(text);
                body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求体不是JSON");
            }
            Object result;
            synchronized (this) {
                result = route(ex.getRequestMethod().toUpperCase(Locale.ROOT), path, new Req(ex, body));
            }
            if (result instanceof byte[]) send(ex, 200, "image/png", (byte[]) result);
            else sendJson(ex, 200, result);
        } catch (Fail f) {
            sendJson(ex, f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, "服务器错误: " + e);
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object payload) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String path, Req r) {
        switch (method + " " + path) {
            case "POST res-ext/list": return list(r);
            case "POST res-ext/listid": return children(r);
            case "POST res-ext/random/list": return randomList(r);
            case "POST user/login-auth": return loginAuth(r);
            case "POST phone-user/login": return phoneLogin(r);
            case "POST user/accountlogin": return accountLogin(r);
            case "POST user/register": return register(r);
            case "GET user/me/": return view(me(r));
            case "PUT user/phone/pwd/": return resetPassword(r);
            case "PUT user/phone/logout/": return logoff(r);
            case "PUT user/phone/account/": return bindPhone(r);
            case "POST feedback/": return addFeedback(r);
            case "POST app-v/check": return checkVersion(r);
            case "GET member-level/list": return catalogue.levels;
            case "GET member-level/listid": return firstChargeLevels();
            case "POST order/": return addOrder(r);
            default: break;
        }
        Matcher m;
        if (method.equals("GET") && (m = IMG.matcher(path)).matches()) return Catalogue.png(m.group(1));
        if (method.equals("GET") && (m = RES.matcher(path)).matches()) return out(find(m.group(1)));
        if (method.equals("POST") && (m = STAR.matcher(path)).matches()) return collect(r, m.group(1));
        if (method.equals("POST") && (m = SMS.matcher(path)).matches()) return sendSms(m.group(1));
        throw new Fail(404, "没有这个接口: " + method + " " + path);
    }

    // ---------------------------------------------------------------- resources

    private List<Catalogue.Res> list(Req r) {
        String type = r.s("type"), parentId = r.s("parentId"), id = r.s("id"), like = r.s("nameLike");
        List<Catalogue.Res> hits = new ArrayList<>();
        for (Catalogue.Res res : catalogue.resources) {
            if (!empty(type) && !type.equals(res.type)) continue;
            if (!empty(parentId) && !parentId.equals(res.parentId)) continue;
            if (!empty(id) && !id.equals(res.id)) continue;
            if (!empty(like) && !res.name.contains(like)) continue;
            hits.add(res);
        }
        return page(hits, r);
    }

    private List<Catalogue.Res> children(Req r) {
        String parentId = r.s("parentId");
        List<Catalogue.Res> hits = new ArrayList<>();
        for (Catalogue.Res res : catalogue.resources) if (!empty(parentId) && parentId.equals(res.parentId)) hits.add(res);
        return page(hits, r);
    }

    private List<Catalogue.Res> randomList(Req r) {
        String type = r.s("type");
        List<Catalogue.Res> hits = new ArrayList<>();
        for (Catalogue.Res res : catalogue.resources) if (empty(type) || type.equals(res.type)) hits.add(res);
        Collections.shuffle(hits, random);
        int size = r.num("pageSize", 10);
        return out(hits.subList(0, Math.min(hits.size(), size <= 0 ? 10 : size)));
    }

    private List<Catalogue.Res> page(List<Catalogue.Res> hits, Req r) {
        hits.sort((a, b) -> Long.compare(b.addTime, a.addTime));
        int num = Math.max(1, r.num("pageNum", 1)), size = r.num("pageSize", 10);
        if (size <= 0) size = 10;
        long from = (long) (num - 1) * size;
        if (from >= hits.size()) return new ArrayList<>();
        return out(hits.subList((int) from, (int) Math.min(hits.size(), from + size)));
    }

    private Catalogue.Res find(String id) {
        for (Catalogue.Res res : catalogue.resources) if (res.id.equals(id)) return res;
        throw new Fail(404, "资源不存在: " + id);
    }

    private Catalogue.Res out(Catalogue.Res res) { return res.withBase(baseUrl()); }

    private List<Catalogue.Res> out(List<Catalogue.Res> list) {
        List<Catalogue.Res> copy = new ArrayList<>();
        for (Catalogue.Res res : list) copy.add(out(res));
        return copy;
    }

    private Catalogue.Res collect(Req r, String resId) {
        User u = me(r);
        Catalogue.Res res = find(resId);
        if (!u.collects.remove(resId)) u.collects.add(resId);
        return out(res);
    }

    // ---------------------------------------------------------------- users and login

    private User me(Req r) {
        String t = r.ex.getRequestHeaders().getFirst("token");
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        if (empty(t) && auth != null) t = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7) : auth;
        String query = r.ex.getRequestURI().getQuery();
        if (empty(t) && query != null) {
            for (String kv : query.split("&")) if (kv.startsWith("token=")) t = kv.substring(6);
        }
        User u = t == null ? null : tokens.get(t.trim());
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private Map<String, Object> view(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("type", u.type);
        m.put("account", u.account);
        m.put("nickName", u.nickName);
        m.put("phone", u.phone);
        m.put("level", u.level);
        m.put("dueTime", u.dueTime);
        m.put("unionInfo", u.unionInfo);
        return m;
    }

    private User newUser(String type) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.type = type;
        users.add(u);
        return u;
    }

    private String issue(User u, Req r) {
        String device = r.s("unionId");
        if (!empty(device)) u.device = device;
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        return token;
    }

    private User byPhone(String phone) {
        for (User u : users) if (phone.equals(u.phone) || phone.equals(u.account) && !"2".equals(u.type) && !"3".equals(u.type)) return u;
        return null;
    }

    private String loginAuth(Req r) {
        String type = r.s("type");
        if ("1".equals(type)) return codeLogin(r);
        if ("2".equals(type)) {
            String key = empty(r.s("unionId")) ? r.s("unionInfo") : r.s("unionId");
            if (empty(key)) throw new Fail(400, "缺少设备标识 unionId");
            for (User u : users) if ("2".equals(u.type) && key.equals(u.guestKey)) return issue(u, r);
            User u = newUser("2");
            u.guestKey = key;
            u.unionInfo = key;
            u.nickName = "游客" + u.id;
            return issue(u, r);
        }
        if ("3".equals(type)) {
            String union = r.s("unionInfo");
            if (empty(union)) throw new Fail(400, "缺少微信 unionInfo");
            for (User u : users) if ("3".equals(u.type) && union.equals(u.unionInfo)) return issue(u, r);
            User u = newUser("3");
            u.unionInfo = union;
            u.nickName = "微信用户" + u.id;
            return issue(u, r);
        }
        throw new Fail(400, "不支持的登录方式: " + type);
    }

    /** Phone + SMS code; creates a type "1" user on the first login of that phone. */
    private String codeLogin(Req r) {
        String phone = empty(r.s("account")) ? r.s("phone") : r.s("account");
        checkPhone(phone);
        checkCode(phone, r.s("verifyCode"));
        User u = byPhone(phone);
        if (u == null) {
            u = newUser("1");
            u.account = phone;
            u.phone = phone;
        }
        return issue(u, r);
    }

    private String phoneLogin(Req r) {
        String type = r.s("type");
        if ("1".equals(type) && !empty(r.s("verifyCode"))) return codeLogin(r);
        if (!"0".equals(type)) throw new Fail(400, "不支持的登录方式: " + type);
        String account = r.s("account"), password = r.s("password");
        if (!empty(account) && !empty(password)) {
            for (User u : users) {
                if ((account.equals(u.account) || account.equals(u.phone)) && password.equals(u.password)) return issue(u, r);
            }
        }
        throw new Fail(400, "账号或密码错误");
    }

    /** Re-login of a known account without a code, only from the device it last logged in from. */
    private String accountLogin(Req r) {
        if (!empty(r.s("verifyCode"))) return codeLogin(r);
        String account = r.s("account"), device = r.s("unionId");
        if (!"1".equals(r.s("type")) || empty(account)) throw new Fail(400, "请重新登录");
        for (User u : users) {
            if (("0".equals(u.type) || "1".equals(u.type)) && account.equals(u.account)) {
                if (empty(device) || !device.equals(u.device)) throw new Fail(400, "登录已失效，请重新登录");
                return issue(u, r);
            }
        }
        throw new Fail(400, "账号不存在");
    }

    private String register(Req r) {
        String account = r.s("account"), password = r.s("password");
        if (empty(account)) throw new Fail(400, "请输入手机号");
        if (password == null || password.length() < 6) throw new Fail(400, "密码至少6位");
        for (User u : users) if (account.equals(u.account) || account.equals(u.phone)) throw new Fail(400, "该账号已注册");
        User u = newUser("0");
        u.account = account;
        u.phone = account;
        u.password = password;
        if (!empty(r.s("unionInfo"))) u.unionInfo = r.s("unionInfo");
        return issue(u, r);
    }

    private String sendSms(String phone) {
        checkPhone(phone);
        // No text message is sent. The four-digit code is only stored per phone and printed to
        // standard output, and tests read it back through smsCode(phone).
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return "ok";
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) throw new Fail(400, "手机号格式不正确");
    }

    private void checkCode(String phone, String code) {
        if (empty(phone) || empty(code) || !code.equals(smsCodes.get(phone))) throw new Fail(400, "验证码错误");
    }

    private String resetPassword(Req r) {
        String phone = r.s("phone"), password = r.s("password");
        checkCode(phone, r.s("verifyCode"));
        if (password == null || password.length() < 6) throw new Fail(400, "密码至少6位");
        User u = byPhone(phone);
        if (u == null) throw new Fail(404, "该手机号未注册");
        u.password = password;
        return "ok";
    }

    private String logoff(Req r) {
        User u = me(r);
        String phone = r.s("phone");
        checkCode(phone, r.s("verifyCode"));
        if (!empty(u.phone) && !u.phone.equals(phone)) throw new Fail(400, "手机号与当前账号不符");
        users.remove(u);
        tokens.values().removeIf(x -> x == u);
        return "ok";
    }

    private String bindPhone(Req r) {
        User u = me(r);
        String phone = r.s("phone");
        checkPhone(phone);
        checkCode(phone, r.s("verifyCode"));
        User other = byPhone(phone);
        if (other != null && other != u) throw new Fail(400, "该手机号已绑定其他账号");
        u.phone = phone;
        return "ok";
    }

    private String addFeedback(Req r) {
        String content = r.s("content");
        if (empty(content) || content.trim().isEmpty()) throw new Fail(400, "请填写反馈内容");
        String userId;
        try { userId = me(r).id; } catch (Fail f) { userId = ""; }
        feedback.add(content);
        System.out.println("feedback from user '" + userId + "': " + content);
        return "ok";
    }

    // ---------------------------------------------------------------- version, membership, orders

    private Map<String, Object> checkVersion(Req r) {
        String latest = str(catalogue.version.get("version"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("version", latest);
        m.put("needUpdate", compareVersions(r.s("currentV"), latest) < 0);
        m.put("url", str(catalogue.version.get("url")));
        m.put("desc", str(catalogue.version.get("desc")));
        return m;
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long part(String[] p, int i) {
        try { return i < p.length ? Long.parseLong(p[i]) : 0; } catch (NumberFormatException e) { return 0; }
    }

    private List<JsonObject> firstChargeLevels() {
        List<JsonObject> first = new ArrayList<>();
        for (JsonObject g : catalogue.levels) if (g.has("firstCharge") && g.get("firstCharge").getAsBoolean()) first.add(g);
        return first.isEmpty() ? catalogue.levels : first;
    }

    private Map<String, Object> addOrder(Req r) {
        User u = me(r);
        String rec = r.s("recAccount");
        String payer = "211".equals(rec) ? "WX" : "210".equals(rec) ? "ALI" : null;
        if (payer == null) throw new Fail(400, "不支持的收款账户: " + rec);
        JsonElement goods = r.get("goodsList");
        if (goods == null || !goods.isJsonArray() || goods.getAsJsonArray().size() == 0) throw new Fail(400, "请选择商品");
        long sum = 0;
        for (JsonElement e : goods.getAsJsonArray()) {
            JsonObject g = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            JsonObject level = catalogue.level(str(g.get("id")));
            if (level == null) throw new Fail(400, "商品不存在: " + str(g.get("id")));
            sum += level.get("price").getAsLong();
        }
        long amount = r.num("amount", (int) sum);
        if (amount <= 0) throw new Fail(400, "金额不正确");
        String orderId = String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", new Date(), nextOrder++);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", orderId);
        order.put("userId", u.id);
        order.put("amount", amount);
        order.put("goodsList", GSON.fromJson(goods, List.class));
        order.put("payerType", payer);
        // Nothing here ever marks an order as paid, so each order stays at paid=false.
        order.put("paid", false);
        orders.add(order);

        // The payment strings carry no real signature. The app id and partner id are fixed
        // placeholders, and sign is just the first 16 characters of a random nonce, so they only
        // have the right shape for the client to parse.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String subject = empty(r.s("subject")) ? "会员" : r.s("subject");
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "YOUR_APP_ID");
        wx.put("noncestr", nonce);
        wx.put("package", "Sign=WXPay");
        wx.put("wxPackage", "Sign=WXPay");
        wx.put("partnerid", "1900000109");
        wx.put("prepayid", "wx" + orderId);
        wx.put("sign", nonce.substring(0, 16).toUpperCase(Locale.ROOT));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", orderId);
        m.put("payerType", payer);
        m.put("signOrder", "app_id=YOUR_APP_ID&out_trade_no=" + orderId + "&total_amount="
                + String.format("%d.%02d", amount / 100, amount % 100) + "&subject=" + subject + "&sign=" + nonce);
        m.put("newWxSignOrder", GSON.toJson(wx));
        return m;
    }

    // ---------------------------------------------------------------- helpers

    static boolean empty(String s) { return s == null || s.isEmpty(); }

    /** A JSON value as a string: whole numbers lose a trailing ".0" ("684.0" -> "684"); null stays null. */
    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }
}
