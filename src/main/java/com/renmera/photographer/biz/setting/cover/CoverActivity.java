/*
 * Lets the user set an album's vertical and horizontal cover, preview it and save it through
 * CoverPresenter. A tab choice in chageIndecator sets converMode, which decides which preview is
 * shown and which path field a gallery pick fills. A material library pick instead stores
 * mMaterialId and asks the presenter for its URL. Saving posts a handler message that uploads both
 * gallery paths on a new thread, and it also sends the material id when one is set. Server cover
 * info arrives in getCoverSuccess and is kept as the fallback image source for each tab.
 */
package com.renmera.photographer.biz.setting.cover;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.http.Constants;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.image.loader.RoundTransform;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.model.order.conver.ConverBean;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.ImageUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.photographer.utils.ScreenUtil;

/**
 * 相册封面
 */
public class CoverActivity extends BaseActivity<CoverView, CoverPresenter> implements CoverView {

    @BindView(R.id.vertical_text_type)
    View verticalTextType;
    @BindView(R.id.vertical_text_size)
    View verticalTextSize;
    @BindView(R.id.vertical_title)
    TextView verticalTitle;
    @BindView(R.id.cross_title)
    TextView crossTitle;
    @BindView(R.id.cross_text_type)
    View crossTextType;
    @BindView(R.id.cross_text_size)
    View crossTextSize;
    @BindView(R.id.addView)
    View addView;
    @BindView(R.id.imageViewGalleryCover)
    ImageView imageViewGalleryCover;
    @BindView(R.id.red_indicator)
    View redIndicator;
    @BindView(R.id.imageViewGalleryCross)
    ImageView imageViewGalleryCross;

    /**
     * Path of the vertical cover JPEG picked from the gallery; it is set back to null when the
     * image fails the size check.
     */
    private String mSelectPicPath;
    private String mMaterialId;
    private String mOrderId;
    /**
     * The same path for the horizontal cover.
     */
    private String mHorizontalSelectPicPath;
    /**
     * The tab last switched to, so repeated clicks on the current tab skip the redraw and the
     * animation.
     */
    private int indecatorIndex = 0;
    private ConverBean converBean;

    private int albumid;
    private int converMode=0;//0代表竖封面,1代表横封面

    /**
     * Load sizes passed to the image loader for network covers; height_H also sets the horizontal
     * preview's aspect ratio in initView.
     */
    private final static int width = 750;

    private final static int height_V = 1462;
    private final static int height_H = 380;

    private final static int HANDLER_COVER = 1000;


    @Override
    public void updateCoverSuccess() {
        showMessageInCenter("[相册封面]设置成功");
        finish();
    }

    /**
     * The one URL fills both previews, whichever tab is showing, and an empty URL leaves them
     * unchanged.
     */
    @Override
    public void getLogoUrlSuccess(String logoUrl) {
        Logger.d(logoUrl);
        if (!TextUtils.isEmpty(logoUrl)) {
            //竖封面
            showImage(width, height_V, logoUrl, imageViewGalleryCover, getResources().getDrawable(R.drawable.cover_v_bg));
            //横封面
            showImage(width, height_H, logoUrl, imageViewGalleryCross, getResources().getDrawable(R.drawable.cover_h_bg));
        }
    }

