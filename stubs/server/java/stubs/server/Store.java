package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's state: the seed from stubs/server/data.json (lists of JSON objects by
 * name) plus tokens, issued SMS codes and uploaded files. Dates in the seed may be written
 * relative to the day of loading: "@+2 09:30" is two days from today at 09:30:00, "@-3" is the
 * date three days ago.
 */
final class Store {

    static JsonObject db;
    /** token → photographer id */
    static final Map<String, Integer> tokens = new HashMap<>();
    /** phone → last SMS code issued */
    static final Map<String, String> smsCodes = new HashMap<>();
    /** backend path → parameters of its last call */
    static final Map<String, Map<String, String>> lastParams = new HashMap<>();
    /** file name → bytes of uploaded files */
    static final Map<String, byte[]> files = new HashMap<>();
    static final Random random = new Random();
    private static int seq;

    private static final Pattern RELATIVE = Pattern.compile("@([+-]\\d+)(?: (\\d\\d:\\d\\d))?");

    private Store() {
    }

    static void load() {
        try {
            String text = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8);
            db = new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/data.json not readable from " + new File("").getAbsolutePath(), e);
        }
        resolveDates(db);
        for (JsonElement e : all("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject album = object("newAlbum").deepCopy();
            if (o.has("album")) for (Entry<String, JsonElement> f : o.getAsJsonObject("album").entrySet()) album.add(f.getKey(), f.getValue());
            o.add("album", album);
        }
        tokens.clear();
        smsCodes.clear();
        lastParams.clear();
        files.clear();
        seq = 90000;
    }

    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (isRelative(v)) a.set(i, new JsonPrimitive(relative(v.getAsString())));
                else resolveDates(v);
            }
        } else if (e.isJsonObject()) {
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (isRelative(en.getValue())) en.setValue(new JsonPrimitive(relative(en.getValue().getAsString())));
                else resolveDates(en.getValue());
            }
        }
    }

    private static boolean isRelative(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && RELATIVE.matcher(v.getAsString()).matches();
    }

    private static String relative(String s) {
        Matcher m = RELATIVE.matcher(s);
        m.matches();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
        String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return m.group(2) == null ? day : day + " " + m.group(2) + ":00";
    }

    // ---- lists ----

    static JsonArray all(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            db.add(name, a);
        }
        return a;
    }

    static List<JsonObject> where(String name, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(name)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, field).equals(String.valueOf(value))) out.add(o);
        }
        return out;
    }

    static JsonObject find(String name, String field, Object value) {
        List<JsonObject> l = where(name, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    static JsonObject object(String name) {
        JsonObject o = db.getAsJsonObject(name);
        if (o == null) {
            o = new JsonObject();
            db.add(name, o);
        }
        return o;
    }

    static int nextId() {
        return ++seq;
    }

    // ---- fields ----

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String field) {
        try {
            return (int) Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dec(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    // ---- accounts ----

    static JsonObject byToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("photographers", "id", id);
    }

    /** A fresh token for the photographer; earlier tokens of the account stop working. */
    static String newToken(JsonObject p) {
        int id = num(p, "id");
        tokens.values().removeIf(v -> v == id);
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
        tokens.put(token, id);
        return token;
    }

    // ---- files ----

    /** An uploaded file, or a placeholder image for a seeded name listed under "images". */
    static byte[] file(String name) {
        byte[] b = files.get(name);
        if (b != null) return b;
        JsonObject images = object("images");
        if (!images.has(name)) return null;
        String[] art = images.get(name).getAsString().split(" ");
        String[] size = (art.length > 1 ? art[1] : "64x64").split("x");
        return StandInServer.png(Integer.parseInt(art[0].substring(1), 16), Integer.parseInt(size[0]), Integer.parseInt(size[1]));
    }

    /** Keeps an upload and returns the URL it is served back at. */
    static String save(StandInServer.Upload u) {
        String ext = u.fileName.contains(".") ? u.fileName.substring(u.fileName.lastIndexOf('.')) : ".jpg";
        String name = "u" + nextId() + ext.toLowerCase();
        files.put(name, u.data);
        return StandInServer.FILE_URL + name;
    }
}
