/*
 * Checks joining an organisation's yearly package by invite code. A short code keeps the confirm
 * button disabled, and a code the server does not know gives its message and keeps the screen
 * open. A known code leads to the organisation list with the request shown as pending.
 */
package com.renmera.photographer.biz.user.purchase.joinOrg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;

import org.junit.Test;

public class JoinOrgActivityTest extends AppTestCase {

    @Test
    public void aWrongCodeShowsTheServersMessageAndTheRightOneSendsARequest() {
        logIn().tap("我的").tap("我的套餐").tap("包年套餐").tap("加入机构包年套餐").waitForText("暂未加入任何机构");
        app.tap("tv_go_bind_organ").type("input_number", "482");
        // Three digits leave the confirm button disabled, and the dump marks it with [disabled].
        assertTrue(app.screen(), app.screen().contains("\"确认加入\" [disabled]"));

        app.type("input_number", "1234").tap("tv_confirm_join").waitFor(0.5);
        assertEquals("邀请码不存在", app.toastText());
        app.current(JoinOrgActivity.class);

        app.type("input_number", "4821").tap("tv_confirm_join").waitForText("林影棚");
        app.current(JoinOrgListActivity.class);
        // The expected text spans a newline and the indent of the next view, so the organisation's
        // name row and its state row must be adjacent views in one item.
        assertTrue(app.screen(), app.screen().contains("#tv_name \"林影棚 13900139000\"\n        AppCompatTextView #tv_state \"申请中\""));
    }
}
