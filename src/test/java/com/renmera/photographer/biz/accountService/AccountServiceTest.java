package com.renmera.photographer.biz.accountService;

import static org.junit.Assert.assertEquals;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.login.LoginActivity;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.utils.PreUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

public class AccountServiceTest extends AppTestCase {

    /**
     * Differs from the base class's PHONE, so registering it creates a new account instead of
     * colliding with the existing one.
     */
    private static final String NEW_PHONE = "13912345678";

    @Test
    public void registerWithTheSmsCodeAndACityThenLogIn() {
        app.launchApp().waitFor(1.5);
        app.tap("注册账号").type("clearEditText", NEW_PHONE).tap("textView4").waitFor(0.5);
        app.type("editText", StandInServer.lastSmsCode(NEW_PHONE)).type("clearEditText2", "newpass88")
                .tap("checkbox").tap("button2").waitFor(0.6);
        // This second submit happens before a city is chosen, so the form answers with the city
        // prompt checked on the next line.
        app.tap("button2");
        assertEquals("请选择您的常驻城市", app.toastText());
        app.tap("regist_location").waitForText("杭州").tap("杭州");
        app.waitFor(0.6).tap("button2").waitForText("注册成功，资料审核中，请耐心等待");
        app.tap("返回登录").current(LoginActivity.class);

        logInAs(NEW_PHONE, "newpass88");
        assertEquals("杭州", PreUtil.getString(RuntimeEnvironment.getApplication(), "cityName", ""));
    }

    @Test
    public void resetThePasswordWithTheSmsCodeThenLogInWithTheNewOne() {
        app.launchApp().waitFor(1.5);
        app.tap("忘记密码").type("clearEditText", PHONE).tap("textView4").waitFor(0.5);
        // A wrong code is tried first, and the screen must stay on AccountServiceActivity.
        app.type("editText", "000000").type("clearEditText2", "fresh2025").tap("button2").waitForText("验证码错误");
        app.current(AccountServiceActivity.class);

        app.type("editText", StandInServer.lastSmsCode(PHONE)).waitFor(0.6).tap("button2").waitForText("重置成功");
        app.current(LoginActivity.class);
        logInAs(PHONE, "fresh2025");
    }

    private void logInAs(String phone, String password) {
        app.type("clearEditText", phone).type("clearEditText2", password).tap("button");
        // Polls up to 50 times at 0.2 s, which is 10 s at most. The loop ends either way and
        // leaves the final check to current(MainActivity.class).
        for (int i = 0; i < 50 && !(app.current() instanceof MainActivity); i++) {
            app.waitFor(0.2);
        }
        app.current(MainActivity.class);
    }
}
