// Plain stand-in (not rebuilt) for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments (share to WeChat Moments).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
