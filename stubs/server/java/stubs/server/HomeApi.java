package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Handler;
import stubs.server.StandInServer.Req;

/** Stand-in backend: app version, cities, banners, messages, push token, bookings, earnings. */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("pgapp/order/checkAppVersion", HomeApi::checkAppVersion);
        r.put("pgapp/order/getShowServiceCities", HomeApi::cities);
        r.put("pgapp/newversion/getIndexBannerList", HomeApi::banners);
        r.put("pgapp/newversion/getMessageList", HomeApi::messages);
        r.put("pgapp/newversion/updateReadState", HomeApi::updateReadState);
        r.put("pgapp/newversion/registerPushToken", HomeApi::registerPushToken);
        r.put("pgapp/newversion/getRequireList", HomeApi::requireList);
        r.put("pgapp/newversion/updateRequireOpResult", HomeApi::updateRequire);
        r.put("pgapp/photographer/queryPreBalanceOrBalance", HomeApi::monthIncomes);
        r.put("pgapp/photographer/queryPreBalanceOrBalanceDetail", HomeApi::monthIncomeDetail);
    }

    static JsonObject city(JsonObject c) {
        return obj("cityCode", Store.str(c, "cityCode"), "cityName", Store.str(c, "cityName"));
    }

    /** Income of the current month, "0.00" when none. */
    static String monthBalance(JsonObject p) {
        double sum = 0;
        for (JsonObject in : Store.where("incomes", "photographerId", Store.num(p, "id"))) {
            if (Store.str(in, "balanceTime").startsWith(Store.today().substring(0, 7))) sum += Store.dec(in, "amountMoney");
        }
        return String.format("%.2f", sum);
    }

    /** One page of a list: pageIndex from 1; no pageSize means everything. */
    static <T> List<T> page(List<T> all, Req r) {
        int size = r.getInt("pageSize", all.size());
        int index = Math.max(1, r.getInt("pageIndex", 1));
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** "[1, 2]", "1,2" or the app's "[1<TAB>2]" (MyStringUtil.array2String) → the numbers as strings. */
    static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.replace("[", "").replace("]", "").split("[,\t]")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    private static int[] version(String v) {
        String[] parts = v.trim().split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) out[i] = Integer.parseInt(parts[i].replaceAll("\\D", "0"));
        return out;
    }

    /** The latest version when it is newer than the one sent, else null (no update). */
    private static Object checkAppVersion(Req r) {
        JsonObject latest = Store.object("appVersion");
        String sent = r.get("version");
        if (!sent.matches("\\d+(\\.\\d+)*")) return null;
        int[] a = version(Store.str(latest, "version"));
        int[] b = version(sent);
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) {
                return x > y ? obj("newVersion", Store.str(latest, "version"),
                        "newDescripton", Store.str(latest, "description"), "newTripType", Store.num(latest, "tripType")) : null;
            }
        }
        return null;
    }

    /** Hot cities first (the app takes the first six as its hot section), then the rest. */
    private static Object cities(Req r) {
        JsonArray hot = new JsonArray();
        JsonArray rest = new JsonArray();
        for (JsonElement e : Store.all("cities")) {
            JsonObject c = e.getAsJsonObject();
            (c.has("hot") && c.get("hot").getAsBoolean() ? hot : rest).add(city(c));
        }
        hot.addAll(rest);
        return hot;
    }

    private static Object banners(Req r) {
        r.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.all("banners")) {
            JsonObject b = e.getAsJsonObject();
            list.add(obj("resourceUrl", Store.str(b, "resourceUrl"), "directUrl", Store.str(b, "directUrl")));
        }
        return obj("list", list);
    }

    private static List<JsonObject> myMessages(JsonObject p, String type) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : Store.all("messages")) {
            JsonObject m = e.getAsJsonObject();
            int owner = Store.num(m, "photographerId");
            if ((owner == 0 || owner == Store.num(p, "id")) && (type.isEmpty() || Store.str(m, "type").equals(type))) mine.add(m);
        }
        mine.sort((x, y) -> Store.str(y, "crDate").compareTo(Store.str(x, "crDate")));
        return mine;
    }

    private static Object messages(Req r) {
        JsonObject p = r.user();
        List<JsonObject> mine = myMessages(p, r.get("type"));
        int unread = 0;
        for (JsonObject m : mine) if (!isRead(m, p)) unread++;
        JsonArray list = new JsonArray();
        for (JsonObject m : page(mine, r)) {
            list.add(obj("id", Store.num(m, "id"), "title", Store.str(m, "title"), "crDate", Store.str(m, "crDate"),
                    "contentBody", Store.str(m, "contentBody"), "directUrl", Store.str(m, "directUrl"), "read", isRead(m, p) ? 1 : 0));
        }
        return obj("list", list, "total", mine.size(), "unreadNum", unread);
    }

    /** Read flags are kept per photographer, since notices to everyone are shared rows. */
    private static boolean isRead(JsonObject m, JsonObject p) {
        JsonArray readBy = m.getAsJsonArray("readBy");
        return readBy != null && readBy.contains(p.get("id"));
    }

    private static Object updateReadState(Req r) {
        JsonObject p = r.user();
        for (String id : ids(r.need("messageIds", "请选择消息"))) {
            JsonObject m = Store.find("messages", "id", id);
            if (m == null) throw new Fail("1", "消息不存在");
            if (!m.has("readBy")) m.add("readBy", new JsonArray());
            if (!isRead(m, p)) m.getAsJsonArray("readBy").add(p.get("id"));
        }
        return obj();
    }

    /** The app sends no login token here: the device token is kept with its device type. */
    private static Object registerPushToken(Req r) {
        String token = r.need("deviceToken", "deviceToken不能为空");
        for (JsonElement e : Store.all("pushTokens")) {
            if (Store.str(e.getAsJsonObject(), "deviceToken").equals(token)) return null;
        }
        Store.all("pushTokens").add(obj("deviceType", r.get("deviceType"), "deviceToken", token, "createTime", Store.now()));
        return null;
    }

    /** Device tokens registered for push, oldest first. */
    static List<String> pushTokens() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : Store.all("pushTokens")) out.add(Store.str(e.getAsJsonObject(), "deviceToken"));
        return out;
    }

    private static Object requireList(Req r) {
        JsonObject p = r.user();
        List<JsonObject> mine = new ArrayList<>();
        String op = r.get("opResult");
        for (JsonObject q : Store.where("requires", "photographerId", Store.num(p, "id"))) {
            // 0 is the "全部" tab
            if (op.equals("0") || Store.str(q, "opResult").equals(op)) mine.add(q);
        }
        mine.sort((x, y) -> Store.str(y, "createTime").compareTo(Store.str(x, "createTime")));
        return obj("list", StandInServer.list(page(mine, r)), "total", mine.size());
    }

    private static Object updateRequire(Req r) {
        JsonObject p = r.user();
        JsonObject q = Store.find("requires", "id", r.need("id", "预约不存在"));
        if (q == null || Store.num(q, "photographerId") != Store.num(p, "id")) throw new Fail("1", "预约不存在");
        int op = r.getInt("opResult", -1);
        if (op != 5 && op != 6 && op != 7) throw new Fail("1", "处理结果不正确");
        q.addProperty("opResult", op);
        return obj();
    }

    /** Month totals of a year, latest month first. */
    private static Object monthIncomes(Req r) {
        JsonObject p = r.user();
        String year = r.need("dateYear", "请选择年份");
        Map<String, Double> months = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject in : Store.where("incomes", "photographerId", Store.num(p, "id"))) {
            String month = Store.str(in, "balanceTime").substring(0, 7);
            if (month.startsWith(year)) months.merge(month, Store.dec(in, "amountMoney"), Double::sum);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Double> m : months.entrySet()) list.add(obj("monthPeriod", m.getKey(), "totalSum", m.getValue()));
        return obj("list", StandInServer.list(page(list, r)));
    }

    private static Object monthIncomeDetail(Req r) {
        JsonObject p = r.user();
        String month = r.need("dateMonth", "请选择月份");
        JsonArray list = new JsonArray();
        for (JsonObject in : Store.where("incomes", "photographerId", Store.num(p, "id"))) {
            if (!Store.str(in, "balanceTime").startsWith(month)) continue;
            list.add(obj("shootingName", Store.str(in, "shootingName"), "balanceTimeStr", Store.str(in, "balanceTime"),
                    "amountMoney", Store.str(in, "amountMoney"), "amountPayable", Store.str(in, "amountMoney"),
                    "balanceStateStr", Store.str(in, "balanceState")));
        }
        return obj("list", list);
    }
}
