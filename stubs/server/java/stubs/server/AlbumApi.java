package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Handler;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Upload;

/**
 * Stand-in backend: the album settings of an order (kept as the order's "album" object, which is
 * what getPhotographerOrder answers as extendSettings): titles and switches, banners, cover,
 * pictures, logos, event schedule/guests/host, linked albums, photo tags, staff and invitation
 * codes, share image, material library.
 */
final class AlbumApi {

    private AlbumApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("pgapp/newversion/updateWechatActivityChoiceSwitch", q -> setByAlbum(q, "activityChoiceSwitch", true));
        r.put("pgapp/newversion/updateWechatNeedRequirement", q -> setByAlbum(q, "needRequirement", true));
        r.put("pgapp/newversion/updateWechatEntranceButtonSet", q -> setByAlbum(q, "entranceButtonSet", true));
        r.put("pgapp/newversion/updateWechatHeadTitle", q -> setByAlbum(q, "headTitle", false));
        r.put("pgapp/newversion/updateWechatSubHeadTitle", q -> setByAlbum(q, "subHeadTitle", false));
        r.put("pgapp/newversion/updateWechatActivityContent", q -> setByAlbum(q, "activityContent", false));
        r.put("pgapp/newversion/updateWechatActivityTime", q -> setByAlbum(q, "activityTime", false));
        r.put("pgapp/newversion/updateWechatActivityAddress", q -> setByAlbum(q, "activityAddress", false));
        r.put("vbox/web/updateBrandHeadText", AlbumApi::updateHeadText);
        r.put("pgapp/order/getMaterialDetail", q -> material(q.need("materialId", "素材不存在")));
        r.put("pgapp/order/updateWechatBanner", AlbumApi::updateBanner);
        r.put("pgapp/newversion/getCoverInfo", AlbumApi::coverInfo);
        r.put("pgapp/order/updateWechatCover", AlbumApi::updateWechatCover);
        r.put("pgapp/newversion/updateCoverInfo", AlbumApi::updateCoverInfo);
        r.put("pgapp/order/uploadUpDownPhoto", AlbumApi::upDownPhoto);
        r.put("pgapp/photographer/uploadFootImage", AlbumApi::footImage);
        r.put("pgapp/order/saveOrUpdateLogo", AlbumApi::saveLogo);
        r.put("pgapp/order/saveOrUpdateLogos", AlbumApi::saveLogos);
        r.put("pgapp/photographer/uploadShareImage", AlbumApi::shareImage);
        r.put("pgapp/newversion/getWechatAlbumLinks", AlbumApi::albumLinks);
        r.put("pgapp/order/getVboxActivityList", AlbumApi::activities);
        r.put("pgapp/order/updateVboxActivityInfo", AlbumApi::updateActivity);
        r.put("pgapp/order/updateOneProcess", AlbumApi::updateProcess);
        r.put("pgapp/order/onOffProcess", q -> onOff(q, "activityProcess"));
        r.put("pgapp/order/onOffGuestInfo", q -> onOff(q, "guestInfo"));
        r.put("pgapp/order/removeOneProcess", q -> removeActivity(q, q.need("activityId", "日程不存在"), "1"));
        r.put("pgapp/order/removeActivityGuest", q -> removeActivity(q, q.need("guestId", "嘉宾不存在"), "2"));
        r.put("vbox/web/getMultiAlbumnOrderList", AlbumApi::linkedAlbums);
        r.put("vbox/web/updateMultiAlbumState", AlbumApi::multiAlbumState);
        r.put("vbox/web/deleteLinkedOrder", AlbumApi::unlink);
        r.put("vbox/web/associateMultiAlbumToOrder", AlbumApi::link);
        r.put("vbox/web/getUserOrderList", AlbumApi::linkCandidates);
        r.put("pgapp/order/getPhotoAlbumDetail", AlbumApi::tags);
        r.put("pgapp/order/saveTag", AlbumApi::saveTag);
        r.put("pgapp/order/removeTagAlbum", AlbumApi::removeTags);
        r.put("pgapp/order/getPhotographerValidInfo", q -> staff(q, "1"));
        r.put("pgapp/order/getDigitalValidInfo", q -> staff(q, "2"));
        r.put("pgapp/order/getMayGenerateNum", q -> obj("remain", codesLeft(order(q), q.need("codeType", "codeType不能为空"))));
        r.put("pgapp/order/generateInvitationCode", AlbumApi::generateCode);
        r.put("pgapp/order/getInvitationCodeList", AlbumApi::codeList);
        r.put("pgapp/order/findPhotographerAndDigitalByOrderId", AlbumApi::photographersWithDigital);
        r.put("pgapp/order/findDigitalByOrderId", AlbumApi::digitals);
        r.put("pgapp/order/assignDigitalToPhotographer", AlbumApi::assignDigital);
    }

    private static JsonObject order(Req r) {
        return OrderApi.mine(r, r.need("orderId", "订单不存在"));
    }

    private static JsonObject album(JsonObject order) {
        return order.getAsJsonObject("album");
    }

    /** Sets one album field from the parameter of the same name; switches take "0"/"1" (a JSON answer), texts answer the text. */
    private static Object setByAlbum(Req r, String field, boolean isSwitch) {
        JsonObject a = album(OrderApi.byAlbum(r, r.need("albumId", "相册不存在")));
        if (isSwitch) {
            String v = r.get(field);
            if (!v.equals("0") && !v.equals("1")) throw new Fail("1", "参数错误");
            a.addProperty(field, Integer.parseInt(v));
        } else {
            a.addProperty(field, r.get(field));
            // the text edits answer ResponseModel<String>
            return r.get(field);
        }
        return obj(field, a.get(field));
    }

    private static Object updateHeadText(Req r) {
        album(order(r)).addProperty("headContent", r.get("text"));
        return "";
    }

    private static JsonObject material(String materialId) {
        JsonObject m = Store.find("materials", "materialId", materialId);
        if (m == null) throw new Fail("1", "素材不存在");
        return obj("picUrl", Store.str(m, "picUrl"), "footUrl", Store.str(m, "picUrl"),
                "picWidth", Store.str(m, "picWidth"), "picHeight", Store.str(m, "picHeight"));
    }

    /** The picture of a call: an uploaded file part, else a material id, else null. */
    private static String picture(Req r, String filePart, String materialKey) {
        Upload u = r.files.get(filePart);
        if (u != null && u.data.length > 0) return Store.save(u);
        if (!r.get(materialKey).isEmpty()) return Store.str(material(r.get(materialKey)), "picUrl");
        return null;
    }

    private static Object updateBanner(Req r) {
        JsonObject a = album(order(r));
        JsonArray banners = a.getAsJsonArray("bannerList");
        String url = picture(r, "bannerFile", "materialId");
        JsonObject banner = null;
        for (JsonElement e : banners) if (Store.str(e.getAsJsonObject(), "id").equals(r.get("bannerId"))) banner = e.getAsJsonObject();
        if (banner == null) {
            if (!r.get("bannerId").isEmpty()) throw new Fail("1", "轮播图不存在");
            if (url == null) throw new Fail("1", "请选择图片");
            if (banners.size() >= 3) throw new Fail("1", "最多设置3张轮播图");
            banner = obj("id", String.valueOf(Store.nextId()));
            banners.add(banner);
        }
        if (url != null) banner.addProperty("bannerUrl", url);
        banner.addProperty("bannerLink", r.get("bannerLink"));
        return obj("id", Store.str(banner, "id"), "bannerUrl", Store.str(banner, "bannerUrl"));
    }

    private static Object coverInfo(Req r) {
        JsonObject a = album(OrderApi.byAlbum(r, r.need("albumId", "相册不存在")));
        return obj("coverUrl", Store.str(a, "coverUrl"), "horizontalCoverUrl", Store.str(a, "horizontalCoverUrl"),
                "thumb", Store.num(a, "thumb"), "horizontalThumb", Store.num(a, "horizontalThumb"), "coverStyle", Store.num(a, "coverStyle"));
    }

    private static Object updateWechatCover(Req r) {
        JsonObject o = order(r);
        String url = picture(r, "coverFile", "materialId");
        if (url == null) throw new Fail("1", "请选择封面");
        album(o).addProperty("coverUrl", url);
        o.addProperty("cover", url);
        return "";
    }

    /** Vertical and/or horizontal cover files and the cover style (also reached over https). */
    private static Object updateCoverInfo(Req r) {
        JsonObject o = OrderApi.byAlbum(r, r.need("albumId", "相册不存在"));
        JsonObject a = album(o);
        if (!r.get("coverStyle").isEmpty()) a.addProperty("coverStyle", r.getInt("coverStyle", 0));
        String v = picture(r, "coverFile", "-");
        String h = picture(r, "horizontalCoverFile", "-");
        if (v != null) {
            a.addProperty("coverUrl", v);
            o.addProperty("cover", v);
        }
        if (h != null) a.addProperty("horizontalCoverUrl", h);
        return obj("coverUrl", Store.str(a, "coverUrl"), "horizontalCoverUrl", Store.str(a, "horizontalCoverUrl"));
    }

    /** type 1 top picture, 2 bottom; onOff "2" on, "0" off. */
    private static Object upDownPhoto(Req r) {
        JsonObject a = album(order(r));
        String type = r.get("type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("1", "参数错误");
        String prefix = type.equals("1") ? "photoUp" : "photoDown";
        String url = picture(r, "upFile", "materialId");
        if (url != null) a.addProperty(prefix + "Url", url);
        if (r.getInt("onOff", 0) != 0 && Store.str(a, prefix + "Url").isEmpty()) throw new Fail("1", "请选择图片");
        a.addProperty(prefix, r.getInt("onOff", 0));
        return "";
    }

    private static Object footImage(Req r) {
        JsonObject a = album(order(r));
        String url = picture(r, "multiFile", "materialId");
        if (url != null) a.addProperty("footUrl", url);
        a.addProperty("footType", r.getInt("enable", 0));
        return obj("footUrl", Store.str(a, "footUrl"));
    }

    private static JsonObject logo(JsonObject a, JsonObject sent) {
        JsonArray logos = a.getAsJsonArray("logoList");
        JsonObject logo = null;
        for (JsonElement e : logos) if (Store.str(e.getAsJsonObject(), "id").equals(Store.str(sent, "id"))) logo = e.getAsJsonObject();
        if (logo == null) {
            if (logos.size() >= 5) throw new Fail("1", "最多设置5个水印");
            logo = obj("id", String.valueOf(Store.nextId()));
            logos.add(logo);
        }
        // kept as whole numbers (the app sends sizes and transparency as decimals and reads integers back)
        for (String k : new String[]{"position", "positionX", "positionY", "transparency", "logoWidth", "logoHeight"}) {
            if (sent.has(k)) logo.addProperty(k, String.valueOf(Math.round(Store.dec(sent, k))));
        }
        return logo;
    }

    /** One logo (older watermark screen): form fields, with a file or a material id. */
    private static Object saveLogo(Req r) {
        JsonObject a = album(order(r));
        JsonObject logo = logo(a, StandInServer.GSON.toJsonTree(r.params).getAsJsonObject());
        String url = picture(r, "logoFile", "materialId");
        if (url != null) logo.addProperty("logoSourceUrl", url);
        a.addProperty("logoBtn", r.getInt("onOff", Store.num(a, "logoBtn")));
        a.addProperty("logoNum", a.getAsJsonArray("logoList").size());
        return "";
    }

    /** All logos at once: webParams is a JSON list; its "index" (from 1) picks the n-th logoFile part. */
    private static Object saveLogos(Req r) {
        JsonObject a = album(order(r));
        JsonElement sent;
        try {
            sent = new com.google.gson.JsonParser().parse(r.get("webParams"));
        } catch (RuntimeException e) {
            throw new Fail("1", "参数错误");
        }
        if (!sent.isJsonArray()) throw new Fail("1", "参数错误");
        JsonObject last = null;
        java.util.List<Upload> files = new java.util.ArrayList<>(r.files.values());
        JsonArray kept = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            last = logo(a, s);
            int index = Store.num(s, "index");
            if (index >= 1 && index <= files.size()) last.addProperty("logoSourceUrl", Store.save(files.get(index - 1)));
            if (!Store.str(s, "materialId").isEmpty()) last.addProperty("logoSourceUrl", Store.str(material(Store.str(s, "materialId")), "picUrl"));
            kept.add(last);
        }
        a.add("logoList", kept);
        a.addProperty("logoNum", kept.size());
        a.addProperty("logoBtn", kept.size() > 0 ? 1 : 0);
        return last;
    }

    private static Object shareImage(Req r) {
        JsonObject o = order(r);
        JsonObject a = album(o);
        String materialId = r.get("materiaId").isEmpty() ? r.get("materialId") : r.get("materiaId");
        Upload u = r.files.get("multiFile");
        if (u != null && u.data.length > 0) a.addProperty("sharePicUrl", Store.save(u));
        else if (!materialId.isEmpty()) a.addProperty("sharePicUrl", Store.str(material(materialId), "picUrl"));
        if (!r.get("weChatPrefix").isEmpty()) {
            // the share title the app sends as weChatPrefix and shows again as documentTitle
            a.addProperty("weChatPrefix", r.get("weChatPrefix"));
            a.addProperty("documentTitle", r.get("weChatPrefix"));
        }
        return obj("sharePicUrl", Store.str(a, "sharePicUrl"), "weChatPrefix", Store.str(a, "weChatPrefix"));
    }

    private static Object albumLinks(Req r) {
        JsonObject o = OrderApi.byAlbum(r, r.need("albumId", "相册不存在"));
        String base = Store.str(Store.object("albumSite"), "url") + Store.str(o, "albumId");
        return obj("photoAlbumUrl", base, "photoAlbumUrlSelected", base + "?selected=1",
                "ori2560ExistLogoUrl", base + "/download?size=2560&logo=1", "ori2560NoExistLogoUrl", base + "/download?size=2560&logo=0");
    }

    // ---- event schedule (type 1), guests (2), host (3), taken by (4) ----

    private static JsonArray activityList(JsonObject a) {
        if (!a.has("activities")) a.add("activities", new JsonArray());
        return a.getAsJsonArray("activities");
    }

    private static Object activities(Req r) {
        JsonObject a = album(order(r));
        String type = r.need("activityType", "activityType不能为空");
        JsonArray out = new JsonArray();
        for (JsonElement e : activityList(a)) if (Store.str(e.getAsJsonObject(), "activityType").equals(type)) out.add(e);
        return out;
    }

    private static JsonObject activity(JsonObject a, String id, String type) {
        for (JsonElement e : activityList(a)) {
            JsonObject v = e.getAsJsonObject();
            if (Store.str(v, "id").equals(id) && (type == null || Store.str(v, "activityType").equals(type))) return v;
        }
        return null;
    }

    private static Object updateActivity(Req r) {
        JsonObject o = order(r);
        JsonObject a = album(o);
        String type = r.need("activityType", "activityType不能为空");
        JsonObject v = r.get("id").isEmpty() ? null : activity(a, r.get("id"), type);
        if (v == null) {
            if (!r.get("id").isEmpty()) throw new Fail("1", "记录不存在");
            v = obj("id", String.valueOf(Store.nextId()), "activityType", type);
            activityList(a).add(v);
        }
        for (String k : new String[]{"contentOrTitle", "timeOrPersonName"}) if (r.params.containsKey(k)) v.addProperty(k, r.get(k));
        String title = picture(r, "titleFile", "titleMaterialId");
        String pub = picture(r, "publicFile", "publicMaterialId");
        if (title != null) v.addProperty("titleUrl", title);
        if (pub != null) v.addProperty("publicUrl", pub);
        Upload avatar = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (title == null && pub == null && avatar != null) v.addProperty("titleUrl", Store.save(avatar));
        if (type.equals("3")) a.addProperty("masterParty", r.getInt("onOff", Store.num(a, "masterParty")));
        if (type.equals("4")) a.addProperty("shootingParty", r.getInt("onOff", Store.num(a, "shootingParty")));
        return Store.str(v, "id");
    }

    private static Object updateProcess(Req r) {
        JsonObject a = album(order(r));
        String time = r.need("timeOrPersonName", "请选择时间");
        if (!time.matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d")) throw new Fail("1", "时间格式不正确");
        JsonObject v = r.get("activityId").isEmpty() ? null : activity(a, r.get("activityId"), "1");
        if (v == null) {
            if (!r.get("activityId").isEmpty()) throw new Fail("1", "日程不存在");
            v = obj("id", String.valueOf(Store.nextId()), "activityType", "1");
            activityList(a).add(v);
        }
        v.addProperty("timeOrPersonName", time);
        v.addProperty("contentOrTitle", r.need("contentOrTitle", "请输入日程内容"));
        return Store.str(v, "id");
    }

    private static Object onOff(Req r, String field) {
        album(order(r)).addProperty(field, r.getInt("onOff", 0));
        return "";
    }

    /** Removes one schedule row or guest from whichever of the caller's albums holds it. */
    private static Object removeActivity(Req r, String id, String type) {
        for (JsonObject o : OrderApi.myOrders(r.user())) {
            JsonArray list = activityList(album(o));
            JsonObject v = activity(album(o), id, type);
            if (v != null) {
                list.remove(v);
                return "";
            }
        }
        throw new Fail("1", "记录不存在");
    }

    // ---- linked albums ----

    private static JsonArray linked(JsonObject a) {
        if (!a.has("linkedOrders")) a.add("linkedOrders", new JsonArray());
        return a.getAsJsonArray("linkedOrders");
    }

    private static Object linkedAlbums(Req r) {
        JsonObject a = album(order(r));
        JsonArray result = new JsonArray();
        int seq = 0;
        for (JsonElement id : linked(a)) {
            JsonObject l = Store.find("orders", "id", id.getAsString());
            result.add(obj("oid", Store.str(l, "id"), "orderId", Store.str(l, "orderNo"), "coverUrl", Store.str(l, "cover"),
                    "orderTime", Store.str(l, "startTime"), "shootingAddress", Store.str(l, "shootingAddress"),
                    "shootingName", Store.str(l, "shootingName"), "licenseCode", Store.str(l, "copyright"), "seq", ++seq));
        }
        return obj("enable", Store.num(a, "multiEnable"), "multipleReplyId", Store.str(a, "multipleReplyId"), "result", result);
    }

    private static Object multiAlbumState(Req r) {
        JsonObject a = album(order(r));
        a.addProperty("multiEnable", r.getInt("enable", 0));
        if (Store.str(a, "multipleReplyId").isEmpty()) a.addProperty("multipleReplyId", String.valueOf(Store.nextId()));
        return obj();
    }

    private static Object unlink(Req r) {
        String id = r.need("orderId", "订单不存在");
        for (JsonObject o : OrderApi.myOrders(r.user())) {
            JsonArray l = linked(album(o));
            for (JsonElement e : l) {
                if (e.getAsString().equals(id)) {
                    l.remove(e);
                    return obj();
                }
            }
        }
        throw new Fail("1", "该相册未关联");
    }

    private static Object link(Req r) {
        JsonObject o = order(r);
        JsonArray l = linked(album(o));
        for (String id : HomeApi.ids(r.need("orderIds", "请选择相册"))) {
            JsonObject other = OrderApi.mine(r, id);
            if (other == o) throw new Fail("1", "不能关联当前相册");
            if (!l.contains(other.get("id"))) l.add(other.get("id"));
        }
        return obj();
    }

    /** The caller's other albums matching the keyword; orderId (the album they would join) is left out. */
    private static Object linkCandidates(Req r) {
        JsonObject o = null;
        for (JsonObject mine : OrderApi.myOrders(r.user())) if (Store.str(mine, "id").equals(r.get("orderId"))) o = mine;
        String key = r.get("orderKeyword");
        JsonArray out = new JsonArray();
        for (JsonObject other : OrderApi.myOrders(r.user())) {
            if (other == o || !(Store.str(other, "shootingName") + Store.str(other, "copyright")).contains(key)) continue;
            out.add(obj("id", Store.str(other, "id"), "shootingName", Store.str(other, "shootingName"),
                    "shootingAddress", Store.str(other, "shootingAddress"), "orderTime", Store.str(other, "startTime"),
                    "licenseCode", Store.str(other, "copyright"), "coverUrl", Store.str(other, "cover"),
                    "state", o != null && linked(album(o)).contains(other.get("id"))));
        }
        return out;
    }

    // ---- photo tags ----

    private static JsonArray tagList(JsonObject a) {
        if (!a.has("tags")) a.add("tags", new JsonArray());
        return a.getAsJsonArray("tags");
    }

    private static Object tags(Req r) {
        JsonObject o = OrderApi.byAlbum(r, r.need("albumId", "相册不存在"));
        JsonObject a = album(o);
        int photos = 0;
        for (JsonElement e : tagList(a)) photos += Store.num(e.getAsJsonObject(), "tagPhotoNum");
        return obj("coverUrl", Store.str(o, "cover"), "photoNum", photos, "taglibList", tagList(a));
    }

    private static Object saveTag(Req r) {
        JsonObject a = album(OrderApi.byAlbum(r, r.need("albumId", "相册不存在")));
        String name = r.need("tagName", "请输入分类名称");
        JsonObject tag = null;
        for (JsonElement e : tagList(a)) {
            JsonObject t = e.getAsJsonObject();
            if (Store.str(t, "tagId").equals(r.get("tagId"))) tag = t;
            else if (Store.str(t, "tagName").equals(name)) throw new Fail("1", "分类名称已存在");
        }
        if (tag == null) {
            if (!r.get("tagId").isEmpty()) throw new Fail("1", "分类不存在");
            tag = obj("tagId", Store.nextId(), "tagPhotoNum", 0, "tagCoverUrl", "");
            tagList(a).add(tag);
        }
        tag.addProperty("tagName", name);
        return obj("tagId", Store.num(tag, "tagId"), "tagName", name);
    }

    private static Object removeTags(Req r) {
        JsonArray tags = tagList(album(OrderApi.byAlbum(r, r.need("albumId", "相册不存在"))));
        for (String id : HomeApi.ids(r.need("tagIds", "请选择分类"))) {
            JsonElement found = null;
            for (JsonElement e : tags) if (Store.str(e.getAsJsonObject(), "tagId").equals(id)) found = e;
            if (found == null) throw new Fail("1", "分类不存在");
            tags.remove(found);
        }
        return obj();
    }

    // ---- staff and invitation codes (codeType 1 photographer, 2 digital staff) ----

    private static JsonArray members(JsonObject o) {
        if (!o.has("members")) o.add("members", new JsonArray());
        return o.getAsJsonArray("members");
    }

    private static Object staff(Req r, String codeType) {
        JsonObject o = order(r);
        JsonObject me = r.user();
        JsonArray out = new JsonArray();
        if (codeType.equals("1")) out.add(staffRow(Store.find("photographers", "id", Store.num(o, "photographerId")), "", me));
        for (JsonElement e : members(o)) {
            JsonObject m = e.getAsJsonObject();
            if (Store.str(m, "codeType").equals(codeType)) {
                out.add(staffRow(Store.find("photographers", "id", Store.num(m, "photographerId")), Store.str(m, "invitationCode"), me));
            }
        }
        return out;
    }

    private static JsonObject staffRow(JsonObject ph, String code, JsonObject me) {
        return obj("photographerId", Store.num(ph, "id"), "head", Store.str(ph, "photo"), "photographerName", Store.str(ph, "name"),
                "nickName", Store.str(ph, "nickName"), "digitalName", Store.str(ph, "name"), "invitationCode", code,
                "isSelf", Store.num(ph, "id") == Store.num(me, "id"));
    }

    /** Codes still to be made: own staff numbers the order was created with, less codes made. */
    private static int codesLeft(JsonObject o, String codeType) {
        int allowed = Store.num(o, codeType.equals("1") ? "selfPhotographerNum" : "selfDigitalNum");
        JsonArray slots = o.getAsJsonArray("timeResource");
        for (int i = 0; slots != null && i < slots.size(); i++) {
            JsonObject s = slots.get(i).getAsJsonObject();
            int n = codeType.equals("1") ? (s.has("selfPhotographerList") ? s.getAsJsonArray("selfPhotographerList").size() : 0) : Store.num(s, "selfDigitalNum");
            allowed = Math.max(allowed, n);
        }
        int made = 0;
        JsonArray codes = o.getAsJsonArray("invitationCodes");
        for (int i = 0; codes != null && i < codes.size(); i++) if (Store.str(codes.get(i).getAsJsonObject(), "codeType").equals(codeType)) made++;
        return Math.max(0, allowed - made);
    }

    private static Object generateCode(Req r) {
        JsonObject o = order(r);
        String type = r.need("codeType", "codeType不能为空");
        if (Store.num(o, "photographerId") != Store.num(r.user(), "id")) throw new Fail("1", "只有订单创建者可以生成邀请码");
        if (codesLeft(o, type) <= 0) throw new Fail("1", "邀请码数量已用完");
        if (!o.has("invitationCodes")) o.add("invitationCodes", new JsonArray());
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 7);
        JsonObject c = obj("invitationCode", String.format("%04d", Store.random.nextInt(10000)), "codeType", type, "used", 0,
                "createTime", Store.now(), "expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
        o.getAsJsonArray("invitationCodes").add(c);
        return c;
    }

    private static Object codeList(Req r) {
        JsonObject o = order(r);
        String type = r.need("codeType", "codeType不能为空");
        JsonArray out = new JsonArray();
        JsonArray codes = o.getAsJsonArray("invitationCodes");
        for (int i = 0; codes != null && i < codes.size(); i++) {
            if (Store.str(codes.get(i).getAsJsonObject(), "codeType").equals(type)) out.add(codes.get(i));
        }
        return out;
    }

    /** Each photographer on the order with the digital staff assigned to them (if any). */
    private static Object photographersWithDigital(Req r) {
        JsonObject o = order(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : staffOf(o, "1")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject ph = Store.find("photographers", "id", Store.num(m, "photographerId"));
            JsonObject row = obj("photographerId", Store.str(ph, "id"), "photographerName", Store.str(ph, "name"),
                    "photographerNickName", Store.str(ph, "nickName"), "photographerAvatar", Store.str(ph, "photo"),
                    "orderId", Store.str(m, "orderId"), "photographerInvitationCode", Store.str(m, "invitationCode"));
            for (JsonElement d : staffOf(o, "2")) {
                JsonObject dm = d.getAsJsonObject();
                if (Store.str(dm, "assignedTo").equals(Store.str(ph, "id"))) {
                    JsonObject dp = Store.find("photographers", "id", Store.num(dm, "photographerId"));
                    row.addProperty("digitalId", Store.str(dp, "id"));
                    row.addProperty("digitalName", Store.str(dp, "name"));
                    row.addProperty("digitalPhotographerOrderId", Store.str(dm, "orderId"));
                    row.addProperty("digitalInvitationCode", Store.str(dm, "invitationCode"));
                }
            }
            out.add(row);
        }
        return out;
    }

    /** The order's creator (as a photographer) and its members of a code type. */
    private static JsonArray staffOf(JsonObject o, String codeType) {
        JsonArray out = new JsonArray();
        if (codeType.equals("1")) out.add(obj("photographerId", Store.num(o, "photographerId"), "orderId", Store.str(o, "id"), "invitationCode", ""));
        for (JsonElement e : members(o)) if (Store.str(e.getAsJsonObject(), "codeType").equals(codeType)) out.add(e);
        return out;
    }

    private static Object digitals(Req r) {
        JsonObject o = order(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : staffOf(o, "2")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject dp = Store.find("photographers", "id", Store.num(m, "photographerId"));
            out.add(obj("id", Store.str(m, "orderId"), "digitalId", Store.str(dp, "id"), "digitalName", Store.str(dp, "name"),
                    "digitalSex", Store.str(dp, "sex"), "digitalPhone", Store.str(dp, "phone"), "digOrderId", Store.str(m, "orderId"),
                    "invitationCode", Store.str(m, "invitationCode")));
        }
        return out;
    }

    private static Object assignDigital(Req r) {
        JsonObject o = order(r);
        // digitalOrderId: the digital staff chosen; digitalPhotographerOrderId: the one the photographer had
        JsonObject digital = null;
        JsonObject previous = null;
        for (JsonElement e : staffOf(o, "2")) {
            String id = Store.str(e.getAsJsonObject(), "orderId");
            if (id.equals(r.get("digitalOrderId"))) digital = e.getAsJsonObject();
            if (id.equals(r.get("digitalPhotographerOrderId"))) previous = e.getAsJsonObject();
        }
        if (digital == null) throw new Fail("1", "数码师不存在");
        boolean known = false;
        for (JsonElement e : staffOf(o, "1")) known |= Store.str(e.getAsJsonObject(), "photographerId").equals(r.get("photographerId"));
        if (!known) throw new Fail("1", "摄影师不在该订单中");
        if (previous != null && Store.str(previous, "assignedTo").equals(r.get("photographerId"))) previous.remove("assignedTo");
        digital.addProperty("assignedTo", r.get("photographerId"));
        return "";
    }
}
