/*
 * Registers order endpoints, most of which fetch orders through mine(). mine() throws Fail "订单不存在"
 * unless the caller owns the order or is listed in its members array, and stored fields are then
 * mapped to the app's field names. List tabs 0–3 come from tab(): a state of 40 or below, 50, 60,
 * and anything else. Actions write straight into the stored JsonObjects: ticket status,
 * photographerOrderState, orderState, confirmState, the photographer's freeOrders and consumption
 * counters, and album settings. create calls PurchaseApi.consume for non-experience types. It
 * marks an order paid (payState 60, orderState 50) only when the final price is zero or less and
 * every camera is covered. secondDetail works out fees from basicInfo rates on each call instead
 * of storing them.
 */
package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Handler;
import stubs.server.StandInServer.Req;

/**
 * Stand-in backend: platform order tickets, the photographer's orders (lists, search, creation,
 * details, accept/refuse/cancel/confirm change, joining by invitation code) and order settings.
 * Orders are stored with owner 1 (own), 2 (platform); a photographer who joined with a code sees
 * owner 3. States: own orders 10 unpaid, 50 to shoot, 60 shooting, 70 shot, 80 done, 90 cancelled;
 * platform orders' photographer state 40 to accept, 45 refused, 50/60/70/80 as above. payState
 * 10 unpaid, 60 paid.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("pgapp/order/findOrderTickets", OrderApi::tickets);
        r.put("pgapp/order/receiveTickets", q -> decideTickets(q, 50));
        r.put("pgapp/order/rejectTickets", q -> decideTickets(q, 45));
        r.put("pgapp/order/findOrderTicketDetail", OrderApi::ticketDetail);
        r.put("pgapp/order/getVboxOrderListSelf", OrderApi::orderList);
        r.put("pgapp/order/searchOrder", OrderApi::search);
        r.put("pgapp/newversion/getOrderVersion", q -> obj("ver", Store.num(mine(q, q.get("orderId")), "ver")));
        r.put("pgapp/order/getFreeOrderRemain", q -> obj("remain", Store.str(q.user(), "freeOrders")));
        r.put("pgapp/order/getNoPayOrderNum", q -> obj("noPayNum", unpaid(q.user())));
        r.put("pgapp/order/getPurchaseInfo", PurchaseApi::purchaseInfo);
        r.put("pgapp/newversion/getBasicInfo", OrderApi::basicInfo);
        r.put("pgapp/newversion/getPricePackageByRegion", OrderApi::priceByRegion);
        r.put("pgapp/order/getOrderItems", OrderApi::orderItems);
        r.put("pgapp/order/getAvailableConsumption", OrderApi::availableConsumption);
        r.put("pgapp/newversion/createAppOrder", OrderApi::create);
        r.put("pgapp/newversion/getNewOrderDetail", OrderApi::secondDetail);
        r.put("pgapp/order/getPhotographerOrderDetail", OrderApi::oldDetail);
        r.put("pgapp/order/getPhotographerOrder", OrderApi::photographerOrder);
        r.put("pgapp/order/receiveOrRefuseOrder", OrderApi::receiveOrRefuse);
        r.put("pgapp/order/cancelNoPayOrder", OrderApi::cancel);
        r.put("pgapp/newversion/confirmOrderChange", OrderApi::confirmChange);
        r.put("pgapp/order/useInvitationCode", OrderApi::useInvitationCode);
        r.put("pgapp/order/updateOrderInfo", OrderApi::updateOrderInfo);
        r.put("pgapp/order/updatePoweredByInfo", OrderApi::updatePoweredBy);
        r.put("pgapp/photographer/updateFlowInfo", OrderApi::updateFlow);
    }

    // ---- platform order tickets ----

    private static boolean ticketIn(JsonObject t, String stateType) {
        int s = Store.num(t, "status");
        switch (stateType) {
            case "0":
                return s == 40;
            case "1":
                return s == 50 || s == 60;
            default:
                return s == 70 || s == 80;
        }
    }

    private static Object tickets(Req r) {
        JsonObject p = r.user();
        String stateType = r.get("stateType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Store.where("ticketOrders", "photographerId", Store.num(p, "id"))) {
            JsonArray ts = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (ticketIn(t, stateType)) {
                    ts.add(obj("id", Store.num(t, "id"), "startTime", Store.str(t, "startTime"), "endTime", Store.str(t, "endTime"),
                            "duration", Store.str(t, "duration"), "status", Store.num(t, "status"), "IsTicketChecked", 0));
                }
            }
            if (ts.size() == 0) continue;
            rows.add(obj("orderId", Store.num(o, "orderId"), "id", Store.num(o, "orderId"), "orderNo", Store.str(o, "orderNo"),
                    "title", Store.str(o, "title"), "address", Store.str(o, "address"), "tickets", ts, "IsOrderChecked", 0));
        }
        return obj("list", StandInServer.list(HomeApi.page(rows, r)), "total", rows.size());
    }

    /** Accepts (50) or refuses (45) tickets still waiting (40); answers the ids changed. */
    private static Object decideTickets(Req r, int status) {
        JsonObject p = r.user();
        List<String> ids = HomeApi.ids(r.need("ticketIds", "请选择场次"));
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = null;
            for (JsonObject o : Store.where("ticketOrders", "photographerId", Store.num(p, "id"))) {
                for (JsonElement e : o.getAsJsonArray("tickets")) {
                    if (Store.str(e.getAsJsonObject(), "id").equals(id)) t = e.getAsJsonObject();
                }
            }
            if (t == null) throw new Fail("1", "场次不存在");
            if (Store.num(t, "status") != 40) throw new Fail("1", "该场次已处理");
            found.add(t);
        }
        JsonArray done = new JsonArray();
        for (JsonObject t : found) {
            t.addProperty("status", status);
            done.add(Store.num(t, "id"));
        }
        return obj("ticketIds", done);
    }

    private static Object ticketDetail(Req r) {
        JsonObject p = r.user();
        JsonObject o = Store.find("ticketOrders", "orderId", r.need("orderId", "订单不存在"));
        if (o == null || Store.num(o, "photographerId") != Store.num(p, "id")) throw new Fail("1", "订单不存在");
        return obj("title", Store.str(o, "title"), "address", Store.str(o, "address"), "orderNo", Store.str(o, "orderNo"),
                "company", Store.str(o, "company"), "contactPerson", Store.str(o, "contactPerson"),
                "contactPhone", Store.str(o, "contactPhone"), "albumUrl", Store.str(o, "albumUrl"), "tickets", o.get("tickets"));
    }

    // ---- the photographer's orders ----

    /** Own orders and those joined with an invitation code. */
    static List<JsonObject> myOrders(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.all("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.num(o, "photographerId") == Store.num(p, "id") || member(o, p) != null) out.add(o);
        }
        out.sort((a, b) -> Store.str(b, "startTime").compareTo(Store.str(a, "startTime")));
        return out;
    }

    static JsonObject member(JsonObject o, JsonObject p) {
        JsonArray members = o.getAsJsonArray("members");
        if (members != null) {
            for (JsonElement m : members) {
                if (Store.num(m.getAsJsonObject(), "photographerId") == Store.num(p, "id")) return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** An order the caller may see, by its id; "订单不存在" otherwise. */
    static JsonObject mine(Req r, String id) {
        JsonObject p = r.user();
        JsonObject o = Store.find("orders", "id", id);
        if (o == null || (Store.num(o, "photographerId") != Store.num(p, "id") && member(o, p) == null)) {
            throw new Fail("1", "订单不存在");
        }
        return o;
    }

    /** An order the caller may see, by its album id. */
    static JsonObject byAlbum(Req r, String albumId) {
        JsonObject o = Store.find("orders", "albumId", albumId);
        if (o == null) throw new Fail("1", "相册不存在");
        return mine(r, Store.str(o, "id"));
    }

    /** Owner as the caller sees it: 3 for an order joined by invitation code. */
    static int owner(JsonObject o, JsonObject p) {
        return Store.num(o, "photographerId") == Store.num(p, "id") ? Store.num(o, "owner") : 3;
    }

    private static int tab(JsonObject o, JsonObject p) {
        int s = owner(o, p) == 1 ? Store.num(o, "orderState") : Store.num(o, "photographerOrderState");
        if (s <= 40) return 0;
        if (s == 50) return 1;
        if (s == 60) return 2;
        return 3;
    }

    private static final String[] STATE_TEXT = {"待确认", "待拍摄", "拍摄中", "已完成"};

    private static String stateText(JsonObject o, JsonObject p) {
        return owner(o, p) == 1 && Store.num(o, "orderState") == 90 ? "已取消" : STATE_TEXT[tab(o, p)];
    }

    static JsonObject bean(JsonObject o, JsonObject p) {
        return obj("id", Store.str(o, "id"), "orderId", Store.str(o, "orderNo"), "headTitle", Store.str(o, "shootingName"),
                "owner", String.valueOf(owner(o, p)), "shootingTimeStart", Store.str(o, "startTime"),
                "shootingAddress", Store.str(o, "shootingAddress"), "stateStr", stateText(o, p),
                "cover", Store.str(o, "cover"), "slUrl", Store.str(o, "albumUrl"),
                "newOrderTypeCode", Store.str(o, "newOrderTypeCode"),
                "photographerOrderState", Store.str(o, "photographerOrderState"), "orderState", Store.str(o, "orderState"));
    }

    private static Object orderList(Req r) {
        JsonObject p = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : myOrders(p)) if (String.valueOf(tab(o, p)).equals(r.get("stateType"))) rows.add(bean(o, p));
        return obj("total", String.valueOf(rows.size()), "list", StandInServer.list(HomeApi.page(rows, r)));
    }

    private static Object search(Req r) {
        JsonObject p = r.user();
        String key = r.need("keyWord", "请输入关键字");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : myOrders(p)) {
            if ((Store.str(o, "shootingName") + Store.str(o, "orderNo") + Store.str(o, "shootingAddress")).contains(key)) rows.add(bean(o, p));
        }
        return obj("total", String.valueOf(rows.size()), "list", StandInServer.list(HomeApi.page(rows, r)));
    }

    static int unpaid(JsonObject p) {
        int n = 0;
        for (JsonObject o : Store.where("orders", "photographerId", Store.num(p, "id"))) {
            if (Store.num(o, "owner") == 1 && Store.num(o, "payState") < 60 && Store.num(o, "orderState") != 90) n++;
        }
        return n;
    }

    private static Object basicInfo(Req r) {
        r.user();
        JsonObject info = Store.object("basicInfo").deepCopy();
        JsonObject city = Store.find("cities", "cityCode", r.get("orderCityCode"));
        if (city != null && city.has("basicInfo")) {
            for (Map.Entry<String, JsonElement> e : city.getAsJsonObject("basicInfo").entrySet()) info.add(e.getKey(), e.getValue());
        }
        return info;
    }

    /** Platform photographer levels and prices of a city (the city's own list, else the default). */
    private static Object priceByRegion(Req r) {
        r.user();
        JsonObject city = Store.find("cities", "cityCode", r.get("cityCode"));
        JsonArray levels = city != null && city.has("levels") ? city.getAsJsonArray("levels") : Store.all("levels");
        JsonArray list = new JsonArray();
        for (JsonElement e : levels) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> b : Store.object("basicInfo").entrySet()) l.add(b.getKey(), b.getValue());
            list.add(l);
        }
        return obj("list", list);
    }

    private static Object orderItems(Req r) {
        JsonObject p = r.user();
        String type = r.need("selectType", "selectType不能为空");
        JsonArray items = Store.object("orderItems").getAsJsonArray(type);
        if (items == null) throw new Fail("1", "没有可选的人员");
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (type.contains("_ZY_")) m.addProperty("remainNum", String.valueOf(consumption(p, type.substring("SELECT_".length()))));
            out.add(m);
        }
        return out;
    }

    /** Own-staff uses left of a kind (BASIC_ZY_PH, SALE_ZY_DI, …). */
    static int consumption(JsonObject p, String kind) {
        JsonObject c = p.getAsJsonObject("consumption");
        return c == null ? 0 : Store.num(c, kind);
    }

    private static Object availableConsumption(Req r) {
        return obj("availableNum", consumption(r.user(), r.need("paramType", "paramType不能为空")));
    }

    // ---- creation ----

    private static final String[] TYPE_CODES = {"TYPE_H_10", "TYPE_H_11", "TYPE_H_12"};

    /** businessVersion of an order type: 1 experience, 2 basic, 3 marketing. */
    static int businessVersion(String typeCode) {
        for (int i = 0; i < TYPE_CODES.length; i++) if (TYPE_CODES[i].equals(typeCode)) return i + 1;
        return 0;
    }

    /** Cameras of a wizard order: platform photographers plus own ones over all time slots. */
    static int machines(JsonArray slots) {
        int n = 0;
        for (JsonElement e : slots) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("vpPhotographerList")) for (JsonElement v : s.getAsJsonArray("vpPhotographerList")) n += Store.num(v.getAsJsonObject(), "num");
            if (s.has("selfPhotographerList")) n += s.getAsJsonArray("selfPhotographerList").size();
        }
        return Math.max(1, n);
    }

    private static Object create(Req r) {
        JsonObject p = r.user();
        String type = r.get("newOrderType");
        int version = businessVersion(type);
        if (version == 0) throw new Fail("1", "订单类型不正确");
        String name = r.need("shootingName", "请输入拍摄名称");
        JsonObject city = Store.find("cities", "cityCode", r.need("cityCode", "请选择城市"));
        if (city == null) throw new Fail("1", "请选择城市");
        if (unpaid(p) > 9) throw new Fail("1", "您有10个以上未支付订单，请先处理");
        int id = Store.nextId();
        JsonObject o = obj("id", id, "orderNo", "VP" + Store.today().replace("-", "") + id, "photographerId", Store.num(p, "id"),
                "owner", 1, "ver", 1, "newOrderTypeCode", type, "shootingName", name, "cityCode", Store.str(city, "cityCode"),
                "shootingAddress", r.get("shootingAddress"), "userCompany", r.get("userCompany"), "userName", r.get("userName"),
                "userPhone", r.get("userPhone"), "albumId", Store.nextId(), "copyright", "VP" + id, "confirmState", 1,
                "orderState", 10, "photographerOrderState", 50, "payState", 10, "createTime", Store.now());
        double price = r.getDouble("finalPrice");
        boolean covered = version == 1;
        if (version == 1) {
            String start = r.need("shootingTimeStart", "请选择拍摄时间");
            if (Store.num(p, "freeOrders") <= 0) throw new Fail("1", "免费体验次数已用完");
            p.addProperty("freeOrders", Store.num(p, "freeOrders") - 1);
            o.addProperty("startTime", start);
            o.addProperty("endTime", start.length() >= 10 ? start.substring(0, 10) + " 23:59:59" : start);
            o.addProperty("shootingJoinNumber", r.get("shootingJoinNumber"));
            o.add("timeResource", new JsonArray());
            o.addProperty("selfPhotographerNum", r.getInt("selfPhotographerNum", 0));
            o.addProperty("selfDigitalNum", r.getInt("selfDigitalNum", 0));
            useConsumption(p, "BASIC_ZY_PH", r.getInt("selfPhotographerNum", 0));
            useConsumption(p, "BASIC_ZY_DI", r.getInt("selfDigitalNum", 0));
            o.addProperty("consumeName", "免费体验");
            o.addProperty("consumeNum", 1);
        } else {
            JsonElement slots = com.google.gson.JsonNull.INSTANCE;
            try {
                slots = new com.google.gson.JsonParser().parse(r.get("timeResourceStr"));
            } catch (RuntimeException ignored) {
            }
            if (!slots.isJsonArray() || slots.getAsJsonArray().size() == 0) throw new Fail("1", "请选择拍摄时间");
            JsonArray times = slots.getAsJsonArray();
            o.add("timeResource", times);
            o.addProperty("startTime", Store.str(times.get(0).getAsJsonObject(), "startTime"));
            o.addProperty("endTime", Store.str(times.get(times.size() - 1).getAsJsonObject(), "endTime"));
            int cameras = machines(times);
            int used = PurchaseApi.consume(p, r.get("purchaseType"), r.get("purchaseId"), version, cameras);
            if (used > 0) {
                o.addProperty("consumeName", "2".equals(r.get("purchaseType")) ? "包年套餐" : "次卡");
                o.addProperty("consumeNum", used);
            }
            covered = used >= cameras;
        }
        o.addProperty("orderPrice", String.format("%.2f", Math.max(price, r.getDouble("orderPrice"))));
        o.addProperty("finalPrice", String.format("%.2f", price));
        // Nothing to pay only when the packages covered every camera and no fee is left.
        if (price <= 0 && covered) {
            o.addProperty("payState", 60);
            o.addProperty("orderState", 50);
        }
        o.add("album", Store.object("newAlbum").deepCopy());
        o.getAsJsonObject("album").addProperty("headTitle", name);
        Store.all("orders").add(o);
        return obj("orderId", String.valueOf(id));
    }

    private static void useConsumption(JsonObject p, String kind, int n) {
        JsonObject c = p.getAsJsonObject("consumption");
        if (c != null && n > 0) c.addProperty(kind, Math.max(0, Store.num(c, kind) - n));
    }

    // ---- details ----

    private static double hours(String start, String end) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return (f.parse(end).getTime() - f.parse(start).getTime()) / 3600000.0;
        } catch (Exception e) {
            return 8;
        }
    }

    private static JsonObject fee(double item, int count) {
        return fee(item, count, 1);
    }

    private static JsonObject fee(double item, int count, double rate) {
        return obj("itemPrice", String.format("%.2f", item), "sourceNumber", count, "totalPrice", String.format("%.2f", item * count * rate));
    }

    /** What has been paid of an order (the app pays orderPrice less this): nothing while it is unpaid. */
    private static String paidPrice(JsonObject o) {
        return Store.num(o, "payState") >= 60 ? Store.str(o, "finalPrice") : "0.00";
    }

    private static Object secondDetail(Req r) {
        JsonObject o = mine(r, r.need("orderId", "订单不存在"));
        JsonObject p = r.user();
        JsonObject basic = Store.object("basicInfo");
        JsonArray fees = new JsonArray();
        JsonArray slots = o.getAsJsonArray("timeResource");
        for (int i = 0; slots != null && i < slots.size(); i++) {
            JsonObject s = slots.get(i).getAsJsonObject();
            JsonArray work = new JsonArray();
            double workSum = 0;
            // priced as the app quotes: the settle price, times the half-day rate up to four hours
            boolean fullDay = hours(Store.str(s, "startTime"), Store.str(s, "endTime")) > 4;
            if (s.has("vpPhotographerList")) {
                for (JsonElement v : s.getAsJsonArray("vpPhotographerList")) {
                    JsonObject level = Store.find("levels", "id", Store.str(v.getAsJsonObject(), "id"));
                    int num = Store.num(v.getAsJsonObject(), "num");
                    JsonObject f = fee(Store.dec(level, "basicSettlePrice"), num, fullDay ? 1 : Store.dec(basic, "photographerHalfDayFeeRate"));
                    f.addProperty("level", Store.num(level, "level"));
                    f.addProperty("vpLevel", Store.str(level, "vpLevel"));
                    work.add(f);
                    workSum += Store.dec(f, "totalPrice");
                }
            }
            JsonArray self = new JsonArray();
            if (s.has("selfPhotographerList")) {
                for (JsonElement id : s.getAsJsonArray("selfPhotographerList")) {
                    JsonObject ph = Store.find("photographers", "id", id.getAsString());
                    self.add(obj("photographerId", id.getAsString(), "photographerName", Store.str(ph, "name"),
                            "photographerPhone", Store.str(ph, "phone"), "photographerPhoto", Store.str(ph, "photo")));
                }
            }
            fees.add(obj("belogWhichIndex", i, "startTime", Store.str(s, "startTime"), "endTime", Store.str(s, "endTime"),
                    "duration", fullDay ? "1" : "0.5", "vpWorkServiceFee", work,
                    "vpManagerServiceFee", StandInServer.list(java.util.Collections.singletonList(
                            obj("totalPrice", workSum * Store.dec(basic, "photographerFeeRate")))),
                    "vpDigitalServiceFee", fee(Store.dec(basic, "digitalServiceFee"), Store.num(s, "vpDigitalNum"), fullDay ? 1 : Store.dec(basic, "digitalHalfDayFeeRate")),
                    "digitalManagerFee", fee(Store.dec(basic, "digitalManageFee"), Store.num(s, "selfDigitalNum")),
                    "selfPhotographerSource", self));
        }
        int cameras = slots == null ? 1 : machines(slots);
        double one = Store.dec(basic, businessVersion(Store.str(o, "newOrderTypeCode")) == 3 ? "marketingOneCameraPrice" : "basicOneCameraPrice");
        JsonObject city = Store.find("cities", "cityCode", Store.str(o, "cityCode"));
        return obj("id", Store.num(o, "id"), "orderId", Store.str(o, "orderNo"), "owner", owner(o, p),
                "newOrderTypeCode", Store.str(o, "newOrderTypeCode"), "shootingName", Store.str(o, "shootingName"),
                "shootingAddress", Store.str(o, "shootingAddress"), "cityCode", Store.str(o, "cityCode"), "cityName", Store.str(city, "cityName"),
                "startTime", Store.str(o, "startTime"), "endTime", Store.str(o, "endTime"),
                "orderState", Store.num(o, "orderState"), "photographerOrderState", Store.num(o, "photographerOrderState"),
                "payState", Store.num(o, "payState"), "confirmState", Store.num(o, "confirmState"), "changeMap", o.get("changeMap"),
                "orderPrice", Store.str(o, "orderPrice"), "orderPayPrice", paidPrice(o),
                "orderServiceFee", String.format("%.2f", Store.dec(o, "orderPrice") * Store.dec(basic, "orderServiceRate")),
                "albumId", Store.num(o, "albumId"), "shortUrl", Store.str(o, "albumUrl"),
                "userCompany", Store.str(o, "userCompany"), "userName", Store.str(o, "userName"), "userPhone", Store.str(o, "userPhone"),
                "consumeName", Store.str(o, "consumeName"), "consumeNum", Store.num(o, "consumeNum"),
                "albumServiceFee", obj("itemNumber", cameras, "itemPrice", one, "totalPrice", one * Math.max(0, cameras - Store.num(o, "consumeNum"))),
                "sourceFeeList", fees);
    }

    /** The older detail shape (experience orders and the old detail screen). */
    private static Object oldDetail(Req r) {
        JsonObject o = mine(r, r.need("orderId", "订单不存在"));
        JsonObject p = r.user();
        JsonObject city = Store.find("cities", "cityCode", Store.str(o, "cityCode"));
        return obj("id", Store.num(o, "id"), "orderId", Store.str(o, "orderNo"), "owner", String.valueOf(owner(o, p)),
                "newOrderTypeCode", Store.str(o, "newOrderTypeCode"), "shootingName", Store.str(o, "shootingName"),
                "shootingTimeStart", Store.str(o, "startTime"), "shootingTimeEnd", Store.str(o, "endTime"),
                "shootingAddress", Store.str(o, "shootingAddress"), "cityCode", Store.str(o, "cityCode"), "cityName", Store.str(city, "cityName"),
                "orderState", Store.num(o, "orderState"), "photographerOrderState", Store.num(o, "photographerOrderState"),
                "payState", Store.num(o, "payState"), "orderPrice", Store.str(o, "orderPrice"), "orderPayPrice", paidPrice(o),
                "shootingJoinNumber", Store.str(o, "shootingJoinNumber"), "requirementDescription", Store.str(o, "requirementDescription"),
                "albumId", Store.num(o, "albumId"), "shortUrl", Store.str(o, "albumUrl"),
                "userCompany", Store.str(o, "userCompany"), "userName", Store.str(o, "userName"), "userPhone", Store.str(o, "userPhone"));
    }

    /** Order detail plus its album settings (OrderDataModel). */
    private static Object photographerOrder(Req r) {
        JsonObject o = mine(r, r.need("id", "订单不存在"));
        JsonObject city = Store.find("cities", "cityCode", Store.str(o, "cityCode"));
        // title and address as the settings screens edit them: the album's, else the order's
        JsonObject album = o.getAsJsonObject("album");
        String title = Store.str(album, "headTitle").isEmpty() ? Store.str(o, "shootingName") : Store.str(album, "headTitle");
        String address = Store.str(album, "activityAddress").isEmpty() ? Store.str(o, "shootingAddress") : Store.str(album, "activityAddress");
        JsonObject detail = obj("id", Store.num(o, "id"), "albumId", Store.num(o, "albumId"), "headTitle", title,
                "cityCode", Store.str(o, "cityCode"), "cityName", Store.str(city, "cityName"),
                "shootingTimeStart", Store.str(o, "startTime"), "shootingTimeEnd", Store.str(o, "endTime"),
                "shootingAddress", address, "newOrderTypeCode", Store.str(o, "newOrderTypeCode"),
                "orderState", Store.num(o, "orderState"), "photographerOrderState", Store.num(o, "photographerOrderState"),
                "stateStr", stateText(o, r.user()), "cover", Store.str(o, "cover"), "copyRight", Store.str(o, "copyright"),
                "weChatPrefix", Store.str(o.getAsJsonObject("album"), "weChatPrefix"),
                "documentTitle", Store.str(o.getAsJsonObject("album"), "documentTitle"),
                "requirementDescription", Store.str(o, "requirementDescription"));
        JsonArray staff = new JsonArray();
        staff.add(obj("id", Store.num(o, "id"), "photographerId", Store.str(o, "photographerId"), "photographerOrderState", Store.num(o, "photographerOrderState")));
        return obj("detail", detail, "extendSettings", o.getAsJsonObject("album"), "photographerList", staff);
    }

    // ---- actions ----

    private static JsonObject action(JsonObject o) {
        return obj("orderId", Store.num(o, "id"), "orderState", Store.num(o, "orderState"),
                "photographerOrderState", Store.num(o, "photographerOrderState"), "payState", Store.num(o, "payState"));
    }

    /** operateType 1 accepts, 2 refuses an order waiting for the photographer (state 40). */
    private static Object receiveOrRefuse(Req r) {
        JsonObject o = mine(r, r.need("orderId", "订单不存在"));
        if (Store.num(o, "photographerOrderState") != 40) throw new Fail("1", "该订单已处理");
        String op = r.get("operateType");
        if (!op.equals("1") && !op.equals("2")) throw new Fail("1", "操作类型不正确");
        o.addProperty("photographerOrderState", op.equals("1") ? 50 : 45);
        return action(o);
    }

    private static Object cancel(Req r) {
        JsonObject o = mine(r, r.need("orderId", "订单不存在"));
        if (owner(o, r.user()) != 1) throw new Fail("1", "只能取消自己创建的订单");
        if (Store.num(o, "payState") >= 30 || Store.num(o, "orderState") == 90) throw new Fail("1", "该订单不能取消");
        o.addProperty("orderState", 90);
        return action(o);
    }

    /** Accepts the pending change: its times and staff numbers become the order's. */
    private static Object confirmChange(Req r) {
        JsonObject o = mine(r, r.need("orderId", "订单不存在"));
        JsonElement change = o.get("changeMap");
        if (Store.num(o, "confirmState") != 0 || change == null || change.isJsonNull()) throw new Fail("1", "没有待确认的变更");
        JsonObject c = change.getAsJsonObject();
        if (!r.get("changeId").isEmpty() && !r.get("changeId").equals(Store.str(c, "changeId"))) throw new Fail("1", "变更已失效");
        JsonArray times = c.getAsJsonArray("intervalTimes");
        JsonArray slots = o.getAsJsonArray("timeResource");
        for (int i = 0; times != null && slots != null && i < times.size() && i < slots.size(); i++) {
            JsonObject t = times.get(i).getAsJsonObject();
            slots.get(i).getAsJsonObject().addProperty("startTime", Store.str(t, "startTime"));
            slots.get(i).getAsJsonObject().addProperty("endTime", Store.str(t, "endTime"));
        }
        if (slots != null && slots.size() > 0) {
            o.addProperty("startTime", Store.str(slots.get(0).getAsJsonObject(), "startTime"));
            o.addProperty("endTime", Store.str(slots.get(slots.size() - 1).getAsJsonObject(), "endTime"));
        }
        o.addProperty("confirmState", 1);
        o.add("changeMap", null);
        return action(o);
    }

    private static Object useInvitationCode(Req r) {
        JsonObject p = r.user();
        String code = r.need("invitationCode", "请输入邀请码");
        for (JsonElement e : Store.all("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonArray codes = o.getAsJsonArray("invitationCodes");
            if (codes == null) continue;
            for (JsonElement ce : codes) {
                JsonObject c = ce.getAsJsonObject();
                if (!Store.str(c, "invitationCode").equals(code)) continue;
                if (Store.num(c, "used") == 1) throw new Fail("1", "邀请码已被使用");
                if (Store.str(c, "expireTime").compareTo(Store.now()) < 0) throw new Fail("1", "邀请码已过期");
                if (Store.num(o, "photographerId") == Store.num(p, "id") || member(o, p) != null) throw new Fail("1", "您已在该订单中");
                c.addProperty("used", 1);
                if (!o.has("members")) o.add("members", new JsonArray());
                o.getAsJsonArray("members").add(obj("photographerId", Store.num(p, "id"), "codeType", Store.str(c, "codeType"),
                        "invitationCode", code, "orderId", Store.nextId()));
                // the app opens the joined order's detail with the answer's orderId
                JsonObject joined = bean(o, p);
                joined.addProperty("orderId", Store.str(o, "id"));
                return joined;
            }
        }
        throw new Fail("1", "邀请码无效");
    }

    // ---- order settings ----

    private static Object updateOrderInfo(Req r) {
        JsonObject o = mine(r, r.need("orderId", "订单不存在"));
        if (!r.get("title").isEmpty()) o.addProperty("shootingName", r.get("title"));
        if (!r.get("address").isEmpty()) o.addProperty("shootingAddress", r.get("address"));
        if (!r.get("cityCode").isEmpty()) {
            if (Store.find("cities", "cityCode", r.get("cityCode")) == null) throw new Fail("1", "城市不存在");
            o.addProperty("cityCode", r.get("cityCode"));
        }
        String time = r.get("startTime").isEmpty() ? r.get("orderTime") : r.get("startTime");
        if (!time.isEmpty()) o.addProperty("startTime", time);
        return "";
    }

    private static Object updatePoweredBy(Req r) {
        JsonObject album = mine(r, r.need("orderId", "订单不存在")).getAsJsonObject("album");
        album.addProperty("needPowered", r.getInt("needPowered", 0));
        if (!r.get("poweredPosition").isEmpty()) album.addProperty("poweredPosition", r.getInt("poweredPosition", 0));
        if (!r.get("poweredContent").isEmpty()) album.addProperty("poweredContent", r.get("poweredContent"));
        return "";
    }

    private static Object updateFlow(Req r) {
        JsonObject album = mine(r, r.need("orderId", "订单不存在")).getAsJsonObject("album");
        album.addProperty("flowButton", r.getInt("enable", 0));
        if (!r.get("url").isEmpty()) album.addProperty("flowUrl", r.get("url"));
        return obj("enable", Store.num(album, "flowButton"));
    }
}
