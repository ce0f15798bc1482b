/*
 * Checks the bookings list. A booking's state is changed from its status button, and the lists are
 * compared through rows before and after. The test then switches to the pending and completed
 * tabs, and checks the dial intent sent by tapping a customer's number.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.Host;

import org.junit.Test;

public class MySubscribeTest extends AppTestCase {

    /** The booking rows of the page showing, each as "name status". */
    private String rows() {
        // Scans the screen dump line by line. For each contact line, status line or empty-list
        // line, it takes the text between the first and last quote. It ends a status with a
        // semicolon and anything else with a space. For example, a contact line and then a status
        // line give "name state;", and the empty-list line alone gives its text plus one space.
        StringBuilder out = new StringBuilder();
        for (String line : app.screen().split("\n")) {
            if (line.contains("#tv_contact ") || line.contains("#tv_status ") || line.contains("暂无预约")) {
                out.append(line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'))).append(line.contains("#tv_status ") ? ";" : " ");
            }
        }
        return out.toString();
    }

    @Test
    public void aBookingMovesToTheTabOfItsNewStateAndItsCustomerCanBeCalled() {
        logIn();
        app.tap("ll_order").waitForText("赵女士").current(MySubscribeActivity.class);
        assertEquals("赵女士 待跟进;孙先生 已完成;钱女士 无意向;", rows());
        app.tap("tv_status");
        // Tapping a status opens a chooser whose two options are tv1 and tv2. The dump checks
        // their texts before one is picked.
        assertTrue(app.screen(), app.screen().contains("#tv1 \"无意向\"") && app.screen().contains("#tv2 \"已完成\""));
        // Picking tv2 gives the first booking the completed state. The list stays in the same
        // order and only that status changes.
        app.tap("tv2").waitFor(1);
        assertEquals("赵女士 已完成;孙先生 已完成;钱女士 无意向;", rows());

        // After the change, the pending tab is empty and the completed tab holds both completed
        // bookings in list order.
        Host.tab(app, "待跟进");
        assertEquals("暂无预约 ", rows());
        Host.tab(app, "已完成");
        assertEquals("赵女士 已完成;孙先生 已完成;", rows());

        // Host.clickOut returns the intent sent by tapping the number, so the dial action and tel
        // URI are checked directly.
        Intent dial = Host.clickOut(app, "13512345678");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13512345678"), dial.getData());
    }
}
