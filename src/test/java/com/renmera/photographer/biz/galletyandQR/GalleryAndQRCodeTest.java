/*
 * Checks the album link screen reached from settings. The album address shows, and the QR code
 * image decodes back to it. Saving writes exactly one non-empty JPEG to external storage. Copying
 * puts both links, with their query parts, on the clipboard, and browsing opens the in-app browser
 * on the download link with the logo.
 */
package com.renmera.photographer.biz.galletyandQR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renmera.photographer.biz.setting.AlbumSettingsCase;
import com.renmera.photographer.framework.view.BrowserActivity;

import org.junit.Test;

import java.io.File;

public class GalleryAndQRCodeTest extends AlbumSettingsCase {

    /**
     * The album address this account's settings lead to; each expected link below is built from
     * it.
     */
    private static final String ALBUM = "http://gallery.example/album/7002";

    @Test
    public void linksQrCodeCopyAndOpen() throws Exception {
        openSettings();
        app.tap("btn_to_album").waitFor(1);
        assertShows(ALBUM);

        app.tap("获取相册二维码").waitFor(0.5);
        Bitmap qr = ((BitmapDrawable) ((ImageView) app.find("iv_qrcode")).getDrawable()).getBitmap();
        // Pixels are read row by row into an ARGB array, with the row stride equal to the width.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The pixels are turned into luminance, binarized and decoded as a QR code, and the text
        // must equal the address.
        assertEquals(ALBUM, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        app.tap("btn_save");
        assertEquals("保存成功", app.toastText());
        // listFiles returns null if the directory cannot be listed; the check below treats that as
        // failure too.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);

        app.tap("复制全部链接");
        String all = ((ClipboardManager) app.current().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        // The copied text holds both the direct-upload link with selected=1 and the download link
        // with logo=0.
        assertTrue(all, all.contains("直传模式链接:" + ALBUM + "?selected=1") && all.contains(ALBUM + "/download?size=2560&logo=0"));

        app.tap("浏览");
        // Browsing uses the logo=1 download link, unlike the copied one.
        assertEquals(ALBUM + "/download?size=2560&logo=1", app.current(BrowserActivity.class).getIntent().getStringExtra("loadUrl"));
    }
}