    /**
     * The handler is created as the activity is built, so its messages are handled on that
     * thread's looper, which for an activity is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_COVER:
                    // Style "1" is sent while converMode is 0 and "0" otherwise; for example,
                    // saving on the horizontal tab sends "0".
                    final String finalCoverStyle = converMode == 0 ? "1" : "0";
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // Both gallery paths go in one call and either may be null, while the
                            // material id is passed as null. A missing album id defaults to 0 and
                            // is sent as "0".
                            getPresenter().updateCover(albumid + "", finalCoverStyle, null, mSelectPicPath, mHorizontalSelectPicPath);
                        }
                    }.start();
                    break;
            }
        }
    };

    /**
     * converMode is updated before the same-tab check, so it always matches the requested tab. For
     * the chosen tab the method shows that preview and its text controls, hides the other tab's,
     * recolors the titles, and takes the image from the local pick, then the server URL, then the
     * placeholder.
     */
    public void chageIndecator(int i) {
        converMode=i;
        if (i == indecatorIndex) {
            return;
        }
        indecatorIndex = i;
        int removelength = 0;
        int movelength = 0;
        if (indecatorIndex == 0) {
            removelength = redIndicator.getWidth();
            movelength = 0;
            imageViewGalleryCover.setVisibility(View.VISIBLE);
            verticalTextSize.setVisibility(View.VISIBLE);
            verticalTextType.setVisibility(View.VISIBLE);

            imageViewGalleryCross.setVisibility(View.GONE);
            crossTextSize.setVisibility(View.GONE);
            crossTextType.setVisibility(View.GONE);

            verticalTitle.setTextColor(getResources().getColor(R.color.color_E51F13));
            crossTitle.setTextColor(getResources().getColor(R.color.color_999999));

            if (TextUtils.isEmpty(mSelectPicPath)) {
                if (converBean != null && !TextUtils.isEmpty(converBean.getCoverUrl())) {
                    showImage(width, height_V, converBean.getCoverUrl(), imageViewGalleryCover, getResources().getDrawable(R.drawable.cover_v_bg));
                } else {
                    showError(R.drawable.cover_v_bg, imageViewGalleryCover);
                }
            } else {
                showImageFromAlbum(mSelectPicPath, imageViewGalleryCover, getResources().getDrawable(R.drawable.cover_v_bg));
            }
        } else {
            removelength = 0;
            movelength = redIndicator.getWidth();

            imageViewGalleryCover.setVisibility(View.GONE);
            verticalTextSize.setVisibility(View.GONE);
            verticalTextType.setVisibility(View.GONE);

            imageViewGalleryCross.setVisibility(View.VISIBLE);
            crossTextSize.setVisibility(View.VISIBLE);
            crossTextType.setVisibility(View.VISIBLE);

            crossTitle.setTextColor(getResources().getColor(R.color.color_E51F13));
            verticalTitle.setTextColor(getResources().getColor(R.color.color_999999));

            if (TextUtils.isEmpty(mHorizontalSelectPicPath)) {
                if (converBean != null && !TextUtils.isEmpty(converBean.getHorizontalCoverUrl())) {
                    showImage(width, height_H, converBean.getHorizontalCoverUrl(), imageViewGalleryCross, getResources().getDrawable(R.drawable.cover_h_bg));
                } else {
                    showError(R.drawable.cover_h_bg, imageViewGalleryCross);
                }
            } else {
                showImageFromAlbum(mHorizontalSelectPicPath, imageViewGalleryCross, getResources().getDrawable(R.drawable.cover_h_bg));
            }
        }
        // The indicator slides by its own width over 500 ms: to tab 1 it moves from 0 to that
        // width, back to tab 0 from that width to 0. For a 120 px indicator that is 0 to 120 px.
        ObjectAnimator animator = ObjectAnimator.ofFloat(redIndicator, "translationX", new float[]{removelength, movelength});
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        VToolbar.setTitle(R.string.cover_gallery);
        // The toolbar's right button saves directly, then reports the click to the analytics
        // helper.
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                saveData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected boolean checkContentChanged() {
        // Any gallery pick or library pick counts as unsaved content.
        if (!TextUtils.isEmpty(mSelectPicPath) || !TextUtils.isEmpty(mMaterialId) || !TextUtils.isEmpty(mHorizontalSelectPicPath)) {
            return true;
        }
        return false;
    }

    @Override
    protected void saveData() {
        showMessage(getString(R.string.saving));
        // The handler message is posted on every save, even with no gallery pick. The material id
        // update is sent separately and uses mOrderId rather than the album id.
        Message message = Message.obtain();
        message.what = HANDLER_COVER;
        handler.sendMessage(message);
        if (!TextUtils.isEmpty(mMaterialId)) {
            getPresenter().updateCover(mOrderId, null, mMaterialId, null, null);
        }

    }

    @Override
    public void getCoverSuccess(ConverBean converBean) {
        // Only the vertical preview is loaded here; the horizontal one reads converBean when its
        // tab is opened.
        if (converBean != null) {
            this.converBean = converBean;
            if (!TextUtils.isEmpty(converBean.getCoverUrl())) {
                showImage(width, height_V, converBean.getCoverUrl(), imageViewGalleryCover, getResources().getDrawable(R.drawable.cover_v_bg));
            }
            Log.e("getCoverSuccess: ",String.valueOf(converBean.getCoverUrl()));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order id comes from stored preferences with "" as the default, and both ids are read
        // before the base onCreate runs.
        mOrderId = PreUtil.getString(this, "orderId", "");
        if (getIntent() != null) {
            albumid = getIntent().getIntExtra("albumid", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        Logger.d(albumid);
        // The album id is sent as a string, so a missing extra requests "0".
        getPresenter().getCoverInfo(albumid + "");

        ViewGroup.LayoutParams layoutParams = imageViewGalleryCover.getLayoutParams();
        // The vertical preview is the screen width minus 90 dp. On a 1080 px screen at density 3
        // that is 1080 − 270 = 810 px wide, and 810 × 1014 / 750 = 1095 px high after integer
        // division.
        int vCoverWidth = ScreenUtil.getScreenWidth(this) - PxTransformer.dp2px(this, 90);

        //(对应 750 * 1014)
        int vCoverHeight = vCoverWidth * (764 + 250) / 750;
        layoutParams.width = vCoverWidth;
        layoutParams.height = vCoverHeight;
        imageViewGalleryCover.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = imageViewGalleryCross.getLayoutParams();
        // The horizontal preview is the screen width minus 40 dp at the 750 by 380 ratio. On the
        // same screen that is 1080 − 120 = 960 px wide and 960 × 380 / 750 = 486 px high.
        int hCoverWidth = ScreenUtil.getScreenWidth(this) - PxTransformer.dp2px(this, 40);
        //(750 *380)
        int hCoverHeight = hCoverWidth * height_H / 750;
        layoutParams1.width = hCoverWidth;
        layoutParams1.height = hCoverHeight;
        imageViewGalleryCross.setLayoutParams(layoutParams1);
    }

    @Override
    public CoverPresenter createPresenter() {
        return new CoverPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored. A materialId extra marks a library pick and triggers a URL
        // lookup; without it, request 10024 is read as a gallery pick.
        if (resultCode != RESULT_OK) return;
        // When a gallery result arrives, the extra is null, so this assignment also clears an
        // earlier library pick.
        mMaterialId = data.getStringExtra("materialId");
        if (mMaterialId != null) {
            Logger.d(mMaterialId);
            getPresenter().getUrlByMaterialId(mMaterialId);
        } else {
            // picture picked from the gallery
            if (requestCode == 10024) {
                try {
                    // The pick goes into the slot of the current tab, is converted to JPEG and is
                    // checked against that orientation's size constants. An image that fails the
                    // check clears the slot and stops here.
                    if (converMode==0) {
                        mSelectPicPath = ImageUtil.convert2Jpg(CameraUtil.getSelectPicPath(this, data.getData()));
                        if (!ImageUtil.checkImageSize(mSelectPicPath, Constants.coverWidth_V, Constants.coverHeight_V)) {
                            mSelectPicPath = null;
                            showMessageInCenter(getString(R.string.image_size_not_right));
                            return;
                        }
                    }else {
                        mHorizontalSelectPicPath = ImageUtil.convert2Jpg(CameraUtil.getSelectPicPath(this, data.getData()));
                        if (!ImageUtil.checkImageSize(mHorizontalSelectPicPath, Constants.coverWidth_H, Constants.coverHeight_H)) {
                            mHorizontalSelectPicPath = null;
                            showMessageInCenter(getString(R.string.image_size_not_right));
                            return;
                        }
                    }

                } catch (Exception e) {
                    // Any exception while reading, converting or checking the picture shows the
                    // failure message and stops.
                    e.printStackTrace();
                    showMessageTop(getString(R.string.get_picture_failed));
                    return;
                }

                // This returns only when neither slot holds a path. Otherwise the current tab's
                // preview shows its own slot if that slot is set.
                if (mSelectPicPath == null && mHorizontalSelectPicPath == null) return;
                if (converMode==0) {
                    if (mSelectPicPath!=null) {
                        showImageFromAlbum(mSelectPicPath, imageViewGalleryCover, getResources().getDrawable(R.drawable.cover_v_bg));
                    }
                } else {
                    if (mHorizontalSelectPicPath != null) {
                        showImageFromAlbum(mHorizontalSelectPicPath, imageViewGalleryCross, getResources().getDrawable(R.drawable.cover_h_bg));
                    }
                }

            }
        }


    }

    @Override
    public void onBackPressed() {
        // Back goes through the base class's back dialog instead of closing directly.
        super.showBackDialog();
    }

    @OnClick({R.id.vertical_title, R.id.cross_title, R.id.addView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vertical_title:
                chageIndecator(0);
                break;
            case R.id.cross_title:
                chageIndecator(1);
                break;
            case R.id.addView:

                // Library and gallery choices come from a dialog shown with the tag "cover".
                MaterialLibraryWithGalleryDialog dialog = new MaterialLibraryWithGalleryDialog();
                dialog.show(getSupportFragmentManager(), "cover");

                break;
        }
    }

    /**
     * 网络图片
     */
    private void showImage(int width, int height, String url, ImageView Image, Drawable defimg) {
        // URLs containing either marker are not fetched; the view gets the vertical placeholder
        // drawable, even for the horizontal preview. Other URLs load at the given size with defimg
        // as the default.
        if (url.contains("multi/cover") || url.contains("fa09db196f724d44bacd17fdd065e40b"))
            PicassoImageLoader.getInstance()
                    .displayRoundImageFromXml(this, R.drawable.cover_v_bg, Image, new RoundTransform(20));
        else
            PicassoImageLoader.getInstance()
                    .displayNetRoundImage(width, height, this, url, Image, defimg, new RoundTransform(20));
    }

    /**
     * 来自相册的图片
     */
    private void showImageFromAlbum(String url, ImageView imageViewGalleryCover, Drawable defimg) {
        // Local picks load through the same rounded transform, without a target size.
        PicassoImageLoader.getInstance()
                .displayRoundImage(this, url, imageViewGalleryCover, defimg, new RoundTransform(20));

    }

    /**
     * 加载错误的图片
     */
    private void showError(int errorImage, ImageView Image) {
        // Draws the given drawable resource with the same rounding.
        PicassoImageLoader.getInstance()
                .displayRoundImageFromXml(this, errorImage, Image, new RoundTransform(20));
    }

    @Override
    public CoverView createView() {
        // The activity itself serves as the view.
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_cover;
    }
}
