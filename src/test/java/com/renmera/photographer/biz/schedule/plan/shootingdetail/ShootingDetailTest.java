/*
 * Opens the shoot detail screen by schedule id. Shoot 5003 shows its name, photo count, upload
 * progress, customer and order code. A tap on the order code opens the experience-edition order
 * detail. Shoot 5006 belongs to another photographer, so opening it closes the screen back to the
 * main screen.
 */
package com.renmera.photographer.biz.schedule.plan.shootingdetail;

import static com.renmera.photographer.VboxSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.order.details.ex_version.ExperEditionOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShootingDetailTest extends AppTestCase {

    private void open(String scheduleId) {
        // Started from the application context with only the schedule id. The wait then gives the
        // detail time to load.
        app.start(new Intent(RuntimeEnvironment.getApplication(), ShootingDetailActivity.class).putExtra("scheduleId", scheduleId));
        app.waitFor(1);
    }

    @Test
    public void aShootShowsItsUploadsAndCustomerAndOpensItsOrderByVersion() {
        logIn();
        open("5003");
        assertEquals("社区亲子活动", text(app, "titie"));
        assertEquals("6", text(app, "tv_shooting_num"));
        assertEquals("100%", text(app, "tv_original"));
        assertEquals("社区居委会", text(app, "tv_user_name"));
        assertEquals("VP202401050003", text(app, "tv_order_code"));
        // version 1 with the experience-edition type code
        app.tap("tv_order_code").waitFor(1);
        // The order's version and type code decide which detail screen opens.
        assertTrue(app.current() instanceof ExperEditionOrderDetailsActivity);
    }

    @Test
    public void anotherPhotographersShootClosesTheScreen() {
        logIn();
        open("5006");
        // Shoot 5006 makes the screen finish at once, which leaves the main screen current.
        assertTrue(app.current() instanceof com.renmera.photographer.biz.main.main.MainActivity);
    }
}
