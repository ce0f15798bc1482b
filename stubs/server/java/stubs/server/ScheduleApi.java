package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeSet;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Handler;
import stubs.server.StandInServer.Req;

/** Stand-in backend: shoot schedule, free-day calendar, booked orders, shoot detail, VBox list. */
final class ScheduleApi {

    private ScheduleApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("pgapp/newversion/getScheduleList", q -> VboxDevice.shootList(q.user(), q));
        r.put("pgapp/newversion/getScheduleDetail", ScheduleApi::detail);
        r.put("pgapp/schedule/queryCurrentMonthSchedule", ScheduleApi::freeDays);
        r.put("pgapp/schedule/setFreeDays", ScheduleApi::setFreeDays);
        r.put("pgapp/schedule/setAvailableDay", q -> setDay(q, true));
        r.put("pgapp/schedule/setUnavailableDay", q -> setDay(q, false));
        r.put("pgapp/schedule/getAllPlanOrder", ScheduleApi::planOrders);
        r.put("pgapp/newversion/getVboxList", ScheduleApi::vboxList);
    }

    private static JsonArray free(JsonObject p) {
        if (!p.has("freeDays")) p.add("freeDays", new JsonArray());
        return p.getAsJsonArray("freeDays");
    }

    /** Free days of the month (or day) given as "yyyy-MM…". */
    private static Object freeDays(Req r) {
        JsonObject p = r.user();
        String prefix = r.need("dateTime", "请选择月份");
        prefix = prefix.length() > 7 ? prefix.substring(0, 7) : prefix;
        JsonArray out = new JsonArray();
        for (JsonElement d : free(p)) if (d.getAsString().startsWith(prefix)) out.add(d);
        return obj("freeSet", out);
    }

    private static String day(String text) {
        if (!text.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new Fail("1", "日期格式不正确");
        return text.substring(0, 10);
    }

    private static void store(JsonObject p, TreeSet<String> days) {
        JsonArray a = new JsonArray();
        for (String d : days) a.add(d);
        p.add("freeDays", a);
    }

    private static TreeSet<String> days(JsonObject p) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonElement d : free(p)) days.add(d.getAsString());
        return days;
    }

    private static Object setFreeDays(Req r) {
        JsonObject p = r.user();
        String start = day(r.need("startTime", "请选择开始日期"));
        String end = day(r.need("endTime", "请选择结束日期"));
        if (end.compareTo(start) < 0) throw new Fail("1", "结束日期不能早于开始日期");
        TreeSet<String> days = days(p);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(f.parse(start));
        } catch (ParseException e) {
            throw new Fail("1", "日期格式不正确");
        }
        for (String d = start; d.compareTo(end) <= 0; c.add(Calendar.DAY_OF_MONTH, 1), d = f.format(c.getTime())) days.add(d);
        store(p, days);
        return "";
    }

    private static Object setDay(Req r, boolean available) {
        JsonObject p = r.user();
        String d = day(r.need("dateTime", "请选择日期"));
        TreeSet<String> days = days(p);
        if (available) days.add(d);
        else days.remove(d);
        store(p, days);
        return "";
    }

    private static Object planOrders(Req r) {
        JsonObject p = r.user();
        JsonArray out = new JsonArray();
        for (JsonObject o : OrderApi.myOrders(p)) {
            if (Store.num(o, "orderState") == 90 || Store.num(o, "photographerOrderState") == 45) continue;
            JsonObject city = Store.find("cities", "cityCode", Store.str(o, "cityCode"));
            out.add(obj("orderId", Store.num(o, "id"), "shootingName", Store.str(o, "shootingName"),
                    "shootingStart", Store.str(o, "startTime"), "shootingTimeEnd", Store.str(o, "endTime"),
                    "shootingAddress", Store.str(o, "shootingAddress"), "city", Store.str(city, "cityName")));
        }
        return out;
    }

    private static Object detail(Req r) {
        JsonObject p = r.user();
        JsonObject list = (JsonObject) VboxDevice.shootList(p, new Req(r.host, r.port, r.path, new java.util.HashMap<>(), r.files));
        String id = r.need("scheduleId", "日程不存在");
        for (JsonElement e : list.getAsJsonArray("list")) {
            JsonObject s = e.getAsJsonObject();
            if (!Store.str(s, "id").equals(id)) continue;
            JsonObject o = Store.find("orders", "id", id);
            return obj("orderId", o == null ? 0 : Store.num(o, "id"), "orderCode", Store.str(o, "orderNo"),
                    "owner", o == null ? 1 : OrderApi.owner(o, p), "newOrderTypeCode", Store.str(o, "newOrderTypeCode"),
                    "shootingName", Store.str(s, "shootingName"), "shootingAddress", Store.str(s, "shootingAddress"),
                    "cityName", Store.str(s, "cityName"), "cityCode", Store.str(s, "cityCode"), "copyright", Store.str(s, "copyright"),
                    "shootingStartDate", Store.str(s, "shootingStartDate"), "shootingEndDate", Store.str(s, "shootingEndDate"),
                    "userName", Store.str(o, "userName"), "userPhone", Store.str(o, "userPhone"), "userCompany", Store.str(o, "userCompany"),
                    "shortUrl", Store.str(o, "albumUrl"), "largeNum", Store.num(s, "largeUploadNum"), "originNum", Store.num(s, "origUploadNum"),
                    "totalNum", Store.num(s, "largeNum"));
        }
        throw new Fail("1", "日程不存在");
    }

    private static Object vboxList(Req r) {
        JsonObject p = r.user();
        JsonArray list = new JsonArray();
        JsonObject v = Store.find("vboxes", "vboxCode", Store.str(p, "vboxCode"));
        if (v != null) {
            boolean online = Store.str(v, "vboxCode").equals(Store.str(VboxDevice.dev(), "vboxCode")) && VboxDevice.online();
            list.add(obj("vboxCode", Store.str(v, "vboxCode"), "inWhite", Store.num(v, "inWhite"), "rightContent", online ? "在线" : "离线"));
        }
        return obj("list", list);
    }
}
