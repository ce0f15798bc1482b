/*
 * Downloads watermark images on a new thread, one at a time in list order, and reports either all
 * the bitmaps or a single failure to the listener. Both callbacks run on that background thread,
 * so a listener that updates views must switch threads itself.
 */
package com.renmera.photographer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renmera.photographer.model.order.detail.LogoBean;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * 在子线程中依次下载水印图片，回调也在子线程
 */
public class ImageDownload {

    public static void startDownload(final List<LogoBean> logoBeans, final ImageDownloadListerner listerner) {
        new Thread() {
            @Override
            public void run() {
                // bitmaps[i] matches logoBeans.get(i), so results can be paired with their beans
                // by index.
                Bitmap[] bitmaps = new Bitmap[logoBeans.size()];
                try {
                    for (int i = 0; i < logoBeans.size(); i++) {
                        try (InputStream in = new URL(logoBeans.get(i).getLogoSourceUrl()).openStream()) {
                            bitmaps[i] = BitmapFactory.decodeStream(in);
                        }
                        // A stream that is not a decodable image gives null, which ends the whole
                        // batch with one failure call.
                        if (bitmaps[i] == null) {
                            listerner.downloadFailure();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listerner.downloadFailure();
                    return;
                }
                // Reached only when every image decoded; an empty list reports an empty array.
                listerner.downloadOver(bitmaps);
            }
        }.start();
    }

    /**
     * Each startDownload call leads to exactly one of these two methods.
     */
    public interface ImageDownloadListerner {
        void downloadOver(Bitmap[] bitmaps);

        void downloadFailure();
    }
}
