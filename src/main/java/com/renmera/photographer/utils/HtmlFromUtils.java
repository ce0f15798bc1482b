/*
 * Shows HTML in a TextView in two passes: the text at once, then again with images once a
 * background thread has downloaded them. The background pass parses the HTML a second time with an
 * image getter that fetches each image, then posts the result to the UI thread. A null html string
 * does nothing.
 */
package com.renmera.photographer.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * 显示html文本：先显示文字，再在子线程中下载图片后刷新
 */
public class HtmlFromUtils {

    public static void setTextFromHtml(final Activity activity, final TextView textView, final String html) {
        if (html == null) {
            return;
        }
        // LinkMovementMethod makes links in the text clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // This first pass has no image getter, so no images are fetched yet.
        textView.setText(Html.fromHtml(html));
        new Thread() {
            @Override
            public void run() {
                // The getter runs on this background thread, which keeps the blocking downloads
                // off the UI thread.
                final Spanned spanned = Html.fromHtml(html, source -> loadDrawable(textView, source), null);
                // Views may only be changed on the UI thread, hence runOnUiThread.
                activity.runOnUiThread(() -> textView.setText(spanned));
            }
        }.start();
    }

    /**
     * 下载图片，宽度缩放到TextView的宽度，失败返回null
     */
    private static Drawable loadDrawable(TextView textView, String source) {
        // Any download or decode failure returns null for that image only; the rest of the text is
        // unaffected.
        try (InputStream in = new URL(source).openStream()) {
            Drawable drawable = Drawable.createFromStream(in, source);
            if (drawable == null) {
                return null;
            }
            // Before the TextView is measured its width is 0, so the image keeps its own width.
            int width = textView.getWidth() > 0 ? textView.getWidth() : drawable.getIntrinsicWidth();
            // The height scales by the same ratio: a 400x300 image in an 800 px wide view becomes
            // 800x600. A zero intrinsic width skips the scaling to avoid dividing by zero.
            int height = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth() : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
