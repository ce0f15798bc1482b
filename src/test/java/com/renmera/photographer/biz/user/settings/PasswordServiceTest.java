package com.renmera.photographer.biz.user.settings;

import static org.junit.Assert.assertEquals;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.Driver;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.biz.user.password.ChangePasswordActivity;

import java.util.Map;

import org.junit.Test;

import stubs.server.StandInServer;

/** Me → 设置 → 账号与安全: change the password with the old one or with an SMS code. */
public class PasswordServiceTest extends AppTestCase {

    @Test
    public void changeThePasswordWithTheOldOne() {
        toAccountScreen().tap("通过原密码修改");
        // After the refusal only the old-password field is typed again; the new and confirm fields
        // are left as typed here.
        app.type("editTextOldPassword", "wrong2024").type("editTextNewPassword", "next2025")
                .type("editTextConfirmNewPassword", "next2025").tap("完成").waitForText("原密码错误");
        app.current(ChangePasswordActivity.class);

        app.type("editTextOldPassword", PASSWORD).tap("完成").waitForText("密码修改成功");
        app.current(PasswordServiceActivity.class);
        // both passwords go out Base64-encoded with DEFAULT flags
        Map<String, String> sent = StandInServer.lastParams("pgapp/photographer/modifyPassword");
        // The expected values end with a newline, which Android's Base64 DEFAULT flag adds and
        // NO_WRAP would not.
        assertEquals("cGhvdG8yMDI0\n", sent.get("oldPassword"));
        assertEquals("bmV4dDIwMjU=\n", sent.get("newPassword"));
        logOutAndIn("next2025");
    }

    @Test
    public void changeThePasswordWithAnSmsCode() {
        toAccountScreen().tap("通过手机验证码修改").tap("textView4").waitForText("验证码已发送");
        app.type("editText", StandInServer.lastSmsCode(PHONE)).type("clearEditText2", "sms2025")
                .type("clearEditText3", "sms2025").tap("完成").waitForText("密码修改成功");
        app.current(PasswordServiceActivity.class);
        logOutAndIn("sms2025");
    }

    private Driver toAccountScreen() {
        return logIn().tap("我的").scrollTo("设置").tap("设置").tap("账号与安全");
    }

    /** Back to the settings screen, log out and log in again with the password. */
    private void logOutAndIn(String password) {
        // Back leaves the password screen for settings, where the exit button and its confirm
        // dialog lead to the login screen.
        app.back().tap("textViewExit").tap("退出");
        app.type("clearEditText", PHONE).type("clearEditText2", password).tap("button");
        // Checks up to 50 times, waiting 0.2 between checks, for the main screen after login; the
        // assertion then fails only if it never appeared.
        for (int i = 0; i < 50 && !(app.current() instanceof MainActivity); i++) {
            app.waitFor(0.2);
        }
        app.current(MainActivity.class);
    }
}
