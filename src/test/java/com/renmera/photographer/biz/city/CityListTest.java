/*
 * Picks a city through the fast index bar of the city list and checks that it shows in the home
 * header. Cancelling the list later must leave the header unchanged. touchIndex turns a letter
 * into a touch point on the bar.
 */
package com.renmera.photographer.biz.city;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renmera.photographer.AppTestCase;

import org.junit.Test;

public class CityListTest extends AppTestCase {

    /** A finger on the index bar at this letter ("#", A–Z, "*" from top to bottom). */
    private void touchIndex(String letter) {
        View bar = app.find("fastIndexBar");
        // The bar is split into 28 equal slots and the touch lands mid-slot; for "X" at index 24,
        // y = 24.5 × height / 28. An unknown letter gives index −1, half a slot above the bar.
        float y = ("#ABCDEFGHIJKLMNOPQRSTUVWXYZ*".indexOf(letter) + 0.5f) * bar.getHeight() / 28;
        long now = SystemClock.uptimeMillis();
        // Down and up go at the same time and point, 5 px from the left edge.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        app.settle();
    }

    @Test
    public void aCityPickedFromTheIndexShowsInTheHomeHeader() {
        logIn();
        app.tap("ll_location").waitForText("热门城市");
        app.current(CityListActivity.class);
        String screen = app.screen();
        // Before any index touch, the list shows the current city and the hot cities but not the
        // cities under X.
        assertTrue(screen, screen.contains("当前城市：北京") && screen.contains("\"成都\"") && !screen.contains("西安"));
        touchIndex("X");
        screen = app.screen();
        // After the touch, the header reads X, a city under X shows, and the hot-city section is
        // scrolled away.
        assertTrue(screen, screen.contains("#textViewCityHeader \"X\"") && screen.contains("西安") && !screen.contains("热门城市"));
        app.tap("西安");
        screen = app.screen();
        assertTrue(screen, screen.contains("#tv_location \"西安\""));

        // cancel keeps the city shown
        app.tap("ll_location").waitForText("热门城市").tap("tv_city_cancel");
        assertTrue(app.screen(), app.screen().contains("#tv_location \"西安\""));
    }
}
