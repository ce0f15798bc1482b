/*
 * Tests the settings screen of seeded order 5002. openSettings builds that screen from the
 * backend's own answer for the order, so each reopen loads saved values afresh. One test edits the
 * title, address, hour and city, then reopens the screen and checks every value came back. Another
 * checks that the shooting date cannot be set before today. The third saves the Powered by footer
 * and the guide entry through their sub-screens, including the toasts that refuse incomplete
 * input.
 */
package com.renmera.photographer.biz.order.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.Gson;
import com.renmera.photographer.biz.order.OrderAppTestCase;
import com.renmera.photographer.biz.order.powerby.PowerByActivity;
import com.renmera.photographer.biz.order.update.CommonUpdateActivity;
import com.renmera.photographer.model.order.detail.OrderDataModel;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Nothing in the app starts the order settings screen: it is launched with the order model and type code its code reads. */
public class OrderSettingsTest extends OrderAppTestCase {

    /**
     * Fetches order 5002 from the backend and turns its data into the model with Gson. The type
     * code is passed as a second extra because the screen reads both.
     */
    private void openSettings() throws Exception {
        OrderDataModel order = new Gson().fromJson(backend("pgapp/order/getPhotographerOrder", "id", "5002").get("data"), OrderDataModel.class);
        app.start(new Intent(app.current(), OrderSettingsActivity.class).putExtra("orderDataModel", order)
                .putExtra("newOrderTypeCode", order.getDetail().getNewOrderTypeCode())).waitFor(1);
    }

    @Test
    public void titleTimeCityAndAddressSavedHereComeBackOnTheNextLoad() throws Exception {
        logIn();
        openSettings();
        // A title made only of a space is refused as empty, and the edit screen stays open.
        app.tap("拍摄主题").type("editText_limit", " ").tap("保存").waitFor(0.5);
        assertEquals("内容不能为空", app.toastText());
        app.current(CommonUpdateActivity.class);
        app.type("editText_limit", "星光新品发布会").tap("保存").waitForText("#textView14 \"星光新品发布会\"");
        app.tap("详细地址").type("editText_limit", "三里屯太古里").tap("保存").waitForText("#textViewWhichCityDetails \"三里屯太古里\"");
        app.tap("spinnerHour");
        ((WheelView) app.find("pickerview_hour")).setCurrentItem(15);
        app.tap("pickerview_submit").waitForText("15:");
        app.tap("拍摄城市").waitForText("上海").tap("上海").waitForText("#textViewWhichCity \"上海\"");
        // Leaving the screen and reopening it with a fresh fetch proves the values were saved on
        // the server.
        app.back().waitFor(0.5);
        openSettings();
        String shown = app.screen();
        assertTrue(shown, shown.contains("#textView14 \"星光新品发布会\"") && shown.contains("#spinnerHour \"15:")
                && shown.contains("#spinnerYear \"") && shown.contains("#textViewWhichCity \"上海\"")
                && shown.contains("#textViewWhichCityDetails \"三里屯太古里\""));
    }

    @Test
    public void theShootingDateIsPickedFromTodayOn() throws Exception {
        logIn();
        openSettings();
        // Touches the day wheel near its bottom edge and submits whatever day that selects.
        app.tap("spinnerYear").touch("pickerview_day", 0.5f, 0.9f).tap("pickerview_submit").waitFor(0.5);
        String date = ((TextView) app.find("spinnerYear")).getText().toString();
        // A zero-padded yyyy-MM-dd string sorts in date order, so compareTo against today's
        // formatted date gives 0 for today and a positive value for later days.
        assertTrue(date, date.compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())) >= 0);
    }

    @Test
    public void thePoweredByFooterAndTheGuideSwitchAreSavedForTheOrder() throws Exception {
        logIn();
        openSettings();
        app.tap("Powered by").waitFor(0.5);
        app.tap("switchButtonPowerBy").type("editTextPowerLink", "VP影像").tap("textViewThree").tap("保存").waitFor(0.5);
        app.current(OrderSettingsActivity.class);
        // Reopening the footer screen must show the saved link text and the switch still on.
        app.tap("Powered by").waitForText("VP影像");
        String footer = app.screen();
        assertTrue(footer, footer.contains("#switchButtonPowerBy [checked]") && footer.contains("#textViewThree \"VP影像\""));
        app.back();
        app.current(OrderSettingsActivity.class);
        // Switching the guide entry on without a link is refused with 请输入导流预约入口.
        app.tap("导流预约").tap("btn_switch").tap("保存").waitFor(0.5);
        assertEquals("请输入导流预约入口", app.toastText());
        // Once a link is given, saving returns to settings and the row reads 已开启.
        app.type("et_input_guide_enter", "http://book.example/5002").tap("保存").waitForText("#textViewDateSwitch \"已开启\"");
        app.tap("导流预约").waitForText("book.example");
        assertTrue(app.screen(), app.screen().contains("#btn_switch [checked]"));
    }
}
