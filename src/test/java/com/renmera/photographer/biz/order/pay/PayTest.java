package com.renmera.photographer.biz.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.order.create.buy.BuyActivity;
import com.renmera.photographer.biz.order.pay.result.PayResultActivity;
import com.renmera.photographer.biz.user.purchase.home.PurchaseActivity;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.StandInServer;

/**
 * Buying goods with the served pay SDKs: no WeChat and no Alipay app is installed, so WeChat is
 * refused on this phone and Alipay's SDK ends without a payment; the server keeps the payment
 * unpaid unless the test marks it paid. A second payment waits the three seconds the SDK wants.
 */
public class PayTest extends AppTestCase {

    /**
     * Alipay's SDK answers "重复请求" to a payment within three seconds of the last one, by a
     * static time that Robolectric keeps from test to test while it resets the clock: each test
     * starts the app as a new process would.
     */
    @Before
    public void newProcessForAlipay() {
        com.alipay.sdk.m.u.b.b = -1;
    }

    @Test
    public void aPackageBoughtFromThePackagesScreenStaysUnpaid() {
        logIn().tap("我的").tap("我的套餐").waitForText("营销版次卡（10次）").tap("tv_purchase").waitForText("确认支付¥990");
        String pay = app.screen();
        app.current(WXPayEntryActivity.class);
        assertTrue(pay, pay.contains("#tv_good_name \"基础版次卡（10次）\"") && pay.contains("#tv_good_type \"基础版\"")
                && pay.contains("#tv_good_price \"¥990\"") && pay.contains("\"当前账号：138****8000\""));

        app.tap("textViewStartPay");
        assertEquals("未安装微信，请先安装微信客户端", app.toastText());
        app.tap("textViewAliPay").waitForText("#textViewStartPay \"确认支付¥990\"\n").tap("textViewStartPay");
        for (int i = 0; i < 50 && !"支付失败".equals(app.toastText()); i++) {
            app.waitFor(0.1);
        }
        assertEquals("支付失败", app.toastText());

        String code = PreUtil.getString(RuntimeEnvironment.getApplication(), "prepaidCode", "");
        String records = app.back().tap("购买记录").waitForText(code).screen();
        app.current(PurchaseActivity.class);
        assertTrue(records, records.indexOf(code) < records.indexOf("P202401010001")
                && records.contains("#tv_name \"基础版次卡（10次）\"\n          AppCompatTextView #tv_number \"" + code + "\""));
    }

    @Test
    public void theResultScreenShowsWhatTheServerSaysOfThePayment() {
        logIn().start(new Intent(app.current(), PayActivity.class).putExtra("goodsCode", "G1001"));
        String weChat = nextPrepaidCode("");
        app.tap("textViewAliPay");
        nextPrepaidCode(weChat);
        app.tap("textViewStartPay").waitForText("充值中");
        app.current(PayResultActivity.class);
        assertTrue(app.screen(), app.screen().contains("#pay_amount_value \"¥990.00\""));

        app.tap("tv_back_to_host").start(new Intent(app.current(), PayActivity.class).putExtra("goodsCode", "G1001"));
        weChat = nextPrepaidCode(weChat);
        app.tap("textViewAliPay");
        StandInServer.markPaid(nextPrepaidCode(weChat));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.tap("textViewStartPay").waitForText("充值成功");
        app.current(PayResultActivity.class);

        app.tap("tv_check_order").tap("我的").tap("我的套餐").waitForText("14次");
        app.current(PurchaseActivity.class);
    }

    /** The prepaid code of the pay parameters that arrive after those of {@code previous}. */
    private String nextPrepaidCode(String previous) {
        for (int i = 0; i < 50; i++) {
            String code = PreUtil.getString(RuntimeEnvironment.getApplication(), "prepaidCode", "");
            if (!code.isEmpty() && !code.equals(previous)) {
                return code;
            }
            app.waitFor(0.1);
        }
        throw new AssertionError("no new pay parameters\n" + app.screen());
    }

    @Test
    public void theCostTabsBuyScreenSellsOnlyGoodsOfTheOrdersVersion() {
        logIn().start(new Intent(app.current(), BuyActivity.class).putExtra("businessVersion", 3)).waitForText("营销版包年");
        String goods = app.screen();
        assertTrue(goods, goods.contains("\"营销版套餐购买\"") && goods.contains("营销版次卡（10次）"));
        assertFalse(goods, goods.contains("基础版"));

        app.tap("tv_purchase").waitForText("确认支付¥1990");
        app.current(WXPayEntryActivity.class);
        app.back();
        assertFalse(app.current() instanceof BuyActivity);
    }
}
