package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Handler;
import stubs.server.StandInServer.Req;

/**
 * Stand-in for the VBox device (http://&lt;ip&gt;:9090/vboxapp/local/&lt;op&gt;, :9999/wifiInfo) and
 * for the backend calls that reach it (relay getVboxData, getVboxTempData, getVboxImage). The
 * device is the seed's "device" object: its code, Wi-Fi, camera (connected, copyright sync) and
 * shoots. It is on one of the seed's "networks" (with its address there) or, after credentials
 * with a wrong password, on none: then neither its address nor the relay reaches it. While a shoot
 * runs and the camera is connected a photo arrives every photoEverySec seconds; its preview uploads
 * largeDelaySec seconds after it was taken, its original when asked by firstUpload or else after
 * the shoot's end, one after another at uploadRateKB. Errors: 8007 camera not connected, 8006
 * copyright could not be written to the camera.
 */
final class VboxDevice {

    private VboxDevice() {
    }

    static void register(Map<String, Handler> backend, Map<String, Handler> d) {
        backend.put("vbox/terminal/getVboxTempData", VboxDevice::tempData);
        d.put("testConnect", r -> obj("vboxCode", Store.str(dev(), "vboxCode")));
        d.put("wifiInfo", VboxDevice::wifiInfo);
        d.put("getVboxInfo", VboxDevice::info);
        d.put("getUserInfo", VboxDevice::userInfo);
        d.put("getDisk", r -> obj("diskSpaces", Store.num(dev(), "diskSpaces"), "diskUseSpaces", used()));
        d.put("getVboxStatus", VboxDevice::status);
        d.put("createShooting", VboxDevice::createShooting);
        d.put("startShooting", VboxDevice::startShooting);
        d.put("closeShooting", VboxDevice::closeShooting);
        d.put("exitWorkbench", r -> {
            shoot(r);
            return obj();
        });
        d.put("getLatestUploads", VboxDevice::latestUploads);
        d.put("getAlbumManagement", VboxDevice::albumManagement);
        d.put("firstUpload", VboxDevice::firstUpload);
        d.put("getUpload", VboxDevice::uploads);
        d.put("getRecentShootingDetail", VboxDevice::recentShoot);
        d.put("getShootingList", r -> shootList(Store.find("photographers", "id", Store.num(dev(), "photographerId")), r));
        d.put("getPhotoDisk", VboxDevice::photoDisk);
        d.put("getOtherDisk", VboxDevice::otherDisk);
    }

    static JsonObject dev() {
        return Store.object("device");
    }

    /** The address the backend reports for a device: its address on the network it joined last, or "" for an unknown code. */
    static String localIp(String vboxCode) {
        JsonObject net = Store.find("networks", "ssid", Store.str(dev(), "ssid"));
        return vboxCode.equals(Store.str(dev(), "vboxCode")) && net != null ? Store.str(net, "boxIp") : "";
    }

    /** Whether a direct call to this host reaches the box: it is on a network and has that address there. */
    static boolean answersAt(String host) {
        return online() && host.equals(localIp(Store.str(dev(), "vboxCode")));
    }

    /** Whether the box is on a network: only then it answers at its address and through the relay. */
    static boolean online() {
        return dev().get("online").getAsBoolean();
    }

    // ---- backend side ----

    /** What the box last reported: its address, and the network it is on ("" while it is on none). */
    private static Object tempData(Req r) {
        if (!r.get("vboxCode").equals(Store.str(dev(), "vboxCode"))) throw new Fail("2001", "设备不存在");
        return obj("localIp", localIp(r.get("vboxCode")), "ssid", online() ? Store.str(dev(), "ssid") : "");
    }

    /** The backend relay: the device's own answer to interfaceName with the fields of jsonParam. */
    static JsonObject relay(Req r, Map<String, Handler> device) {
        boolean known = r.get("vboxCode").equals(Store.str(dev(), "vboxCode"));
        if (!known || !online()) {
            Fail fail = known ? new Fail("2002", "设备不在线") : new Fail("2001", "设备不存在");
            return StandInServer.call(q -> {
                throw fail;
            }, r);
        }
        String op = r.get("interfaceName").replaceFirst("^vboxapp/local/", "");
        Map<String, String> params = new LinkedHashMap<>();
        JsonObject json = StandInServer.parseObject(r.get("jsonParam"));
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        Handler h = device.get(op);
        if (h == null) {
            return StandInServer.call(q -> {
                throw new Fail("404", "设备不支持该接口");
            }, r);
        }
        return StandInServer.call(h, new Req(r.host, 9090, "/vboxapp/local/" + op, params, r.files));
    }

