/*
 * Runs a shoot's workbench against StandInServer. After time is shifted, the photo count, upload
 * progress and thumbnails follow the box, the album opens, and ending the shoot returns to the
 * schedule, where the add button makes a fresh shoot. The other cases show that a camera that is
 * off blocks ending unless the user goes on without it, and that back asks before leaving. They
 * also show that a lost network gives a warning that clears when it returns, and that a recreated
 * workbench still ends the shoot.
 */
package com.renmera.vbox5app.ui.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.renmera.photographer.R;

import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.vbox5app.VboxTestCase;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StandInServer;

/** The workbench of a running shoot: its photos as they upload, the album, leaving and ending. */
public class WorkbenchTest extends VboxTestCase {

    @Test
    public void theWorkbenchFollowsThePhotosUploadsOpensTheAlbumAndEndsTheShoot() {
        startNewShoot();
        String copyright = text("work_bench_vision");
        // a photo every 10 s: six taken, the last one's preview uploads 5 s after it
        StandInServer.shiftShoots(62);
        // Waiting for 100% lets the last upload finish before the photo count is read.
        app.waitForText("100%");
        assertEquals(app.screen(), "6", text("shooting_total_picture"));
        // their thumbnails, newest first, from the box through the backend
        RecyclerView thumbnails = (RecyclerView) app.find("recyclerview");
        assertEquals(6, thumbnails.getAdapter().getItemCount());
        // Child 0 is the newest thumbnail, and its image loads later, so the loop polls up to 50
        // times at 0.1 s, 5 s in all.
        ImageView newest = thumbnails.getChildAt(0).findViewById(R.id.iv1);
        for (int i = 0; i < 50 && newest.getDrawable() == null; i++) {
            app.waitFor(0.1);
        }
        assertNotNull(newest.getDrawable());

        app.tap("goalbum");
        waitFor(GalleryManageActivity.class);
        assertTrue(app.screen(), text("tv_gallery_manage_title").startsWith("北京市拍摄"));
        app.back();
        waitFor(WorkbenchActivity.class).tap("tv_end_shooting").tap("end_shooting");
        waitFor(ScheduleActivity.class);
        assertEquals("设置成功", app.toastText());
        // ended: the add button no longer offers it
        app.tap("add_schedule");
        waitFor(WorkbenchActivity.class);
        assertTrue(app.screen(), !text("work_bench_vision").equals(copyright));
    }

    @Test
    public void withTheCameraOffTheShootEndsOnlyWithoutIt() {
        startNewShoot().waitFor(1.5);
        StandInServer.setCamera(false, true);
        app.waitForText("我知道了").tap("我知道了");
        // The toast says the camera is not connected, so the shoot cannot end, and the workbench
        // stays open.
        app.tap("tv_end_shooting").tap("end_shooting").waitFor(1);
        assertEquals("相机未连接，无法结束拍摄", app.toastText());
        app.current(WorkbenchActivity.class);
        // camera_next_end followed by the confirm button ends the shoot without the camera.
        app.tap("tv_end_shooting").tap("camera_next_end").tap("确定继续");
        waitFor(ScheduleActivity.class);
        assertEquals("设置成功", app.toastText());
    }

    @Test
    public void theBackKeyAsksWhetherToLeaveOrEndAndLostNetworkIsWarnedAbout() {
        startNewShoot();
        app.back();
        assertTrue(app.screen(), app.screen().contains("拍摄仍在进行中"));
        app.tap("继续拍摄");
        app.current(WorkbenchActivity.class);

        // A CONNECTIVITY_ACTION broadcast carrying a disconnected Wi-Fi NetworkInfo from
        // ShadowNetworkInfo fakes losing the network; settle lets the receiver update the screen.
        app.current().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED)));
        app.settle();
        assertTrue(app.screen(), app.screen().contains("手机网络已断开，请检查网络设置"));
        app.current().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        app.settle();
        assertTrue(app.screen(), !app.screen().contains("手机网络已断开"));

        // the phone is turned: the workbench is made again and still ends the shoot
        app.current().recreate();
        // After recreate, the back dialog's end path must still reach the schedule and end the
        // shoot.
        app.settle().back().tap("tv_start_the_shoot").tap("end_shooting");
        waitFor(ScheduleActivity.class);
        assertEquals("设置成功", app.toastText());
    }
}
