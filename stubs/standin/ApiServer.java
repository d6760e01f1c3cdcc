// Stand-in for the app's backend API (?p=apilife&c=1&t=<op>, the plain ?p=apiall&c=1&t=user_refreshToken,
// and the order pay URL), a server that can't be had: a small working server on loopback, state in memory,
// seeded from api-data.json. Verification codes go to stdout (no mail or SMS here); orders are never paid.
package standin;

import com.example.app.Tools;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.ByteString;

/**
 * Serves the app's API from a loopback HttpServer, answering from in-memory state (users, tokens,
 * verification codes, orders, online sessions) seeded once from a JSON data file. Every request
 * goes through handle. It picks the pay page, the crash-log keep, the plain token refresh or the
 * form-based dispatch, runs that under the instance lock, and returns a Code/Msg/Data JSON reply,
 * encrypted with Tools.encrypt when p=apilife. dispatch answers some calls without a token and the
 * rest only with a live accessToken, otherwise with Code -1. Callers start it with start, read
 * lastCode and received, and force expiry with expireToken and expireVip; nothing is kept after
 * stop.
 */
public class ApiServer {
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static class User {
        int id, group, useCount;
        String name, pwd, mobile = "", email = "", tgid, regTime, client = "Android";
        long endTime;
        User inviter;
        double balance;
        JsonObject sk;
        final List<JsonObject> baobiao = new ArrayList<>(), tixian = new ArrayList<>();
        final List<Integer> read = new ArrayList<>();
    }

    static class Token {
        final User user;
        long expires;
        Token(User user, long expires) { this.user = user; this.expires = expires; }
    }

    static class Code {
        String verify, auth;
        long time;
    }

    static class Order {
        String id, name, price;
        User user;
        int status;
        long time;
    }

    static class Online {
        int id, line;
        User user;
        long seen;
    }

    private final HttpServer http;
    private final JsonObject cfg, srv;
    private final JsonArray tags, lines, plans, payTypes, messages;
    private final Map<String, JsonObject> exchangeCodes = new LinkedHashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Token> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Online> online = new HashMap<>();
    private final Map<String, List<String>> received = new HashMap<>();
    private int nextUser = 10001, nextOnline = 1, nextOrder = 1;

    /** Starts on 127.0.0.1 (port 0: any free port) with stubs/standin/api-data.json under the project's base dir. */
    public static ApiServer start(int port) throws IOException {
        String base = System.getProperty("basedir", System.getProperty("user.dir"));
        return start(port, new File(base, "stubs/standin/api-data.json").getPath());
    }

