package com.renmera.photographer.biz.order.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.order.details.details_new.OrderDetailsActivity;

import org.junit.Test;

/** Nothing on the app's screens opens the join screen any more (its chooser is never shown): it is started as its chooser did. */
public class JoinOrderTest extends AppTestCase {

    @Test
    public void aValidCodeJoinsTheOrderAndOpensItsDetail() {
        logIn();
        app.start(new Intent(app.current(), JoinOrderActivity.class)).waitFor(0.5);
        app.type("input_number", "2718").tap("tv_confirm_join").waitForText("时装周秀场");
        app.current(OrderDetailsActivity.class);
        assertTrue(app.screen(), app.screen().contains("拍摄城市：上海"));
        // the joined order is now among the photographer's orders
        app.back().tap("订单").tap("自建单").tap("待拍摄").waitForText("时装周秀场");
        assertTrue(app.screen(), app.screen().contains("时装周秀场"));
    }

    @Test
    public void onlyAFullCodeCanBeSentAndTheServerSaysWhatIsWrongWithIt() {
        logIn();
        app.start(new Intent(app.current(), JoinOrderActivity.class)).waitFor(0.5);
        app.type("input_number", "271");
        assertTrue(app.screen(), app.screen().contains("#tv_confirm_join \"加入订单\" [disabled]"));
        app.type("input_number", "1234").tap("tv_confirm_join").waitFor(1);
        assertEquals("邀请码无效", app.toastText());
        app.type("input_number", "5839").tap("tv_confirm_join").waitFor(1);
        assertEquals("邀请码已被使用", app.toastText());
        app.current(JoinOrderActivity.class);
    }
}
