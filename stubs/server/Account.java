/*
 * Stand-in server (see LawServer): signing in and the lawyer's own account: SMS code, register,
 * login, profile header and profile, edits, avatar, certification, messages, feedback.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static server.Reply.list;
import static server.Reply.ok;
import static server.Reply.pick;

final class Account {

    /** The keys of a profile (usercenter, mvp.model.User); a user row also has the ACCOUNT keys. */
    static final String[] PROFILE = {"userid", "mobile", "username", "logo", "ifchecked", "ifvip", "sex", "special",
            "hspecial", "firm", "certificate", "charge", "province", "pname", "city", "cname",
            "district", "dname", "address", "regdate", "logindate", "balance", "integral"};

    private static final String[] ACCOUNT = {"role", "password", "viptime", "tixian", "coin", "zhifuhao", "zhifuname",
            "lastwithdraw", "videos", "videovip", "asktitle", "money", "mobileos", "devid", "shenfenpic", "zhiyepic",
            "workyears"};

    private Account() {
    }

    static void into(Map<String, LawServer.Action> m) {
        m.put("sendcode", Account::sendcode);
        m.put("register", Account::register);
        m.put("login", Account::login);
        m.put("lawyermemberinfo", Account::lawyermemberinfo);
        m.put("usercenter", Account::usercenter);
        m.put("updatename", r -> update(r, "username", "username"));
        m.put("updatefirm", r -> update(r, "firm", "firm"));
        m.put("updateaddress", r -> update(r, "address", "address"));
        m.put("updatesex", Account::updatesex);
        m.put("updatearea", Account::updatearea);
        m.put("uphead", Account::uphead);
        m.put("renzheng", Account::renzheng);
        m.put("messagelist", Account::messagelist);
        m.put("feedback", Account::feedback);
    }

    /** mobile: "120" for a phone that is not 11 digits; else a fresh code in yanzm, reason "1" known / "0" new. */
    static JSONObject sendcode(Req r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return ok("120");
        }
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        r.s.codes.put(mobile, code);
        return ok(r.s.find("users", "mobile", mobile) != null ? "1" : "0", "yanzm", code);
    }

    /** mobile, password, mobileos, devid: a new lawyer; "120" for a bad phone, no password or a known phone. */
    static JSONObject register(Req r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}") || r.get("password").isEmpty() || r.s.find("users", "mobile", mobile) != null) {
            return ok("120");
        }
        JSONObject u = new JSONObject(true);
        for (String k : PROFILE) {
            u.put(k, "");
        }
        for (String k : ACCOUNT) {
            u.put(k, "");
        }
        u.put("userid", r.s.id());
        u.put("role", "lawyer");
        u.put("mobile", mobile);
        u.put("password", r.get("password"));
        u.put("ifchecked", "0");
        u.put("ifvip", "0");
        u.put("regdate", Store.now());
        u.put("balance", "0.00");
        u.put("tixian", "0.00");
        u.put("coin", "0.00");
        u.put("integral", "0");
        u.put("videovip", "0");
        u.put("money", "3");
        r.s.add("users", u);
        r.s.message(u.getString("userid"), "0", "欢迎注册云端助手，完成律师认证后即可回复咨询、参与协作和案源竞标。");
        return signedIn(r, u);
    }

    /**
     * mobile, password, mobileos, devid: a known user with the right password, or with no password
     * right after an SMS code was sent to the phone (the app checks the code itself); "120" otherwise.
     */
    static JSONObject login(Req r) {
        String mobile = r.get("mobile");
        JSONObject u = r.s.find("users", "mobile", mobile);
        String password = r.get("password");
        boolean right = u != null
                && (password.isEmpty() ? r.s.codes.remove(mobile) != null : password.equals(u.getString("password")));
        return right ? signedIn(r, u) : ok("120");
    }

    /** reason {userid}: the login screens keep only the id. */
    private static JSONObject signedIn(Req r, JSONObject u) {
        u.put("mobileos", r.get("mobileos"));
        u.put("devid", r.get("devid"));
        u.put("logindate", Store.now());
        return ok(pick(u, "userid"));
    }

    /** userid: the "我的" header: name, firm, status, avatar, region, and the four badge counts. */
    static JSONObject lawyermemberinfo(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return ok("0");
        }
        String id = u.getString("userid");
        JSONObject o = pick(u, "username", "firm", "logo", "ifchecked", "province", "pname", "city", "cname",
                "district", "dname");
        o.put("ifvip", Store.vip(u) ? "3" : "0");
        o.put("consult", String.valueOf(Consult.waitingThreads(r.s, id)));
        o.put("assist", String.valueOf(r.s.where("assists", a -> "2".equals(a.getString("coopstatus"))
                && (id.equals(a.getString("userid")) || id.equals(a.getString("checkerid")))).size()));
        o.put("case", String.valueOf(r.s.where("bids", b -> id.equals(b.getString("userid"))
                && "1".equals(b.getString("state"))).size()));
        o.put("video", String.valueOf(Videos.bought(u).size()));
        return ok(o);
    }

    /** userid: a lawyer's profile (own, or another's for LsResultActivity's details tab). */
    static JSONObject usercenter(Req r) {
        JSONObject u = r.user();
        return u == null ? ok("0") : ok(pick(u, PROFILE));
    }

    /** userid and the field: "success", or "0" for an unknown user or an empty value. */
    private static JSONObject update(Req r, String param, String key) {
        JSONObject u = r.user();
        if (u == null || r.get(param).isEmpty()) {
            return ok("0");
        }
        u.put(key, r.get(param));
        return ok("success");
    }

    /** userid, sex: the ActionSheet's index, "0" 女 or "1" 男. */
    static JSONObject updatesex(Req r) {
        JSONObject u = r.user();
        if (u == null || !r.get("sex").matches("[01]")) {
            return ok("0");
        }
        u.put("sex", r.get("sex"));
        return ok("success");
    }

    /** userid, province, city, district: the ids CityPicker reports; their names from the seed's "regions". */
    static JSONObject updatearea(Req r) {
        JSONObject u = r.user();
        JSONObject p = r.s.find("regions", "id", r.get("province"));
        JSONObject c = r.s.find("regions", "id", r.get("city"));
        JSONObject d = r.s.find("regions", "id", r.get("district"));
        if (u == null || p == null || c == null) {
            return ok("0");
        }
        u.put("province", p.getString("id"));
        u.put("pname", p.getString("name"));
        u.put("city", c.getString("id"));
        u.put("cname", c.getString("name"));
        u.put("district", d == null ? "" : d.getString("id"));
        u.put("dname", d == null ? "" : d.getString("name"));
        return ok("success");
    }

    /** userid, logo (the picture in Base64): kept and served at the user's new "logo" path. */
    static JSONObject uphead(Req r) {
        JSONObject u = r.user();
        String path = u == null ? "" : keepPicture(r.s, r.get("logo"), "avatar/" + u.getString("userid"));
        if (path.isEmpty()) {
            return ok("0");
        }
        u.put("logo", path);
        return ok("success");
    }

    /**
     * A picture as ConvertUtil.bitmapToString sends it (JPEG in Base64), kept at uploadfile/{name}_{n}.jpg;
     * returns that path, or "" when there is no picture.
     */
    private static String keepPicture(Store s, String base64, String name) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return "";
        }
        return bytes.length == 0 ? "" : s.keepFile("uploadfile/" + name + "_" + s.id() + ".jpg", bytes);
    }

    /**
     * The certification form of CheckShiActivity: the profile fields, certificate number, both pictures;
     * the lawyer goes to "1" (under review). type "1" also opens a VIP order (renvip) in "orderid".
     * "success", "exist" for a certified lawyer, "0" for an unknown user or missing name/certificate.
     */
    static JSONObject renzheng(Req r) {
        JSONObject u = r.user();
        if (u == null || r.get("username").isEmpty() || r.get("certificate").isEmpty()) {
            return ok("0", "orderid", "");
        }
        if ("2".equals(u.getString("ifchecked"))) {
            return ok("exist", "orderid", "");
        }
        for (String k : new String[] {"username", "special", "hspecial", "firm", "province", "pname", "city", "cname",
                "district", "dname", "certificate", "charge", "workyears"}) {
            u.put(k, r.get(k));
        }
        String id = u.getString("userid");
        u.put("shenfenpic", keepPicture(r.s, r.get("officeimg"), "cert/" + id + "_office"));
        u.put("zhiyepic", keepPicture(r.s, r.get("zhiyepic"), "cert/" + id + "_licence"));
        u.put("ifchecked", "1");
        r.s.message(id, "0", "您的律师认证资料已提交，我们将在1-3个工作日内完成审核。");
        String orderid = "";
        if ("1".equals(r.get("type"))) {
            orderid = Pay.order(r.s, "2", id, r.s.setting("renvipprice"), id).getString("orderid");
        }
        return ok("success", "orderid", orderid);
    }

    /** userid: the user's messages, newest first; listing marks them read. */
    static JSONObject messagelist(Req r) {
        String id = r.get("userid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : Store.newest(r.s.where("messages", m -> id.equals(m.getString("msgrecevicerid"))), "sendtime")) {
            rows.add(pick(m, "id", "msgtype", "msgsender", "msgrecevicer", "msgcontent", "sendtime", "ifread",
                    "operdate", "msgsenderid", "msgrecevicerid"));
            m.put("ifread", "1");
        }
        return list(r, rows);
    }

    /** userid, content: kept; "success" or "0" when empty. */
    static JSONObject feedback(Req r) {
        if (r.get("content").isEmpty()) {
            return ok("0");
        }
        JSONObject f = new JSONObject(true);
        f.put("id", r.s.id());
        f.put("userid", r.get("userid"));
        f.put("content", r.get("content"));
        f.put("date", Store.now());
        r.s.add("feedback", f);
        if (r.user() != null) {
            r.s.message(r.get("userid"), "0", "感谢您的反馈，我们会尽快处理。");
        }
        return ok("success");
    }
}
