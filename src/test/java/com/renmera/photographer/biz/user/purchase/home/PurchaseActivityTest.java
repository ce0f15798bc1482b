/*
 * Checks the packages screen in two tests. The first reads the per-use tab, the yearly tab, the
 * purchase records and the purchase notes in turn. The second adds seven unpaid records through
 * the backend. It scrolls to the end of the records, then moves back up a quarter of the list
 * height at a time, checking each visible row's state until the top is reached. This checks that
 * rows reused by the RecyclerView never keep the paid state of a record shown before.
 */
package com.renmera.photographer.biz.user.purchase.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.OrderAppTestCase;

import org.junit.Test;

public class PurchaseActivityTest extends OrderAppTestCase {

    @Test
    public void thePackagesScreenShowsWhatIsLeftWhatIsSoldAndWhatWasBought() {
        // Waiting for the remaining count means the package data has loaded before the dump is
        // taken.
        logIn().tap("我的").tap("我的套餐").waitForText("4次");
        app.current(PurchaseActivity.class);
        String perUse = app.screen();
        assertTrue(perUse, perUse.contains("#tv_reamainTimes \"4次\"") && perUse.contains("#tv_left_text \"营销版次卡（10次）\""));
        // The yearly package shows only after switching to the yearly tab, so it must be absent
        // from the per-use dump.
        assertFalse(perUse, perUse.contains("\"基础版包年\""));

        String year = app.tap("包年套餐").waitForText("营销版包年").screen();
        assertTrue(year, year.contains("#tv_left_text \"基础版包年\"") && year.contains("加入机构包年套餐") && year.contains("我的包年套餐"));

        String records = app.tap("购买记录").waitForText("P202401010002").screen();
        // Comparing the two indexOf results checks order in the dump: record 0001 must appear
        // above record 0002.
        assertTrue(records, records.indexOf("P202401010001") < records.indexOf("P202401010002")
                && records.contains("#tv_mode \"微信\"") && records.contains("#tv_mode \"支付宝\"") && records.contains("支付成功"));

        app.tap("购买说明");
        // Both the activity check and the text check sit in one assertTrue, with the dump as the
        // failure message.
        assertTrue(app.screen(), app.current(DeclareInfoActivity.class) != null && app.screen().contains("计次套餐每使用一个机位消耗1次"));
    }

    @Test
    public void anUnpaidRecordShowsNoStateInARowThatShowedAPaidOne() throws Exception {
        logIn();
        for (int i = 0; i < 7; i++) {
            // Each call asks the backend for pay parameters for goods G1001 with pay type 1,
            // leaving an unpaid record. Seven of them come ahead of the paid records, which load
            // with the next page.
            backend("pgapp/newversion/getGoodsPayParams", "goodsCode", "G1001", "payType", "1");
        }
        app.tap("我的").tap("我的套餐").tap("购买记录").waitFor(1);
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        // the next page loads at the end of the first: the paid records come last; then back up a bit at a time
        app.scrollToEnd("recyclerView").waitFor(1).scrollToEnd("recyclerView");
        do {
            // Each step moves up by a quarter of the list height, for example 250 pixels for a
            // 1000 pixel list, so rows are reused between paid and unpaid records. A number
            // starting with P20240101 must show the paid text, and any other number an empty
            // state.
            list.scrollBy(0, -list.getHeight() / 4);
            app.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView code = list.getChildAt(i).findViewById(R.id.tv_number);
                // Children without a tv_number view are skipped.
                if (code != null) {
                    assertEquals(code.getText().toString(), code.getText().toString().startsWith("P20240101") ? "支付成功" : "",
                            ((TextView) list.getChildAt(i).findViewById(R.id.tv_state)).getText().toString());
                }
            }
        } while (list.canScrollVertically(-1));
    }
}
