/*
 * Delivers WeChat's replies to the app's entry activities as intents built by WeChatApp, so that
 * they pass the SDK's handleIntent checks and reach the app's handlers. Payment replies go to the
 * already open pay screen through onNewIntent, the way a singleTop activity receives them. A share
 * reply starts WXEntryActivity afresh. The tests check the result screen after a paid answer, the
 * toast and the kept screen after a cancel, the toast and the closing after a share, and that the
 * refresh broadcast is routed to AppRegister.
 */
package com.renmera.photographer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.order.pay.result.PayResultActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** What WeChat sends back, delivered as it would be, through the served SDK's handleIntent. */
public class WeChatCallbacksTest extends AppTestCase {

    /** The order's pay screen as the order's cost tab opens it. */
    private WXPayEntryActivity payOrder() {
        // Starts the pay screen with the extras the cost tab passes, and waits until the button
        // shows the price without decimals, which means the screen has read realPrice.
        logIn().start(new Intent(app.current(), WXPayEntryActivity.class)
                .putExtra("orderId", "5001").putExtra("realPrice", "1600.0").putExtra("orderNum", "VP202401050001"))
                .waitForText("#textViewStartPay \"确认支付¥1600\"\n");
        // current(Class) both checks and returns the screen, so payResponse can target this very
        // instance.
        return app.current(WXPayEntryActivity.class);
    }

    /** WXPayEntryActivity is singleTop: WeChat's answer reaches the open pay screen. */
    private void payResponse(Activity payScreen, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Calling onNewIntent directly mimics an intent arriving at an open singleTop activity,
        // without starting a new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(payScreen,
                WeChatApp.response(payScreen, WXPayEntryActivity.class, resp));
        app.settle();
    }

    @Test
    public void weChatsPaidAnswerOpensTheResultScreenWhereTheServerStillSaysUnpaid() {
        WXPayEntryActivity payScreen = payOrder();
        assertTrue(app.screen(), app.screen().contains("#tv_order_price \"¥1600\""));
        // No WeChat app is installed here, so tapping pay shows only the not-installed toast, and
        // the answer is sent by hand next.
        app.tap("textViewStartPay");
        assertEquals("未安装微信，请先安装微信客户端", app.toastText());

        payResponse(payScreen, BaseResp.ErrCode.ERR_OK);
        app.waitForText("充值中");
        app.current(PayResultActivity.class);
        String result = app.screen();
        // The amount gains two decimals here, so 1600.0 becomes ¥1600.00, unlike the ¥1600 on the
        // pay screen.
        assertTrue(result, result.contains("#text_pay_no_value \"VP202401050001\"") && result.contains("#pay_amount_value \"¥1600.00\""));
    }

    @Test
    public void aCancelledPaymentKeepsThePayScreen() {
        // A cancel shows a toast and leaves the pay screen on top.
        payResponse(payOrder(), BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("微信支付已取消", app.toastText());
        app.current(WXPayEntryActivity.class);
    }

    @Test
    public void aShareAnswerIsToldAndItsScreenCloses() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The share answer is started as a new activity rather than sent to an open one.
        app.start(WeChatApp.response(RuntimeEnvironment.getApplication(), WXEntryActivity.class, resp));
        assertEquals("微信分享成功", app.toastText());
        // No current screen is left, because the entry activity finished after handling the
        // answer.
        assertNull(app.current());
    }

    @Test
    public void weChatsRefreshBroadcastReachesAppRegister() {
        Intent refresh = new Intent(ConstantsAPI.ACTION_REFRESH_WXAPP);
        // The first receiver registered for the refresh action must be AppRegister.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).get(0) instanceof AppRegister);
        RuntimeEnvironment.getApplication().sendBroadcast(refresh);
        // The broadcast is sent and allowed to run; the test passes as long as handling it throws
        // nothing.
        app.settle();
    }
}