    /** A thumbnail of a photo the device holds (by shoot copyright and photo name). */
    static byte[] image(Req r) {
        if (!r.get("vboxCode").equals(Store.str(dev(), "vboxCode"))) return null;
        advance();
        for (JsonElement s : shoots()) {
            if (!Store.str(s.getAsJsonObject(), "copyright").equals(r.get("copyright"))) continue;
            JsonArray photos = s.getAsJsonObject().getAsJsonArray("photos");
            for (int i = 0; i < photos.size(); i++) {
                if (Store.str(photos.get(i).getAsJsonObject(), "name").equals(r.get("photoName"))) {
                    return StandInServer.png(0x204060 + i * 0x0a0806 % 0xffffff, 96, 64);
                }
            }
        }
        return null;
    }

    // ---- device state ----

    private static JsonArray shoots() {
        if (!dev().has("shoots")) dev().add("shoots", new JsonArray());
        return dev().getAsJsonArray("shoots");
    }

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static long millis(String time) {
        try {
            return FORMAT.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String time(long millis) {
        return FORMAT.format(new java.util.Date(millis));
    }

    /** When a photo was taken: millis for photos taken here, a date text for seeded ones. */
    private static long takenAt(JsonObject p) {
        JsonElement t = p.get("takenAt");
        return t.getAsJsonPrimitive().isNumber() ? t.getAsLong() : millis(t.getAsString());
    }

    /** Takes the photos due since the running shoot's camera run began. */
    static void advance() {
        JsonObject d = dev();
        if (!d.get("cameraConnected").getAsBoolean()) return;
        long now = System.currentTimeMillis();
        long every = Store.num(d, "photoEverySec") * 1000L;
        for (JsonElement e : shoots()) {
            JsonObject s = e.getAsJsonObject();
            if (Store.num(s, "status") != 2 || !s.has("runSince")) continue;
            long since = s.get("runSince").getAsLong();
            int due = (int) ((now - since) / every);
            JsonArray photos = s.getAsJsonArray("photos");
            for (int k = Store.num(s, "runPhotos"); k < due; k++) {
                int no = Store.num(d, "nextPhotoNo");
                d.addProperty("nextPhotoNo", no + 1);
                photos.add(obj("name", String.format("IMG_%04d.JPG", no), "takenAt", since + (k + 1) * every, "fileType", 1));
            }
            s.addProperty("runPhotos", Math.max(due, Store.num(s, "runPhotos")));
        }
    }

    /** Test hook: camera connected or not, and whether writing the copyright to it works. */
    static void setCamera(boolean connected, boolean copyrightSyncOk) {
        advance();
        JsonObject d = dev();
        boolean was = d.get("cameraConnected").getAsBoolean();
        d.addProperty("cameraConnected", connected);
        d.addProperty("copyrightSyncOk", copyrightSyncOk);
        if (connected && !was) {
            for (JsonElement e : shoots()) {
                JsonObject s = e.getAsJsonObject();
                if (Store.num(s, "status") == 2) {
                    s.addProperty("runSince", System.currentTimeMillis());
                    s.addProperty("runPhotos", 0);
                }
            }
        }
    }

    /**
     * Test hook: the running shoots began, the photos taken here were taken and the shoots ended
     * here ended that many seconds earlier.
     */
    static void shiftShoots(int seconds) {
        advance();
        long by = seconds * 1000L;
        for (JsonElement e : shoots()) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("runSince")) s.addProperty("runSince", s.get("runSince").getAsLong() - by);
            if (s.has("endedHere")) s.addProperty("endDate", time(millis(Store.str(s, "endDate")) - by));
            for (JsonElement q : s.getAsJsonArray("photos")) {
                JsonObject p = q.getAsJsonObject();
                if (p.get("takenAt").getAsJsonPrimitive().isNumber()) p.addProperty("takenAt", p.get("takenAt").getAsLong() - by);
                if (p.has("firstUploadAt")) p.addProperty("firstUploadAt", p.get("firstUploadAt").getAsLong() - by);
            }
        }
    }

