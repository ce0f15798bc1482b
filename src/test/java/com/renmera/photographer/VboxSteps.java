package com.renmera.photographer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps the schedule, calendar and VBox tests share. */
public final class VboxSteps {

    private VboxSteps() {
    }

    /** From the launcher through the login screen to the main screen, as this photographer. */
    public static void logInAs(Driver app, String phone, String password) {
        app.launchApp().waitFor(1.5);
        app.type("clearEditText", phone).type("clearEditText2", password).tap("button");
        until(app, () -> app.current() instanceof com.renmera.photographer.biz.main.main.MainActivity, 10);
        app.waitFor(1);
    }

    /** Waits (real time, up to the given seconds) until the condition holds. */
    public static void until(Driver app, BooleanSupplier condition, double seconds) {
        for (int i = 0; i < seconds * 5 && !condition.getAsBoolean(); i++) {
            app.waitFor(0.2);
        }
    }

    /** Lets the main thread's clock run ahead (timers, polls), with a little real time for replies. */
    public static void fastForward(Driver app, int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            app.settle();
        }
    }

    /** The text of the view with this id name ("" when there is none). */
    public static String text(Driver app, String id) {
        return app.find(id) instanceof TextView ? ((TextView) app.find(id)).getText().toString() : "";
    }
}
