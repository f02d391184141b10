/*
 * Stand-in server (see LawServer): clients' public consultations and the lawyers' answers to them:
 * the lists, a consultation with my answer and its follow-up thread, first answers and follow-ups,
 * other lawyers' answers, which consultations a lawyer receives (tiaojian), specialties, home feed.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Reply.list;
import static server.Reply.ok;
import static server.Reply.pick;

final class Consult {

    private Consult() {
    }

    static void into(Map<String, LawServer.Action> m) {
        m.put("publicasklists", Consult::publicasklists);
        m.put("publicask", Consult::publicask);
        m.put("answerlist", Consult::answerlist);
        m.put("inintreply", Consult::inintreply);
        m.put("answer", Consult::answer);
        m.put("answeraskinfo", Consult::answeraskinfo);
        m.put("hotspecial", Consult::hotspecial);
        m.put("tiaojian", Consult::tiaojian);
        m.put("updatespecial", Consult::updatespecial);
        m.put("showinfo", Consult::showinfo);
    }

    // ---- rows

    /** A consultation as ConsuletList/QuestList read it. */
    static JSONObject askRow(Store s, JSONObject a) {
        JSONObject o = pick(a, "id", "askorderid", "asktitle", "askcontent", "askdate", "userid", "paymoney", "ifpay",
                "ifchecked", "cklawyerid", "checkdate", "pname", "cname", "dname");
        JSONObject client = s.user(a.getString("userid"));
        o.put("asker", client == null ? "" : client.getString("mobile"));
        o.put("mobile", o.getString("asker"));
        o.put("askername", client == null ? "" : client.getString("username"));
        o.put("dizhi", Store.region(a));
        String count = String.valueOf(answers(s, a).size());
        o.put("count", count);
        o.put("sum", count);
        return o;
    }

    /** The answer's side of a row: the lawyer and what he wrote. */
    private static JSONObject answerPart(Store s, JSONObject ans) {
        JSONObject o = pick(ans, "answercontent", "answertime", "answeruserid", "suggestion", "law", "ifchecked");
        o.put("answerid", ans.getString("id"));
        o.put("repid", ans.getString("id"));
        JSONObject lawyer = s.user(ans.getString("answeruserid"));
        if (lawyer != null) {
            o.put("answername", lawyer.getString("username"));
            o.put("username", lawyer.getString("username"));
            o.put("logo", lawyer.getString("logo"));
            o.put("hspecial", lawyer.getString("hspecial"));
            o.put("address", Store.region(lawyer));
        }
        return o;
    }

    static List<JSONObject> answers(Store s, JSONObject ask) {
        String id = ask.getString("id");
        return s.where("answers", x -> id.equals(x.getString("askid")));
    }

    private static JSONObject answerOf(Store s, JSONObject ask, String lawyer) {
        for (JSONObject x : answers(s, ask)) {
            if (x.getString("answeruserid").equals(lawyer)) {
                return x;
            }
        }
        return null;
    }

    /** A follow-up as ClientZhui reads it. */
    private static JSONObject followRow(JSONObject f) {
        return pick(f, "id", "askid", "askerid", "replyid", "content", "updatetime", "type", "readstate");
    }

    /** The follow-up thread between the asker and one answering lawyer, oldest first. */
    static List<JSONObject> thread(Store s, String askid, String lawyer) {
        List<JSONObject> rows = s.where("follows", f -> askid.equals(f.getString("askid")) && lawyer.equals(f.getString("replyid")));
        rows.sort(Comparator.comparingLong(f -> Store.seconds(f.getString("updatetime"))));
        return rows;
    }

    /** "1" when the asker's last word in the thread waits for the lawyer. */
    static String needsReply(Store s, String askid, String lawyer) {
        List<JSONObject> t = thread(s, askid, lawyer);
        return !t.isEmpty() && "0".equals(t.get(t.size() - 1).getString("type")) ? "1" : "0";
    }

    /** How many of the lawyer's answered consultations wait for him (the header's badge). */
    static int waitingThreads(Store s, String lawyer) {
        int n = 0;
        for (JSONObject x : s.where("answers", x -> lawyer.equals(x.getString("answeruserid")))) {
            n += "1".equals(needsReply(s, x.getString("askid"), lawyer)) ? 1 : 0;
        }
        return n;
    }

    // ---- actions

    /**
     * sign, userid, pageno, pagesize. sign "3": the consultations this lawyer answered, with his answer;
     * otherwise the open consultations this lawyer receives (his tiaojian), newest first.
     */
    static JSONObject publicasklists(Req r) {
        String id = r.get("userid");
        List<JSONObject> rows = new ArrayList<>();
        if ("3".equals(r.get("sign"))) {
            for (JSONObject ans : Store.newest(r.s.where("answers", x -> id.equals(x.getString("answeruserid"))), "answertime")) {
                JSONObject a = r.s.find("asks", "id", ans.getString("askid"));
                if (a != null) {
                    JSONObject o = askRow(r.s, a);
                    o.putAll(answerPart(r.s, ans));
                    o.put("askid", a.getString("id"));
                    o.put("ifneedreply", needsReply(r.s, a.getString("id"), id));
                    rows.add(o);
                }
            }
        } else {
            JSONObject u = r.user();
            for (JSONObject a : Store.newest(r.s.where("asks", a -> !"1".equals(a.getString("status")) && receives(u, a)), "askdate")) {
                rows.add(askRow(r.s, a));
            }
        }
        return list(r, rows);
    }

    /** Whether the lawyer's choice (tiaojian: titles and "1" free / "2" paid / "3" all) takes the consultation. */
    private static boolean receives(JSONObject u, JSONObject a) {
        if (u == null) {
            return true;
        }
        String titles = u.getString("asktitle");
        if (titles != null && !titles.isEmpty()) {
            boolean any = false;
            for (String t : titles.split(",")) {
                any |= t.length() >= 2 && a.getString("asktitle").startsWith(t.substring(0, 2));
            }
            if (!any) {
                return false;
            }
        }
        boolean paid = Store.money(a.getString("paymoney")).signum() > 0;
        String money = u.getString("money");
        return !("1".equals(money) && paid) && !("2".equals(money) && !paid);
    }

    /** askorderid: one consultation. */
    static JSONObject publicask(Req r) {
        JSONObject a = r.s.find("asks", "askorderid", r.get("askorderid"));
        return a == null ? ok("0") : ok(askRow(r.s, a));
    }

    /**
     * askid (the consultation's id), userid (the lawyer): "answer" is the consultation with this
     * lawyer's answer when he has one ("replied" "1"), "reason" the follow-up thread, "ifneedreply"
     * "1" when the asker waits for him.
     */
    static JSONObject answerlist(Req r) {
        JSONObject a = r.s.find("asks", "id", r.get("askid"));
        if (a == null) {
            return ok(new JSONArray(), "replied", "0", "answer", new JSONObject(), "ifneedreply", "0");
        }
        String lawyer = r.get("userid");
        JSONObject mine = answerOf(r.s, a, lawyer);
        JSONObject o = askRow(r.s, a);
        JSONArray follows = new JSONArray();
        if (mine != null) {
            o.putAll(answerPart(r.s, mine));
            for (JSONObject f : thread(r.s, a.getString("id"), lawyer)) {
                follows.add(followRow(f));
                if ("0".equals(f.getString("type"))) {
                    f.put("readstate", "1");
                }
            }
        }
        return ok(follows, "replied", mine != null ? "1" : "0", "answer", o,
                "ifneedreply", mine != null ? needsReply(r.s, a.getString("id"), lawyer) : "0");
    }

    /**
     * askorderid, suggestion, law, answercontent, answeruserid: the lawyer's first answer. "state" is the
     * lawyer's certification ("0", "1", "2"); only "2" may answer; "ifreply" "1" if he already did.
     */
    static JSONObject inintreply(Req r) {
        JSONObject u = r.s.user(r.get("answeruserid"));
        String state = u == null ? "0" : u.getString("ifchecked");
        if (!"2".equals(state)) {
            return ok("0", "state", state, "ifreply", "0");
        }
        JSONObject a = r.s.find("asks", "askorderid", r.get("askorderid"));
        if (a == null || r.get("answercontent").isEmpty()) {
            return ok("0", "state", state, "ifreply", "0");
        }
        if (answerOf(r.s, a, u.getString("userid")) != null) {
            return ok("exist", "state", state, "ifreply", "1");
        }
        JSONObject ans = new JSONObject(true);
        ans.put("id", r.s.id());
        ans.put("askid", a.getString("id"));
        ans.put("answeruserid", u.getString("userid"));
        ans.put("answercontent", r.get("answercontent"));
        ans.put("suggestion", r.get("suggestion"));
        ans.put("law", r.get("law"));
        ans.put("answertime", Store.now());
        ans.put("ifchecked", "0");
        r.s.add("answers", ans);
        return ok("success", "state", state, "ifreply", "0");
    }

    /** askid, content, askerid (the signed-in lawyer; replyid is the asker): the lawyer's follow-up in his thread. */
    static JSONObject answer(Req r) {
        JSONObject a = r.s.find("asks", "id", r.get("askid"));
        String lawyer = r.get("askerid");
        if (a == null || r.get("content").isEmpty() || answerOf(r.s, a, lawyer) == null) {
            return ok("0");
        }
        JSONObject f = new JSONObject(true);
        f.put("id", r.s.id());
        f.put("askid", a.getString("id"));
        f.put("askerid", a.getString("userid"));
        f.put("replyid", lawyer);
        f.put("content", r.get("content"));
        f.put("updatetime", Store.now());
        f.put("type", "1");
        f.put("readstate", "0");
        r.s.add("follows", f);
        return ok("success");
    }

    /**
     * id: the consultation ("reason", ResultClient) and every answer with its thread ("reply",
     * ClientResultlist, "answer" holding the thread as a JSON string). askorderid alone: "reason" is
     * the array of answers (ConsuletList), as ResultActivity reads it.
     */
    static JSONObject answeraskinfo(Req r) {
        if (!r.get("id").isEmpty()) {
            JSONObject a = r.s.find("asks", "id", r.get("id"));
            if (a == null) {
                return ok("0", "reply", new JSONArray());
            }
            JSONObject q = pick(askRow(r.s, a), "id", "askorderid", "asktitle", "askcontent", "askdate", "mobile",
                    "paymoney", "pname", "cname", "dname");
            JSONArray reply = new JSONArray();
            for (JSONObject ans : Store.newest(answers(r.s, a), "answertime")) {
                JSONObject o = answerPart(r.s, ans);
                o.put("userid", ans.getString("answeruserid"));
                o.put("askorderid", a.getString("askorderid"));
                JSONObject lawyer = r.s.user(ans.getString("answeruserid"));
                o.putAll(lawyer == null ? new JSONObject() : pick(lawyer, "pname", "cname", "dname"));
                JSONArray t = new JSONArray();
                for (JSONObject f : thread(r.s, a.getString("id"), ans.getString("answeruserid"))) {
                    t.add(followRow(f));
                }
                o.put("answer", t.toJSONString());
                reply.add(o);
            }
            return ok(q, "reply", reply);
        }
        JSONObject a = r.s.find("asks", "askorderid", r.get("askorderid"));
        JSONArray rows = new JSONArray();
        if (a != null) {
            for (JSONObject ans : Store.newest(answers(r.s, a), "answertime")) {
                JSONObject o = answerPart(r.s, ans);
                o.put("id", ans.getString("id"));
                o.put("askid", a.getString("id"));
                o.put("askorderid", a.getString("askorderid"));
                o.put("dizhi", o.getString("address"));
                rows.add(o);
            }
        }
        return ok(rows);
    }

    /**
     * uphspecial ("1" my specialty, "2" the titles I receive, "3" the specialty of a certification),
     * userid: every specialty {id, tname, relation "1" when chosen}, and "pay", my fee choice.
     */
    static JSONObject hotspecial(Req r) {
        JSONObject u = r.user();
        boolean titles = "2".equals(r.get("uphspecial"));
        String chosen = u == null ? "" : String.valueOf(titles ? u.getString("asktitle") : u.getString("special"));
        Set<String> set = new HashSet<>(Arrays.asList(chosen.split(",")));
        JSONArray rows = new JSONArray();
        for (JSONObject sp : r.s.t("specialties")) {
            JSONObject o = pick(sp, "id", "tname");
            o.put("relation", set.contains(sp.getString(titles ? "tname" : "id")) ? "1" : "0");
            rows.add(o);
        }
        return ok(rows, "pay", u == null ? "3" : u.getString("money"));
    }

    /** asktitle (specialty names joined with ","), money ("1" free, "2" paid, "3" all), userid. */
    static JSONObject tiaojian(Req r) {
        JSONObject u = r.user();
        if (u == null || r.get("asktitle").isEmpty()) {
            return ok("0");
        }
        u.put("asktitle", r.get("asktitle"));
        u.put("money", r.get("money").matches("[123]") ? r.get("money") : "3");
        return ok("success");
    }

    /** special (specialty ids joined with ","), userid: the lawyer's specialty. */
    static JSONObject updatespecial(Req r) {
        JSONObject u = r.user();
        if (u == null || r.get("special").isEmpty()) {
            return ok("0");
        }
        List<String> names = new ArrayList<>();
        for (String id : r.get("special").split(",")) {
            JSONObject sp = r.s.find("specialties", "id", id.trim());
            if (sp == null) {
                return ok("0");
            }
            names.add(sp.getString("tname"));
        }
        u.put("special", r.get("special"));
        u.put("hspecial", String.join(",", names));
        return ok("success");
    }

    /** city (id or name; blank = all): the home feed (Main), open assists (type "0") and consultations ("1"). */
    static JSONObject showinfo(Req r) {
        String city = r.get("city");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : r.s.where("assists", a -> Assists.listed(a) && Store.inCity(a, city))) {
            JSONObject o = pick(a, "coopid", "demand", "pubdate", "coopcharge", "pname", "cname", "dname");
            o.put("type", "0");
            o.put("asktitle", a.getString("cooptypename"));
            o.put("count", "");
            o.put("date", "");
            rows.add(o);
        }
        for (JSONObject a : r.s.where("asks", a -> !"1".equals(a.getString("status")) && Store.inCity(a, city))) {
            JSONObject o = pick(a, "asktitle", "pname", "cname", "dname");
            o.put("type", "1");
            o.put("coopid", a.getString("askorderid"));
            o.put("demand", a.getString("askcontent"));
            o.put("pubdate", a.getString("askdate"));
            o.put("coopcharge", a.getString("paymoney"));
            o.put("count", String.valueOf(answers(r.s, a).size()));
            o.put("date", "");
            rows.add(o);
        }
        return list(r, Store.newest(rows, "pubdate"));
    }
}