    private static boolean largeUp(JsonObject p, long now) {
        return now >= takenAt(p) + Store.num(dev(), "largeDelaySec") * 1000L;
    }

    /**
     * When a photo's original is up: one chosen for the first upload when asked for; the others
     * not while the shoot runs, then one after another at the upload rate from its end.
     */
    private static long origUpAt(JsonObject s, JsonObject p) {
        if (p.has("firstUploadAt")) return p.get("firstUploadAt").getAsLong();
        if (Store.num(s, "status") != 3) return Long.MAX_VALUE;
        long each = Store.num(dev(), "photoSizeKB") * 1000L / Math.max(1, Store.num(dev(), "uploadRateKB"));
        int queue = 0;
        for (JsonElement e : s.getAsJsonArray("photos")) {
            if (!e.getAsJsonObject().has("firstUploadAt")) queue++;
            if (e == p) break;
        }
        return millis(Store.str(s, "endDate")) + queue * each;
    }

    private static boolean origUp(JsonObject s, JsonObject p, long now) {
        return now >= origUpAt(s, p);
    }

    private static int count(JsonObject s, boolean orig, boolean uploadedOnly) {
        long now = System.currentTimeMillis();
        int n = 0;
        for (JsonElement e : s.getAsJsonArray("photos")) {
            JsonObject p = e.getAsJsonObject();
            if (!uploadedOnly || (orig ? origUp(s, p, now) : largeUp(p, now))) n++;
        }
        return n;
    }

    /** Whether the box is sending any of the shoot's files now. */
    private static boolean uploading(JsonObject s, long now) {
        for (JsonElement e : s.getAsJsonArray("photos")) {
            JsonObject p = e.getAsJsonObject();
            if (!largeUp(p, now) || (!origUp(s, p, now) && origUpAt(s, p) != Long.MAX_VALUE)) return true;
        }
        return false;
    }

    /** KB used: originals and previews of every photo plus other files. */
    private static int used() {
        advance();
        int photos = 0;
        for (JsonElement s : shoots()) photos += s.getAsJsonObject().getAsJsonArray("photos").size();
        return photos * (Store.num(dev(), "photoSizeKB") + Store.num(dev(), "largeSizeKB")) + otherKB();
    }

    private static int otherKB() {
        int kb = 0;
        for (JsonElement f : Store.all("otherFiles")) kb += Store.num(f.getAsJsonObject(), "fileSize");
        return kb;
    }

    private static JsonObject shoot(Req r) {
        String id = r.need("id", "拍摄不存在");
        for (JsonElement e : shoots()) {
            JsonObject s = e.getAsJsonObject();
            if (Store.str(s, "id").equals(id)) {
                if (!r.get("copyright").isEmpty() && !r.get("copyright").equals(Store.str(s, "copyright"))) throw new Fail("1", "版权信息不匹配");
                return s;
            }
        }
        throw new Fail("1", "拍摄不存在");
    }

    // ---- device calls ----

    /**
     * Wi-Fi credentials (from the pairing hotspot, the box's address or the relay): the box leaves
     * its network for that one and is on it when the password is that network's (seed "networks"),
     * else on none.
     */
    private static Object wifiInfo(Req r) {
        if (!r.get("vboxCode").equals(Store.str(dev(), "vboxCode"))) throw new Fail("1", "设备编码不匹配");
        String ssid = StandInServer.decode(r.need("ssid", "请输入Wi-Fi名称"));
        JsonObject net = Store.find("networks", "ssid", ssid);
        boolean joined = net != null && Store.str(net, "password").equals(r.get("password"));
        if (joined) dev().addProperty("ssid", ssid);
        dev().addProperty("online", joined);
        return null;
    }

    private static boolean camera() {
        return dev().get("cameraConnected").getAsBoolean();
    }