    public static ApiServer start(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataFile).toPath()), StandardCharsets.UTF_8);
        ApiServer server = new ApiServer(port, JsonParser.parseString(text).getAsJsonObject());
        server.http.start();
        System.out.println("[api] listening on " + server.url());
        return server;
    }

    private ApiServer(int port, JsonObject data) throws IOException {
        cfg = data.getAsJsonObject("config");
        srv = data.getAsJsonObject("server");
        tags = data.getAsJsonArray("tags");
        lines = data.getAsJsonArray("lines");
        plans = data.getAsJsonArray("plans");
        payTypes = data.getAsJsonArray("paytypes");
        messages = data.getAsJsonArray("messages");
        for (JsonElement e : data.getAsJsonArray("exchangecodes")) {
            exchangeCodes.put(str(e.getAsJsonObject(), "cardnumber"), e.getAsJsonObject());
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "user_name"), str(o, "pwd"));
            u.mobile = str(o, "mobile");
            u.email = str(o, "email");
            u.group = o.get("group_id").getAsInt();
            u.endTime = now + (long) (o.get("days").getAsDouble() * DAY);
            if (o.has("usecount")) u.useCount = o.get("usecount").getAsInt();
            if (o.has("tgid")) u.tgid = str(o, "tgid");
            if (o.has("regtime")) u.regTime = str(o, "regtime");
            if (o.has("client")) u.client = str(o, "client");
            if (o.has("balance")) u.balance = o.get("balance").getAsDouble();
            if (o.has("sk")) u.sk = o.getAsJsonObject("sk");
            if (o.has("baobiao")) o.getAsJsonArray("baobiao").forEach(r -> u.baobiao.add(r.getAsJsonObject()));
            if (o.has("tixian")) o.getAsJsonArray("tixian").forEach(r -> u.tixian.add(r.getAsJsonObject()));
            if (o.has("inviter")) u.inviter = byTgid(str(o, "inviter"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Base URL, like http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code sent to a mobile or email, or null. */
    public synchronized String lastCode(String account) {
        return lastCodes.get(account);
    }

    /** What the app sent to a call that keeps it (other_log, other_fankui), oldest first. */
    public synchronized List<String> received(String call) {
        return new ArrayList<>(received.getOrDefault(call, List.of()));
    }

    /** Expires every access token of the user (by name, mobile or email): the next call gets Code -1. */
    public synchronized void expireToken(String account) {
        for (Token t : tokens.values()) if (t.user == byAccount(account)) t.expires = 0;
    }

    /** Ends the user's paid time: the user's time is over from now on. */
    public synchronized void expireVip(String account) {
        byAccount(account).endTime = System.currentTimeMillis() - 1000;
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
        boolean encrypt = "apilife".equals(q.get("p"));
        String t = q.getOrDefault("t", ex.getRequestURI().getPath());
        JsonObject r;
        synchronized (this) {
            try {
                if (ex.getRequestURI().getPath().equals("/pay")) {
                    r = pay(parse(body));
                } else if (encrypt && "other_log".equals(t)) {
                    r = keep(t, body); // the crash file's text, not a form
                } else if ("apiall".equals(q.get("p")) && "user_refreshToken".equals(t)) {
                    r = refresh(parse(body));
                } else if (encrypt) {
                    r = dispatch(t, parse(body));
                } else {
                    r = fail("未知请求");
                }
            } catch (RuntimeException e) {
                r = fail("参数错误");
            }
        }
        String reply = GSON.toJson(r);
        // the heartbeat and the load poll run every second: only their failures are logged
        if (!(t.equals("ss_fastonline") || t.equals("node_fuzai")) || r.get("Code").getAsInt() != 1) {
            System.out.println("[api] " + t + " " + r.get("Code") + " " + r.get("Msg").getAsString());
        }
        byte[] out = (encrypt ? Tools.encrypt(reply) : reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", encrypt ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static JsonObject reply(int code, String msg, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("Code", code);
        r.addProperty("Msg", msg);
        if (data instanceof JsonElement) r.add("Data", (JsonElement) data);
        else if (data instanceof Number) r.addProperty("Data", (Number) data);
        else if (data != null) r.addProperty("Data", data.toString());
        return r;
    }

    private static JsonObject ok(Object data) { return reply(1, "成功", data); }

    private static JsonObject fail(String msg) { return reply(0, msg, null); }

    // ---------------------------------------------------------------- dispatcher

    private JsonObject dispatch(String t, Map<String, String> f) {
        switch (t) {
            case "other_config": return config();
            case "setupstj": return setupstj(f);
            case "user_login": return login(f);
            case "user_reg_mobile_send": return sendCode("reg", f.get("phone"), true, null);
            case "user_reg_email_send": return sendCode("reg", f.get("email"), false, null);
            case "user_reg_mobile_submit": return register(f, f.get("phone"), true);
            case "user_reg_email_submit": return register(f, f.get("email"), false);
            case "user_resetpwd_mobile_send": return sendCode("reset", f.get("phone"), true, null);
            case "user_resetpwd_email_send": return sendCode("reset", f.get("email"), false, null);
            case "user_resetpwd_mobile_sumbit": return resetPwd(f, f.get("phone"));
            case "user_resetpwd_email_sumbit": return resetPwd(f, f.get("email"));
            case "node_fuzai": return loads(f.get("tagid"));
            case "buy_list": return buyList();
            case "buy_paytypes": return ok(payTypes);
            case "buy_sumbit": return buySubmit(f);
        }
        Token tk = tokens.get(f.get("accessToken"));
        if (tk == null || tk.expires < System.currentTimeMillis()) return reply(-1, "登录已过期", null);
        User u = tk.user;
        switch (t) {
            case "user_bd_mobile_send": return sendCode("bind", f.get("phone"), true, u);
            case "user_bd_email_send": return sendCode("bind", f.get("email"), false, u);
            case "user_bd_mobile_submit": return bind(u, f, f.get("phone"), true);
            case "user_bd_email_submit": return bind(u, f, f.get("email"), false);
            case "user_changpwd": return changePwd(u, f);
            case "user_exchangevip": return exchange(u, f);
            case "user_tg_sumbit": return invite(u, f.get("tgid"));
            case "node_list": return nodeList(u);
            case "conn_check": return check(u, f.get("jdid"));
            case "ss_fastok": return connect(u, f);
            case "ss_fastonline": return heartbeat(u, f.get("onlineid"));
            case "ss_overfast": return disconnect(u, f.get("onlineid"));
            case "other_fankui": return feedback(f.get("content"));
            case "msg_list": return msgList(u, f.get("type"));
            case "msg_show": return msgShow(u, f.get("id"));
            case "buy_order_status": return orderStatus(u, f.get("orderid"));
            case "buy_order_list": return orderList(u, f.get("status"));
            case "fx_index": return fxIndex(u);
            case "tgfl_index": return tgflIndex(u);
            case "tgfl_baobiao": return ok(toArray(u.baobiao));
            case "user_mytgs": return myTgs(u);
            case "tgfl_sk_query": return skQuery(u);
            case "tgfl_sk_submit": return skSubmit(u, f);
            case "tgfl_tixian": return ok(toArray(u.tixian));
            case "tgfl_tixian_submit": return tixianSubmit(u);
        }
        return fail("未知接口");
    }

    // ---------------------------------------------------------------- config, device

    private JsonObject config() {
        JsonObject c = cfg.deepCopy();
        c.addProperty("zztime", System.currentTimeMillis() / 1000 + srv.get("zzttl").getAsLong());
        // dataurls is always overwritten with this server's own loopback URL, whatever the data
        // file's config holds, so any request the app makes against it is answered by handle here
        // too.
        c.addProperty("dataurls", url());
        return ok(c);
    }

    private JsonObject setupstj(Map<String, String> f) {
        String sign = Tools.md5(f.get("devid") + f.get("sysid") + f.get("sysxh") + f.get("sysver") + "MD5_SIGN_SALT");
        if (!sign.equals(f.get("setupsign"))) return fail("签名错误");
        return ok("");
    }

    // ---------------------------------------------------------------- users

    private User newUser(String name, String pwd) {
        User u = new User();
        u.id = nextUser++;
        u.name = name;
        u.pwd = pwd;
        u.tgid = String.valueOf(u.id);
        u.group = srv.get("reggroup").getAsInt();
        u.useCount = srv.get("usecount").getAsInt();
        u.regTime = time(System.currentTimeMillis());
        users.add(u);
        return u;
    }

    private User byAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (User u : users) if (account.equals(u.name) || account.equals(u.mobile) || account.equals(u.email)) return u;
        return null;
    }

    private User byTgid(String tgid) {
        for (User u : users) if (u.tgid.equals(tgid)) return u;
        return null;
    }

    /** The user's group; a paid group (above 2) whose time is over falls back to the register group. */
    private JsonObject group(User u) {
        if (u.group > 2 && u.endTime < System.currentTimeMillis()) u.group = srv.get("reggroup").getAsInt();
        return group(u.group);
    }

    private JsonObject group(int id) {
        return srv.getAsJsonObject("groups").getAsJsonObject(String.valueOf(id));
    }

    private JsonObject userJson(User u) {
        JsonObject g = group(u);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("user_name", u.name);
        o.addProperty("mobile", u.mobile);
        o.addProperty("czurl", "");
        o.addProperty("user_pwd", u.pwd);
        o.addProperty("email", u.email);
        o.addProperty("group_id", u.group);
        o.addProperty("group_name", str(g, "name"));
        o.addProperty("user_endtime", time(u.endTime));
        o.addProperty("user_sxid", u.id);
        o.addProperty("AccessKey", Tools.md5("key" + u.id));
        o.addProperty("user_tgid", u.tgid);
        o.addProperty("radiusids", str(g, "radiusids"));
        o.addProperty("usecount", u.useCount);
        o.addProperty("exptimes", (int) Math.max(0, (u.endTime - System.currentTimeMillis()) / DAY));
        o.addProperty("conn_md5", 0);
        return o;
    }

    private JsonObject login(Map<String, String> f) {
        User u = byAccount(f.get("username"));
        if (u == null) return fail("账号不存在");
        if (!u.pwd.equals(f.get("password"))) return fail("密码错误");
        JsonObject o = userJson(u);
        issueTokens(u, o);
        return ok(o);
    }

    private void issueTokens(User u, JsonObject into) {
        long now = System.currentTimeMillis();
        String at = hex(16), rt = hex(16);
        tokens.put(at, new Token(u, now + srv.get("tokenttl").getAsLong() * 1000));
        refreshTokens.put(rt, new Token(u, now + srv.get("refreshttl").getAsLong() * 1000));
        into.addProperty("accessToken", at);
        into.addProperty("refreshToken", rt);
    }

    /** p=apiall: plain reply; the old pair is spent, a new one issued. */
    private JsonObject refresh(Map<String, String> f) {
        Token rt = refreshTokens.get(f.get("refreshToken"));
        Token at = tokens.get(f.get("accessToken"));
        if (rt == null || rt.expires < System.currentTimeMillis() || (at != null && at.user != rt.user)) {
            return reply(0, "请重新登录", null);
        }
        refreshTokens.remove(f.get("refreshToken"));
        tokens.remove(f.get("accessToken"));
        JsonObject o = new JsonObject();
        issueTokens(rt.user, o);
        return ok(o);
    }

    private static boolean validAccount(String account, boolean mobile) {
        if (account == null) return false;
        return mobile ? account.matches("1\\d{10}") : account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** reg: the account must be new; reset: it must exist; bind: it must be nobody else's. */
    private JsonObject sendCode(String purpose, String account, boolean mobile, User self) {
        if (!validAccount(account, mobile)) return fail(mobile ? "手机号格式不正确" : "邮箱格式不正确");
        User owner = byAccount(account);
        if (purpose.equals("reg")) {
            int type = cfg.get("usrtype").getAsInt();
            if (type == (mobile ? 1 : 2)) return fail(mobile ? "暂不支持手机注册" : "暂不支持邮箱注册");
            if (owner != null) return fail("该账号已注册");
        } else if (purpose.equals("reset") && owner == null) {
            return fail("账号不存在");
        } else if (purpose.equals("bind") && owner != null) {
            return fail(owner == self ? "已绑定该账号" : "该账号已被使用");
        }
        Code c = new Code();
        c.verify = String.format("%06d", RANDOM.nextInt(1_000_000));
        c.auth = hex(8);
        c.time = System.currentTimeMillis();
        codes.put(purpose + ":" + account, c);
        lastCodes.put(account, c.verify);
        // The code is only printed and kept in lastCodes; no SMS or mail is sent. A caller must
        // read it with lastCode(account) and send it back as verify, together with the returned
        // auth as authcode, before codettl seconds pass.
        System.out.println("[api] 验证码 " + purpose + " " + account + ": " + c.verify);
        return ok(c.auth);
    }

    /** Checks and spends the code sent for this purpose to this account; null when good. */
    private String useCode(String purpose, String account, Map<String, String> f) {
        Code c = codes.get(purpose + ":" + account);
        if (c == null || !c.auth.equals(f.get("authcode"))) return "请先获取验证码";
        if (c.time + srv.get("codettl").getAsLong() * 1000 < System.currentTimeMillis()) return "验证码已过期";
        if (!c.verify.equals(f.get("verify"))) return "验证码错误";
        codes.remove(purpose + ":" + account);
        return null;
    }

    private static String checkPwd(String pwd) {
        return pwd == null || pwd.length() < 6 ? "密码不能少于6位" : null;
    }

    private JsonObject register(Map<String, String> f, String account, boolean mobile) {
        if (!Tools.md5("hgr" + f.get("devid") + "rgh").equals(f.get("devauthcode"))) return fail("设备校验失败");
        if (byAccount(account) != null) return fail("该账号已注册");
        String err = checkPwd(f.get("pwd"));
        String yqm = f.get("yqm");
        User inviter = yqm == null || yqm.isEmpty() ? null : byTgid(yqm);
        if (err == null && yqm != null && !yqm.isEmpty() && inviter == null) err = "邀请码不存在";
        if (err == null) err = useCode("reg", account, f);
        if (err != null) return fail(err);
        User u = newUser(account, f.get("pwd"));
        if (mobile) u.mobile = account; else u.email = account;
        u.endTime = System.currentTimeMillis() + srv.get("regtrialhours").getAsLong() * HOUR;
        if (inviter != null) setInviter(u, inviter);
        return reply(1, "注册成功", "");
    }

    private JsonObject resetPwd(Map<String, String> f, String account) {
        User u = byAccount(account);
        if (u == null) return fail("账号不存在");
        String err = checkPwd(f.get("newpwd"));
        if (err == null) err = useCode("reset", account, f);
        if (err != null) return fail(err);
        u.pwd = f.get("newpwd");
        return reply(1, "密码已重置", "");
    }

    private JsonObject bind(User u, Map<String, String> f, String account, boolean mobile) {
        User owner = byAccount(account);
        if (owner != null && owner != u) return fail("该账号已被使用");
        String err = useCode("bind", account, f);
        if (err != null) return fail(err);
        if (mobile) u.mobile = account; else u.email = account;
        return reply(1, "绑定成功", "");
    }

    private JsonObject changePwd(User u, Map<String, String> f) {
        if (!u.pwd.equals(f.get("oldpwd"))) return fail("原密码错误");
        String err = checkPwd(f.get("pwd"));
        if (err != null) return fail(err);
        u.pwd = f.get("pwd");
        return reply(1, "修改成功", "");
    }

    // ---------------------------------------------------------------- exchange codes, invitation

    /** sumbit 0 shows what the code gives; 1 spends it and adds its days to the user's time. */
    private JsonObject exchange(User u, Map<String, String> f) {
        String number = f.get("cardnumber") == null ? "" : f.get("cardnumber").trim();
        JsonObject code = exchangeCodes.get(number);
        if (code == null) return fail("兑换码不存在");
        if (usedCodes.contains(number)) return fail("兑换码已被使用");
        int days = code.get("days").getAsInt(), group = code.get("group_id").getAsInt();
        long end = Math.max(System.currentTimeMillis(), u.endTime) + days * DAY;
        if ("1".equals(f.get("sumbit"))) {
            usedCodes.add(number);
            u.endTime = end;
            u.group = Math.max(group, u.group);
        }
        JsonObject o = new JsonObject();
        o.addProperty("cardnumber", number);
        o.addProperty("group_name", str(group(group), "name"));
        o.addProperty("price", str(code, "price"));
        o.addProperty("times", days + "天");
        o.addProperty("user_endtime", time(end));
        return reply(1, "1".equals(f.get("sumbit")) ? "兑换成功" : "成功", o);
    }

    private JsonObject invite(User u, String tgid) {
        if (tgid == null || tgid.trim().isEmpty()) return fail("请输入邀请码");
        User inviter = byTgid(tgid.trim());
        if (inviter == null) return fail("邀请码不存在");
        if (inviter == u) return fail("不能填写自己的邀请码");
        if (u.inviter != null) return fail("已填写过邀请码");
        setInviter(u, inviter);
        return reply(1, "提交成功", "");
    }

    /** The inviter gets the reward hours and a registration in today's report. */
    private void setInviter(User u, User inviter) {
        long now = System.currentTimeMillis();
        u.inviter = inviter;
        inviter.endTime = Math.max(now, inviter.endTime) + srv.get("tgrewardhours").getAsLong() * HOUR;
        JsonObject row = today(inviter, true);
        row.addProperty("regcount", String.valueOf(Integer.parseInt(str(row, "regcount")) + 1));
    }

    /** Today's report row; made when create is set, else null when there is none. */
    private JsonObject today(User u, boolean create) {
        String day = time(System.currentTimeMillis()).substring(0, 10);
        for (JsonObject r : u.baobiao) if (day.equals(str(r, "starttimestr"))) return r;
        if (!create) return null;
        JsonObject r = new JsonObject();
        r.addProperty("starttimestr", day);
        r.addProperty("regcount", "0");
        r.addProperty("czcount", "0");
        r.addProperty("totalmoney", "0.00");
        r.addProperty("bili", srv.get("bili").getAsString());
        r.addProperty("flmoney", "0.00");
        r.addProperty("status", "未结算");
        u.baobiao.add(0, r);
        return r;
    }

    // ---------------------------------------------------------------- promotion

    private List<User> referrals(User u) {
        List<User> list = new ArrayList<>();
        for (User r : users) if (r.inviter == u) list.add(r);
        return list;
    }

    private JsonObject fxIndex(User u) {
        JsonArray a = new JsonArray();
        for (User r : referrals(u)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(r.id));
            o.addProperty("username", r.name);
            o.addProperty("uptime", srv.get("tgrewardhours").getAsInt() * 3600);
            o.addProperty("isget", 1);
            a.add(o);
        }
        JsonObject res = ok(a);
        res.add("fxrule", srv.get("fxrule"));
        return res;
    }

    private JsonObject tgflIndex(User u) {
        JsonObject row = today(u, false);
        double paid = 0;
        for (JsonObject t : u.tixian) paid += Double.parseDouble(str(t, "sumflmoney"));
        JsonObject o = new JsonObject();
        o.addProperty("tgcode", u.tgid);
        o.addProperty("tgurl", str(cfg, "tgddz") + u.tgid);
        o.addProperty("nzc", row == null ? 0 : Integer.parseInt(str(row, "regcount")));
        o.addProperty("bili", srv.get("bili").getAsFloat());
        o.addProperty("nyj", row == null ? 0 : Float.parseFloat(str(row, "flmoney")));
        o.addProperty("tyj", (float) u.balance);
        o.addProperty("yyj", (float) paid);
        return ok(o);
    }

    private JsonObject myTgs(User u) {
        JsonArray a = new JsonArray();
        for (User r : referrals(u)) {
            JsonObject o = new JsonObject();
            o.addProperty("userNames", r.name);
            o.addProperty("username", r.name);
            o.addProperty("clientName", r.client);
            o.addProperty("mobile", r.mobile);
            o.addProperty("regtime", r.regTime);
            o.addProperty("email", r.email);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", a);
        o.addProperty("count", a.size());
        return ok(o);
    }

    /** No Data while the user has set no payee account. */
    private JsonObject skQuery(User u) {
        return ok(u.sk);
    }

    /** The payee account is set with the login password. */
    private JsonObject skSubmit(User u, Map<String, String> f) {
        if (!u.pwd.equals(f.get("oldpwd"))) return fail("登录密码错误");
        String card = f.get("paycard"), name = f.get("payname");
        if (card == null || card.trim().isEmpty() || name == null || name.trim().isEmpty()) return fail("请填写收款账号和姓名");
        JsonObject o = new JsonObject();
        o.addProperty("paytype", Integer.parseInt(f.getOrDefault("paytype", "0")));
        o.addProperty("paycard", card.trim());
        o.addProperty("payname", name.trim());
        u.sk = o;
        return reply(1, "保存成功", "");
    }

    private JsonObject tixianSubmit(User u) {
        if (u.sk == null) return fail("请先设置收款账号");
        double min = srv.get("txmin").getAsDouble();
        if (u.balance < min) return fail("余额满" + (int) min + "元才能提现");
        JsonObject t = new JsonObject();
        t.addProperty("zftimestr", time(System.currentTimeMillis()));
        t.addProperty("sumflmoney", String.format("%.2f", u.balance));
        t.addProperty("paystatus", "审核中");
        u.tixian.add(0, t);
        u.balance = 0;
        return reply(1, "提现申请已提交", "");
    }

    // ---------------------------------------------------------------- lines, online sessions

    private JsonObject line(String id) {
        for (JsonElement e : lines) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Drops sessions with no heartbeat for sessionttl seconds. */
    private void purge() {
        long limit = System.currentTimeMillis() - srv.get("sessionttl").getAsLong() * 1000;
        online.values().removeIf(o -> o.seen < limit);
    }

    /** The line's own load plus its share of the sessions online on it. */
    private int load(JsonObject line) {
        purge();
        int id = line.get("id").getAsInt(), n = 0;
        for (Online o : online.values()) if (o.line == id) n++;
        return line.get("load").getAsInt() + n * 100 / line.get("capacity").getAsInt();
    }

    /** canconn and canconn_tip are the user's: a line out of the user's group scope or time is not usable. */
    private JsonObject nodeList(User u) {
        JsonArray a = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("capacity");
            o.addProperty("load", load(e.getAsJsonObject()));
            String err = lineRefuse(u, e.getAsJsonObject());
            o.addProperty("canconn", err == null ? 1 : 0);
            o.addProperty("canconn_tip", err == null ? "" : err);
            a.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("diqulist", tags);
        d.add("nodelist", a);
        return ok(d);
    }

    private JsonObject loads(String tagid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            if (!str(l, "tags").equals(tagid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", l.get("id").getAsInt());
            o.addProperty("load", load(l));
            a.add(o);
        }
        return ok(a);
    }

    private String lineRefuse(User u, JsonObject line) {
        if (line == null) return "线路不存在";
        if (line.get("canconn").getAsInt() != 1) return str(line, "canconn_tip");
        if (u.endTime < System.currentTimeMillis()) return "您的会员已到期，请续费后使用";
        if (!Arrays.asList(str(group(u), "radiusids").split(",")).contains(str(line, "radiusid"))) return "该线路仅限会员使用，请升级会员";
        return null;
    }

    /** Null when the user may connect to the line now. */
    private String refuse(User u, JsonObject line) {
        String err = lineRefuse(u, line);
        if (err != null) return err;
        if (load(line) >= 100) return "线路已满，请选择其他线路";
        int n = 0;
        for (Online o : online.values()) if (o.user == u) n++;
        if (n >= u.useCount) return "在线设备已达上限";
        return null;
    }

    private JsonObject check(User u, String jdid) {
        String err = refuse(u, line(jdid));
        return err == null ? reply(1, "可以连接", "") : fail(err);
    }

    private JsonObject connect(User u, Map<String, String> f) {
        JsonObject line = line(f.get("jdid"));
        String err = refuse(u, line);
        if (err == null && !(str(line, "vpnip").equals(f.get("jdip")) && str(line, "socket").equals(f.get("jdport")))) {
            err = "线路信息不符";
        }
        if (err != null) return fail(err);
        Online o = new Online();
        o.id = nextOnline++;
        o.user = u;
        o.line = line.get("id").getAsInt();
        o.seen = System.currentTimeMillis();
        online.put(o.id, o);
        return reply(1, "连接成功", o.id);
    }

    private Online session(User u, String id) {
        purge();
        try {
            Online o = online.get(Integer.parseInt(id));
            return o != null && o.user == u ? o : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject heartbeat(User u, String id) {
        Online o = session(u, id);
        if (o == null) return fail("连接已断开");
        if (u.endTime < System.currentTimeMillis()) {
            online.remove(o.id);
            return fail("您的会员已到期，请续费后使用");
        }
        o.seen = System.currentTimeMillis();
        return reply(1, "在线", "");
    }

    private JsonObject disconnect(User u, String id) {
        Online o = session(u, id);
        if (o == null) return fail("连接已断开");
        online.remove(o.id);
        return reply(1, "已下线", "");
    }

    // ---------------------------------------------------------------- feedback, messages

    private JsonObject feedback(String content) {
        if (content == null || content.trim().isEmpty()) return fail("请输入反馈内容");
        keep("other_fankui", content);
        return reply(1, "提交成功", "");
    }

    /** Keeps text and logs the call, its length and its first line (of a crash file: the exception's, past its header). */
    private JsonObject keep(String call, String text) {
        received.computeIfAbsent(call, k -> new ArrayList<>()).add(text);
        String shown = call.equals("other_log") ? text.substring(text.indexOf('\n', text.indexOf("Thread = ")) + 1) : text;
        System.out.println("[api] 收到 " + call + " " + text.length() + ": " + shown.split("\n", 2)[0]);
        return ok("");
    }

    private JsonObject message(User u, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("status", u.read.contains(m.get("id").getAsInt()) ? 1 : 0);
        return o;
    }

    private JsonObject msgList(User u, String type) {
        JsonArray a = new JsonArray();
        for (JsonElement e : messages) {
            if (str(e.getAsJsonObject(), "type").equals(type)) a.add(message(u, e.getAsJsonObject()));
        }
        return ok(a);
    }

    private JsonObject msgShow(User u, String id) {
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, "id").equals(id)) continue;
            if (!u.read.contains(m.get("id").getAsInt())) u.read.add(m.get("id").getAsInt());
            return ok(message(u, m));
        }
        return fail("消息不存在");
    }

    // ---------------------------------------------------------------- buy, orders (never paid)

    /** Data[0].prices: id -> "[group,days,price,discount,\"desc\"]" */
    private JsonObject buyList() {
        JsonObject prices = new JsonObject();
        for (JsonElement e : plans) {
            JsonObject p = e.getAsJsonObject();
            prices.addProperty(str(p, "id"), "[" + str(p, "group_id") + "," + str(p, "days") + "," + str(p, "price") + ","
                    + str(p, "discount") + ",\"" + str(p, "desc") + "\"]");
        }
        JsonObject item = new JsonObject();
        item.add("prices", prices);
        JsonArray a = new JsonArray();
        a.add(item);
        return ok(a);
    }

    private JsonObject buySubmit(Map<String, String> f) {
        User u = byAccount(f.get("username"));
        if (u == null) return fail("账号不存在");
        JsonObject plan = null;
        for (JsonElement e : plans) if (str(e.getAsJsonObject(), "id").equals(f.get("bao"))) plan = e.getAsJsonObject();
        if (plan == null) return fail("套餐不存在");
        Order o = new Order();
        o.time = System.currentTimeMillis();
        o.id = String.format("%d%04d", o.time / 1000, nextOrder++);
        o.user = u;
        o.name = str(plan, "desc");
        o.price = String.format("%.2f", plan.get("discount").getAsDouble());
        orders.put(o.id, o);
        JsonObject d = new JsonObject();
        d.addProperty("orderid", o.id);
        // The pay URL is this server's own /pay path. That path only answers through pay, which
        // never marks an order paid.
        d.addProperty("payurl", url() + "pay");
        return reply(1, "下单成功", d);
    }

    /** The pay URL of an order: the billing service is not here, so no order gets paid. */
    private JsonObject pay(Map<String, String> f) {
        Order o = orders.get(f.get("orderid"));
        if (o == null) return fail("订单不存在");
        boolean known = false;
        for (JsonElement e : payTypes) known |= str(e.getAsJsonObject(), "id").equals(f.get("paytype"));
        if (!known) return fail("不支持的支付方式");
        // This is reached for every known order and supported pay type, so even a well-formed
        // payment request ends with Code 0 and the order keeps status 0.
        return fail("支付未完成，订单未支付");
    }

    private JsonObject orderStatus(User u, String id) {
        Order o = orders.get(id);
        if (o == null || o.user != u) return fail("订单不存在");
        // No code here ever sets an order's status to 1. For any order that belongs to the user,
        // this therefore always answers Code 0 with "订单未支付", and a client polling for payment
        // never sees success.
        return o.status == 1 ? reply(1, "支付成功", "") : fail("订单未支付");
    }

    /** status "0" unpaid, "1" paid, anything else all. */
    private JsonObject orderList(User u, String status) {
        JsonArray a = new JsonArray();
        for (Order o : orders.values()) {
            // Because every order keeps status 0, a request with status "1" always gives an empty
            // list, while "0" and any other value list all of the user's orders.
            if (o.user != u || (("0".equals(status) || "1".equals(status)) && !status.equals(String.valueOf(o.status)))) continue;
            JsonObject j = new JsonObject();
            j.addProperty("orderid", o.id);
            j.addProperty("name", o.name);
            j.addProperty("price", o.price);
            j.addProperty("status", o.status);
            j.addProperty("addtime", time(o.time));
            a.add(j);
        }
        return ok(a);
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject o, String key) {
        // A missing key or a JSON null gives "" rather than null, so callers can compare or
        // concatenate the result without null checks.
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static String time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return ByteString.of(b).hex();
    }
}
