/*
 * The first test logs in on a fresh install and checks what was sent and kept. It looks at the
 * password as sent, the token reused for the profile request, and the id, city and device code
 * saved from the replies. The second test checks the empty-field toasts and a rejected password,
 * which leaves the login flag unset.
 */
package com.renmera.photographer.biz.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

public class LoginTest extends AppTestCase {

    /**
     * Application context used for every preference read below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void logInOnAFreshInstallStoresTheTokenAndTheProfileAndOpensTheMainScreen() {
        logIn().current(MainActivity.class);

        // the password goes out Base64-encoded with DEFAULT flags, so it ends in a line break
        assertEquals("cGhvdG8yMDI0\n", StandInServer.lastParams("pgapp/photographer/userLogin").get("pwdOrCode"));
        // the profile request carried the token the login stored
        String token = UserStorageManager.getManager().getToken(Realm.getDefaultInstance());
        assertEquals(token, StandInServer.lastParams("pgapp/photographer/getPgInfoByToken").get("token"));
        // These must match what the login replies carried, as stored in preferences and by
        // VboxUtil.
        assertEquals("1001", PreUtil.getString(context, "photographerId", ""));
        assertEquals("北京", PreUtil.getString(context, "cityName", ""));
        assertEquals("VB5A20180001", VboxUtil.getBindVboxCode(context));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordShowsTheMessageAndStays() {
        app.launchApp().waitFor(1.5);
        app.tap("button");
        assertEquals("请输入手机号", app.toastText());
        // Each field is filled in turn, so each empty-field message is checked on its own.
        app.type("clearEditText", PHONE).waitFor(0.6).tap("button");
        assertEquals("请输入密码", app.toastText());
        // Waits until the server's error message is shown.
        app.type("clearEditText2", "wrong2024").waitFor(0.6).tap("button").waitForText("账号或密码错误");

        assertEquals("账号或密码错误", app.toastText());
        app.current(LoginActivity.class);
        // A failed login must leave unset the flag that sends a launch straight to the main
        // screen.
        assertEquals(false, PreUtil.getBoolean(context, "_is_login", false));
    }
}
