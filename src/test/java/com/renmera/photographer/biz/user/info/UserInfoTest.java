/*
 * Checks the profile info screen reached from the Me tab's avatar. The first test reads the
 * profile rows, picks a red picture as the new head icon, and checks its centre pixel both on the
 * info screen and, after going back, on the Me tab. The second test picks a zero-length file and
 * checks the refusal toast. The centre helper reads image colours for both the info screen and the
 * Me tab.
 */
package com.renmera.photographer.biz.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.Host;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/** On a phone-sized screen (360×640 dp), where every profile row shows. */
@Config(qualifiers = "w360dp-h640dp")
public class UserInfoTest extends AppTestCase {

    /**
     * Takes the bitmap behind an ImageView and returns its middle pixel. Integer division picks
     * pixel (20, 20) of a 40 by 40 picture. The cast means a view holding anything other than a
     * BitmapDrawable fails with ClassCastException.
     */
    private int centre(String imageId) {
        Drawable drawable = ((ImageView) app.find(imageId)).getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void aPhotoPickedFromTheGalleryBecomesTheProfilePhoto() throws IOException {
        logIn();
        Host.frame(app.tap("我的").waitFor(1)).waitForText("陈晓光").tap("imageViewUserIcon").waitForText("资深摄影师");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"陈晓光\"") && screen.contains("\"男\"") && screen.contains("北京、天津")
                && screen.contains("13800138000") && screen.contains("VB5A20180001"));
        screen = app.tap("imageViewHeadIcon").screen();
        // Tapping the head icon starts a pick intent, which the dump shows by its action.
        assertTrue(screen, screen.contains("act=android.intent.action.PICK"));
        app.current(UserInfoActivity.class);
        // A solid red 40 by 40 PNG is picked. Its centre pixel must equal Color.RED on the info
        // screen and again on the Me tab.
        app.pick(40, 40, "png", 0xff0000).waitFor(0.5);
        assertEquals(Color.RED, centre("imageViewHeadIcon"));

        // back on the Me tab, which reloads the profile
        app.back().waitFor(1.5);
        assertEquals(Color.RED, centre("imageViewUserIcon"));
    }

    @Test
    public void anEmptyPictureIsRefusedWithTheServersMessage() throws IOException {
        logIn();
        Host.frame(app.tap("我的").waitFor(1)).waitForText("陈晓光").tap("imageViewUserIcon").waitForText("资深摄影师");
        app.tap("imageViewHeadIcon");
        // A zero-length file in the app's cache directory is picked as the picture, and the toast
        // that follows is asserted.
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
        empty.createNewFile();
        app.current(UserInfoActivity.class);
        app.pick(empty);
        assertEquals("请选择头像", app.toastText());
    }
}
