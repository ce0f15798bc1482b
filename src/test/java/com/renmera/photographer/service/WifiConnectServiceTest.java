package com.renmera.photographer.service;

import static com.renmera.photographer.VboxSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.renmera.photographer.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

public class WifiConnectServiceTest extends AppTestCase {

    @Test
    public void theBoxIsFoundAtTheAddressTheServerReportsAndItsLossAndReturnAreTold() {
        logIn();
        // Waits up to 10 for the singleton to exist and reach state 1, since both happen after
        // logIn returns.
        until(app, () -> WifiConnectService.getInstance() != null && WifiConnectService.getInstance().getConnectState() == 1, 10);
        WifiConnectService service = WifiConnectService.getInstance();
        assertEquals("127.0.0.1", service.getIP());
        assertEquals("Studio-5G", service.getLocalSSid());
        List<Integer> told = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 0 is recorded when the extra is missing.
                told.add(intent.getIntExtra("state", 0));
            }
        }, new IntentFilter(WifiConnectService.CONNECT_WIFI_ACTION));

        // (services of earlier tests in this JVM still poll and tell too: only what this one does is checked)
        StandInServer.setVboxOnline(false);
        // The test waits on the service's own state first, then briefly lets the broadcast arrive,
        // so the check does not race the delivery.
        until(app, () -> service.getConnectState() == WifiConnectService.UN_CONNECT, 12);
        app.waitFor(0.2);
        assertTrue(told.toString(), told.contains(WifiConnectService.UN_CONNECT));
        // The list is cleared so the second check sees only broadcasts sent after the box comes
        // back.
        told.clear();
        StandInServer.setVboxOnline(true);
        until(app, () -> service.getConnectState() == WifiConnectService.CONNECT_LOCAL, 12);
        app.waitFor(0.2);
        assertTrue(told.toString(), told.contains(WifiConnectService.CONNECT_LOCAL));
    }
}
