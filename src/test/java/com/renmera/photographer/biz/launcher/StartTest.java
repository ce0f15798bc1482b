/*
 * Launches the app from its launcher entry and checks where the splash leads. With no saved login
 * it reaches the login screen, with its two fields, login button and links. With the login
 * preference set it opens the main screen with three tabs, and tapping the Me tab selects it.
 */
package com.renmera.photographer.biz.launcher;

import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.login.LoginActivity;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.utils.PreUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestCase {

    @Test
    public void withoutALoginTheSplashLeadsToTheLoginScreen() {
        // Waits long enough for the splash to move on.
        app.launchApp().waitFor(1.5);
        app.current(LoginActivity.class);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#clearEditText ") && screen.contains("#clearEditText2 ")
                && screen.contains("#button \"登录\"") && screen.contains("注册账号") && screen.contains("忘记密码"));
    }

    @Test
    public void aSavedLoginLeadsToTheMainScreenWithItsThreeTabs() {
        // Setting this preference before launch is what makes the splash go past the login screen.
        PreUtil.putBoolean(RuntimeEnvironment.getApplication(), "_is_login", true);
        app.launchApp().waitFor(1.5);
        app.current(MainActivity.class);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#tabName \"首页\"") && screen.contains("#tabName \"订单\"")
                && screen.contains("#tabName \"我的\""));
        app.tap("我的").waitFor(1);
        assertTrue(app.screen(), app.screen().contains("#tabName \"我的\" [selected]"));
    }
}
