/*
 * Checks the invite card reached from the Me tab. It reads the QR code straight from the card's
 * image view, then saves the card. It then reads the saved file back as a desktop image. It checks
 * that the saved card has the card layout's width and carries the same QR text. The qr helper
 * decodes both sources, so they are compared the same way.
 */
package com.renmera.photographer.biz.user.invite;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.Host;
import com.renmera.photographer.biz.main.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** On a phone-sized screen (360×640 dp), where the save button shows under the card. */
@Config(qualifiers = "w360dp-h640dp")
public class InviteJoinTest extends AppTestCase {

    /**
     * Decodes a QR code from ARGB pixels with ZXing. RGBLuminanceSource turns the row-major int
     * array into luminance values, HybridBinarizer turns them into black and white, and
     * QRCodeReader returns the encoded text. The array must hold width times height pixels, and
     * decode throws if no code is found.
     */
    private static String qr(int width, int height, int[] pixels) throws Exception {
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void theInviteCardCarriesTheQrCodeOfTheIdAndIsSavedAsAnImage() throws Exception {
        logIn();
        Host.frame(app.tap("我的").waitFor(1)).waitForText("陈晓光").tap("iv_invite_enter").waitFor(1);
        InviteJoinActivity invite = app.current(InviteJoinActivity.class);
        Bitmap code = ((BitmapDrawable) ((ImageView) app.find("iv_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // With offset 0 and stride equal to the width, getPixels fills the array row by row, which
        // is the layout that RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("https://gallery.example/h5zm?ID=1001", qr(code.getWidth(), code.getHeight(), pixels));

        app.tap("保存图片到相册").waitFor(0.5);
        assertEquals("保存成功，请到手机相册查看", app.toastText());
        // Saving closes the invite screen and returns to the main activity. The invite reference
        // kept above is still used for the layout width.
        app.current(MainActivity.class);
        // The path is the external storage root, a vphoto folder and the activity's
        // SAVE_FILE_NAME, so a change to either one breaks this lookup.
        File saved = new File(Environment.getExternalStorageDirectory(), "vphoto/" + InviteJoinActivity.SAVE_FILE_NAME);
        // the picture as a gallery would read it
        BufferedImage card = ImageIO.read(saved);
        // The saved picture has the on-screen width of layout_invite, so the whole card layout is
        // what gets written.
        assertEquals(invite.findViewById(R.id.layout_invite).getWidth(), card.getWidth());
        // BufferedImage.getRGB with scan size equal to the width returns the same row-major ARGB
        // layout that getPixels gives, so qr works on both.
        int[] cardPixels = card.getRGB(0, 0, card.getWidth(), card.getHeight(), null, 0, card.getWidth());
        assertEquals("https://gallery.example/h5zm?ID=1001", qr(card.getWidth(), card.getHeight(), cardPixels));
    }
}
