/*
 * Follows the Mine tab to the box's info screen and checks the number, Wi-Fi, disk, camera and
 * upload figures it shows. It opens each linked screen, then sets the box's Wi-Fi password and
 * reopens the Wi-Fi settings to see that password prefilled.
 */
package com.renmera.vbox5app.ui.setting;

import static com.renmera.photographer.VboxSteps.text;
import static com.renmera.photographer.VboxSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.wifisetting.WifiSettingActivity;
import com.renmera.photographer.biz.wifisetting.vboxState.ConnectVBoxActivity;
import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;

import org.junit.Test;

public class VboxInfoTest extends AppTestCase {

    @Test
    public void theBoxsInfoAndNetworkShowAndTheWifiItIsGivenIsRemembered() {
        logIn();
        app.tap("我的").waitFor(1).tap("我的VBox").waitFor(2).tap("tv_num").waitForText("VB5-A");
        String screen = app.screen();
        // Each quoted label must match a whole view text, not part of a longer one.
        assertTrue(screen, screen.contains("\"VB5A20180001\"") && screen.contains("\"正在使用WIFI Studio-5G\"") && screen.contains("\"118GB\"")
                && screen.contains("\"相机已连接\"") && screen.contains("\"请连接相机\"") && screen.contains("\"RM-VBOX-5\"") && screen.contains("\"0张/0M\""));
        app.tap("vbox_storage_settings").current(StorageManageActivity.class);
        app.back().tap("vbox_wating_original_picture").current(UploadMangeActivity.class);
        app.back().tap("vbox_network_settings").waitForText("网络良好");
        assertEquals("Studio-5G", text(app, "tv_wifi_name"));
        // The latency needs exactly two decimals: 延迟0.05s matches, and 延迟0.5s does not.
        assertTrue(text(app, "tv_network_speed_state"), text(app, "tv_network_speed_state").matches("延迟\\d+\\.\\d\\ds"));

        app.tap("tv_go_setting").waitFor(0.5).type("et_pwd", "studio2024").tap("btn_next");
        // Submitting the password opens ConnectVBoxActivity only after a while, so until polls for
        // it, with 10 as its limit.
        until(app, () -> app.current() instanceof ConnectVBoxActivity, 10);
        assertEquals("Wi-Fi设置完成", text(app, "tv_desc"));
        app.tap("tv_next").current(VboxInfoActivity.class);
        app.tap("vbox_network_settings").waitForText("网络良好").tap("tv_go_setting").waitFor(0.5);
        app.current(WifiSettingActivity.class);
        // The password typed earlier is shown again, so the box's Wi-Fi setting was kept.
        assertEquals("studio2024", text(app, "et_pwd"));
    }
}
