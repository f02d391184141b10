/*
 * Stand-in server (see LawServer): lawyer assists (律师协作): the open list, my accepted and launched
 * ones, details, publishing, bidding, completing, rating, complaints; the lawyer profile built on them
 * (income, evaluations).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Reply.list;
import static server.Reply.ok;
import static server.Reply.pick;

final class Assists {

    private Assists() {
    }

    static void into(Map<String, LawServer.Action> m) {
        m.put("assistlist", Assists::assistlist);
        m.put("acceptassist", Assists::acceptassist);
        m.put("mylaunchassist", Assists::mylaunchassist);
        m.put("assistinfo", Assists::assistinfo);
        m.put("newassist", Assists::newassist);
        m.put("assistbidding", Assists::assistbidding);
        m.put("endassist", Assists::endassist);
        m.put("assess", Assists::assess);
        m.put("complain", Assists::complain);
        m.put("business", r -> choices(r, "business"));
        m.put("cause", r -> choices(r, "causes"));
        m.put("evaluate", Assists::evaluate);
        m.put("lvevaluate", Assists::evaluate);
        m.put("incomeinfo", Assists::incomeinfo);
        m.put("lawyerinfo", Assists::lawyerinfo);
    }

    /** An assist as mvp.model.Assist reads it: with the publisher's name and the taker's (lv*) details. */
    static JSONObject assistRow(Req r, JSONObject a) {
        JSONObject o = pick(a, "coopid", "userid", "pubdate", "enddate", "coopstatus", "province", "pname", "city", "cname",
                "distric", "dname", "cooptype", "cooptypename", "demand", "coopcharge", "bak", "ifpay", "paycharge",
                "paydate", "ifcheck", "checkdate", "checkerid", "ifcommission", "ifcomplain", "business", "reason");
        o.put("id", a.getString("coopid"));
        JSONObject publisher = r.s.user(a.getString("userid"));
        o.put("username", publisher == null ? "" : publisher.getString("username"));
        putContact(o, r.s.user(a.getString("checkerid")));
        o.put("deposit", Store.money(deposit(r.s, a)));
        String type = r.get("type");
        String viewer = r.get("userid").isEmpty() && !type.isEmpty()
                ? a.getString("1".equals(type) ? "userid" : "checkerid") : r.get("userid");
        o.put("ifevaluate", r.s.where("evaluations", e -> a.getString("coopid").equals(e.getString("coopid"))
                && (viewer.isEmpty() || viewer.equals(e.getString("userid")))).isEmpty() ? "0" : "1");
        return o;
    }

    /** The other lawyer's name, phone and avatar (lvname, lvmobile, lvlogo); "" for nobody. */
    private static void putContact(JSONObject o, JSONObject lawyer) {
        o.put("lvname", lawyer == null ? "" : lawyer.getString("username"));
        o.put("lvmobile", lawyer == null ? "" : lawyer.getString("mobile"));
        o.put("lvlogo", lawyer == null ? "" : lawyer.getString("logo"));
    }

    /** Paid for and still open for bids (招标中): what the lists and the home feed show. */
    static boolean listed(JSONObject a) {
        return "1".equals(a.getString("ifpay")) && "1".equals(a.getString("coopstatus"));
    }

    /** Still open for bids and not taken yet. */
    static boolean open(JSONObject a) {
        return "1".equals(a.getString("coopstatus")) && a.getString("checkerid").isEmpty();
    }

    /** The taker's deposit: a share (settings.depositrate) of the charge. */
    static BigDecimal deposit(Store s, JSONObject a) {
        return Store.money(a.getString("coopcharge")).multiply(Store.money(s.setting("depositrate")));
    }

    private static JSONObject rows(Req r, List<JSONObject> assists, String dateKey) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : Store.newest(assists, dateKey)) {
            rows.add(assistRow(r, a));
        }
        return list(r, rows);
    }

    /** userid, local ("1": only the lawyer's city), paging: the open (招标中) assists, newest first. */
    static JSONObject assistlist(Req r) {
        JSONObject u = r.user();
        boolean local = "1".equals(r.get("local")) && u != null && !u.getString("city").isEmpty();
        return rows(r, r.s.where("assists", a -> listed(a) && (!local || u.getString("city").equals(a.getString("city")))), "pubdate");
    }

    /** userid: the assists this lawyer took (承接). */
    static JSONObject acceptassist(Req r) {
        String id = r.get("userid");
        return rows(r, r.s.where("assists", a -> !id.isEmpty() && id.equals(a.getString("checkerid"))), "checkdate");
    }

    /** userid: the assists this lawyer published and paid for (发起). */
    static JSONObject mylaunchassist(Req r) {
        String id = r.get("userid");
        return rows(r, r.s.where("assists", a -> id.equals(a.getString("userid")) && "1".equals(a.getString("ifpay"))), "pubdate");
    }

    /** coopid, [type]: one assist; "0" when unknown. Type "0" is the taker's view: lv* name the publisher. */
    static JSONObject assistinfo(Req r) {
        JSONObject a = r.s.find("assists", "coopid", r.get("coopid"));
        if (a == null) {
            return ok("0");
        }
        JSONObject o = assistRow(r, a);
        JSONObject publisher = r.s.user(a.getString("userid"));
        if ("0".equals(r.get("type")) && publisher != null) {
            putContact(o, publisher);
        }
        return ok(o);
    }

    /**
     * province, city, district, pname, cname, dname, cooptype, cooptypename, coopcharge (at least 50),
     * demand, userid: a new assist waiting for its payment; "success" with "orderid" (walletpay type 0),
     * "nolv" for a lawyer who is not certified, "0" for bad input.
     */
    static JSONObject newassist(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return ok("0", "orderid", "");
        }
        if (!"2".equals(u.getString("ifchecked"))) {
            return ok("nolv", "orderid", "");
        }
        BigDecimal charge = Store.money(r.get("coopcharge"));
        if (charge.compareTo(new BigDecimal("50")) < 0 || r.get("demand").isEmpty() || r.get("cooptypename").isEmpty()) {
            return ok("0", "orderid", "");
        }
        JSONObject a = new JSONObject(true);
        a.put("coopid", r.s.id());
        a.put("userid", u.getString("userid"));
        a.put("pubdate", Store.now());
        a.put("coopstatus", "1");
        for (String k : new String[] {"province", "pname", "city", "cname", "dname", "cooptype", "cooptypename", "demand"}) {
            a.put(k, r.get(k));
        }
        a.put("distric", r.get("district"));
        a.put("coopcharge", r.get("coopcharge"));
        a.put("ifpay", "0");
        a.put("checkerid", "");
        a.put("ifcomplain", "0");
        r.s.add("assists", a);
        JSONObject order = Pay.order(r.s, "0", u.getString("userid"), r.get("coopcharge"), a.getString("coopid"));
        return ok("success", "orderid", order.getString("orderid"));
    }

    /**
     * userid, coopid: a bid. "state" is the bidder's certification ("0", "1", "2"); for "2": "ifreply" "1"
     * when someone already took it, "orderid" "other" when it cannot be taken (own assist), else the
     * deposit order (walletpay type 1).
     */
    static JSONObject assistbidding(Req r) {
        JSONObject u = r.user();
        String state = u == null ? "0" : u.getString("ifchecked");
        JSONObject a = r.s.find("assists", "coopid", r.get("coopid"));
        if (!"2".equals(state) || a == null) {
            return ok(a == null ? "0" : "", "state", state, "ifreply", "0", "orderid", "");
        }
        if (!open(a)) {
            return ok("", "state", state, "ifreply", "1", "orderid", "other");
        }
        if (a.getString("userid").equals(u.getString("userid"))) {
            return ok("", "state", state, "ifreply", "0", "orderid", "other");
        }
        JSONObject order = Pay.order(r.s, "1", u.getString("userid"), Store.money(deposit(r.s, a)), a.getString("coopid"));
        return ok("", "state", state, "ifreply", "0", "orderid", order.getString("orderid"));
    }

    /** userid (the publisher), coopid: completes a running assist and pays the taker; "success" or "0". */
    static JSONObject endassist(Req r) {
        JSONObject a = r.s.find("assists", "coopid", r.get("coopid"));
        if (a == null || !"2".equals(a.getString("coopstatus")) || !a.getString("userid").equals(r.get("userid"))) {
            return ok("0");
        }
        a.put("coopstatus", "31");
        a.put("enddate", Store.now());
        JSONObject taker = r.s.user(a.getString("checkerid"));
        if (taker != null) {
            BigDecimal pay = Store.money(a.getString("coopcharge")).add(deposit(r.s, a));
            r.s.book(taker, "balance", pay, "完成律师协作：" + a.getString("cooptypename"), "3");
            taker.put("tixian", Store.money(Store.money(taker.getString("tixian")).add(pay)));
            r.s.message(taker.getString("userid"), "0", "您承接的协作「" + a.getString("cooptypename") + "」已完成，费用已结算至钱包。");
        }
        return ok("success");
    }

    /** The other party of an assist, seen from one side. */
    private static String otherParty(JSONObject a, String userid) {
        return userid.equals(a.getString("userid")) ? a.getString("checkerid") : a.getString("userid");
    }

    private static boolean party(JSONObject a, String userid) {
        return !userid.isEmpty() && (userid.equals(a.getString("userid")) || userid.equals(a.getString("checkerid")));
    }

    /**
     * userid, defendant, coopid, rscore (1-5), rcontent: a party rates the other after completion
     * ("success", "exist" if he already did, "0" otherwise). The rating always goes to the other party.
     */
    static JSONObject assess(Req r) {
        String id = r.get("userid");
        JSONObject a = r.s.find("assists", "coopid", r.get("coopid"));
        if (a == null || !party(a, id) || !"31".equals(a.getString("coopstatus")) || !r.get("rscore").matches("[1-5]")) {
            return ok("0");
        }
        if (!r.s.where("evaluations", e -> a.getString("coopid").equals(e.getString("coopid")) && id.equals(e.getString("userid"))).isEmpty()) {
            return ok("exist");
        }
        JSONObject e = new JSONObject(true);
        e.put("id", r.s.id());
        e.put("defendant", otherParty(a, id));
        e.put("userid", id);
        e.put("coopid", a.getString("coopid"));
        e.put("rscore", r.get("rscore"));
        e.put("rcontent", r.get("rcontent"));
        e.put("rdate", Store.now());
        e.put("asktitle", "3");
        r.s.add("evaluations", e);
        r.s.message(e.getString("defendant"), "0", "您收到一条协作评价：" + r.get("rscore") + "分。");
        return ok("success");
    }

    /**
     * defendant, coopid, causeid, causename, details, userid: a party complains about a running assist,
     * which goes to "41" (投诉受理中). "success", "complain" if it already was, "end" if it is over, "0".
     */
    static JSONObject complain(Req r) {
        String id = r.get("userid");
        JSONObject a = r.s.find("assists", "coopid", r.get("coopid"));
        if (a == null || !party(a, id) || r.get("causename").isEmpty()) {
            return ok("0");
        }
        if ("1".equals(a.getString("ifcomplain"))) {
            return ok("complain");
        }
        if ("31".equals(a.getString("coopstatus")) || "32".equals(a.getString("coopstatus"))) {
            return ok("end");
        }
        if (!"2".equals(a.getString("coopstatus"))) {
            return ok("0");
        }
        JSONObject c = new JSONObject(true);
        c.put("id", r.s.id());
        c.put("coopid", a.getString("coopid"));
        c.put("userid", id);
        c.put("defendant", otherParty(a, id));
        c.put("causeid", r.get("causeid"));
        c.put("causename", r.get("causename"));
        c.put("details", r.get("details"));
        c.put("date", Store.now());
        r.s.add("complaints", c);
        a.put("coopstatus", "41");
        a.put("ifcomplain", "1");
        a.put("business", r.get("causename"));
        a.put("reason", r.get("details"));
        return ok("success");
    }

    /** The seed's business types or complaint causes, each with relation "0" (none chosen). */
    private static JSONObject choices(Req r, String table) {
        JSONArray rows = new JSONArray();
        for (JSONObject c : r.s.t(table)) {
            JSONObject o = c.clone();
            o.put("relation", "0");
            rows.add(o);
        }
        return ok(rows);
    }

    /** userid: the evaluations this lawyer received, newest first (Evaluate). */
    static JSONObject evaluate(Req r) {
        String id = r.get("userid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : Store.newest(r.s.where("evaluations", e -> id.equals(e.getString("defendant"))), "rdate")) {
            rows.add(pick(e, "rdate", "rscore", "rcontent", "asktitle"));
        }
        return list(r, rows);
    }

    /** A lawyer's completed paid work (LsShou): assists he took ("31") and cases he finished ("99"). */
    static List<JSONObject> incomes(Store s, String id) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : s.where("assists", a -> id.equals(a.getString("checkerid")) && "31".equals(a.getString("coopstatus")))) {
            JSONObject o = pick(a, "coopid", "checkerid", "coopcharge", "coopstatus", "cname");
            o.put("endwork", a.getString("enddate"));
            JSONObject publisher = s.user(a.getString("userid"));
            o.put("username", publisher == null ? "" : publisher.getString("username"));
            rows.add(o);
        }
        for (JSONObject b : s.where("bids", b -> id.equals(b.getString("userid")) && "5".equals(b.getString("state")))) {
            JSONObject c = s.find("cases", "orderid", b.getString("orderid"));
            if (c != null) {
                JSONObject o = new JSONObject(true);
                o.put("coopid", c.getString("orderid"));
                o.put("checkerid", id);
                o.put("coopcharge", b.getString("offer"));
                o.put("coopstatus", "99");
                o.put("cname", c.getString("cname"));
                o.put("endwork", b.getString("enddate"));
                JSONObject client = s.user(c.getString("userid"));
                o.put("username", client == null ? "" : client.getString("username"));
                rows.add(o);
            }
        }
        return Store.newest(rows, "endwork");
    }

    /** userid: the lawyer's income records (Fragment3). */
    static JSONObject incomeinfo(Req r) {
        return list(r, incomes(r.s, r.get("userid")));
    }

    /** userid: a lawyer's public header (LsRes): state "0".."3", total income, evaluation count. */
    static JSONObject lawyerinfo(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return ok("0");
        }
        JSONObject o = pick(u, "userid", "logo", "username", "firm");
        o.put("state", Store.status(u));
        BigDecimal income = BigDecimal.ZERO;
        for (JSONObject row : incomes(r.s, u.getString("userid"))) {
            income = income.add(Store.money(row.getString("coopcharge")));
        }
        o.put("income", Store.money(income));
        o.put("askcount", r.s.where("evaluations", e -> u.getString("userid").equals(e.getString("defendant"))).size());
        return ok(o);
    }
}
