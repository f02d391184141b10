/*
 * Stand-in server (see LawServer): the server's own accounts (wallet balance, withdrawable part,
 * coins) and the orders paid from them: publishing and bidding on assists, VIP, certification,
 * robbing case sources, videos. An order the accounts cannot cover answers with the "difference"
 * left for WeChat pay, which is a billing stand-in: nothing pays it unless a test reports the
 * payment (the notify URL the app hands to WeChat, or LawServer.reportPayment).
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Reply.list;
import static server.Reply.ok;
import static server.Reply.pick;

final class Pay {

    private Pay() {
    }

    static void into(Map<String, LawServer.Action> m) {
        m.put("getbalance", Pay::getbalance);
        m.put("walletpay", Pay::walletpay);
        m.put("payvido", Pay::payvido);
        m.put("paysuccess", Pay::paysuccess);
        m.put("paysucc", Pay::paysuccess);
        m.put("wallet", Pay::wallet);
        m.put("walletinfo", Pay::walletinfo);
        m.put("getmoney", Pay::getmoney);
        m.put("setzhibao", Pay::setzhibao);
        m.put("vipapply", Pay::vipapply);
        m.put("joinvip", Pay::joinvip);
        m.put("getviplist", Pay::getviplist);
    }

    // ---- orders

    /** A new unpaid order. type: "0" assist, "1" assist deposit, "2" VIP, "3" certification, "4" case, "video", "videovip". */
    static JSONObject order(Store s, String type, String userid, String amount, String target) {
        JSONObject o = new JSONObject(true);
        o.put("orderid", s.orderNo("PO"));
        o.put("type", type);
        o.put("userid", userid);
        o.put("amount", amount);
        o.put("target", target);
        o.put("paid", "0");
        o.put("part", "0");
        o.put("partaccount", "");
        o.put("created", Store.now());
        return s.add("orders", o);
    }

    private static String label(JSONObject o) {
        switch (o.getString("type")) {
            case "0": return "发布律师协作";
            case "1": return "协作抢标保证金";
            case "2": return "购买VIP会员";
            case "3": return "律师认证费用";
            case "4": return "案源抢标";
            case "video": return "购买视频课程";
            default: return "购买云课堂会员";
        }
    }

    /** Why the order can no longer be paid: "44" taken or closed, "55" already had, "66" already certified; null if it can. */
    private static String refusal(Store s, JSONObject o) {
        JSONObject u = s.user(o.getString("userid"));
        String target = o.getString("target");
        switch (o.getString("type")) {
            case "0": {
                JSONObject a = s.find("assists", "coopid", target);
                return a == null ? "44" : null;
            }
            case "1": {
                JSONObject a = s.find("assists", "coopid", target);
                return a == null || !Assists.open(a) ? "44" : null;
            }
            case "2":
                return Store.vip(u) ? "55" : null;
            case "3":
                return "2".equals(u.getString("ifchecked")) ? "66" : null;
            case "4": {
                JSONObject c = s.find("cases", "orderid", target);
                return c == null || !Cases.open(s, c) || Cases.bid(s, target, u.getString("userid")) != null ? "44" : null;
            }
            case "video":
                return Videos.canWatch(u, target) ? "55" : null;
            default:
                return "1".equals(u.getString("videovip")) ? "55" : null;
        }
    }

    /** What a paid order does. */
    private static void apply(Store s, JSONObject o) {
        o.put("paid", "1");
        o.put("paydate", Store.now());
        JSONObject u = s.user(o.getString("userid"));
        String id = u.getString("userid");
        String target = o.getString("target");
        switch (o.getString("type")) {
            case "0": {
                JSONObject a = s.find("assists", "coopid", target);
                a.put("ifpay", "1");
                a.put("paycharge", o.getString("amount"));
                a.put("paydate", Store.now());
                s.message(id, "0", "您发布的协作「" + a.getString("cooptypename") + "」已支付成功，正在招标中。");
                break;
            }
            case "1": {
                JSONObject a = s.find("assists", "coopid", target);
                a.put("checkerid", id);
                a.put("ifcheck", "1");
                a.put("checkdate", Store.now());
                a.put("coopstatus", "2");
                s.message(a.getString("userid"), "0", "您发布的协作「" + a.getString("cooptypename") + "」已由" + u.getString("username") + "律师承接。");
                break;
            }
            case "2": {
                long from = Math.max(Store.seconds(Store.now()), Store.seconds(u.getString("viptime")));
                u.put("ifvip", "3");
                u.put("viptime", String.valueOf(from + 365L * 24 * 3600));
                s.message(id, "0", "您已成为VIP律师，有效期一年。");
                break;
            }
            case "3":
                s.message(id, "0", "律师认证费用已支付，认证资料审核中。");
                break;
            case "4": {
                JSONObject b = new JSONObject(true);
                b.put("orderid", target);
                b.put("userid", id);
                b.put("state", "1");
                b.put("robtime", Store.now());
                b.put("offer", "");
                b.put("analysis", "");
                b.put("offertime", "");
                b.put("enddate", "");
                s.add("bids", b);
                s.message(id, "0", "抢标成功，请在" + s.setting("robminutes") + "分钟内提交案情报价分析。");
                break;
            }
            case "video":
                u.put("videos", Videos.bought(u).isEmpty() ? target : u.getString("videos") + "," + target);
                break;
            default:
                u.put("videovip", "1");
                s.message(id, "0", "您已成为云课堂会员，可观看全部课程。");
        }
    }

    /**
     * Pays the order from the account ifwallet names ("0" wallet, "2" coins, "1" none). Covered: applied,
     * reason okCode. Not covered: nothing is taken, reason failCode with "difference" for WeChat; the
     * covered part is taken only when a payment of the difference is reported.
     */
    private static JSONObject charge(Store s, JSONObject u, JSONObject o, String ifwallet, String okCode, String failCode) {
        BigDecimal amount = Store.money(o.getString("amount"));
        String account = "2".equals(ifwallet) ? "coin" : "0".equals(ifwallet) ? "balance" : "";
        BigDecimal have = account.isEmpty() ? BigDecimal.ZERO : Store.money(u.getString(account));
        if (!account.isEmpty() && have.compareTo(amount) >= 0) {
            take(s, u, account, amount, label(o));
            apply(s, o);
            return ok(okCode, "difference", "0.00", "orderid", o.getString("orderid"));
        }
        o.put("part", Store.money(have));
        o.put("partaccount", account);
        return ok(failCode, "difference", Store.money(amount.subtract(have)), "orderid", o.getString("orderid"));
    }

    private static void take(Store s, JSONObject u, String account, BigDecimal amount, String reason) {
        if (amount.signum() == 0) {
            return;
        }
        s.book(u, account, amount.negate(), reason, "3");
        if (account.equals("balance")) {
            u.put("tixian", Store.money(Store.money(u.getString("tixian")).min(Store.money(u.getString("balance")))));
        }
    }

    /** A reported WeChat payment of the difference: takes the covered part and applies the order. */
    static boolean settleNotified(Store s, String orderid) {
        JSONObject o = s.find("orders", "orderid", orderid);
        if (o == null || "1".equals(o.getString("paid")) || refusal(s, o) != null) {
            return o != null && "1".equals(o.getString("paid"));
        }
        JSONObject u = s.user(o.getString("userid"));
        String account = o.getString("partaccount");
        BigDecimal part = account.isEmpty() ? BigDecimal.ZERO : Store.money(o.getString("part")).min(Store.money(u.getString(account)));
        take(s, u, account, part, label(o));
        s.record(u.getString("userid"), part.subtract(Store.money(o.getString("amount"))), label(o) + "（微信支付）", "3");
        apply(s, o);
        return true;
    }

    /** The notify URL the app gives WeChat (/weipay/example/xznotify.php, vidonotify.php): out_trade_no. */
    static String notify(Store s, Map<String, String> p) {
        boolean paid = settleNotified(s, p.getOrDefault("out_trade_no", ""));
        return "<xml><return_code>" + (paid ? "SUCCESS" : "FAIL") + "</return_code></xml>";
    }

    /** WeChat's unified order, as a billing stand-in: a prepay id, and no payment ever follows from it. */
    static String unifiedOrder(Store s) {
        // Unlike WeChat Pay's unified order, which rejects a request without valid fields and a
        // valid sign and signs its own reply, this stub ignores the request entirely and its reply
        // carries no sign, appid or nonce_str.
        return "<xml><return_code>SUCCESS</return_code><result_code>SUCCESS</result_code>"
                + "<prepay_id>wx" + s.orderNo("") + "</prepay_id><trade_type>APP</trade_type></xml>";
    }

    // ---- actions

    /** userid: reason {balance, coin}. */
    static JSONObject getbalance(Req r) {
        JSONObject u = r.user();
        return u == null ? ok("0") : ok(pick(u, "balance", "coin"));
    }

    /**
     * userid, coopid (the order id; type "3" without a known order opens the certification fee), type,
     * ifwallet: "1" paid; "44" taken or timed out, "55" already VIP, "66" already certified; "0" with
     * "difference" when the account does not cover it.
     */
    static JSONObject walletpay(Req r) {
        JSONObject u = r.user();
        JSONObject o = r.s.find("orders", "orderid", r.get("coopid"));
        if (o == null && u != null && "3".equals(r.get("type"))) {
            // the certification fee: RenzhengActivity pays it under an order id nobody gave it
            o = order(r.s, "3", u.getString("userid"), r.s.setting("renzhengprice"), u.getString("userid"));
        }
        if (u == null || o == null || !o.getString("userid").equals(u.getString("userid"))) {
            return ok("0", "difference", "0.00", "orderid", "");
        }
        if ("1".equals(o.getString("paid"))) {
            return ok("1", "difference", "0.00", "orderid", o.getString("orderid"));
        }
        String refused = refusal(r.s, o);
        if (refused != null) {
            return ok(refused, "difference", "0.00", "orderid", o.getString("orderid"));
        }
        return charge(r.s, u, o, r.get("ifwallet"), "1", "0");
    }

    /**
     * userid, videoid, type ("0" the video, "1" the course membership), ifwallet: "0" paid, "55" already
     * had, else "1" with "difference" and the new order in "orderid".
     */
    static JSONObject payvido(Req r) {
        JSONObject u = r.user();
        JSONObject v = r.s.find("videos", "id", r.get("videoid"));
        boolean member = "1".equals(r.get("type"));
        if (u == null || (!member && v == null)) {
            return ok("1", "difference", "0.00", "orderid", "");
        }
        JSONObject o = member
                ? order(r.s, "videovip", u.getString("userid"), r.s.setting("videovipprice"), "")
                : order(r.s, "video", u.getString("userid"), v.getString("price"), v.getString("id"));
        String refused = refusal(r.s, o);
        if (refused != null) {
            r.s.t("orders").remove(o);
            return ok(refused, "difference", "0.00", "orderid", "");
        }
        return charge(r.s, u, o, r.get("ifwallet"), "0", "1");
    }

    /** orderid, userid: "1" when the order is paid, "0" when it is not. */
    static JSONObject paysuccess(Req r) {
        JSONObject o = r.s.find("orders", "orderid", r.get("orderid"));
        return ok(o != null && "1".equals(o.getString("paid")) ? "1" : "0");
    }

    private static boolean canWithdraw(Store s, JSONObject u) {
        long days = Long.parseLong(s.setting("withdrawdays"));
        return Store.seconds(Store.now()) - Store.seconds(u.getString("lastwithdraw")) >= days * 24 * 3600;
    }

    /** userid: reason {zhifuhao, zhifuname, balance, tixian, coin}; "ifwithdraw" "0" within 7 days of the last withdrawal. */
    static JSONObject wallet(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return ok("0", "ifwithdraw", "0");
        }
        return ok(pick(u, "zhifuhao", "zhifuname", "balance", "tixian", "coin"), "ifwithdraw", canWithdraw(r.s, u) ? "1" : "0");
    }

    /** userid: the account records, newest first (Wallet), with "tixian" and "coin". */
    static JSONObject walletinfo(Req r) {
        JSONObject u = r.user();
        String id = r.get("userid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : Store.newest(r.s.where("wallet", w -> id.equals(w.getString("userid"))), "changedate")) {
            rows.add(pick(w, "state", "hangename", "ifsuccess", "changereason", "changedate"));
        }
        JSONObject reply = list(r, rows);
        reply.put("tixian", u == null ? "0.00" : u.getString("tixian"));
        reply.put("coin", u == null ? "0.00" : u.getString("coin"));
        return reply;
    }

    /**
     * userid, money, type ("0" from the withdrawable wallet, "1" from coins) to the Alipay account:
     * "1" done, "2" within 7 days of the last one, "0" no account, bad amount or not enough.
     */
    static JSONObject getmoney(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return ok("0");
        }
        if (!canWithdraw(r.s, u)) {
            return ok("2");
        }
        BigDecimal amount = Store.money(r.get("money"));
        boolean coins = "1".equals(r.get("type"));
        BigDecimal have = Store.money(u.getString(coins ? "coin" : "tixian"));
        if (amount.signum() <= 0 || amount.compareTo(have) > 0 || u.getString("zhifuhao").isEmpty()) {
            return ok("0");
        }
        if (coins) {
            r.s.book(u, "coin", amount.negate(), "法内币提现至支付宝", "0");
        } else {
            r.s.book(u, "balance", amount.negate(), "提现至支付宝", "0");
            u.put("tixian", Store.money(have.subtract(amount)));
        }
        u.put("lastwithdraw", Store.now());
        r.s.message(u.getString("userid"), "0", "您的提现申请（" + Store.money(amount) + "元）已提交，将转到支付宝账户" + u.getString("zhifuhao") + "。");
        return ok("1");
    }

    /** cardnumber (Alipay account), name, userid: "1" saved, "0" otherwise. */
    static JSONObject setzhibao(Req r) {
        JSONObject u = r.user();
        if (u == null || r.get("cardnumber").isEmpty() || r.get("name").isEmpty()) {
            return ok("0");
        }
        u.put("zhifuhao", r.get("cardnumber"));
        u.put("zhifuname", r.get("name"));
        return ok("1");
    }

    /** userid: "exist" for a VIP; else reason is a new VIP order id (walletpay type 2). */
    static JSONObject vipapply(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return ok("0");
        }
        if (Store.vip(u)) {
            return ok("exist");
        }
        return ok(order(r.s, "2", u.getString("userid"), r.s.setting("vipprice"), u.getString("userid")).getString("orderid"));
    }

    /** userid: "city" (the lawyer's city id), "endtime" (VIP term end), "ifchecked" ("3" for a VIP). */
    static JSONObject joinvip(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return ok("0", "city", "", "endtime", "", "ifchecked", "0");
        }
        boolean vip = Store.vip(u);
        return ok("success", "city", u.getString("city"), "endtime", vip ? u.getString("viptime") : "",
                "ifchecked", vip ? "3" : u.getString("ifchecked"));
    }

    /** city (id or name; blank = all): the VIP lawyers there (Viplist). */
    static JSONObject getviplist(Req r) {
        String city = r.get("city");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : r.s.where("users", u -> "lawyer".equals(u.getString("role")) && Store.vip(u) && Store.inCity(u, city))) {
            rows.add(pick(u, "logo", "username", "firm"));
        }
        return list(r, rows);
    }
}
