package com.renmera.photographer.biz.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.renmera.photographer.Driver;

import org.robolectric.RuntimeEnvironment;

/**
 * What the system does around the app in the main-screen and Me-tab tests: draws a frame, shows
 * the intents that leave the app.
 */
public final class Host {

    private Host() {
    }

    /** Draws the current screen once, as the display would: a pager finishes its slide to the page set. */
    public static Driver frame(Driver app) {
        View root = app.current().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        return app.settle();
    }

    /** Touches the tab of a TabLayout with this title and shows its page. */
    public static Driver tab(Driver app, String title) {
        return frame(app.touch(title).waitFor(1));
    }

    /** Clicks the view and returns the intent it sent out of the app (dialer, store, gallery). */
    public static Intent clickOut(Driver app, String target) {
        View view = app.find(target);
        assertNotNull(target + "\n" + app.screen(), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.settle();
        return sent;
    }

    /** From the launcher through the login screen to the main screen, with another account. */
    public static Driver logIn(Driver app, String phone, String password) {
        app.launchApp().waitFor(1.5);
        app.type("clearEditText", phone).type("clearEditText2", password).tap("button");
        for (int i = 0; i < 50 && !(app.current() instanceof com.renmera.photographer.biz.main.main.MainActivity); i++) {
            app.waitFor(0.2);
        }
        return app.waitFor(1);
    }
}
