/*
 * Stand-in server (see LawServer): the video courses (云课堂): categories, lists, details, comments,
 * playing, and the lawyer's bought videos. Buying goes through Pay (payvido).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.Reply.list;
import static server.Reply.ok;
import static server.Reply.pick;

final class Videos {

    private Videos() {
    }

    static void into(Map<String, LawServer.Action> m) {
        m.put("vidotype", Videos::vidotype);
        m.put("vidolist", Videos::vidolist);
        m.put("vidoinfo", Videos::vidoinfo);
        m.put("playvido", Videos::playvido);
        m.put("commentlist", Videos::commentlist);
        m.put("vidocomment", Videos::vidocomment);
        m.put("myvideo", Videos::myvideo);
    }

    /** The ids of the videos the user bought. */
    static List<String> bought(JSONObject u) {
        String ids = u == null ? null : u.getString("videos");
        return ids == null || ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    /** Bought videos, and all of them for a course member. */
    static boolean canWatch(JSONObject u, String videoid) {
        return u != null && ("1".equals(u.getString("videovip")) || bought(u).contains(videoid));
    }

    /** A video as Good reads it. */
    private static JSONObject goodRow(JSONObject v) {
        return pick(v, "id", "thumb", "title", "price", "playcount");
    }

    /** userid (or "0"): the categories (Vodeo: id, name) and "ifvip" "1" for a course member. */
    static JSONObject vidotype(Req r) {
        JSONObject u = r.user();
        JSONArray rows = new JSONArray();
        for (JSONObject t : r.s.t("videotypes")) {
            rows.add(pick(t, "id", "name"));
        }
        return ok(rows, "ifvip", u != null && "1".equals(u.getString("videovip")) ? "1" : "0");
    }

    /** type (a category id): its videos (Good: id, thumb, title, price, playcount). */
    static JSONObject vidolist(Req r) {
        String type = r.get("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject v : r.s.where("videos", v -> type.isEmpty() || type.equals(v.getString("type")))) {
            rows.add(goodRow(v));
        }
        return list(r, rows);
    }

    /**
     * videoid, userid: the video (Vodeoinfo, and its price), "ifbuy" "1" when the user may watch it (free,
     * bought or a course member), "vipprice" (the course membership). Playing asks playvido for the path.
     */
    static JSONObject vidoinfo(Req r) {
        JSONObject v = r.s.find("videos", "id", r.get("videoid"));
        if (v == null) {
            return ok("0", "ifbuy", "0", "vipprice", r.s.setting("videovipprice"));
        }
        boolean watch = Store.money(v.getString("price")).signum() == 0 || canWatch(r.user(), v.getString("id"));
        JSONObject o = pick(v, "title", "description", "release", "playcount", "price");
        return ok(o, "ifbuy", watch ? "1" : "0", "vipprice", r.s.setting("videovipprice"));
    }

    /** videoid, userid: counts a play; reason is the video's path on the server, "0" when the user may not watch it. */
    static JSONObject playvido(Req r) {
        JSONObject v = r.s.find("videos", "id", r.get("videoid"));
        if (v == null || Store.money(v.getString("price")).signum() > 0 && !canWatch(r.user(), v.getString("id"))) {
            return ok("0");
        }
        v.put("playcount", String.valueOf(Long.parseLong(v.getString("playcount")) + 1));
        return ok(v.getString("url"));
    }

    /** videoid: its comments, newest first (Vodeocomment, state = the commenter's status "0".."3"). */
    static JSONObject commentlist(Req r) {
        String id = r.get("videoid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : Store.newest(r.s.where("comments", c -> id.equals(c.getString("videoid"))), "comtime")) {
            JSONObject o = pick(c, "userid", "videoid", "content", "score", "comtime");
            JSONObject u = r.s.user(c.getString("userid"));
            o.put("username", u == null ? "" : u.getString("username"));
            o.put("logo", u == null ? "" : u.getString("logo"));
            o.put("state", u == null ? "0" : Store.status(u));
            rows.add(o);
        }
        return list(r, rows);
    }

    /** userid, videoid, content, score (1-5, default 5): a comment; "success" or "0". */
    static JSONObject vidocomment(Req r) {
        JSONObject u = r.user();
        JSONObject v = r.s.find("videos", "id", r.get("videoid"));
        if (u == null || v == null || r.get("content").isEmpty()) {
            return ok("0");
        }
        JSONObject c = new JSONObject(true);
        c.put("id", r.s.id());
        c.put("videoid", v.getString("id"));
        c.put("userid", u.getString("userid"));
        c.put("content", r.get("content"));
        c.put("score", r.get("score").matches("[1-5]") ? r.get("score") : "5");
        c.put("comtime", Store.now());
        r.s.add("comments", c);
        return ok("success");
    }

    /** userid: the videos this lawyer bought. */
    static JSONObject myvideo(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (String id : bought(r.user())) {
            JSONObject v = r.s.find("videos", "id", id);
            if (v != null) {
                rows.add(goodRow(v));
            }
        }
        return list(r, rows);
    }
}
