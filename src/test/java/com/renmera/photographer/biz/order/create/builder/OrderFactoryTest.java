package com.renmera.photographer.biz.order.create.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.order.details.market_version.SecondOrderDetailsActivity;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;
import com.renmera.photographer.model.purchase.SetMealInterfaceImp;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/** Job: the basic and marketing wizard, from base info to the new order's detail. A tall screen shows the whole cost list. */
@Config(qualifiers = "h1000dp")
public class OrderFactoryTest extends AppTestCase {

    /** From home to the wizard of the basic edition. */
    private void openWizard() {
        logIn().tap("图片直播自定义下单").tap("基础版").tap("textViewCreateOrder").waitFor(1);
        app.current(OrderFactoryActivity.class);
    }

    private void baseInfo() {
        app.type("et_shooting_name", "新品发布会").tap("tv_city").waitFor(0.5).tap("上海").waitFor(0.5);
        app.type("et_address", "世博中心").type("et_company", "星河科技").type("et_user_name", "王经理")
                .type("et_user_phone", "13600000000").tap("btnNext").waitFor(1);
    }

    /** One slot from half an hour from now to two hours later. */
    private void oneSlot() {
        app.tap("+ 添加拍摄时段").tap("tv_end_time_value").touch("pickerview_hour", 0.5f, 0.9f).tap("pickerview_submit");
        app.tap("保存").waitFor(1);
    }

    private int page() {
        return ((android.support.v4.view.ViewPager) app.find("viewPager")).getCurrentItem();
    }

    @Test
    public void aBasicOrderIsBuiltStepByStepAndOpensInItsDetail() {
        openWizard();
        app.tap("btnNext");
        assertEquals("请输入拍摄主题", app.toastText());
        baseInfo();
        oneSlot();
        assertTrue(app.screen(), app.screen().contains("时长：1小时"));
        app.tap("btnNext").waitFor(0.5);

        // myself, plus one platform photographer of the first level
        app.tap("tv_not_join").waitForText("专业级").tap("increase").waitFor(0.5);
        assertTrue(app.screen(), app.screen().contains("已选机位2个"));
        app.tap("tv_select_machine_num");
        String trolley = app.screen();
        assertTrue(trolley, trolley.contains("我参与拍摄消耗机位") && trolley.contains("专业摄影师") && trolley.contains("VPhoto数码师"));
        app.back().tap("tv_next").waitFor(1);

        // the yearly package covers both cameras: ¥600 × 0.6 half day, 10% of it, two digital men at ¥300 × 0.6
        String cost = app.screen();
        assertTrue(cost, cost.contains("套餐抵扣（2个机位）") && cost.contains("\"¥360\"") && cost.contains("\"¥36\"")
                && cost.contains("单机位最低使用费¥200，数码师2人"));
        assertEquals("756", ((TextView) app.find("tv_pay_value")).getText().toString());
        app.tap("tv_next").waitFor(1);
        // its cost lines as quoted: the settle price at the half-day rate
        assertTrue(app.screen(), app.current(SecondOrderDetailsActivity.class) != null && app.screen().contains("¥756")
                && app.screen().contains("未支付") && app.screen().contains("\"¥600 × 0.6 × 1\"") && app.screen().contains("\"¥360\""));
        // the cameras that the package covered aren't charged again: the total is the quote's
        assertTrue(app.screen(), app.screen().contains("#tv_item_cost_primary_right \"¥793.8\""));
        assertEquals(118, yearPackageRemain(3003));
    }

    @Test
    public void aPageOpensOnlyOnceThePagesBeforeItAreComplete() {
        openWizard();
        app.tap("拍摄时间").tap("选择资源").tap("提交订单");
        assertEquals(0, page());
        baseInfo();
        assertEquals(1, page());
        app.tap("选择资源").tap("提交订单").tap("btnNext");
        assertEquals(1, page());
        oneSlot();
        // editing the slot shows its length, not a negative one
        app.tap("tv_ph_keep_time").waitFor(0.5);
        String length = ((TextView) app.find("keep_time_value")).getText().toString();
        assertTrue(length, length.matches("[12]小时\\d+分钟"));
        app.back().waitFor(0.5).tap("提交订单").waitFor(0.5);
        assertEquals(3, page());
        app.tap("选择资源").waitFor(0.5);
        // nobody left to shoot the slot
        app.tap("iv_select").waitFor(0.5).tap("tv_next");
        assertEquals("每个拍摄时间段请至少选择一位摄影师或者自己参与拍摄", app.toastText());
        assertEquals(2, page());
    }

    @Test
    public void aPerUseCardCoversWhatItHasLeftAndTheRestIsCharged() {
        openWizard();
        baseInfo();
        oneSlot();
        app.tap("btnNext").waitFor(0.5).tap("tv_not_join").waitForText("专业级");
        for (int i = 0; i < 4; i++) {
            app.tap("increase").waitFor(0.6);
        }
        app.tap("tv_next").waitFor(1).tap("基础版次卡（10次）").waitFor(0.5);
        // five cameras, four uses left on the card: the fifth is charged at ¥100
        String cost = app.screen();
        assertTrue(cost, cost.contains("剩余4次") && cost.contains("套餐抵扣（4个机位）") && cost.contains("\"¥100 × 1\""));
        app.tap("tv_next").waitFor(1).current(SecondOrderDetailsActivity.class);
        assertEquals(0, perUseRemain());
        assertEquals(120, yearPackageRemain(3003));
    }

    private static int yearPackageRemain(int id) {
        for (PurchaseGoodsListModel.Bean bean : new SetMealInterfaceImp().getAppPurchaseGoodsListForYear(new HashMap<>()).blockingFirst().getData().getList()) {
            if (bean.getId() == id) {
                return bean.getRemainNumber();
            }
        }
        throw new AssertionError("no yearly package " + id);
    }

    private static int perUseRemain() {
        for (PurchaseGoodsListModel.Bean bean : new SetMealInterfaceImp().getAppPurchaseGoodsListForSecond(new HashMap<>()).blockingFirst().getData().getList()) {
            if (bean.getBusinessVersion() == 2) {
                return bean.getRemainNumber();
            }
        }
        throw new AssertionError("no per-use card");
    }
}
