/*
 * Works the incoming-orders list of the order tab. Accepting a ticket moves it to the in-progress
 * list, and its detail shows only that ticket. The order's box, a ticket's box and the batch bar
 * decide what one batch reject removes. Accepting a ticket already handled on the server shows the
 * server's message. press and ticketButton act on views inside the rows directly.
 */
package com.renmera.photographer.biz.main.order.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.renmera.photographer.biz.main.order.receive.detail.NewOrderDetailActivity;
import com.renmera.photographer.biz.order.OrderAppTestCase;

import org.junit.Test;

public class ReceiveOrderTest extends OrderAppTestCase {

    @Test
    public void anAcceptedTicketMovesToInProgressAndItsDetailShowsItsTasks() {
        logIn();
        app.tap("订单").waitForText("09:00 - 12:00");
        // Presses the accept button in the row whose time is 09:00 - 12:00.
        press(ticketButton("09:00 - 12:00", "接单"));
        app.tap("接受").waitFor(1);
        // Once accepted, the ticket leaves the incoming list.
        assertFalse(app.screen(), app.screen().contains("09:00 - 12:00"));
        app.tap("进行中").waitForText("09:00 - 12:00");
        app.tap("星河科技年会").waitForText("主会场拍摄");
        app.current(NewOrderDetailActivity.class);
        String detail = app.screen();
        // The detail lists only the accepted ticket, not the order's other ticket, plus the order
        // number.
        assertTrue(detail, detail.contains("#tv_status \"进行中\"") && detail.contains("09:00 - 12:00")
                && !detail.contains("13:00 - 18:00") && detail.contains("PT202401060001"));
    }

    @Test
    public void theSelectionDecidesWhatIsRejectedInOneGo() {
        logIn();
        app.tap("订单").waitForText("13:00 - 18:00");
        // the order's box selects its tickets; unticking one leaves the other selected and the order unticked
        press(app.find("checkbox"));
        assertTrue(app.screen(), app.screen().contains("批量拒绝(2)"));
        // A null text picks the ticket row's own box, unticking the morning ticket.
        press(ticketButton("09:00 - 12:00", null));
        String screen = app.screen();
        assertTrue(screen, screen.contains("批量拒绝(1)") && screen.contains("批量接单(1)"));
        assertFalse(((CheckBox) app.find("checkbox")).isChecked());
        app.tap("批量拒绝(1)").tap("取消").waitFor(0.5);
        // Cancel keeps the ticket listed.
        assertTrue(app.screen().contains("13:00 - 18:00"));
        app.tap("批量拒绝(1)").tap("拒绝").waitFor(1);
        screen = app.screen();
        // After the reject, the morning ticket stays and the batch count drops to 0.
        assertTrue(screen, !screen.contains("13:00 - 18:00") && screen.contains("09:00 - 12:00") && screen.contains("批量拒绝(0)"));
        // a refused ticket is in no list
        app.tap("进行中").waitForText("城市马拉松");
        assertFalse(app.screen().contains("13:00 - 18:00"));
    }

    @Test
    public void aTicketHandledElsewhereShowsTheServersMessage() throws Exception {
        logIn();
        app.tap("订单").waitForText("09:00 - 12:00");
        // Accepts ticket 211 straight on the server first, so the app's accept meets a ticket
        // already handled; the server must answer code "0".
        assertEquals("0", backend("pgapp/order/receiveTickets", "ticketIds", "[211]").get("code").getAsString());
        press(ticketButton("09:00 - 12:00", "接单"));
        app.tap("接受").waitFor(1);
        assertEquals("该场次已处理", app.toastText());
    }

    private void press(View view) {
        // Clicks the view itself and then settles, rather than finding it by text or id as tap
        // does.
        view.performClick();
        app.settle();
    }

    /** In the ticket row showing this time: the button with this text, or its box. */
    private View ticketButton(String time, String text) {
        View row = textWith(time);
        // Climbs from the time text to the row view held by the RecyclerView; if no RecyclerView
        // is above it, the climb reaches a non-View parent and the cast throws.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // Searches only inside that row, so buttons with the same text in other rows are not
        // matched.
        return text == null ? row.findViewById(com.renmera.photographer.R.id.checkbox) : textWith(row, text);
    }
}
