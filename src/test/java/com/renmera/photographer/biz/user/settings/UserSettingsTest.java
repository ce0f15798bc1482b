/*
 * Checks logout and stale tokens. The first test checks that logout finishes both the main and
 * settings screens, clears the stored token and the login flag. It then checks that, after logging
 * in again, the server answers 1001 for the old token and 0 for the new one. The second test logs
 * in from a separate client, which makes the app's token stale, and checks that the next password
 * change shows the login-expired message. token reads the stored token and code sends form
 * requests outside the app's own session.
 */
package com.renmera.photographer.biz.user.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonParser;
import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.login.LoginActivity;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.biz.user.password.ChangePasswordActivity;
import com.renmera.photographer.utils.PreUtil;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UserSettingsTest extends AppTestCase {

    @Test
    public void logOutClearsTheTokenFinishesEveryScreenAndTheOldTokenGoesStale() throws IOException {
        // The main and settings activities are kept so the test can check afterwards that logout
        // finished both of them.
        Activity main = logIn().current(MainActivity.class);
        String oldToken = token();
        Activity settings = app.tap("我的").scrollTo("设置").tap("设置").current(UserSettingsActivity.class);

        app.tap("textViewExit").tap("退出").current(LoginActivity.class);
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertNull(token());
        // The default true passed to getBoolean makes a missing key fail this check too: only a
        // stored false passes.
        assertEquals(false, PreUtil.getBoolean(RuntimeEnvironment.getApplication(), "_is_login", true));

        // logging in again gives a new token; the old one is no longer taken
        app.type("clearEditText", PHONE).type("clearEditText2", PASSWORD).tap("button");
        for (int i = 0; i < 50 && !(app.current() instanceof MainActivity); i++) {
            app.waitFor(0.2);
        }
        app.current(MainActivity.class);
        // The same endpoint answers 1001 for the first login's token and 0 for the new one, so the
        // earlier token no longer works after logging in again.
        assertEquals("1001", code("pgapp/photographer/getPgInfoByToken", "token", oldToken));
        assertEquals("0", code("pgapp/photographer/getPgInfoByToken", "token", token()));
    }

    @Test
    public void aTokenMadeStaleByALoginElsewhereShowsTheLoginExpiredMessage() throws IOException {
        logIn().tap("我的").scrollTo("设置").tap("设置").tap("账号与安全").tap("通过原密码修改");
        // A login for the same phone is sent from a separate OkHttp client, as another phone
        // would. The password is sent in the same Base64 DEFAULT form, with a trailing newline,
        // that the app uses, and the answer code must be 0.
        assertEquals("0", code("pgapp/photographer/userLogin", "userPhone", PHONE, "pwdOrCode", "cGhvdG8yMDI0\n", "type", "1"));

        app.type("editTextOldPassword", PASSWORD).type("editTextNewPassword", "next2025")
                .type("editTextConfirmNewPassword", "next2025").tap("完成").waitForText("登录失效请重新登录");
        assertEquals("登录失效请重新登录", app.toastText());
        app.current(ChangePasswordActivity.class);
    }

    private static String token() {
        // Reads the token stored by UserStorageManager from Realm's default instance. After logout
        // it is null, as the first test asserts.
        return UserStorageManager.getManager().getToken(Realm.getDefaultInstance());
    }

    /** The answer's code to a form request sent from elsewhere (another phone). */
    private static String code(String path, String... params) throws IOException {
        // Takes params as name and value pairs, so the arguments token and t become one form
        // field. An odd count throws ArrayIndexOutOfBoundsException on the last name. A new
        // OkHttpClient sends the form to the service's base address plus path, try-with-resources
        // closes the response, and Gson reads the code field of the JSON body as a string, such as
        // 0 or 1001.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url("http://api.photo-service.example/pro/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject().get("code").getAsString();
        }
    }
}
