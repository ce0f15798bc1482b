/*
 * Shows a bottom dialog with buttons for WeChat friends, Moments and cancel, and shares a webpage
 * through ShareSDK to the chosen platform. The constructor stores the title, text, link, image URL
 * and result listener. bindView wires the three buttons on the view it is given. share builds the
 * parameters from the stored fields, hands the listener to the platform, starts the share and
 * closes the dialog.
 */
package com.renmera.photographer.framework.view;

import android.view.View;

import com.renmera.photographer.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 底部分享框：把网页分享到微信好友或朋友圈，配图用 imgUrl（imgRes 不用）。
 */
public class ShareDialog extends BaseBottomDialog {
    private String title;
    private String text;
    private String url;
    private String imgUrl;
    private PlatformActionListener platformActionListener;

    public ShareDialog(String title, String text, String url, int imgRes, String imgUrl, PlatformActionListener platformActionListener) {
        this.title = title;
        this.text = text;
        this.url = url;
        this.imgUrl = imgUrl;
        this.platformActionListener = platformActionListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.tv_share_wechat).setOnClickListener(view -> share(Wechat.NAME));
        v.findViewById(R.id.tv_share_moments).setOnClickListener(view -> share(WechatMoments.NAME));
        v.findViewById(R.id.tv_share_cancel).setOnClickListener(view -> dismiss());
    }

    /**
     * Each call builds new ShareParams from the stored fields, so sharing twice sends the same
     * content. The listener is set on the platform before share, so the complete, error and cancel
     * callbacks reach the caller. The dialog is dismissed as soon as the share starts, without
     * waiting for its result.
     */
    private void share(String platformName) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        sp.setImageUrl(imgUrl);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
        dismiss();
    }
}
