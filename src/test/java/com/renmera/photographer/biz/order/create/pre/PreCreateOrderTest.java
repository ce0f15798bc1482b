/*
 * UI tests for the create-order entry screen and its three edition tabs. They check which tab is
 * selected by default from home and from the chooser dialogs, and which create screen each tab
 * opens. They also check the two conditions that block creating: too many unpaid orders, and no
 * free experience uses left. The unpaid orders are made through OrderCreation before the entry
 * screen is opened again.
 */
package com.renmera.photographer.biz.order.create.pre;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.Host;
import com.renmera.photographer.biz.main.main.SelectModeFragment;
import com.renmera.photographer.biz.order.create.CreatActivity;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.order.create.OrderCreation;
import com.renmera.photographer.biz.order.join.JoinOrderActivity;
import com.renmera.photographer.framework.view.CreateOrderFragment;

import org.junit.Test;

/** Job: the create-order entry with its three edition tabs. */
public class PreCreateOrderTest extends AppTestCase {

    @Test
    public void fromHomeTheEditionTabsLeadToTheirCreateScreens() {
        logIn().tap("图片直播自定义下单");
        app.current(PreCreateOrderActivity.class);
        String screen = app.screen();
        // Coming from home, the marketing tab is selected.
        assertTrue(screen, screen.contains("\"营销版\" [selected]") && screen.contains("去除广告")
                && screen.contains("#textViewCreateOrder \"创建订单\""));
        app.tap("体验版").waitForText("剩余2次");
        // The experience tab shows the remaining free uses on its button, and the create screen
        // repeats the count.
        assertTrue(app.screen(), app.screen().contains("#textViewCreateOrder \"创建订单（剩余2次）\"") && app.screen().contains("图片直播"));
        app.tap("textViewCreateOrder").waitFor(1);
        assertTrue(app.screen(), app.current(CreatActivity.class) != null && app.screen().contains("体验版（剩余2次）"));
        app.back().tap("基础版").tap("textViewCreateOrder").waitFor(1);
        app.current(OrderFactoryActivity.class);
    }

    @Test
    public void bothChoosersOpenCreatingOrJoining() {
        FragmentActivity main = (FragmentActivity) logIn().current();
        // The mode chooser is shown directly over the main activity instead of being reached
        // through the UI.
        new SelectModeFragment().show(main.getSupportFragmentManager(), "select");
        app.waitFor(0.5).tap("iv_createOrder").waitFor(0.5);
        // Entering through this chooser selects the experience tab, not the marketing one.
        assertTrue(app.screen(), app.current(PreCreateOrderActivity.class) != null && app.screen().contains("\"体验版\" [selected]"));
        app.back();
        new CreateOrderFragment().show(main.getSupportFragmentManager());
        // The other chooser's join button opens the join screen.
        app.settle().tap("textViewJoin").current(JoinOrderActivity.class);
    }

    @Test
    public void moreThanNineUnpaidOrdersBlockCreation() {
        logIn();
        // the seed has one unpaid order; nine may be unpaid
        OrderCreation.unpaidOrders(8);
        // With nine unpaid orders, creating still opens the wizard.
        app.tap("图片直播自定义下单").tap("textViewCreateOrder").waitFor(1).current(OrderFactoryActivity.class);
        OrderCreation.unpaidOrders(1);
        // After a tenth order, the entry screen is opened again so its create button checks the
        // count anew.
        app.start(new android.content.Intent(app.current(), PreCreateOrderActivity.class)).tap("textViewCreateOrder").waitFor(1);
        assertTrue(app.screen(), app.current() instanceof PreCreateOrderActivity && app.screen().contains("未支付订单过多"));
        app.tap("tv_stop");
        assertFalse(app.screen(), app.screen().contains("未支付订单过多"));
        // Dismissing the warning leaves the create button enabled.
        assertTrue(app.find("textViewCreateOrder").isEnabled());
    }

    @Test
    public void withNoFreeOrdersLeftTheExperienceEditionCannotBeCreated() {
        // This seeded account has no free experience uses left.
        Host.logIn(app, "13900139000", "studio2024");
        app.start(new android.content.Intent(app.current(), PreCreateOrderActivity.class)).waitForText("剩余0次");
        assertFalse(app.find("textViewCreateOrder").isEnabled());
    }
}
