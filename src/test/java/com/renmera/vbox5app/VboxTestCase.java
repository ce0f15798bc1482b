package com.renmera.vbox5app;

import android.app.Activity;
import android.widget.TextView;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.Driver;
import com.renmera.vbox5app.components.location.LocationInfo;
import com.renmera.vbox5app.ui.workbench.WorkbenchActivity;

import org.junit.Before;

/**
 * Tests of the VBox screens: the seeded photographer's box is on the phone's Wi-Fi, its camera is
 * connected and the phone is in Beijing ({@link PhoneLocation}).
 */
public abstract class VboxTestCase extends AppTestCase {

    @Before
    public void phoneInBeijing() {
        PhoneLocation.fix = PhoneLocation.at(39.9087, 116.3975, "北京市");
        // A failed fix no longer replaces a stored one, so an earlier test's location is cleared.
        LocationInfo.getInstance().setLocation(null);
    }

    /** Logs in and opens the shooting schedule from the home tab's shortcut. */
    protected Driver openSchedule() {
        logIn();
        return app.tap("ll_shedule").waitFor(2);
    }

    /** The schedule's add button on a day without a shoot: a new shoot is made and started. */
    protected Driver startNewShoot() {
        openSchedule().tap("add_schedule");
        return waitFor(WorkbenchActivity.class);
    }

    /** Waits (up to ten seconds) until that screen is the current one. */
    protected Driver waitFor(Class<? extends Activity> screen) {
        for (int i = 0; i < 100 && !screen.isInstance(app.current()); i++) {
            app.waitFor(0.1);
        }
        app.current(screen);
        return app;
    }

    /** Waits (up to ten seconds) until the text no longer shows. */
    protected Driver waitForNo(String text) {
        for (int i = 0; i < 100 && app.screen().contains(text); i++) {
            app.waitFor(0.1);
        }
        return app;
    }

    protected String text(String idName) {
        return ((TextView) app.find(idName)).getText().toString();
    }
}
