/*
 * Stand-in server (see LawServer): clients' case sources (案源) and the lawyers' bids on them: the open
 * list, my bids, details, robbing a place (paid, then a 30-minute window), the offer, the offers list.
 * A bid's state: "1" waiting for my offer, "2" offered, "3" meeting, "4" acting, "5" done, "-1" not chosen.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.Reply.list;
import static server.Reply.ok;
import static server.Reply.pick;

final class Cases {

    private Cases() {
    }

    static void into(Map<String, LawServer.Action> m) {
        m.put("weituolists", Cases::weituolists);
        m.put("gerenweituos", Cases::gerenweituos);
        m.put("weituoinfos", Cases::weituoinfos);
        m.put("weituoinfos2", Cases::weituoinfos2);
        m.put("robsource", Cases::robsource);
        m.put("countdown", Cases::countdown);
        m.put("suboffer", Cases::suboffer);
        m.put("replycase", Cases::replycase);
    }

    static JSONObject bid(Store s, String orderid, String userid) {
        for (JSONObject b : s.t("bids")) {
            if (b.getString("orderid").equals(orderid) && b.getString("userid").equals(userid)) {
                return b;
            }
        }
        return null;
    }

    static List<JSONObject> bids(Store s, String orderid) {
        return s.where("bids", b -> orderid.equals(b.getString("orderid")));
    }

    /** Still open (status "0") with a place left for one more bid. */
    static boolean open(Store s, JSONObject c) {
        return "0".equals(c.getString("status"))
                && bids(s, c.getString("orderid")).size() < Integer.parseInt(c.getString("maxbid"));
    }

    /** Seconds left of the window to offer after robbing; 0 when it is over. */
    static long secondsLeft(Store s, JSONObject bid) {
        long end = Store.seconds(bid.getString("robtime")) + 60L * Integer.parseInt(s.setting("robminutes"));
        return Math.max(0, end - Store.seconds(Store.now()));
    }

    /** A case as Client and EntrustQuesttoo read it, with the viewer's own bid (state, offer, analysis). */
    static JSONObject caseRow(Req r, JSONObject c) {
        JSONObject o = pick(c, "id", "orderid", "checktype", "status", "pubdate", "type", "tname", "pubcontent", "province",
                "pname", "city", "cname", "dname", "nexus", "trial", "position", "amount");
        o.put("casetype", c.getString("tname"));
        o.put("dizhi", Store.region(c));
        String counts = String.valueOf(bids(r.s, c.getString("orderid")).size());
        o.put("counts", counts);
        o.put("count", counts);
        JSONObject b = bid(r.s, c.getString("orderid"), r.get("userid"));
        o.put("state", b == null ? "0" : b.getString("state"));
        o.put("offer", b == null ? "" : b.getString("offer"));
        o.put("analysis", b == null ? "" : b.getString("analysis"));
        o.put("datetimes", b == null ? "" : b.getString("robtime"));
        o.put("lawyeruserid", b == null ? "" : b.getString("userid"));
        return o;
    }

    /** userid, type ("1": only the lawyer's city), paging: the cases open for bids, newest first. */
    static JSONObject weituolists(Req r) {
        JSONObject u = r.user();
        boolean local = "1".equals(r.get("type")) && u != null && !u.getString("city").isEmpty();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : Store.newest(r.s.where("cases", c -> "0".equals(c.getString("status"))
                && (!local || u.getString("city").equals(c.getString("city")))), "pubdate")) {
            rows.add(caseRow(r, c));
        }
        return list(r, rows);
    }

    /** userid, type ("0" all, "1" in progress: states 1-4): the cases this lawyer bid on. */
    static JSONObject gerenweituos(Req r) {
        String id = r.get("userid");
        boolean running = "1".equals(r.get("type"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : Store.newest(r.s.where("bids", b -> id.equals(b.getString("userid"))
                && (!running || b.getString("state").matches("[1-4]"))), "robtime")) {
            JSONObject c = r.s.find("cases", "orderid", b.getString("orderid"));
            if (c != null) {
                rows.add(caseRow(r, c));
            }
        }
        return list(r, rows);
    }

    /** orderid, userid: one case; "0" when unknown. */
    static JSONObject weituoinfos(Req r) {
        JSONObject c = r.s.find("cases", "orderid", r.get("orderid"));
        return c == null ? ok("0") : ok(caseRow(r, c));
    }

    /** orderid: the case's details as title/value rows (XiangQing: wtid, flowtitle, value). */
    static JSONObject weituoinfos2(Req r) {
        JSONObject c = r.s.find("cases", "orderid", r.get("orderid"));
        if (c == null) {
            return ok(new JSONArray());
        }
        JSONObject client = r.s.user(c.getString("userid"));
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Store.seconds(c.getString("pubdate")) * 1000));
        String[][] rows = {
                {"案件类型", c.getString("tname")},
                {"委托方式", c.getString("type")},
                {"所在地区", Store.region(c)},
                {"委托人", client == null ? "" : client.getString("username")},
                {"当事人身份", c.getString("nexus")},
                {"审理阶段", c.getString("trial")},
                {"委托人类型", c.getString("position")},
                {"标的金额", c.getString("amount") + "元"},
                {"发布时间", date},
                {"竞标人数", bids(r.s, c.getString("orderid")).size() + "/" + c.getString("maxbid")},
                {"案情诉求", c.getString("pubcontent")},
        };
        JSONArray out = new JSONArray();
        for (String[] row : rows) {
            JSONObject o = new JSONObject(true);
            o.put("wtid", c.getString("id"));
            o.put("flowtitle", row[0]);
            o.put("value", row[1]);
            out.add(o);
        }
        return ok(out);
    }

    /**
     * orderid, userid: robs a place. "checked" is the lawyer's certification ("0", "1", "2"); for "2":
     * reason "1" already in, "2" no place left, "0" go and pay "paymoney" under order "orderid"
     * (walletpay type 4). paymoney and orderid are always there ("" when there is nothing to pay).
     */
    static JSONObject robsource(Req r) {
        JSONObject u = r.user();
        String checked = u == null ? "0" : u.getString("ifchecked");
        JSONObject c = r.s.find("cases", "orderid", r.get("orderid"));
        if (!"2".equals(checked) || c == null) {
            return ok(c == null ? "2" : "", "checked", checked, "paymoney", "", "orderid", "");
        }
        if (bid(r.s, c.getString("orderid"), u.getString("userid")) != null) {
            return ok("1", "checked", checked, "paymoney", "", "orderid", "");
        }
        if (!open(r.s, c)) {
            return ok("2", "checked", checked, "paymoney", "", "orderid", "");
        }
        JSONObject order = Pay.order(r.s, "4", u.getString("userid"), c.getString("robfee"), c.getString("orderid"));
        return ok("0", "checked", checked, "paymoney", c.getString("robfee"), "orderid", order.getString("orderid"));
    }

    /** orderid (the case), userid: "1" with "times" (seconds left to offer), or "0" when over. */
    static JSONObject countdown(Req r) {
        JSONObject b = bid(r.s, r.get("orderid"), r.get("userid"));
        long left = b != null && "1".equals(b.getString("state")) ? secondsLeft(r.s, b) : 0;
        return ok(left > 0 ? "1" : "0", "times", String.valueOf(left));
    }

    /** orderid, userid, analysis, offer: the offer inside the window ("1"); "0" when late or empty. */
    static JSONObject suboffer(Req r) {
        JSONObject b = bid(r.s, r.get("orderid"), r.get("userid"));
        if (b == null || !"1".equals(b.getString("state")) || secondsLeft(r.s, b) == 0 || r.get("offer").isEmpty()) {
            return ok("0");
        }
        b.put("state", "2");
        b.put("offer", r.get("offer"));
        b.put("analysis", r.get("analysis"));
        b.put("offertime", Store.now());
        return ok("1");
    }

    /** orderid: the offers lawyers made on the case (ClientHui). */
    static JSONObject replycase(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : Store.newest(bids(r.s, r.get("orderid")), "offertime")) {
            JSONObject lawyer = r.s.user(b.getString("userid"));
            if (lawyer != null && !b.getString("analysis").isEmpty()) {
                JSONObject o = pick(b, "orderid", "analysis");
                o.put("lawyeruserid", b.getString("userid"));
                o.putAll(pick(lawyer, "username", "logo", "hspecial"));
                rows.add(o);
            }
        }
        return list(r, rows);
    }
}
