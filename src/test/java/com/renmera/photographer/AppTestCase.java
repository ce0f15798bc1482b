package com.renmera.photographer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import stubs.server.StandInServer;

/**
 * Tests that drive the app's screens against the stand-in server, which starts once and is
 * reset to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The seeded photographer. */
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "photo2024";

    protected Driver app;

    @Before
    public void startApp() {
        StandInServer.start();
        StandInServer.reset();
        app = new Driver();
    }

    @After
    public void closeApp() {
        app.close();
    }

    @After
    public void online() {
        System.setProperty("http.proxyPort", String.valueOf(StandInServer.start().port()));
    }

    /** The phone has no network and the server can't be reached. */
    protected static void offline() throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
    }

    /** From the launcher through the login screen to the main screen. */
    protected Driver logIn() {
        app.launchApp().waitFor(1.5);
        app.type("clearEditText", PHONE).type("clearEditText2", PASSWORD).tap("button");
        for (int i = 0; i < 50 && !(app.current() instanceof com.renmera.photographer.biz.main.main.MainActivity); i++) {
            app.waitFor(0.2);
        }
        return app.waitFor(1);
    }
}
