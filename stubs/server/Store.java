/*
 * Stand-in server (see LawServer): the state it keeps in memory. Each table is a list of rows whose
 * keys are the JSON keys the app reads; seed.json fills them with what other apps would have written
 * (clients' consultations and case sources, other lawyers' assists, videos, messages, VIP lawyers,
 * business types, complaint causes, specialties, regions) and one registered lawyer.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Store {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    /** The settings block of the seed (prices, rates, limits). */
    private JSONObject settings = new JSONObject();
    /** Last SMS code sent to each phone. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded and seeded images, and the seeded videos, by path (no leading slash). */
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    static Store seeded() {
        Store s = new Store();
        JSONObject seed = JSON.parseObject(seedText());
        for (String table : seed.keySet()) {
            Object v = seed.get(table);
            if (v instanceof JSONArray) {
                List<JSONObject> rows = s.t(table);
                for (Object row : (JSONArray) v) {
                    rows.add((JSONObject) row);
                }
            }
        }
        s.settings = seed.getJSONObject("settings");
        s.drawSeedImages();
        return s;
    }

    /** seed.json beside this class: the build copies the JSON and MP4 files under stubs/ to the classpath. */
    private static String seedText() {
        return new String(resource("seed.json"), StandardCharsets.UTF_8);
    }

    private static byte[] resource(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException(name + " is not on the classpath");
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void replaceWith(Store fresh) {
        tables.clear();
        tables.putAll(fresh.tables);
        settings = fresh.settings;
        codes.clear();
        files.clear();
        files.putAll(fresh.files);
        seq = fresh.seq;
    }

    // ---- tables

    List<JSONObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** The first row whose key equals the value; null for a blank value or no match. */
    JSONObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JSONObject row : t(table)) {
            if (value.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    List<JSONObject> where(String table, Predicate<JSONObject> test) {
        return t(table).stream().filter(test).collect(Collectors.toList());
    }

    /** Rows newest first by the given date key (Unix seconds). */
    static List<JSONObject> newest(List<JSONObject> rows, String dateKey) {
        rows.sort(Comparator.comparingLong((JSONObject r) -> seconds(r.getString(dateKey))).reversed());
        return rows;
    }

    JSONObject add(String table, JSONObject row) {
        t(table).add(row);
        return row;
    }

    JSONObject user(String userid) {
        return find("users", "userid", userid);
    }

    String setting(String key) {
        return settings.getString(key);
    }

    String id() {
        return String.valueOf(++seq);
    }

    /** An order number like the PHP server's: prefix, date and time, sequence. */
    String orderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    /** Keeps an uploaded file and returns the path it is served at. */
    String keepFile(String path, byte[] bytes) {
        files.put(path, bytes);
        return path;
    }

    // ---- small shared facts

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static long seconds(String unix) {
        try {
            return Long.parseLong(unix);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Whether the row lies in the city, given by id or name; a blank city takes every row. */
    static boolean inCity(JSONObject row, String city) {
        return city.isEmpty() || city.equals(row.getString("city")) || city.equals(row.getString("cname"));
    }

    /** "北京市 朝阳区" style region text of a row with pname/cname/dname. */
    static String region(JSONObject row) {
        String p = row.getString("pname");
        String c = row.getString("cname");
        String d = row.getString("dname");
        StringBuilder b = new StringBuilder();
        for (String part : new String[] {p, c, d}) {
            if (part != null && !part.isEmpty() && b.indexOf(part) < 0) {
                b.append(b.length() > 0 ? " " : "").append(part);
            }
        }
        return b.toString();
    }

    /** A VIP whose term still runs. */
    static boolean vip(JSONObject user) {
        return "3".equals(user.getString("ifvip")) && seconds(user.getString("viptime")) > seconds(now());
    }

    /** The status the lawyer screens show: "3" a certified VIP, else ifchecked ("0", "1", "2"). */
    static String status(JSONObject user) {
        return vip(user) && "2".equals(user.getString("ifchecked")) ? "3" : user.getString("ifchecked");
    }

    /** Writes a message into the user's inbox (messagelist). */
    void message(String userid, String type, String text) {
        JSONObject m = new JSONObject(true);
        m.put("id", id());
        m.put("msgtype", type);
        m.put("msgsender", "系统");
        m.put("msgsenderid", "0");
        m.put("msgrecevicerid", userid);
        JSONObject u = user(userid);
        m.put("msgrecevicer", u == null ? "" : u.getString("username"));
        m.put("msgcontent", text);
        m.put("sendtime", now());
        m.put("ifread", "0");
        m.put("operdate", "");
        add("messages", m);
    }

    /** Moves money in a user's account (balance, coin) and writes the record walletinfo lists. */
    void book(JSONObject user, String account, BigDecimal change, String reason, String ifsuccess) {
        user.put(account, money(money(user.getString(account)).add(change)));
        record(user.getString("userid"), change, reason, ifsuccess);
    }

    /** Writes the record walletinfo lists (state "0" paid out, "1" paid in) without moving money. */
    void record(String userid, BigDecimal change, String reason, String ifsuccess) {
        JSONObject w = new JSONObject(true);
        w.put("id", id());
        w.put("userid", userid);
        w.put("state", change.signum() < 0 ? "0" : "1");
        w.put("hangename", money(change.abs()));
        w.put("ifsuccess", ifsuccess);
        w.put("changereason", reason);
        w.put("changedate", now());
        add("wallet", w);
    }

    // ---- seeded pictures: a small solid square for each avatar and thumbnail the seed names;
    // every seeded video plays video.mp4 (a few seconds of one shape)

    private void drawSeedImages() {
        List<String> paths = new ArrayList<>();
        for (JSONObject u : t("users")) {
            paths.add(u.getString("logo"));
        }
        for (JSONObject v : t("videos")) {
            paths.add(v.getString("thumb"));
        }
        for (String path : paths) {
            if (path != null && !path.isEmpty() && !files.containsKey(path)) {
                files.put(path, square(path));
            }
        }
        byte[] video = resource("video.mp4");
        for (JSONObject v : t("videos")) {
            files.put(v.getString("url"), video);
        }
    }

    private static byte[] square(String path) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
