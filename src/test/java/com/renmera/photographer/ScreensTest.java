/*
 * Checks that each activity in the app's manifest shows some layout when it is started with the
 * extras its code reads. The test first logs in and stores an order draft in Realm. It then reads
 * the activity list from the package manager and builds each activity with Robolectric, using
 * extras chosen by the activity's simple class name. Each screen must put at least one child into
 * its content frame, and is then torn down. Failures are collected rather than thrown, so a single
 * run reports every broken screen, each with the root cause that describe reduces it to.
 */
package com.renmera.photographer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.renmera.photographer.model.order.builder.OrderBuilder;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.relationship.BasicInfo;
import com.renmera.vbox5app.repository.vboxinfo.VboxUserInfo;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;
import com.renmera.vbox5app.ui.gallery_manage.ShootingInfo;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every activity the manifest registers shows its layout when started with the extras its code reads. */
public class ScreensTest extends AppTestCase {

    @Test
    public void everyRegisteredActivityShowsItsLayout() throws Exception {
        // Runs before the draft is written and before any screen is built, so every screen starts
        // from the state this helper leaves.
        logIn();
        // the experience-order draft that the crew screens work on
        Realm realm = Realm.getDefaultInstance();
        // Realm accepts writes only inside a transaction, and executeTransaction commits when the
        // lambda returns.
        realm.executeTransaction(r -> {
            OrderBuilder draft = new OrderBuilder();
            draft.setMyKey("builder");
            draft.setNewOrderType("TYPE_H_10");
            draft.setShootingName("年会");
            draft.setShootingTimeStart("2026-12-20 10:00:00");
            draft.setShootingJoinNumber("1");
            draft.setCityCode("110100");
            draft.setCityName("北京");
            draft.setShootingAddress("国贸");
            draft.setSelfPhotographerNum("0");
            draft.setAvailablePhNum("0");
            draft.setAvailableDiNum("0");
            draft.setFinalPrice("0");
            r.copyToRealmOrUpdate(draft);
        });
        // This instance is used only for the write above, so it is closed before the screens
        // start.
        realm.close();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Without the GET_ACTIVITIES flag, the package manager leaves the activities array null.
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // their code sets no layout: a scratch screen, an unused base and a screen with layout 0
            if (info.name.endsWith(".TodoMessageActivity") || info.name.endsWith(".BaseLoadingActivity")
                    || info.name.endsWith(".ApiModeTest")) {
                continue;
            }
            // An activity with no case in extras gets an empty Bundle.
            Intent intent = new Intent().setClassName(info.packageName, info.name).putExtras(extras(info.name));
            try {
                @SuppressWarnings("unchecked")
                ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name), intent).setup();
                // setContentView fills android.R.id.content, so a frame with no children means the
                // screen set no layout.
                ViewGroup content = screen.get().findViewById(android.R.id.content);
                if (content.getChildCount() == 0) {
                    failed.add(info.name + ": nothing shown");
                }
                // Gives work posted during start-up half a second to run while the screen is still
                // resumed.
                app.waitFor(0.5);
                // Teardown follows the real lifecycle order, so each screen is finished before the
                // next one is built.
                screen.pause().stop().destroy();
            } catch (Throwable t) {
                failed.add(info.name + ": " + describe(t));
            }
        }
        // Each failure gets its own line in the message, and an empty list passes.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /**
     * Walks the cause chain to its deepest exception and adds the first stack frame in a
     * com.renmera class. For example, an exception wrapping a NullPointerException thrown in app
     * code reduces to that NullPointerException followed by " at " and the app's own frame. If
     * there is no such frame, only the root's toString is returned.
     */
    private static String describe(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        for (StackTraceElement e : root.getStackTrace()) {
            if (e.getClassName().startsWith("com.renmera")) {
                return root + " at " + e;
            }
        }
        return root.toString();
    }

    private static Bundle extras(String activity) {
        Bundle b = new Bundle();
        // For a name such as "a.b.PayActivity" this gives "PayActivity". A name with no dot gives
        // index -1 + 1 = 0, so the whole string is kept.
        String name = activity.substring(activity.lastIndexOf('.') + 1);
        // Because matching is by simple name only, two activities with the same simple name in
        // different packages get the same extras.
        switch (name) {
            case "AccountServiceActivity": b.putBoolean("resetPassword", false); break;
            case "NewOrderDetailActivity": b.putInt("orderId", 1); b.putString("state", "0"); break;
            case "CityListActivity": b.putString("locationCityCode", "110100"); b.putString("locationCity", "北京"); break;
            // Both extras must be valid string resource ids, and app_name serves as one that
            // always exists.
            case "DeclareInfoActivity": b.putInt("title", R.string.app_name); b.putInt("content", R.string.app_name); break;
            case "InviteJoinActivity": b.putString("photographerId", "1"); break;
            case "OrgYearDetailDetailActivity": b.putInt("purchaseId", 1); break;
            case "WXPayEntryActivity": b.putString("goodsCode", "G1"); break;
            case "OrderDetailsActivity": b.putString("orderId", "1"); b.putString("orderType", "1"); break;
            // These five cases fall through to the next line, which gives each of them only an
            // orderId.
            case "ExperEditionOrderDetailsActivity":
            case "SecondOrderDetailsActivity":
            case "WeChatShareActivity":
            case "SettingActivity":
            case "RelationshipActivity": b.putString("orderId", "1"); break;
            case "OrderFactoryActivity": b.putString("orderType", "TYPE_H_11"); b.putParcelable("basicInfo", new BasicInfo()); break;
            case "PreCreateOrderActivity": b.putInt("index", 0); break;
            case "EditDateActivity": b.putBoolean("isAddPattern", true); break;
            case "BuyActivity": b.putInt("businessVersion", 2); break;
            case "AlterOfPriceActivity": b.putString("baseLine", "100"); b.putString("nowShowPrice", "100"); break;
            case "RefundActivity": b.putParcelableArrayList("listDataReality", new ArrayList<>()); break;
            case "PayActivity": b.putString("orderId", "1"); break;
            case "PayResultActivity": b.putString("orderNum", "1"); break;
            // Gson's fromJson(String) reads leniently, so the unquoted keys and single-quoted
            // strings in this literal parse. Fields that are not named keep their defaults.
            case "OrderSettingsActivity": b.putParcelable("orderDataModel", new Gson().fromJson(
                    "{detail:{id:1,albumId:1,headTitle:'发布会',cityName:'北京',newOrderTypeCode:'TYPE_H_12'},extendSettings:{}}", OrderDataModel.class)); break;
            case "CommonUpdateActivity": b.putInt("albumId", 1); b.putInt("type", 0); b.putString("msg", ""); break;
            case "CreatActivity": b.putString("title", "体验版"); b.putString("orderType", "TYPE_H_10"); break;
            case "PersonAllotActivity": b.putString("orderId", "1"); b.putInt("photographer_type", 0); break;
            case "InvitationCodeActivity": b.putString("orderId", "1"); b.putString("type", "1"); break;
            case "CoverActivity": b.putInt("albumid", 1); break;
            case "HostActivity": b.putString("type", "host"); break;
            case "TopTitleActivity": b.putString("type", "album"); break;
            case "ImageDetailActivity": b.putStringArrayList("imageUrls", new ArrayList<>(Arrays.asList("http://api.photo-service.example/pro/file/a.png"))); break;
            case "ReviewAndSaveActivity": b.putString("img_url", ""); b.putString("params", "[]"); break;
            case "ShootingDetailActivity": b.putString("scheduleId", "1"); break;
            // The value is a ShootingBean, stored under the key "StartShootingVo".
            case "WorkbenchActivity": b.putSerializable("StartShootingVo", new Gson().fromJson("{\"id\":\"1\",\"copyright\":\"c\"}", StartShootingVo.ShootingBean.class)); break;
            case "GalleryManageActivity": b.putSerializable("shootingInfo", new ShootingInfo()); break;
            case "StorageManageActivity": b.putString("copyRight", ""); break;
            case "ModifyCopyrightActivity": b.putString("copyrightText", ""); break;
            // An empty JSON object gives a VboxUserInfo with every field left at its default.
            case "UserCenterActivity": b.putParcelable("info", new Gson().fromJson("{}", VboxUserInfo.class)); break;
            case "ChooseWifiActivity": b.putString("wifiName", "studio"); b.putString("wifiPwd", "12345678"); break;
            case "SetVBoxWifiActivity": b.putString("wifiName", "studio"); b.putString("wifiPwd", "12345678"); break;
            case "BrowserActivity": b.putString("loadUrl", "http://api.photo-service.example/pro/help"); break;
            // Every other activity is started with no extras.
            default:
        }
        return b;
    }
}
