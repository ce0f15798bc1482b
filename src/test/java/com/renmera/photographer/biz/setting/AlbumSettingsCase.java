package com.renmera.photographer.biz.setting;

import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.renmera.photographer.Driver;
import com.renmera.photographer.biz.order.OrderAppTestCase;
import com.renmera.photographer.biz.order.settings.OrderSettingsActivity;
import com.renmera.photographer.framework.view.SwitchButton;
import com.renmera.photographer.model.order.detail.OrderDataModel;

/**
 * Album settings tests: from the start through the order list and an order's detail screen to
 * the album settings hub (SettingActivity), and helpers to read and drive its rows.
 */
public abstract class AlbumSettingsCase extends OrderAppTestCase {

    /** The seeded marketing-edition order (TYPE_H_12) of the seeded photographer, under 待拍摄. */
    protected static final String MARKETING_ORDER = "星光品牌发布会";

    /** Logs in and opens the album settings of the seeded marketing-edition order. */
    protected Driver openSettings() {
        return openSettings("待拍摄", MARKETING_ORDER);
    }

    /** Logs in and opens the album settings of a seeded self-built order from its tab of the order list. */
    protected Driver openSettings(String stateTab, String orderName) {
        logIn();
        app.tap("订单").waitFor(0.5).tap("自建单").waitFor(0.5).tap(stateTab).waitFor(0.5);
        app.tap(orderName).waitForText("设置相册").tap("设置相册").waitFor(1);
        return app;
    }

    /**
     * Logs in and opens the order settings screen of the marketing-edition order (nothing in the
     * app starts it): launched with the order model and type code its code reads.
     */
    protected Driver openOrderSettings() throws Exception {
        logIn();
        OrderDataModel order = new Gson().fromJson(backend("pgapp/order/getPhotographerOrder", "id", "5002").get("data"), OrderDataModel.class);
        return app.start(new Intent(app.current(), OrderSettingsActivity.class).putExtra("orderDataModel", order)
                .putExtra("newOrderTypeCode", order.getDetail().getNewOrderTypeCode())).waitFor(1);
    }

    /** Opens a tab of the hub and a row on it. */
    protected Driver openRow(String tab, String rowId) {
        return app.tap(tab).waitFor(0.5).tap(rowId).waitFor(1);
    }

    /** The view with this id inside the view (found by id name or text) named first. */
    protected View in(String parent, String childId) {
        View p = app.find(parent);
        assertTrue("no " + parent + "\n" + app.screen(), p != null);
        View child = p.findViewById(p.getResources().getIdentifier(childId, "id", p.getContext().getPackageName()));
        assertTrue("no " + childId + " in " + parent, child != null);
        return child;
    }

    /** Flips the switch of a settings row, as a tap on it does. */
    protected Driver flip(String rowId) {
        in(rowId, "btn_switch").performClick();
        return app.settle().waitFor(1);
    }

    protected boolean isOn(String rowId) {
        return ((SwitchButton) in(rowId, "btn_switch")).isChecked();
    }

    /** The current screen's view with this id name, shown or not. */
    protected View view(String idName) {
        Activity screen = app.current();
        return screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    protected String text(String idName) {
        View v = app.find(idName);
        assertTrue("no " + idName + "\n" + app.screen(), v instanceof TextView);
        return ((TextView) v).getText().toString();
    }

    /** Asserts that the screen (or the latest toast) shows the text. */
    protected void assertShows(String text) {
        String screen = app.waitForText(text).screen();
        assertTrue("expected \"" + text + "\" on\n" + screen + "\ntoast: " + app.toastText(),
                screen.contains(text) || text.equals(app.toastText()));
    }

    /** Asserts that a shown colour is this colour, give or take what JPEG coding changes. */
    protected static void assertNear(int expected, int colour) {
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Integer.toHexString(colour) + " is not " + Integer.toHexString(expected),
                    Math.abs((expected >> shift & 0xff) - (colour >> shift & 0xff)) < 12);
        }
    }

    /** The colour in the middle of what an image view shows (once its picture has loaded). */
    protected int shownColour(String imageViewId) {
        ImageView view = (ImageView) app.find(imageViewId);
        for (int i = 0; i < 30 && !(view.getDrawable() instanceof BitmapDrawable || view.getDrawable() instanceof RoundedDrawable); i++) {
            app.waitFor(0.1);
        }
        Drawable shown = view.getDrawable();
        assertTrue(imageViewId + " shows no picture", shown instanceof BitmapDrawable || shown instanceof RoundedDrawable);
        Bitmap bitmap = shown instanceof RoundedDrawable ? ((RoundedDrawable) shown).getSourceBitmap() : ((BitmapDrawable) shown).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xffffff;
    }

    /**
     * The soft keyboard comes up (or goes down again): the window's visible frame ends a third of
     * the screen above the bottom of the window's content, and the window reports a new layout.
     */
    protected Driver keyboard(boolean shown) {
        View decor = app.current().getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), shown ? frame.bottom * 3 / 2 : frame.bottom);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        return app.settle();
    }

    /** A long press on the list row showing this text. */
    protected void longPress(String text) {
        View row = app.find(text);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.settle();
    }
}
