/*
 * Stand-in server (see LawServer): one request's parameters, with the helpers every action uses.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class Req {
    final Store s;
    private final Map<String, String> p;

    Req(Store s, Map<String, String> p) {
        this.s = s;
        this.p = p;
    }

    /** The parameter, trimmed; "" when it is absent. */
    String get(String name) {
        String v = p.get(name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return p.containsKey(name);
    }

    /** The user named by the "userid" parameter, or null. */
    JSONObject user() {
        return s.user(get("userid"));
    }

    int pageNo() {
        return Math.max(1, number(get("pageno"), 1));
    }

    int pageSize() {
        return Math.max(1, number(get("pagesize"), 10));
    }

    private static int number(String v, int otherwise) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
