/*
 * Checks the product detail screen at phone size. The header must show the price range, the image
 * count, the service tags, the spec prompt and the description. The test then covers the
 * full-screen image viewer and its paging, and the service sheet. In the spec sheet, only a
 * complete version-and-colour pair narrows the price to a single one. It ends with the refund
 * rules tab and a share attempt.
 */
package com.renmera.photographer.biz.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.Host;
import com.renmera.photographer.biz.imagedetail.ImageDetailActivity;
import com.renmera.photographer.framework.view.image.ZoomImageView;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** On a phone-sized screen (360×640 dp). Nothing in the app starts this screen: it is launched as its code reads it. */
@Config(qualifiers = "w360dp-h640dp")
public class ProductDetailTest extends AppTestCase {

    @Test
    public void theProductShowsItsImagesServicesAndThePriceOfTheChosenSpecs() {
        logIn();
        app.start(new Intent(app.current(), ProductDetailActivity.class)).waitForText("VBox 5 智能传图盒");
        String screen = app.screen();
        // Before any spec is picked, the price is the range over all goods and the prompt names
        // both specs.
        assertTrue(screen, screen.contains("#tv_price \"¥ 2999.0~3999.0\"") && screen.contains("#tv_vp_num \"1/2\"")
                && screen.contains("\"边拍边传\"") && screen.contains("#tv_tag1 \"平台服务保障\"")
                && screen.contains("#tv_norms \"请选择 版本 颜色\"") && screen.contains("相机直连，边拍边传。"));

        // tap returns the driver, so current can check that the image viewer opened.
        app.tap("iv_product_detail").current(ImageDetailActivity.class);
        assertTrue(app.screen(), app.screen().contains("#tv_vp_num \"1/2\"") && app.find("view_pager") != null);
        // Each page of the viewer must be a ZoomImageView.
        assertTrue(((ViewGroup) app.find("view_pager")).getChildAt(0) instanceof ZoomImageView);
        assertTrue(app.screen(), app.nextPage("view_pager").screen().contains("#tv_vp_num \"2/2\""));
        app.back();

        app.tap("ll_about");
        assertTrue(app.screen(), app.screen().contains("服务说明") && app.screen().contains("\"正品保障\"") && app.screen().contains("\"全国联保\""));
        app.tap("iv_close");

        app.tap("ll_norms");
        assertTrue(app.screen(), app.screen().contains("\"请选择 版本 颜色\"") && app.screen().contains("\"¥2999.0~3999.0\""));
        // Picking only 专业版 leaves the colour open, so the price stays a range.
        app.tap("专业版");
        // no goods combines 专业版 with 白色
        app.tap("白色");
        // The prompt still asks for 颜色 and the range is unchanged, so 白色 did not complete the
        // choice.
        assertTrue(app.screen(), app.screen().contains("\"请选择  颜色\"") && app.screen().contains("\"¥2999.0~3999.0\""));
        app.tap("黑色");
        // 专业版 with 黑色 matches one good. Its price shows with two decimals, 3999.00, unlike the
        // range.
        assertTrue(app.screen(), app.screen().contains("\"已选：“专业版”“黑色”\"") && app.screen().contains("\"¥3999.00\""));
        app.tap("iv_close");
        screen = app.screen();
        // After the sheet closes, the header carries the choice and the price, with a space after
        // the ¥ sign.
        assertTrue(screen, screen.contains("#tv_norms \"已选：“专业版”“黑色”\"") && screen.contains("#tv_price \"¥ 3999.00\""));

        Host.tab(app, "退款规则");
        assertTrue(app.screen(), app.find("1.签收7天内可无理由退货") != null && app.find("2.人为损坏不予退换") != null);

        app.tap("iv_share").waitFor(0.5);
        // Sharing ends with the 分享失败 toast.
        assertEquals("分享失败", app.toastText());
    }
}