    private static Object info(Req r) {
        advance();
        JsonObject d = dev();
        int waitNum = 0;
        long now = System.currentTimeMillis();
        for (JsonElement s : shoots()) waitNum += s.getAsJsonObject().getAsJsonArray("photos").size() - count(s.getAsJsonObject(), true, true);
        return obj("vboxInfo", obj("vboxCode", Store.str(d, "vboxCode"), "softwareVersionCode", Store.str(d, "softwareVersionCode"),
                "hardwareVersionCode", Store.str(d, "hardwareVersionCode"), "vboxCopyright", Store.str(d, "vboxCopyright"),
                "cameraCopyright", camera() && !Store.str(d, "cameraCopyright").isEmpty() ? Store.str(d, "cameraCopyright") : "NULL",
                "cameraStatus", camera() ? 1 : 0, "origWaitUploadNum", waitNum, "origWaitUploadSize", waitNum * Store.num(d, "photoSizeKB"),
                "remainingDiskSpaces", Store.num(d, "diskSpaces") - used(), "residualElectricity", Store.dec(d, "battery")));
    }

    private static Object userInfo(Req r) {
        JsonObject p = Store.find("photographers", "id", Store.num(dev(), "photographerId"));
        return obj("vboxCode", Store.str(dev(), "vboxCode"), "userName", Store.str(p, "name"), "photoUrl", Store.str(p, "photo"));
    }

    private static Object status(Req r) {
        advance();
        JsonObject d = dev();
        long now = System.currentTimeMillis();
        int pending = 0;
        String pendingShoot = "";
        int pendingInShoot = 0;
        for (JsonElement e : shoots()) {
            JsonObject s = e.getAsJsonObject();
            int n = s.getAsJsonArray("photos").size() - count(s, true, true);
            if (uploading(s, now) && pendingShoot.isEmpty()) {
                pendingShoot = Store.str(s, "name");
                pendingInShoot = n;
            }
            pending += n;
        }
        return obj("checkVboxStatusData", obj("cameraStatus", camera() ? 1 : 0, "diskStatus", used() < Store.num(d, "diskSpaces") ? 1 : 0,
                "uploadStatus", pendingShoot.isEmpty() ? 0 : 1, "electricitStatus", Store.dec(d, "battery") > 20 ? 2 : 1, "ssid", Store.str(d, "ssid"),
                "cameraBrand", camera() ? Store.str(d, "cameraBrand") : "", "cameraModel", camera() ? Store.str(d, "cameraModel") : "",
                "diskSpaces", Store.num(d, "diskSpaces"), "diskUsedSpaces", used(),
                "notUploadedPhotoSize", pending, "notUploadedShootingName", pendingShoot,
                "notUploadedShootingSize", pendingInShoot, "uploadRate", Store.num(d, "uploadRateKB"),
                "networkType", Store.num(d, "networkType"), "networkStatus", Store.str(d, "ssid").isEmpty() ? 0 : 1,
                "residualElectricity", (int) Store.dec(d, "battery")));
    }

    private static JsonObject newShoot(String id, String name, String address, String cityName, String copyright, String start, String end, int type) {
        JsonObject s = obj("id", id, "name", name, "address", address, "cityName", cityName, "copyright", copyright,
                "status", 1, "startDate", start, "endDate", end, "shootType", type, "albumCategory", 1, "photos", new JsonArray());
        shoots().add(s);
        return s;
    }

    private static Object createShooting(Req r) {
        String city = r.need("cityName", "定位失败请重试");
        int id = Store.nextId();
        String now = Store.now();
        JsonObject s = newShoot(String.valueOf(id), city + "拍摄" + now.substring(5, 16), "", city,
                "VB" + now.substring(0, 10).replace("-", "") + id, now, now.substring(0, 10) + " 23:59:59", 0);
        s.addProperty("lat", r.get("lat"));
        s.addProperty("lng", r.get("lnt"));
        s.addProperty("photographerId", Store.num(dev(), "photographerId"));
        return obj("id", Store.str(s, "id"), "copyright", Store.str(s, "copyright"));
    }

