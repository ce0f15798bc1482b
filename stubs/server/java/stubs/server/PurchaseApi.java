package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Handler;
import stubs.server.StandInServer.Req;

/**
 * Stand-in backend: goods, purchased packages (per-use cards and yearly packages with members),
 * purchase records, product detail and payment. Payment is never faked: a prepaid code stays
 * unpaid (prepaidStatus 1) until test code calls {@link StandInServer#markPaid}; only then is a
 * package added or an order paid.
 */
final class PurchaseApi {

    private PurchaseApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("pgapp/newversion/getGoodsListByType", PurchaseApi::goodsList);
        r.put("pgapp/newversion/getGoodsDetail", PurchaseApi::goodsDetail);
        r.put("pgapp/newversion/getAppPurchaseGoodsListForSecond", PurchaseApi::perUsePackages);
        r.put("pgapp/newversion/getAppPurchaseGoodsListForYear", PurchaseApi::yearPackages);
        r.put("pgapp/newversion/selfJoinList", PurchaseApi::selfJoinList);
        r.put("pgapp/newversion/joinYearPurcharse", PurchaseApi::join);
        r.put("pgapp/newversion/confirmJoin", PurchaseApi::confirmJoin);
        r.put("pgapp/newversion/getPurchaseYearDetail", PurchaseApi::yearDetail);
        r.put("pgapp/newversion/getPurchaseRecords", PurchaseApi::records);
        r.put("pgapp/newversion/getOwnPackageMember", PurchaseApi::ownPackageMembers);
        r.put("pgapp/newversion/getYearPackage", PurchaseApi::yearPackageList);
        r.put("pgapp/newversion/getProductDetail", PurchaseApi::productDetail);
        r.put("pgapp/newversion/getGoodsPayParams", PurchaseApi::goodsPayParams);
        r.put("pgapp/order/getOrderPayParams", PurchaseApi::orderPayParams);
        r.put("pgapp/newversion/getPayResult", PurchaseApi::payResult);
    }

    private static JsonObject goods(JsonObject g) {
        return obj("goodsCode", Store.str(g, "goodsCode"), "goodsName", Store.str(g, "goodsName"), "goodsType", Store.num(g, "goodsType"),
                "businessVersion", Store.num(g, "businessVersion"), "goodsPrice", Store.str(g, "goodsPrice"),
                "times", Store.num(g, "times"), "userNumber", Store.num(g, "userNumber"), "days", Store.num(g, "days"));
    }

    private static Object goodsList(Req r) {
        r.user();
        String type = r.get("goodsType");
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.all("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (type.isEmpty() || type.equals("-1") || Store.str(g, "goodsType").equals(type)) list.add(goods(g));
        }
        return obj("list", list);
    }

    private static JsonObject findGoods(String code) {
        JsonObject g = Store.find("goods", "goodsCode", code);
        if (g == null) throw new Fail("1", "商品不存在");
        return g;
    }

    private static Object goodsDetail(Req r) {
        r.user();
        return goods(findGoods(r.need("goodsCode", "商品不存在")));
    }

    // ---- packages ----

    private static boolean live(JsonObject purchase) {
        return Store.str(purchase, "expireTime").compareTo(Store.now()) > 0;
    }

    /** Yearly packages the photographer may use: own ones and those joined (state 1). */
    private static List<JsonObject> usableYear(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.all("purchases")) {
            JsonObject u = e.getAsJsonObject();
            if (Store.num(u, "goodsType") != 2 || !live(u)) continue;
            boolean joined = false;
            for (JsonObject j : Store.where("joins", "purchaseId", Store.num(u, "id"))) {
                if (Store.num(j, "photographerId") == Store.num(p, "id") && Store.num(j, "state") == 1) joined = true;
            }
            if (Store.num(u, "photographerId") == Store.num(p, "id") || joined) out.add(u);
        }
        return out;
    }

    private static JsonObject packageBean(JsonObject u, int id) {
        return obj("id", id, "goodsCode", Store.str(u, "goodsCode"), "goodsName", Store.str(u, "goodsName"),
                "expireTime", Store.str(u, "expireTime"), "userNumber", Store.num(u, "userNumber"),
                "remainNumber", Store.num(u, "remainNumber"), "businessVersion", Store.num(u, "businessVersion"));
    }

    /** Per-use cards summed per business version; their id is 0 (the app tells cards by that). */
    private static Object perUsePackages(Req r) {
        JsonObject p = r.user();
        Map<Integer, JsonObject> byVersion = new java.util.TreeMap<>();
        for (JsonObject u : Store.where("purchases", "photographerId", Store.num(p, "id"))) {
            if (Store.num(u, "goodsType") != 1 || !live(u)) continue;
            JsonObject sum = byVersion.get(Store.num(u, "businessVersion"));
            if (sum == null) {
                byVersion.put(Store.num(u, "businessVersion"), packageBean(u, 0));
            } else {
                sum.addProperty("remainNumber", Store.num(sum, "remainNumber") + Store.num(u, "remainNumber"));
                if (Store.str(u, "expireTime").compareTo(Store.str(sum, "expireTime")) > 0) sum.addProperty("expireTime", Store.str(u, "expireTime"));
            }
        }
        return obj("list", StandInServer.list(byVersion.values()));
    }

    private static Object yearPackages(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : usableYear(r.user())) out.add(packageBean(u, Store.num(u, "id")));
        return obj("list", StandInServer.list(out));
    }

    private static Object yearPackageList(Req r) {
        String version = r.get("businessVersion");
        JsonArray out = new JsonArray();
        for (JsonObject u : usableYear(r.user())) {
            if (!version.isEmpty() && !Store.str(u, "businessVersion").equals(version)) continue;
            JsonObject b = packageBean(u, Store.num(u, "id"));
            b.addProperty("businessVersion", Store.str(u, "businessVersion"));
            out.add(b);
        }
        return out;
    }

    /**
     * Uses packages for an order of the given business version with this many cameras:
     * purchaseType 1 takes what per-use cards have left, 2 the chosen yearly package (which must
     * cover all). Answers the number of cameras covered.
     */
    static int consume(JsonObject p, String purchaseType, String purchaseId, int version, int cameras) {
        if ("1".equals(purchaseType)) {
            int covered = 0;
            for (JsonObject u : Store.where("purchases", "photographerId", Store.num(p, "id"))) {
                if (Store.num(u, "goodsType") != 1 || Store.num(u, "businessVersion") != version || !live(u)) continue;
                int take = Math.min(cameras - covered, Store.num(u, "remainNumber"));
                u.addProperty("remainNumber", Store.num(u, "remainNumber") - take);
                covered += take;
            }
            return covered;
        }
        if ("2".equals(purchaseType)) {
            JsonObject u = null;
            for (JsonObject y : usableYear(p)) if (Store.str(y, "id").equals(purchaseId)) u = y;
            if (u == null || Store.num(u, "businessVersion") != version) throw new Fail("1", "包年套餐不可用");
            if (Store.num(u, "remainNumber") < cameras) throw new Fail("1", "套餐剩余次数不足");
            u.addProperty("remainNumber", Store.num(u, "remainNumber") - cameras);
            return cameras;
        }
        return 0;
    }

    static Object purchaseInfo(Req r) {
        JsonObject p = r.user();
        JsonObject last = null;
        for (JsonObject u : Store.where("purchases", "photographerId", Store.num(p, "id"))) {
            if (last == null || Store.str(u, "createTime").compareTo(Store.str(last, "createTime")) > 0) last = u;
        }
        if (last == null) return null;
        return obj("goodsType", Store.str(last, "goodsType"), "createTime", Store.str(last, "createTime"),
                "remainNum", Store.str(last, "remainNumber"), "expireTime", Store.str(last, "expireTime"));
    }

    // ---- yearly package members ----

    private static JsonObject person(JsonObject ph) {
        return obj("photographerId", Store.str(ph, "id"), "photographerName", Store.str(ph, "name"),
                "photographerPhone", Store.str(ph, "phone"), "photographerPhoto", Store.str(ph, "photo"));
    }

    private static Object selfJoinList(Req r) {
        JsonObject p = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject j : Store.where("joins", "photographerId", Store.num(p, "id"))) {
            JsonObject u = Store.find("purchases", "id", Store.num(j, "purchaseId"));
            JsonObject row = person(Store.find("photographers", "id", Store.num(u, "photographerId")));
            row.addProperty("joinId", Store.num(j, "id"));
            row.addProperty("state", Store.num(j, "state"));
            row.addProperty("expireTime", Store.str(u, "expireTime"));
            list.add(row);
        }
        return obj("list", list);
    }

    private static int members(JsonObject u) {
        int n = 0;
        for (JsonObject j : Store.where("joins", "purchaseId", Store.num(u, "id"))) if (Store.num(j, "state") == 1) n++;
        return n;
    }

    private static Object join(Req r) {
        JsonObject p = r.user();
        JsonObject u = Store.find("purchases", "invitationCode", r.need("invitationCode", "请输入邀请码"));
        if (u == null || Store.num(u, "goodsType") != 2) throw new Fail("1", "邀请码不存在");
        if (!live(u)) throw new Fail("1", "该套餐已过期");
        if (Store.num(u, "photographerId") == Store.num(p, "id")) throw new Fail("1", "不能加入自己的套餐");
        for (JsonObject j : Store.where("joins", "purchaseId", Store.num(u, "id"))) {
            if (Store.num(j, "photographerId") == Store.num(p, "id") && Store.num(j, "state") <= 1) throw new Fail("1", "您已申请加入该套餐");
        }
        if (members(u) >= Store.num(u, "userNumber")) throw new Fail("1", "该套餐人数已满");
        Store.all("joins").add(obj("id", Store.nextId(), "purchaseId", Store.num(u, "id"), "photographerId", Store.num(p, "id"),
                "state", 0, "createTime", Store.now()));
        return obj();
    }

    /** The package owner's answer to a join: 1 accept, 2 refuse, 3 remove. */
    private static Object confirmJoin(Req r) {
        JsonObject p = r.user();
        JsonObject j = Store.find("joins", "id", r.need("joinId", "申请不存在"));
        JsonObject u = j == null ? null : Store.find("purchases", "id", Store.num(j, "purchaseId"));
        if (u == null || Store.num(u, "photographerId") != Store.num(p, "id")) throw new Fail("1", "申请不存在");
        int state = r.getInt("state", -1);
        if (state < 1 || state > 3) throw new Fail("1", "操作不正确");
        if (state == 1 && Store.num(j, "state") != 1 && members(u) >= Store.num(u, "userNumber")) throw new Fail("1", "该套餐人数已满");
        j.addProperty("state", state);
        return null;
    }

    /** Open to the owner and to the members who joined: the yearly list shows the package to both. */
    private static Object yearDetail(Req r) {
        JsonObject p = r.user();
        JsonObject u = Store.find("purchases", "id", r.need("purchaseId", "套餐不存在"));
        if (u == null || !usableYear(p).contains(u)) throw new Fail("1", "套餐不存在");
        JsonObject d = packageBean(u, Store.num(u, "id"));
        d.addProperty("invitationCode", Store.str(u, "invitationCode"));
        d.addProperty("memberNumber", members(u));
        JsonArray list = new JsonArray();
        for (JsonObject j : Store.where("joins", "purchaseId", Store.num(u, "id"))) {
            JsonObject row = person(Store.find("photographers", "id", Store.num(j, "photographerId")));
            row.addProperty("joinId", Store.num(j, "id"));
            row.addProperty("state", Store.num(j, "state"));
            row.addProperty("expireTime", Store.str(u, "expireTime"));
            list.add(row);
        }
        d.add("list", list);
        return d;
    }

    private static Object ownPackageMembers(Req r) {
        JsonObject p = r.user();
        String version = r.get("businessVersion");
        JsonArray list = new JsonArray();
        for (JsonObject u : Store.where("purchases", "photographerId", Store.num(p, "id"))) {
            if (Store.num(u, "goodsType") != 2 || !live(u) || (!version.isEmpty() && !Store.str(u, "businessVersion").equals(version))) continue;
            for (JsonObject j : Store.where("joins", "purchaseId", Store.num(u, "id"))) {
                if (Store.num(j, "state") != 1) continue;
                JsonObject m = packageBean(u, Store.num(u, "id"));
                m.addProperty("businessVersion", Store.str(u, "businessVersion"));
                for (Map.Entry<String, JsonElement> e : person(Store.find("photographers", "id", Store.num(j, "photographerId"))).entrySet()) {
                    m.add(e.getKey(), e.getValue());
                }
                list.add(m);
            }
        }
        return obj("list", list);
    }

    private static Object records(Req r) {
        JsonObject p = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.where("prepaid", "photographerId", Store.num(p, "id"))) {
            if (Store.str(c, "goodsCode").isEmpty()) continue;
            rows.add(obj("tradeTime", Store.str(c, "createTime"), "goodsName", Store.str(findGoods(Store.str(c, "goodsCode")), "goodsName"),
                    "tradeCode", Store.str(c, "prepaidCode"), "payType", Store.num(c, "payType"), "payState", Store.num(c, "status")));
        }
        rows.sort((a, b) -> Store.str(b, "tradeTime").compareTo(Store.str(a, "tradeTime")));
        return obj("list", StandInServer.list(HomeApi.page(rows, r)), "total", rows.size());
    }

    private static Object productDetail(Req r) {
        r.user();
        JsonObject product = Store.find("products", "productId", r.need("productId", "产品不存在"));
        if (product == null) throw new Fail("1", "产品不存在");
        return product;
    }

    // ---- payment ----

    /** Starts a payment: a prepaid record (unpaid) and the parameters the pay SDKs take. */
    private static JsonObject prepay(JsonObject p, String payType, String money, String goodsCode, String orderId, String subject) {
        if (!payType.equals("1") && !payType.equals("2")) throw new Fail("1", "请选择支付方式");
        String code = "P" + Store.today().replace("-", "") + Store.nextId();
        Store.all("prepaid").add(obj("prepaidCode", code, "photographerId", Store.num(p, "id"), "goodsCode", goodsCode,
                "orderId", orderId, "money", money, "payType", Integer.parseInt(payType), "status", 1, "createTime", Store.now()));
        String nonce = Long.toHexString(Store.random.nextLong() & Long.MAX_VALUE);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject pay = Store.object("payAccounts");
        return obj("prepaidCode", code,
                "orderInfo", "app_id=" + Store.str(pay, "alipayAppId") + "&out_trade_no=" + code + "&total_amount=" + money
                        + "&subject=" + subject + "&timestamp=" + time,
                "appId", Store.str(pay, "wechatAppId"), "partnerid", Store.str(pay, "wechatPartnerId"), "prepayid", "wx" + code,
                "nonceStr", nonce, "timeStamp", time, "param_package", "Sign=WXPay",
                "sign", Integer.toHexString((code + nonce + time).hashCode()));
    }

    private static Object goodsPayParams(Req r) {
        JsonObject g = findGoods(r.need("goodsCode", "商品不存在"));
        return prepay(r.user(), r.get("payType"), Store.str(g, "goodsPrice"), Store.str(g, "goodsCode"), "", Store.str(g, "goodsName"));
    }

    private static Object orderPayParams(Req r) {
        JsonObject o = OrderApi.mine(r, r.need("orderId", "订单不存在"));
        if (Store.num(o, "owner") != 1 || Store.num(o, "orderState") == 90) throw new Fail("1", "该订单不能支付");
        if (Store.num(o, "payState") >= 60) throw new Fail("1", "该订单已支付");
        return prepay(r.user(), r.get("payType"), Store.str(o, "finalPrice"), "", Store.str(o, "id"), Store.str(o, "shootingName"));
    }

    private static Object payResult(Req r) {
        JsonObject p = r.user();
        JsonObject c = Store.find("prepaid", "prepaidCode", r.need("prepaidCode", "支付单不存在"));
        if (c == null || Store.num(c, "photographerId") != Store.num(p, "id")) throw new Fail("1", "支付单不存在");
        return obj("money", Store.str(c, "money"), "prepaidStatus", Store.num(c, "status"));
    }

    /** Test hook behind {@link StandInServer#markPaid}: the payment went through. */
    static void paid(String prepaidCode) {
        JsonObject c = Store.find("prepaid", "prepaidCode", prepaidCode);
        if (c == null) throw new IllegalArgumentException("no prepaid code " + prepaidCode);
        if (Store.num(c, "status") == 2) return;
        c.addProperty("status", 2);
        if (!Store.str(c, "orderId").isEmpty()) {
            JsonObject o = Store.find("orders", "id", Store.str(c, "orderId"));
            o.addProperty("payState", 60);
            if (Store.num(o, "orderState") < 50) o.addProperty("orderState", 50);
            return;
        }
        JsonObject g = findGoods(Store.str(c, "goodsCode"));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, Math.max(1, Store.num(g, "days")));
        JsonObject u = obj("id", Store.nextId(), "photographerId", Store.num(c, "photographerId"), "goodsCode", Store.str(g, "goodsCode"),
                "goodsName", Store.str(g, "goodsName"), "goodsType", Store.num(g, "goodsType"), "businessVersion", Store.num(g, "businessVersion"),
                "remainNumber", Store.num(g, "times"), "userNumber", Store.num(g, "userNumber"), "createTime", Store.now(),
                "expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
        if (Store.num(g, "goodsType") == 2) {
            String code;
            do {
                code = String.format("%04d", Store.random.nextInt(10000));
            } while (Store.find("purchases", "invitationCode", code) != null);
            u.addProperty("invitationCode", code);
        }
        Store.all("purchases").add(u);
    }
}
