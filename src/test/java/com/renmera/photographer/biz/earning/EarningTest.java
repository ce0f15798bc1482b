/*
 * Opens the income screen from the Me tab and checks the month rows. Tapping a month's total
 * expands it to its income lines, with its name, amount, time and selected mark. A second tap
 * folds them away.
 */
package com.renmera.photographer.biz.earning;

import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.Host;

import org.junit.Test;

public class EarningTest extends AppTestCase {

    @Test
    public void aMonthTotalExpandsToItsIncomeLinesAndFoldsAgain() {
        logIn();
        // Host.frame draws once so the tab pager finishes its slide before the profile name is
        // awaited.
        Host.frame(app.tap("我的").waitFor(1)).waitForText("陈晓光").tap("我的收入").waitForText("收入¥600");
        app.current(EarningActivity.class);
        String screen = app.screen();
        assertTrue(screen, !screen.contains("社区亲子活动"));
        app.tap("tv_time").waitForText("社区亲子活动");
        screen = app.screen();
        assertTrue(screen, screen.contains("#tv_name \"社区亲子活动\"") && screen.contains("#tv_income_value \"+600.00\"")
                && screen.contains("#iv_select [selected]") && screen.contains("00:00"));
        app.tap("tv_time").waitFor(0.5);
        screen = app.screen();
        // Folded: the income line is gone, and the selected mark is gone exactly when the month
        // total is shown.
        assertTrue(screen, !screen.contains("社区亲子活动") && !screen.contains("[selected]\n") == screen.contains("收入¥600"));
    }
}