    /** The shoot of an id: the device's own, or one made from the photographer's order of that id. */
    private static JsonObject shootOrOrder(Req r) {
        String id = r.need("id", "拍摄不存在");
        for (JsonElement e : shoots()) if (Store.str(e.getAsJsonObject(), "id").equals(id)) return shoot(r);
        JsonObject o = Store.find("orders", "id", id);
        if (o == null) throw new Fail("1", "拍摄不存在");
        if (!r.get("copyright").equals(Store.str(o, "copyright"))) throw new Fail("1", "版权信息不匹配");
        JsonObject city = Store.find("cities", "cityCode", Store.str(o, "cityCode"));
        return newShoot(id, Store.str(o, "shootingName"), Store.str(o, "shootingAddress"), Store.str(city, "cityName"),
                Store.str(o, "copyright"), Store.str(o, "startTime"), Store.str(o, "endTime"), 1);
    }

    private static JsonObject shootingVo(JsonObject s) {
        return obj("id", Store.str(s, "id"), "shootingName", Store.str(s, "name"), "shootingAddress", Store.str(s, "address"),
                "cityName", Store.str(s, "cityName"), "shootingStartDate", Store.str(s, "startDate"), "shootingEndDate", Store.str(s, "endDate"),
                "shootingStatus", Store.num(s, "status"), "isCamera", Store.num(s, "isCamera"), "albumCategory", Store.num(s, "albumCategory"),
                "shootType", Store.num(s, "shootType"), "copyRight", Store.str(s, "copyright"), "copyright", Store.str(s, "copyright"));
    }

    private static Object startShooting(Req r) {
        advance();
        JsonObject s = shootOrOrder(r);
        if (Store.num(s, "status") == 3) throw new Fail("1", "该拍摄已结束");
        for (JsonElement e : shoots()) {
            if (e != s && Store.num(e.getAsJsonObject(), "status") == 2) throw new Fail("1", "请先结束正在进行的拍摄：" + Store.str(e.getAsJsonObject(), "name"));
        }
        int isCamera = r.getInt("isCamera", 0);
        if (isCamera == 0) {
            if (!camera()) throw new Fail("8007", "相机未连接");
            if (!dev().get("copyrightSyncOk").getAsBoolean()) throw new Fail("8006", "版权信息同步失败");
            dev().addProperty("cameraCopyright", Store.str(s, "copyright"));
        }
        if (Store.num(s, "status") != 2) {
            s.addProperty("status", 2);
            s.addProperty("runSince", System.currentTimeMillis());
            s.addProperty("runPhotos", 0);
        }
        s.addProperty("isCamera", isCamera);
        return obj("shooting", shootingVo(s));
    }

    private static Object closeShooting(Req r) {
        advance();
        JsonObject s = shoot(r);
        if (Store.num(s, "status") != 2) throw new Fail("1", "该拍摄未在进行中");
        if (r.getInt("isCamera", 0) == 0 && !camera()) throw new Fail("8007", "相机未连接");
        s.addProperty("status", 3);
        s.addProperty("endDate", Store.now());
        s.addProperty("endedHere", true);
        s.remove("runSince");
        return obj();
    }

    private static Object latestUploads(Req r) {
        advance();
        JsonObject s = null;
        for (JsonElement e : shoots()) if (Store.str(e.getAsJsonObject(), "copyright").equals(r.get("copyright"))) s = e.getAsJsonObject();
        if (s == null) throw new Fail("1", "拍摄不存在");
        long now = System.currentTimeMillis();
        JsonArray data = new JsonArray();
        JsonArray photos = s.getAsJsonArray("photos");
        for (int i = photos.size() - 1; i >= 0 && data.size() < 20; i--) {
            JsonObject p = photos.get(i).getAsJsonObject();
            if (largeUp(p, now)) data.add(obj("photoName", Store.str(p, "name"), "fileName", Store.str(p, "name"), "fileType", Store.num(p, "fileType")));
        }
        return obj("shootingNum", photos.size(), "largeUploadNum", count(s, false, true), "photosData", data);
    }

    private static JsonObject galleryPart(JsonObject s, boolean orig, boolean include) {
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        if (include) {
            for (JsonElement e : s.getAsJsonArray("photos")) {
                JsonObject p = e.getAsJsonObject();
                boolean up = orig ? origUp(s, p, now) : largeUp(p, now);
                list.add(obj("photoName", Store.str(p, "name"), "photoTime", time(takenAt(p)),
                        "fileType", Store.num(p, "fileType"), "photoUploadStatus", up ? 2 : 1, "duration", 0,
                        "fileSize", orig ? Store.num(dev(), "photoSizeKB") : Store.num(dev(), "largeSizeKB")));
            }
        }
        return obj("photoNum", list.size(), "photoUploadNum", include ? count(s, orig, true) : 0, "photoList", list);
    }

