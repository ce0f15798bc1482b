/*
 * Checks the yearly package detail as seen by its owner. It shows the invite code, the joined
 * count and the members. Agreeing to a pending request raises the count, while refusing it keeps
 * the count and removes the request's buttons. openMyYearlyPackage gives both tests the same path
 * in.
 */
package com.renmera.photographer.biz.user.purchase.orgDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.Driver;

import org.junit.Test;

public class OrgYearDetailDetailActivityTest extends AppTestCase {

    /**
     * Opens the package list, checks that it shows an expiry line, then opens the detail and waits
     * for the pending request's name before returning the driver.
     */
    private Driver openMyYearlyPackage() {
        logIn().tap("我的").tap("我的套餐").tap("包年套餐").tap("我的包年套餐").waitForText("基础版包年");
        assertTrue(app.screen(), app.screen().contains("#tv_deadLine \"有效期至"));
        return app.tap("基础版包年").waitForText("林影棚");
    }

    @Test
    public void theOwnerSeesTheCodeAndMembersAndAcceptsARequest() {
        String detail = openMyYearlyPackage().screen();
        app.current(OrgYearDetailDetailActivity.class);
        assertTrue(detail, detail.contains("邀请码：7315　已加入1/5人") && detail.contains("#tv_name \"周修图 13700137000\"\n        AppCompatTextView #tv_state \"已加入\"")
                && detail.contains("#tv_name \"林影棚 13900139000\"\n        AppCompatTextView #tv_state \"申请中\""));

        // Agreeing raises the joined count from 1/5 to 2/5. Reopening the detail shows the new
        // count and no pending request left.
        app.tap("tv_agree").waitForText("已加入2/5人");
        assertEquals("已同意", app.toastText());
        app.back().tap("基础版包年").waitForText("林影棚");
        assertTrue(app.screen(), app.screen().contains("已加入2/5人") && !app.screen().contains("申请中"));
    }

    @Test
    public void aRefusedRequestLosesItsButtonsAndTakesNoPlace() {
        // Refusing marks the row as refused and keeps the count at 1/5. The agree button is gone
        // from the dump afterwards.
        openMyYearlyPackage().tap("tv_refuse").waitForText("#tv_state \"已拒绝\"");
        String detail = app.screen();
        assertTrue(detail, detail.contains("#tv_state \"已拒绝\"") && detail.contains("已加入1/5人"));
        assertFalse(detail, detail.contains("#tv_agree"));
    }
}
