package com.renmera.photographer.biz.user.purchase.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;

import org.junit.Test;

public class PurchaseActivityTest extends AppTestCase {

    @Test
    public void thePackagesScreenShowsWhatIsLeftWhatIsSoldAndWhatWasBought() {
        logIn().tap("我的").tap("我的套餐").waitForText("4次");
        app.current(PurchaseActivity.class);
        String perUse = app.screen();
        assertTrue(perUse, perUse.contains("#tv_reamainTimes \"4次\"") && perUse.contains("#tv_left_text \"营销版次卡（10次）\""));
        assertFalse(perUse, perUse.contains("\"基础版包年\""));

        String year = app.tap("包年套餐").waitForText("营销版包年").screen();
        assertTrue(year, year.contains("#tv_left_text \"基础版包年\"") && year.contains("加入机构包年套餐") && year.contains("我的包年套餐"));

        String records = app.tap("购买记录").waitForText("P202401010002").screen();
        assertTrue(records, records.indexOf("P202401010001") < records.indexOf("P202401010002")
                && records.contains("#tv_mode \"微信\"") && records.contains("#tv_mode \"支付宝\"") && records.contains("支付成功"));

        app.tap("购买说明");
        assertTrue(app.screen(), app.current(DeclareInfoActivity.class) != null && app.screen().contains("计次套餐每使用一个机位消耗1次"));
    }
}