    private static Object albumManagement(Req r) {
        advance();
        JsonObject s = shoot(r);
        return obj("large", galleryPart(s, false, true), "orig", galleryPart(s, true, true), "edl", galleryPart(s, true, false));
    }

    private static Object firstUpload(Req r) {
        JsonObject s = shoot(r);
        List<String> names = new ArrayList<>();
        for (String n : r.need("photosList", "请选择照片").replace("[", "").replace("]", "").split(",")) names.add(n.trim());
        long now = System.currentTimeMillis();
        for (JsonElement e : s.getAsJsonArray("photos")) {
            JsonObject p = e.getAsJsonObject();
            if (names.contains(Store.str(p, "name")) && !origUp(s, p, now)) p.addProperty("firstUploadAt", now + Store.num(dev(), "largeDelaySec") * 1000L);
        }
        return obj();
    }

    private static JsonObject uploadRow(JsonObject s, boolean orig) {
        int total = s.getAsJsonArray("photos").size();
        int done = count(s, orig, true);
        int size = orig ? Store.num(dev(), "photoSizeKB") : Store.num(dev(), "largeSizeKB");
        int rate = Math.max(1, Store.num(dev(), "uploadRateKB"));
        return obj("id", Store.str(s, "id"), "shootingName", Store.str(s, "name"), "copyright", Store.str(s, "copyright"),
                "shootingStartDate", Store.str(s, "startDate"), "shootingEndDate", Store.str(s, "endDate"),
                "shootingStatus", Store.num(s, "status"), "shootingNum", total, "remainderShootingNum", total - done,
                "uploadPhotosSize", done * size, "photosTotalSize", total * size, "uploadSpeed", done < total ? rate : 0,
                "remainingTime", (total - done) * size / rate, "albumCategory", Store.num(s, "albumCategory"));
    }

    private static Object uploads(Req r) {
        advance();
        JsonArray large = new JsonArray();
        JsonArray orig = new JsonArray();
        for (JsonElement e : shoots()) {
            JsonObject s = e.getAsJsonObject();
            if (s.getAsJsonArray("photos").size() == 0 && Store.num(s, "status") != 2) continue;
            large.add(uploadRow(s, false));
            orig.add(uploadRow(s, true));
        }
        return obj("large", obj("total", large.size(), "uploadList", large), "orig", obj("total", orig.size(), "uploadList", orig));
    }

    /** The latest shoot of the day asked for that has not ended. */
    private static Object recentShoot(Req r) {
        String day = r.get("startDate").length() >= 10 ? r.get("startDate").substring(0, 10) : Store.today();
        JsonObject latest = null;
        for (JsonElement e : shoots()) {
            JsonObject s = e.getAsJsonObject();
            if (Store.num(s, "status") != 3 && Store.str(s, "startDate").startsWith(day)
                    && (latest == null || Store.str(s, "startDate").compareTo(Store.str(latest, "startDate")) >= 0)) latest = s;
        }
        if (latest == null) return obj("latestShooting", null);
        JsonObject vo = shootingVo(latest);
        vo.addProperty("copyright", Store.str(latest, "copyright"));
        return obj("latestShooting", vo);
    }

