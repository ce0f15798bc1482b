package stubs.server;

import static stubs.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Handler;
import stubs.server.StandInServer.Req;

/** Stand-in backend: login, profile, SMS codes, registration and passwords (pgapp/photographer/…). */
final class AccountApi {

    private AccountApi() {
    }

    static void register(Map<String, Handler> r) {
        r.put("pgapp/photographer/userLogin", AccountApi::userLogin);
        r.put("pgapp/photographer/getPgInfoByToken", AccountApi::pgInfo);
        r.put("pgapp/photographer/sendMsgCode", AccountApi::sendMsgCode);
        r.put("pgapp/photographer/registerPhotographer", AccountApi::registerPhotographer);
        r.put("pgapp/photographer/userRegister", AccountApi::registerPhotographer);
        r.put("pgapp/photographer/updateUserPwd", AccountApi::updateUserPwd);
        r.put("pgapp/photographer/modifyPassword", AccountApi::modifyPassword);
        r.put("pgapp/photographer/updatePhoto", AccountApi::updatePhoto);
    }

    /** Passwords arrive Base64-encoded with Android's DEFAULT flags (line breaks included). */
    static String password(String sent) {
        try {
            return new String(Base64.getMimeDecoder().decode(sent.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail("1", "密码格式不正确");
        }
    }

    private static Object userLogin(Req r) {
        String phone = r.need("userPhone", "请输入手机号");
        String pwd = r.need("pwdOrCode", "请输入密码");
        JsonObject p = Store.find("photographers", "phone", phone);
        if (p == null) throw new Fail("1", "该手机号未注册");
        if (!Store.str(p, "password").equals(password(pwd))) throw new Fail("1", "账号或密码错误");
        return obj("role", Store.str(p, "role"), "token", Store.newToken(p));
    }

    private static Object pgInfo(Req r) {
        JsonObject p = r.user();
        JsonObject city = Store.find("cities", "cityCode", Store.str(p, "cityCode"));
        JsonArray serviceCities = new JsonArray();
        JsonArray codes = p.getAsJsonArray("serviceCityCodes");
        if (codes != null) {
            for (JsonElement c : codes) serviceCities.add(HomeApi.city(Store.find("cities", "cityCode", c.getAsString())));
        }
        JsonObject info = obj("photographerId", Store.str(p, "id"), "id", Store.num(p, "id"),
                "photographerName", Store.str(p, "name"), "nickName", Store.str(p, "nickName"),
                "photographerPhone", Store.str(p, "phone"), "photographerSex", Store.str(p, "sex"),
                "photographerLevel", Store.str(p, "level"), "photographerState", 1,
                "photographerPhoto", Store.str(p, "photo"), "coverPhoto", Store.str(p, "photo"),
                "monthBalance", HomeApi.monthBalance(p), "cityCode", Store.str(p, "cityCode"),
                "cityName", Store.str(city, "cityName"));
        return obj("pgInfo", info, "token", r.get("token"), "photographerLevelName", Store.str(p, "levelName"),
                "serviceCityList", serviceCities,
                "vboxInfo", obj("vboxCode", Store.str(p, "vboxCode"), "vboxIp", VboxDevice.localIp(Store.str(p, "vboxCode"))));
    }

    private static Object sendMsgCode(Req r) {
        String phone = r.need("userPhone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Fail("1", "手机号格式不正确");
        String code = String.format("%06d", Store.random.nextInt(1000000));
        Store.smsCodes.put(phone, code);
        // No SMS is sent: the code only goes to standard output, so a tester reads it from the
        // server's console.
        System.out.println("== SMS to " + phone + ": 验证码 " + code);
        return obj("token", null);
    }

    /** Checks the SMS code last issued to the phone; a matched code is used up. */
    private static void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(Store.smsCodes.get(phone))) throw new Fail("1", "验证码错误");
        Store.smsCodes.remove(phone);
    }

    private static Object registerPhotographer(Req r) {
        String phone = r.need("phone", "请输入手机号");
        String pwd = password(r.need("password", "请输入密码"));
        String cityCode = r.need("cityCode", "请选择城市");
        if (Store.find("photographers", "phone", phone) != null) throw new Fail("1", "该手机号已注册");
        if (Store.find("cities", "cityCode", cityCode) == null) throw new Fail("1", "请选择城市");
        checkCode(phone, r.get("msgCode"));
        JsonObject p = Store.object("newAccount").deepCopy();
        p.addProperty("id", Store.nextId());
        p.addProperty("phone", phone);
        p.addProperty("password", pwd);
        p.addProperty("name", "摄影师" + phone.substring(7));
        p.addProperty("cityCode", cityCode);
        JsonArray codes = new JsonArray();
        codes.add(cityCode);
        p.add("serviceCityCodes", codes);
        Store.all("photographers").add(p);
        return obj("token", Store.newToken(p));
    }

    private static Object updateUserPwd(Req r) {
        String phone = r.need("userPhone", "请输入手机号");
        String pwd = password(r.need("password", "请输入新密码"));
        JsonObject p = Store.find("photographers", "phone", phone);
        if (p == null) throw new Fail("1", "该手机号未注册");
        checkCode(phone, r.get("msgCode"));
        p.addProperty("password", pwd);
        return obj("token", null);
    }

    private static Object modifyPassword(Req r) {
        JsonObject p = r.user();
        String old = password(r.need("oldPassword", "请输入原密码"));
        String pwd = password(r.need("newPassword", "请输入新密码"));
        if (!Store.str(p, "password").equals(old)) throw new Fail("1", "原密码错误");
        p.addProperty("password", pwd);
        return "";
    }

    private static Object updatePhoto(Req r) {
        JsonObject p = r.user();
        StandInServer.Upload photo = r.files.get("photo");
        if (photo == null || photo.data.length == 0) throw new Fail("1", "请选择头像");
        p.addProperty("photo", Store.save(photo));
        return obj("photo", Store.str(p, "photo"));
    }
}
