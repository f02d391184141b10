/*
 * Stand-in server (see LawServer): the shapes of its replies.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class Reply {

    private Reply() {
    }

    /**
     * {"result":"200","reason":reason} and any more top-level keys: ok(reason, "k1", v1, "k2", v2, ...).
     * Failures keep result 200 and put their code in reason.
     */
    static JSONObject ok(Object reason, Object... more) {
        JSONObject reply = new JSONObject(true);
        reply.put("result", "200");
        reply.put("reason", reason);
        for (int i = 0; i + 1 < more.length; i += 2) {
            reply.put(String.valueOf(more[i]), more[i + 1]);
        }
        return reply;
    }

    /** A list: one page of rows when the caller sends "pageno", else all of them; with "haveMore". */
    static JSONObject list(Req r, List<JSONObject> rows) {
        if (!r.has("pageno")) {
            return ok(new JSONArray(List.copyOf(rows)), "haveMore", "false");
        }
        int from = Math.min(rows.size(), (r.pageNo() - 1) * r.pageSize());
        int to = Math.min(rows.size(), from + r.pageSize());
        return ok(new JSONArray(List.copyOf(rows.subList(from, to))), "haveMore", to < rows.size() ? "true" : "false");
    }

    /** A row of only the given keys, "" for the ones the source lacks. */
    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            Object v = from.get(k);
            o.put(k, v == null ? "" : v);
        }
        return o;
    }
}