    /**
     * Shoots of a photographer between fromDate and toDate: one per order (as the device knows it,
     * or not yet started) and the device's own ad-hoc shoots. sort 1 by start ascending, else
     * descending. Shared by the device's getShootingList and the backend's getScheduleList.
     */
    static Object shootList(JsonObject p, Req r) {
        advance();
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject o : OrderApi.myOrders(p)) {
            if (Store.num(o, "orderState") == 90) continue;
            JsonObject city = Store.find("cities", "cityCode", Store.str(o, "cityCode"));
            byId.put(Store.str(o, "id"), obj("id", Store.str(o, "id"), "taskName", Store.str(o, "shootingName"),
                    "shootingName", Store.str(o, "shootingName"), "shootingAddress", Store.str(o, "shootingAddress"),
                    "cityCode", Store.str(o, "cityCode"), "cityName", Store.str(city, "cityName"), "copyright", Store.str(o, "copyright"),
                    "shootingStatus", 1, "shootingType", 1, "shootingStartDate", Store.str(o, "startTime"),
                    "shootingEndDate", Store.str(o, "endTime"), "albumCategory", 1,
                    "largeNum", 0, "largeUploadNum", 0, "origNum", 0, "origUploadNum", 0));
        }
        for (JsonElement e : shoots()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject row = byId.get(Store.str(s, "id"));
            if (row == null) {
                if (Store.num(s, "photographerId") != Store.num(p, "id")) continue;
                row = obj("id", Store.str(s, "id"), "taskName", Store.str(s, "name"), "shootingName", Store.str(s, "name"),
                        "shootingAddress", Store.str(s, "address"), "cityName", Store.str(s, "cityName"), "cityCode", "",
                        "copyright", Store.str(s, "copyright"), "shootingType", 0, "shootingStartDate", Store.str(s, "startDate"),
                        "shootingEndDate", Store.str(s, "endDate"), "albumCategory", Store.num(s, "albumCategory"),
                        "lat", Store.str(s, "lat"), "lng", Store.str(s, "lng"));
                byId.put(Store.str(s, "id"), row);
            }
            int total = s.getAsJsonArray("photos").size();
            row.addProperty("shootingStatus", Store.num(s, "status"));
            row.addProperty("largeNum", total);
            row.addProperty("origNum", total);
            row.addProperty("largeUploadNum", count(s, false, true));
            row.addProperty("origUploadNum", count(s, true, true));
        }
        String from = r.get("fromDate");
        String to = r.get("toDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : byId.values()) {
            String start = Store.str(row, "shootingStartDate");
            if ((from.isEmpty() || start.compareTo(from) >= 0) && (to.isEmpty() || start.compareTo(to) <= 0)) rows.add(row);
        }
        boolean asc = r.get("sort").equals("1");
        rows.sort((a, b) -> (asc ? 1 : -1) * Store.str(a, "shootingStartDate").compareTo(Store.str(b, "shootingStartDate")));
        Map<String, String> paging = new LinkedHashMap<>(r.params);
        if (!paging.containsKey("pageSize") && paging.containsKey("pageNumber")) paging.put("pageSize", paging.get("pageNumber"));
        List<JsonObject> page = HomeApi.page(rows, new Req(r.host, r.port, r.path, paging, r.files));
        return obj("total", rows.size(), "list", StandInServer.list(page), "shootingList", StandInServer.list(page));
    }

    private static Object photoDisk(Req r) {
        advance();
        List<JsonObject> files = new ArrayList<>();
        for (JsonElement e : shoots()) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement p : s.getAsJsonArray("photos")) {
                for (int type = 2; type >= 1; type--) {
                    files.add(obj("photoName", Store.str(p.getAsJsonObject(), "name"), "copyright", Store.str(s, "copyright"),
                            "shootingTheme", Store.str(s, "name"), "fileType", type,
                            "fileSize", Store.num(dev(), type == 2 ? "photoSizeKB" : "largeSizeKB")));
                }
            }
        }
        return obj("total", files.size(), "fileList", StandInServer.list(diskPage(files, r)), "diskPhotoAndVideoSpaces", used() - otherKB());
    }

    private static Object otherDisk(Req r) {
        List<JsonObject> files = new ArrayList<>();
        for (JsonElement f : Store.all("otherFiles")) files.add(f.getAsJsonObject());
        return obj("total", files.size(), "fileList", StandInServer.list(diskPage(files, r)), "otherDisk", otherKB());
    }

    /** Disk lists page with pageNumber as the page size. */
    private static List<JsonObject> diskPage(List<JsonObject> all, Req r) {
        Map<String, String> paging = new LinkedHashMap<>();
        paging.put("pageSize", r.get("pageNumber").isEmpty() ? String.valueOf(all.size()) : r.get("pageNumber"));
        paging.put("pageIndex", r.get("pageIndex"));
        return HomeApi.page(all, new Req(r.host, r.port, r.path, paging, r.files));
    }
}
