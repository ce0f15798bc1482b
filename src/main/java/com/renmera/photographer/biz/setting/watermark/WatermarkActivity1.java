/*
 * Edits a logo watermark for the order whose id is stored in preferences. It loads any saved logo
 * through the presenter and lets the user pick a new image. The image is shown as an overlay
 * ImageView on one of seven anchor positions around waterView, and four seek bars tune its
 * opacity, horizontal offset, vertical offset and size. Shared fields carry the live state between
 * the Picasso load callbacks, the seek-bar listener and the click handlers: currentLogoIndex,
 * imageViewAdded, translationX/Y, scaleSize and alphaValue. initView must build the slots before
 * anything indexes them, onGlobalLayout fixes the offset limits, and the toolbar save turns the
 * on-screen state back into scaled coordinates for the presenter.
 */
package com.renmera.photographer.biz.setting.watermark;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.framework.view.WaterView;
import com.renmera.photographer.model.order.detail.LogoBean;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.setting.WatermarkImage;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.ImageUtil;
import com.renmera.photographer.utils.NumberUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ScreenUtil;

import java.io.File;
import java.math.BigDecimal;

/**
 * Acts as its own WatermarkView for the presenter, as the listener for all four seek bars and,
 * once, as the global-layout listener that measures the offset limits.
 */
public class WatermarkActivity1 extends BaseActivity<WatermarkView, WatermarkPresenter> implements WatermarkView, SeekBar.OnSeekBarChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Preview surface; opacity, movement and scale are passed to it alongside the overlay, and its
     * width and height are the base for converting translations to and from the saved 1920-based
     * positions.
     */
    @BindView(R.id.waterView)
    WaterView waterView;

    /**
     * Five slot buttons; initMarks puts them in addViews in order, so addViewN corresponds to
     * watermarkImages[N-1].
     */
    @BindView(R.id.addView1)
    ImageView addView1;
    @BindView(R.id.addView2)
    ImageView addView2;
    @BindView(R.id.addView3)
    ImageView addView3;
    @BindView(R.id.addView4)
    ImageView addView4;
    @BindView(R.id.addView5)
    ImageView addView5;

    /**
     * Opacity in steps of 0 to 10, divided by 10 when applied.
     */
    @BindView(R.id.seekBarAlpha)
    SeekBar seekBarAlpha;

    /**
     * Offset from the anchor's side, 0 to 100, mapped to pixels by getHorizontalOffset.
     */
    @BindView(R.id.seekBarLeftMargin)
    SeekBar seekBarLeftMargin;

    /**
     * Offset from the anchor's top or bottom edge, 0 to 100, mapped to pixels by
     * getVerticalOffset.
     */
    @BindView(R.id.seekBarUpMargin)
    SeekBar seekBarUpMargin;

    /**
     * Size from 0 to 250, where 50 means scale 1.0 and each step is 0.01.
     */
    @BindView(R.id.seekBarSize)
    SeekBar seekBarSize;
    /**
     * Container that the overlay ImageView is removed from and re-added to whenever its anchor
     * changes.
     */
    @BindView(R.id.cl_logo_rect)

    ConstraintLayout parentConstraintLayout;
    /**
     * Watermark on/off switch; its state gates which sliders setImageVIewState enables and is sent
     * as "1" or "0" when saving.
     */
    @BindView(R.id.switch_water_mark)
    CommonSettingView mSwitch;
    @BindView(R.id.textViewSize)
    TextView textViewSize;
    @BindView(R.id.textViewAlpha)
    TextView textViewAlpha;
    @BindView(R.id.textViewLeftMargin)
    TextView textViewLeftMargin;
    @BindView(R.id.textViewUpMargin)
    TextView textViewUpMargin;
    /**
     * The seven position markers carry the tags "1" to "7" set in initView, and those strings are
     * the anchor keys used throughout the switches below.
     */
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.setting_basic_iv_head) //3
            ImageView imageView3;
    @BindView(R.id.imageView4) //4
            ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    /**
     * Label whose text setImageVIewState flips between the up and down margin wording depending on
     * the anchor.
     */
    @BindView(R.id.textView33)
    TextView textUpMargin;
    /**
     * Label whose text setImageVIewState flips between the left and right margin wording depending
     * on the anchor.
     */
    @BindView(R.id.textView34)
    TextView textLeftMargin;
    /**
     * Cover view that setWaterMarkSwitch shows while the watermark is switched off.
     */
    @BindView(R.id.view_bg)
    View mViewBg;

    /**
     * Overlay of the active slot; its tag holds the chosen anchor "1" to "7", and saving refuses
     * to run while that tag is null.
     */
    private ImageView imageViewAdded;
    /**
     * Screen width as a BigDecimal, filled in initView for the logo-size arithmetic in
     * setImageVIewState.
     */
    private BigDecimal bigDecimalScreenWidth;
    /**
     * Progress divided by 10, so 0.0 to 1.0; reapplied each time setImageVIewState re-adds the
     * overlay.
     */
    private float alphaValue = 1f;
    /**
     * Slot cursor from 0 to 5. A slot click increments it before the image arrives, so the local
     * load callbacks use currentLogoIndex - 1, while remoteTarget reads the slot at
     * currentLogoIndex and increments afterwards.
     */
    private int currentLogoIndex = 0;
    private float translationX;//图片移动了原始的translationX后        // 则保存在这里
    /**
     * Absolute vertical offset in pixels; the sign is applied per anchor when it is set on the
     * overlay, and saving scales it by 1920 / waterView height.
     */
    private float translationY;
    /**
     * Current overlay scale, derived from seekBarSize and reapplied whenever the overlay is placed
     * again.
     */
    private float scaleSize = 1.0f;
    /**
     * Set in onGlobalLayout to half the waterView height; the vertical offset range is this minus
     * the overlay height.
     */
    private float maxVerticalTransposition;
    /**
     * Set in onGlobalLayout to a third of the screen width; the horizontal offset range is this
     * minus the overlay width.
     */
    private float maxHorizontalTransposition;
    /**
     * Cached by getScreenWidth; 0 means it has not been read yet.
     */
    private int screenWidth;//手机屏幕宽度
    /**
     * Example: size progress 70 gives 1 + 20 × 0.01 = 1.2.
     */
    private String stepSize = "0.01";//放大倍数;
    /**
     * Per-slot state: the overlay view, the loaded bitmap, the computed logo size, the pivot, the
     * saved LogoBean and the baseline progress values that checkContentChanged compares against.
     */
    private WatermarkImage[] watermarkImages = new WatermarkImage[5];
    private String mOrderId;
    private ImageView[] addViews;
    private String oldTag;
    /**
     * Id returned from the material picker; it is sent on save and used to look up the image URL.
     */
    private String materialId;
    /**
     * URL resolved for materialId; when set, setImageVIewState loads it in preference to the saved
     * logo's URL.
     */
    private String materialUrlBean;
    /**
     * Path of a gallery image; a non-empty value counts as an unsaved change and is cleared back
     * to "" when the pick is rejected.
     */
    private String filePath;
    /**
     * Receives newly chosen images, whether a local file or a resolved material URL. The slot
     * click has already advanced currentLogoIndex, so the slot being filled is currentLogoIndex -
     * 1.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            imageViewAdded = watermarkImages[currentLogoIndex - 1].getImageView();

            watermarkImages[currentLogoIndex - 1].setBitmapOrigin(bitmap);
            addViews[currentLogoIndex - 1].setImageBitmap(bitmap);
            changeAddViewChecked(currentLogoIndex - 1);
            // A freshly chosen logo is placed at anchor "4" by default.
            setImageVIewState("4");
            // After a pick has filled a slot, resetSelectedImageView shows all seven markers
            // again, including the one that setCursorGone just hid; this runs while
            // currentLogoIndex is below 5.
            if (currentLogoIndex < addViews.length) {
                resetSelectedImageView();
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            showMessage(getString(R.string.on_bitmap_failed));
            // Undoes the advance made by the slot click, so the same slot button opens the picker
            // again.
            currentLogoIndex--;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * Receives the logo saved on the server, whose LogoBean getDetailSuccess stored in
     * watermarkImages[currentLogoIndex]. No click advanced the cursor here, so this slot is read
     * directly and the cursor is advanced at the end. It restores the opacity, size and offset
     * sliders from the bean.
     */
    private Target remoteTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            try {
                // The delayed runnables read the slot through this copy because currentLogoIndex
                // is incremented before they run.
                final int logoIndex = currentLogoIndex;
                imageViewAdded = watermarkImages[logoIndex].getImageView();
                watermarkImages[logoIndex].setBitmapOrigin(bitmap);
                addViews[logoIndex].setBackgroundResource(R.drawable.group_11);
                addViews[logoIndex].setImageBitmap(bitmap);
                imageViewAdded.setTag(watermarkImages[currentLogoIndex].getLogoBean().getPosition());
                oldTag = watermarkImages[currentLogoIndex].getLogoBean().getPosition();
                // Transparency is stored as a whole-number string on the same 0 to 10 scale as the
                // slider; a non-number throws into the catch below, which skips the rest of the
                // restore.
                seekBarAlpha.setProgress(Integer.parseInt(watermarkImages[currentLogoIndex].getLogoBean().getTransparency()));
                watermarkImages[currentLogoIndex].setOldAlphaProgress(seekBarAlpha.getProgress());
                // The ratio of the stored logo width to the bitmap width becomes size progress
                // around the neutral 50: a ratio of 1.2 gives 50 + 20 = 70, 0.75 gives 50 - 25 =
                // 25 and exactly 1 gives 50.
                BigDecimal decimal = NumberUtil.div2Scale(watermarkImages[currentLogoIndex].getLogoWidth() + "", String.valueOf(watermarkImages[currentLogoIndex].getBitmapOrigin().getWidth()));
                int siez = decimal.compareTo(new BigDecimal("1")) == 1 ? 50 + decimal.subtract(new BigDecimal("1")).multiply(new BigDecimal(100)).intValue() : decimal.compareTo(new BigDecimal("1")) == -1 ? (50 - (new BigDecimal("1").subtract(decimal)).multiply(new BigDecimal(100)).intValue()) : 50;
                // The three runnables read waterView's size and the offset limits set in
                // onGlobalLayout, so they wait 500 ms; each returns quietly if its bound field has
                // been cleared by then.
                seekBarSize.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seekBarSize == null) {
                            return;
                        }
                        seekBarSize.setProgress(siez);
                    }
                }, 500);
                watermarkImages[currentLogoIndex].setOldScaleProgress(seekBarAlpha.getProgress());
                seekBarLeftMargin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seekBarLeftMargin == null) {
                            return;
                        }
                        // Converts the stored position back to on-screen pixels. Example:
                        // waterView 960 px wide gives percent 2.0, so a positionX of "300" becomes
                        // translationX 150.
                        float percent = 1920f / waterView.getWidth();
                        translationX = Float.parseFloat(watermarkImages[logoIndex].getLogoBean().getPositionX()) / percent;
                        Log.d("percentx", "" + getHorizontalProgress(translationX));
                        // The stored offset is unsigned per anchor, so the absolute progress is
                        // used.
                        seekBarLeftMargin.setProgress(Math.abs(getHorizontalProgress(translationX)));
                        watermarkImages[logoIndex].setOldLeftProgress(seekBarLeftMargin.getProgress());
                    }
                }, 500);
                seekBarUpMargin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seekBarUpMargin == null) {
                            return;
                        }
                        float percent = 1920f / waterView.getHeight();
                        translationY = Float.parseFloat(watermarkImages[logoIndex].getLogoBean().getPositionY()) / percent;
                        Log.d("percentY", "" + getVerticalProgress(translationY));
                        seekBarUpMargin.setProgress(Math.abs(getVerticalProgress(translationY)));
                        watermarkImages[logoIndex].setOldUpProgress(seekBarUpMargin.getProgress());
                    }
                }, 500);
                // Centered anchors have no horizontal slider; "5" and "7" keep the vertical
                // slider, but only while the watermark switch is on, and "6" has neither.
                switch (watermarkImages[currentLogoIndex].getLogoBean().getPosition()) {
                    case "5":
                        if(mSwitch.getSwitchSate()) {
                            seekBarUpMargin.setEnabled(true);
                        }
                        seekBarLeftMargin.setEnabled(false);
                        break;
                    case "6":
                        seekBarUpMargin.setEnabled(false);
                        seekBarLeftMargin.setEnabled(false);
                        break;
                    case "7":
                        if(mSwitch.getSwitchSate()) {
                            seekBarUpMargin.setEnabled(true);
                        }
                        seekBarLeftMargin.setEnabled(false);
                        break;
                }

                // Caps the cursor at 4. When logoIndex is below 4, the currentLogoIndex - 1 used
                // inside setImageVIewState then points back at logoIndex.
                if (currentLogoIndex < watermarkImages.length - 1) {
                    currentLogoIndex++;
                }
                // Places the overlay at the anchor saved in the bean.
                setImageVIewState(watermarkImages[logoIndex].getLogoBean().getPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBitmapFailed(Drawable e) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * Reports unsaved edits by comparing each slider with the baseline recorded for the slot. The
     * index is clamped because the cursor can reach 5. A non-empty filePath also counts as a
     * change, and otherwise the base class decides.
     */
    @Override
    protected boolean checkContentChanged() {
        int index = Math.min(currentLogoIndex, watermarkImages.length - 1);
        if (watermarkImages[index].getOldAlphaProgress() != seekBarAlpha.getProgress()) {
            return true;
        } else if (watermarkImages[index].getOldLeftProgress() != seekBarLeftMargin.getProgress()) {
            return true;
        } else if (watermarkImages[index].getOldUpProgress() != seekBarUpMargin.getProgress()) {
            return true;
        }else if (watermarkImages[index].getOldScaleProgress() != seekBarSize.getProgress()) {
            return true;
        } else if (!TextUtils.isEmpty(filePath)) {
            return true;
        }
        return super.checkContentChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    /**
     * Closes the screen and then shows the success toast.
     */
    @Override
    public void updateSuccess() {
        finish();
        showMessage(getString(R.string.save_success));
    }

    /**
     * The order id comes from preferences and is an empty string when none is stored; it is read
     * before the base onCreate runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mOrderId = PreUtil.getString(this, "orderId", "");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Saves the overlay's state. Offsets are scaled back by 1920 / waterView size: for a 1080
        // px wide preview, translationX 90 gives round(1.7778 × 90) = 160. Width and height are
        // the bitmap size times the overlay's current scale, truncated to int, and opacity is the
        // raw 0 to 10 progress.
        VToolbar.setRightText(R.string.save);
        VToolbar.setRightOnClickView(view -> {
            // A null tag means no anchor has been chosen, so nothing is sent.
            if (imageViewAdded.getTag() == null) {
                showMessage(getString(R.string.please_select_position));
                return;
            }
            float percentx = 1920f / waterView.getWidth();
            float percenty = 1920f / waterView.getHeight();
            final int positionX = Math.round(percentx * translationX);
            final int positionY = Math.round(percenty * translationY);
            int width = (int) (watermarkImages[currentLogoIndex - 1].getBitmapOrigin().getWidth() * imageViewAdded.getScaleX());
            int height = (int) (watermarkImages[currentLogoIndex - 1].getBitmapOrigin().getHeight() * imageViewAdded.getScaleY());
            showMessage(getString(R.string.saving));
            getPresenter().saveOrUpdateLogo(mSwitch.getSwitchSate()?"1":"0", mOrderId, getId(), imageViewAdded.getTag().toString(),
                    String.valueOf(positionX),
                    String.valueOf(positionY),
                    String.valueOf(width),
                    String.valueOf(height),
                    String.valueOf(seekBarAlpha.getProgress()),
                    materialId, filePath);
        });

        // 监听返回按钮点击事件
        VToolbar.setNavigationOnClickListener(view -> {
            // Unsaved edits open a confirmation dialog that finishes only on confirm; otherwise
            // the screen closes at once.
            if (checkContentChanged()) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.abandon_save_and_leave));
                bundle.putString("left", getString(R.string.cancel));
                bundle.putString("right", getString(R.string.confirm));
                showBackDialog(bundle, () -> {
                    finish();
                });
                return;
            }
            finish();
        });
    }

    /**
     * Returns the id of the first saved logo, "" when the logo list is null, or null when the
     * lookup throws, for example on an empty list or a missing model.
     */
    private String getId() {
        try {
            return getPresenter().getOrderDataModel().getExtendSettings().getLogoList() == null ? "" : String.valueOf(getPresenter().getOrderDataModel().getExtendSettings().getLogoList().get(0).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_watermark;
    }

    /**
     * Builds the five slots, each with its own overlay ImageView and a fixed view id.
     * imageViewAdded starts as slot 0's overlay, and this must run before any code indexes
     * addViews or watermarkImages.
     */
    public void initMarks() {
        addViews = new ImageView[]{addView1, addView2, addView3, addView4, addView5};
        watermarkImages[0] = new WatermarkImage();
        watermarkImages[0].setImageView(new ImageView(this));
        watermarkImages[0].getImageView().setId(R.id.be_add);

        watermarkImages[1] = new WatermarkImage();
        watermarkImages[1].setImageView(new ImageView(this));
        watermarkImages[1].getImageView().setId(R.id.be_add2);

        watermarkImages[2] = new WatermarkImage();
        watermarkImages[2].setImageView(new ImageView(this));
        watermarkImages[2].getImageView().setId(R.id.be_add3);

        watermarkImages[3] = new WatermarkImage();

        watermarkImages[3].setImageView(new ImageView(this));
        watermarkImages[3].getImageView().setId(R.id.be_add4);

        watermarkImages[4] = new WatermarkImage();
        watermarkImages[4].setImageView(new ImageView(this));
        watermarkImages[4].getImageView().setId(R.id.be_add5);
        imageViewAdded = watermarkImages[0].getImageView();
    }

    /**
     * Setup order matters: the slots come first, the slider ranges and starting values come next
     * and are recorded as slot 0's baselines, then the marker tags, and last the async detail
     * request that leads to getDetailSuccess.
     */
    @Override
    public void initView() {
        initMarks();
        bigDecimalScreenWidth = new BigDecimal(getScreenWidth());

        seekBarSize.setOnSeekBarChangeListener(this);
        seekBarSize.setTag("size");
        // With the maximum at 250 and the start at 50, the size label begins at "100%" and can
        // reach "300%".
        seekBarSize.setMax(250);
        seekBarSize.setProgress(50);
        watermarkImages[currentLogoIndex].setOldScaleProgress(seekBarSize.getProgress());

        seekBarAlpha.setOnSeekBarChangeListener(this);
        seekBarAlpha.setTag("alpha");
        seekBarAlpha.setMax(10);
        // Starts fully opaque: progress 10 gives alpha 1.0.
        seekBarAlpha.setProgress(10);
        watermarkImages[currentLogoIndex].setOldAlphaProgress(seekBarAlpha.getProgress());

        seekBarLeftMargin.setOnSeekBarChangeListener(this);
        seekBarLeftMargin.setTag("leftMargin");
        seekBarLeftMargin.setMax(100);

        seekBarUpMargin.setOnSeekBarChangeListener(this);
        seekBarUpMargin.setTag("upMargin");
        seekBarUpMargin.setMax(100);
        watermarkImages[currentLogoIndex].setOldLeftProgress(seekBarLeftMargin.getProgress());
        watermarkImages[currentLogoIndex].setOldUpProgress(seekBarUpMargin.getProgress());
        // The offset limits depend on measured sizes, so they are computed after the first layout
        // pass.
        seekBarSize.getViewTreeObserver().addOnGlobalLayoutListener(this);
        imageView1.setTag("1");
        imageView2.setTag("2");
        imageView3.setTag("3");
        imageView4.setTag("4");
        imageView5.setTag("5");
        imageView6.setTag("6");
        imageView7.setTag("7");
        getPresenter().getDetails(mOrderId);
        mSwitch.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean state) {
                // Exceptions from toggling the switch are swallowed, so a failure leaves the
                // controls as they were.
                try {
                    setWaterMarkSwitch(state);
                } catch (Exception e) {
                }
            }
        });
    }

    //设置页面水印开关是否开启 开启整个页面UI正常显示 关闭则只显示水印按钮不可点击
    private void setWaterMarkSwitch(boolean isCheck) {
        // Of the five slot buttons, only addView1 follows the switch; the sliders and all seven
        // markers follow it as well.
        mViewBg.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        addView1.setEnabled(isCheck);
        seekBarAlpha.setEnabled(isCheck);
        seekBarLeftMargin.setEnabled(isCheck);
        seekBarSize.setEnabled(isCheck);
        seekBarUpMargin.setEnabled(isCheck);
        imageView1.setEnabled(isCheck);
        imageView2.setEnabled(isCheck);
        imageView3.setEnabled(isCheck);
        imageView4.setEnabled(isCheck);
        imageView5.setEnabled(isCheck);
        imageView6.setEnabled(isCheck);
        imageView7.setEnabled(isCheck);
    }

    @Override
    public void onGlobalLayout() {
        // Example: a 1080 px screen gives a horizontal limit of 360, and a 600 px high waterView
        // gives a vertical limit of 300.
        maxHorizontalTransposition = getScreenWidth() / 3f;
        maxVerticalTransposition = waterView.getHeight() / 2f;

        // The listener removes itself, so the limits are measured once.
        seekBarSize.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void getDetailSuccess(OrderDataModel orderDataModel) {

        // A logoBtn of 1 turns the switch on and enables the controls.
        if (null != orderDataModel.getExtendSettings()) {

            try {
                mSwitch.setSwitchState(orderDataModel.getExtendSettings().getLogoBtn());
                setWaterMarkSwitch(orderDataModel.getExtendSettings().getLogoBtn() == 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Only the first saved logo is used. Its bean goes into the current slot, and its
            // image, if it has a URL, is loaded into remoteTarget. A null ExtendSettings makes
            // this block throw into the catch.
            if (orderDataModel.getExtendSettings().getLogoList() != null && orderDataModel.getExtendSettings().getLogoList().size() > 0) {
                parentConstraintLayout.removeView(imageViewAdded);
                LogoBean bean = orderDataModel.getExtendSettings().getLogoList().get(0);
                watermarkImages[currentLogoIndex].setLogoBean(bean);

                if (!TextUtils.isEmpty(orderDataModel.getExtendSettings().getLogoList().get(0).getLogoSourceUrl())) {
                    Picasso.with(this).load(orderDataModel.getExtendSettings().getLogoList().get(0).getLogoSourceUrl()).into(remoteTarget);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    @Override
    public WatermarkPresenter createPresenter() {
        return new WatermarkPresenter(this);
    }

    @Override
    public void getLogoUrlSuccess(String materialUrlBean) {
        if (TextUtils.isEmpty(materialUrlBean)) {
            return;
        }
        this.materialUrlBean = materialUrlBean;
        Picasso.with(this).load(materialUrlBean).into(target);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        try {
            // Any OK result that carries a materialId starts a URL lookup, whatever the request
            // code; a null data intent is caught here.
            materialId = data.getStringExtra("materialId");
            if (!TextUtils.isEmpty(materialId)) {
                getPresenter().getUrlByMaterialId(materialId);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        switch (requestCode) {
            // Gallery pick. filePath is assigned before the null check, so a path that cannot be
            // resolved leaves it null.
            case 10024:
                try {
                    String picPath = CameraUtil.getSelectPicPath(this, data.getData());
                    filePath = picPath;
                    if (null == picPath) {
                        return;
                    }
                    String picType = ImageUtil.readPicFormat(picPath).toLowerCase();
                    // Only formats whose name contains "png" are accepted; any other format undoes
                    // the cursor advance and clears filePath.
                    if (picType.contains("png") || picType.contains("png")) {
                        Picasso.with(this).load(new File(picPath)).into(target);
                    } else {
                        showMessage(getString(R.string.please_select_png));
                        currentLogoIndex--;
                        filePath = "";
                    }
                } catch (NullPointerException e) {
                    // A null intent or URI lands here: the path is cleared and a failure message
                    // is shown.
                    filePath = "";
                    showExceptionMessage(getString(R.string.get_picture_failed));
                    e.printStackTrace();

                }
        }
    }

    /**
     * The label is scale × 100: progress 0 shows "50%", 50 shows "100%" and 250 shows "300%".
     */
    private void setImageSizeTextUnitPercent(int progress) {
        textViewSize.setText((progress + 50) + "%");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String tag = (String) seekBar.getTag();
        switch (tag) {
            case "alpha":
                textViewAlpha.setText(String.valueOf(progress));
                try {
                    // Opacity is applied only when the add view at the clamped cursor already has
                    // an image. Example: progress 7 gives alpha 0.7 for both the preview and the
                    // overlay.
                    if (null != addViews[Math.min(currentLogoIndex, addViews.length - 1)].getDrawable()) {
                        alphaValue = progress / 10f;
                        waterView.setAlph(alphaValue, progress);
                        imageViewAdded.setAlpha(alphaValue);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case "leftMargin":
                textViewLeftMargin.setText(String.valueOf(progress).concat("px"));
                try {
                    // Horizontal moves apply only after a local pick has filled slot
                    // currentLogoIndex - 1. Left anchors ("1" and "3") translate right and right
                    // anchors ("2" and "4") translate left. The centered anchors ignore horizontal
                    // movement, and only anchor "1" also moves the preview.
                    if (currentLogoIndex > 0 && addViews[currentLogoIndex - 1].getDrawable() != null) {
                        if (imageViewAdded.getTag().equals("1")) {//左上
                            waterView.moveImage((int) Math.abs(getHorizontalOffset(progress)), 0);
                            imageViewAdded.setTranslationX(Math.abs(getHorizontalOffset(progress)));
                        } else if (imageViewAdded.getTag().equals("2")) {//右上
                            imageViewAdded.setTranslationX(-Math.abs(getHorizontalOffset(progress)));
                        } else if (imageViewAdded.getTag().equals("3")) {//左下
                            imageViewAdded.setTranslationX(Math.abs(getHorizontalOffset(progress)));
                        } else if (imageViewAdded.getTag().equals("4")) {//右下
                            imageViewAdded.setTranslationX(-Math.abs(getHorizontalOffset(progress)));
                        } else if (imageViewAdded.getTag().equals("5")) {//上中

                        } else if (imageViewAdded.getTag().equals("6")) {//中

                        } else if (imageViewAdded.getTag().equals("7")) {//下中

                        }
                        // Stores the unsigned offset. Example: a limit of 360, an overlay 120 px
                        // wide and progress 50 give (360 - 120) × 50 / 100 = 120.
                        translationX = Math.abs(getHorizontalOffset(progress));
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case "upMargin":
                textViewUpMargin.setText(String.valueOf(progress).concat("px"));
                try {
                    // Vertical moves also apply when a saved logo exists. Top anchors move down
                    // and bottom anchors move up, "5" and "7" move half the offset and "6" does
                    // not move. Example: a limit of 300, an overlay 100 px high and progress 40
                    // give 80, or 40 for anchor "5".
                    if ((currentLogoIndex > 0 && addViews[currentLogoIndex - 1].getDrawable() != null) || getPresenter().getOrderDataModel().getExtendSettings().getLogoList().size() > 0) {
                        if (imageViewAdded.getTag().equals("1")) {//左上
                            imageViewAdded.setTranslationY(Math.abs(getVerticalOffset(progress)));
                        } else if (imageViewAdded.getTag().equals("2")) {//右上
                            imageViewAdded.setTranslationY(Math.abs(getVerticalOffset(progress)));
                        } else if (imageViewAdded.getTag().equals("3")) {//左下
                            imageViewAdded.setTranslationY(-getVerticalOffset(progress));
                        } else if (imageViewAdded.getTag().equals("4")) {//右下
                            imageViewAdded.setTranslationY(-getVerticalOffset(progress));
                        } else if (imageViewAdded.getTag().equals("5")) {//上中
                            imageViewAdded.setTranslationY(getVerticalOffset(progress) / 2);
                        } else if (imageViewAdded.getTag().equals("6")) {//中

                        } else if (imageViewAdded.getTag().equals("7")) {//下中
                            imageViewAdded.setTranslationY(-getVerticalOffset(progress) / 2);
                        }
                        translationY = Math.abs(getVerticalOffset(progress));
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case "size":
                setImageSizeTextUnitPercent(progress);
                // Scale comes from the distance to 50 in steps of 0.01: progress 120 gives 1.7 and
                // progress 30 gives 0.8.
                if (progress == 50) {
                    scaleSize = 1.0f;
                } else if (progress > 50) {
                    scaleSize = Float.parseFloat(String.valueOf(NumberUtil.add(NumberUtil.mul(progress - 50, stepSize, 1), 1.00, 0)));
                } else if (progress < 50) {
                    scaleSize = NumberUtil.getFloatValueBysub(1.00, NumberUtil.mul(50 - progress, stepSize, 1));
                }
                // Without an anchor the scale is only remembered; setImageVIewState applies it
                // when the overlay is placed.
                if (null == imageViewAdded.getTag()) {
                    return;
                }
                // Sets the pivot before scaling, so the overlay grows and shrinks around its
                // anchor point instead of its center.
                setTranslationPosition();
                waterView.scaleImage(scaleSize, progress);
                imageViewAdded.setScaleY(scaleSize);
                imageViewAdded.setScaleX(scaleSize);
                break;
        }
    }

    /**
     * 设置缩放
     *
     * @param progress 拖动条进度
     */
    public void setScale(float progress) {
        // Resizes the overlay through its layout params, using the slot's stored logo size times
        // the whole-number part of progress.
        ViewGroup.LayoutParams layoutParams = imageViewAdded.getLayoutParams();
        layoutParams.width = watermarkImages[currentLogoIndex - 1].getLogoWidth() * (int) progress;
        layoutParams.height = watermarkImages[currentLogoIndex - 1].getLogoHeight() * (int) progress;
        imageViewAdded.setLayoutParams(layoutParams);
    }

    /**
     * 缩放或旋转后不置(0,0)处
     */
    private void setTranslationPosition() {
        // Puts the pivot on the anchor's corner or edge: for "4" it is (width, height), for "6" it
        // is the center and for "7" it is the middle of the bottom edge. The pivot is stored in
        // the slot as well.
        if (imageViewAdded.getTag().equals("1")) {
            watermarkImages[currentLogoIndex - 1].setImageViewAddPx(0);
            watermarkImages[currentLogoIndex - 1].setImageViewAddPy(0);
        } else if (imageViewAdded.getTag().equals("2")) {
            watermarkImages[currentLogoIndex - 1].setImageViewAddPx(imageViewAdded.getWidth());
            watermarkImages[currentLogoIndex - 1].setImageViewAddPy(0);
        } else if (imageViewAdded.getTag().equals("3")) {
            watermarkImages[currentLogoIndex - 1].setImageViewAddPx(0);
            watermarkImages[currentLogoIndex - 1].setImageViewAddPy(imageViewAdded.getHeight());
        } else if (imageViewAdded.getTag().equals("4")) {
            watermarkImages[currentLogoIndex - 1].setImageViewAddPx(imageViewAdded.getWidth());
            watermarkImages[currentLogoIndex - 1].setImageViewAddPy(imageViewAdded.getHeight());
        } else if (imageViewAdded.getTag().equals("5")) {
            watermarkImages[currentLogoIndex - 1].setImageViewAddPx(imageViewAdded.getWidth() / 2);
            watermarkImages[currentLogoIndex - 1].setImageViewAddPy(0);
        } else if (imageViewAdded.getTag().equals("6")) {
            watermarkImages[currentLogoIndex - 1].setImageViewAddPx(imageViewAdded.getWidth() / 2);
            watermarkImages[currentLogoIndex - 1].setImageViewAddPy(imageViewAdded.getHeight() / 2);
        } else if (imageViewAdded.getTag().equals("7")) {
            watermarkImages[currentLogoIndex - 1].setImageViewAddPx(imageViewAdded.getWidth() / 2);
            watermarkImages[currentLogoIndex - 1].setImageViewAddPy(imageViewAdded.getHeight());
        }
        imageViewAdded.setPivotX(watermarkImages[currentLogoIndex - 1].getImageViewAddPx());
        imageViewAdded.setPivotY(watermarkImages[currentLogoIndex - 1].getImageViewAddPy());
    }

    /**
     * 获取水平偏移值
     *
     * @param progress 偏移进度
     * @return 偏移值
     */
    private float getHorizontalOffset(int progress) {
        // Maps progress 0 to 100 linearly onto 0 to (limit - overlay width) and also writes the
        // result into translationX.
        translationX = (maxHorizontalTransposition - imageViewAdded.getWidth()) * progress / 100;
        Log.d("translationX", String.valueOf(translationX));
        return translationX;
    }

    private int getHorizontalProgress(float move) {
        // Inverse of getHorizontalOffset: a 120 px move over a 240 px range rounds to progress 50.
        return Math.round(move * 100 / (maxHorizontalTransposition - imageViewAdded.getWidth()));
    }

    private int getVerticalProgress(float move) {
        // Inverse of getVerticalOffset: an 80 px move over a 200 px range rounds to progress 40.
        return Math.round(move * 100 / (maxVerticalTransposition - imageViewAdded.getHeight()));
    }

    /**
     * 获取垂直偏移值
     *
     * @param progress 偏移进度
     * @return 偏移值
     */
    private float getVerticalOffset(int progress) {
        // Maps progress 0 to 100 onto 0 to (limit - overlay height) and also writes the result
        // into translationY.
        translationY = (maxVerticalTransposition - imageViewAdded.getHeight()) * progress / 100;
        Log.d("translationY", String.valueOf(translationY));
        return translationY;
    }

    /**
     * @return 返回屏幕宽px
     */
    private int getScreenWidth() {
        // Reads the screen width once and caches it in screenWidth.
        if (screenWidth == 0) {
            screenWidth = ScreenUtil.getScreenWidth(this);
        }
        return screenWidth;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reports the released seek bar to the analytics helper as a view click.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    @OnClick({R.id.addView1, R.id.addView2, R.id.addView3, R.id.addView4, R.id.addView5, R.id.seekBarSize, R.id.seekBarUpMargin, R.id.imageView1, R.id.imageView2, R.id.setting_basic_iv_head, R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7,
            R.id.imageViewSelected, R.id.seekBarAlpha, R.id.seekBarLeftMargin, R.id.textViewAlpha, R.id.textViewLeftMargin, R.id.textViewSize, R.id.textViewUpMargin})
    public void onViewClicked(View view) {
        // Clicking the add view whose index equals the cursor opens the picker and advances the
        // cursor in advance, so the later load callbacks fill slot currentLogoIndex - 1. Any other
        // add view is only highlighted.
        int i = view.getId();
        if (i == R.id.addView1) {
            if (currentLogoIndex == 0) {
                MaterialLibraryWithGalleryDialog materialLibraryWithGalleryDialog = new MaterialLibraryWithGalleryDialog();
                materialLibraryWithGalleryDialog.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;
            } else {
                changeAddViewChecked(0);
            }

        } else if (i == R.id.addView2) {
            if (currentLogoIndex == 1) {
                MaterialLibraryWithGalleryDialog materialLibraryWithGalleryDialog = new MaterialLibraryWithGalleryDialog();
                materialLibraryWithGalleryDialog.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;
            } else {
                changeAddViewChecked(1);
            }

        } else if (i == R.id.addView3) {
            if (currentLogoIndex == 2) {
                MaterialLibraryWithGalleryDialog materialLibraryWithGalleryDialog = new MaterialLibraryWithGalleryDialog();
                materialLibraryWithGalleryDialog.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;
            } else {
                changeAddViewChecked(2);
            }

        } else if (i == R.id.addView4) {
            if (currentLogoIndex == 3) {
                MaterialLibraryWithGalleryDialog materialLibraryWithGalleryDialog = new MaterialLibraryWithGalleryDialog();
                materialLibraryWithGalleryDialog.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;
            } else {
                changeAddViewChecked(3);
            }

        } else if (i == R.id.addView5) {
            if (currentLogoIndex == 4) {
                MaterialLibraryWithGalleryDialog materialLibraryWithGalleryDialog = new MaterialLibraryWithGalleryDialog();
                materialLibraryWithGalleryDialog.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;
            } else {
                changeAddViewChecked(4);
            }

        } else if (i == R.id.seekBarSize) {
        } else if (i == R.id.imageView1) {
            // Each marker click first restores all marker icons and shows them, then re-places the
            // overlay if its anchor changes (which hides that marker again), and re-signs the
            // stored unsigned offsets for the new anchor. Markers are disabled while the switch is
            // off, so these clicks only arrive with the watermark on.
            resetSelectedImageView();
            if (!imageView1.getTag().equals(imageViewAdded.getTag())) {
                setImageVIewState(imageView1.getTag().toString());
            }
            seekBarUpMargin.setEnabled(true);
            seekBarLeftMargin.setEnabled(true);
            imageViewAdded.setTranslationY(Math.abs(translationY));
            imageViewAdded.setTranslationX(Math.abs(translationX));

        } else if (i == R.id.imageView2) {
            resetSelectedImageView();
            if (!imageView2.getTag().equals(imageViewAdded.getTag())) {
                setImageVIewState(imageView2.getTag().toString());
            }
            seekBarUpMargin.setEnabled(true);
            seekBarLeftMargin.setEnabled(true);
            imageViewAdded.setTranslationY(Math.abs(translationY));
            imageViewAdded.setTranslationX(-Math.abs(translationX));
        } else if (i == R.id.setting_basic_iv_head) {
            resetSelectedImageView();
            if (!imageView3.getTag().equals(imageViewAdded.getTag())) {
                setImageVIewState(imageView3.getTag().toString());
            }
            seekBarUpMargin.setEnabled(true);
            seekBarLeftMargin.setEnabled(true);
            imageViewAdded.setTranslationY(-Math.abs(translationY));
            imageViewAdded.setTranslationX(Math.abs(translationX));
        } else if (i == R.id.imageView4) {
            resetSelectedImageView();
            if (!imageView4.getTag().equals(imageViewAdded.getTag())) {
                setImageVIewState(imageView4.getTag().toString());
            }
            seekBarUpMargin.setEnabled(true);
            seekBarLeftMargin.setEnabled(true);
            imageViewAdded.setTranslationY(-Math.abs(translationY));
            imageViewAdded.setTranslationX(-Math.abs(translationX));
        } else if (i == R.id.imageView5) {

            resetSelectedImageView();
            if (!imageView5.getTag().equals(imageViewAdded.getTag())) {
                setImageVIewState(imageView5.getTag().toString());
            }
            seekBarUpMargin.setEnabled(true);
            seekBarLeftMargin.setEnabled(false);
            // For top-center, a stored offset beyond the vertical limit is replaced by half the
            // limit; horizontal offset is zero.
            if (translationY > maxVerticalTransposition) {
                imageViewAdded.setTranslationY(maxVerticalTransposition / 2);
            } else {
                imageViewAdded.setTranslationY(Math.abs(translationY));
            }
            imageViewAdded.setTranslationX(0);

        } else if (i == R.id.imageView6) {
            resetSelectedImageView();
            if (!imageView6.getTag().equals(imageViewAdded.getTag())) {
                setImageVIewState(imageView6.getTag().toString());
            }

            // Center has no offsets, so both sliders are disabled and the overlay sits at zero
            // translation.
            seekBarUpMargin.setEnabled(false);
            seekBarLeftMargin.setEnabled(false);
            imageViewAdded.setTranslationY(0);
            imageViewAdded.setTranslationX(0);

        } else if (i == R.id.imageView7) {

            resetSelectedImageView();
            if (!imageView7.getTag().equals(imageViewAdded.getTag())) {
                setImageVIewState(imageView7.getTag().toString());
            }
            seekBarUpMargin.setEnabled(true);
            seekBarLeftMargin.setEnabled(false);
            // Bottom-center mirrors top-center with an upward offset, falling back to half the
            // limit when the stored offset exceeds it.
            if (translationY > maxVerticalTransposition) {
                imageViewAdded.setTranslationY(-Math.abs(maxVerticalTransposition / 2));
            } else {
                imageViewAdded.setTranslationY(-Math.abs(translationY));
            }
            imageViewAdded.setTranslationX(0);

        } else if (i == R.id.seekBarUpMargin) {
        }
    }

    /**
     * 设置选中的addView
     *
     * @param index addView的下标
     */
    public void changeAddViewChecked(int index) {
        // Highlights add view `index` with group_11 and sets the others to rectangle, and gives
        // only that slot's overlay the translucent background; an index outside 0 to 4 changes
        // nothing.
        switch (index) {
            case 0:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));

                watermarkImages[0].getImageView().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_transparent));
                watermarkImages[1].getImageView().setBackgroundDrawable(null);
                watermarkImages[2].getImageView().setBackgroundDrawable(null);
                watermarkImages[3].getImageView().setBackgroundDrawable(null);
                watermarkImages[4].getImageView().setBackgroundDrawable(null);
                break;
            case 1:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                watermarkImages[0].getImageView().setBackgroundDrawable(null);
                watermarkImages[1].getImageView().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_transparent));
                watermarkImages[2].getImageView().setBackgroundDrawable(null);
                watermarkImages[3].getImageView().setBackgroundDrawable(null);
                watermarkImages[4].getImageView().setBackgroundDrawable(null);
                break;
            case 2:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                watermarkImages[0].getImageView().setBackgroundDrawable(null);
                watermarkImages[1].getImageView().setBackgroundDrawable(null);
                watermarkImages[2].getImageView().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_transparent));
                watermarkImages[3].getImageView().setBackgroundDrawable(null);
                watermarkImages[4].getImageView().setBackgroundDrawable(null);
                break;
            case 3:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                watermarkImages[0].getImageView().setBackgroundDrawable(null);
                watermarkImages[1].getImageView().setBackgroundDrawable(null);
                watermarkImages[2].getImageView().setBackgroundDrawable(null);
                watermarkImages[3].getImageView().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_transparent));
                watermarkImages[4].getImageView().setBackgroundDrawable(null);
                break;
            case 4:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                watermarkImages[0].getImageView().setBackgroundDrawable(null);
                watermarkImages[1].getImageView().setBackgroundDrawable(null);
                watermarkImages[2].getImageView().setBackgroundDrawable(null);
                watermarkImages[3].getImageView().setBackgroundDrawable(null);
                watermarkImages[4].getImageView().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_transparent));
                break;
        }
    }

    /**
     * Scales any bitmap to exactly 50 × 50 without keeping its aspect ratio: a 200 × 100 input is
     * scaled by 0.25 horizontally and 0.5 vertically.
     */
    public static Bitmap zoomImg(Bitmap bm) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 设置想要的大小
        int newWidth = 50;
        int newHeight = 50;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    private void setImageVIewState(String imageViewTag) {
        // Re-places the overlay at the given anchor. It detaches the overlay, leaves it detached
        // when slot currentLogoIndex - 1 has no bitmap, computes the display size, re-adds the
        // overlay with the anchor's constraints, reloads its image at that size and then reapplies
        // opacity, scale, slider states, labels and signed offsets.
        if (imageViewAdded.getParent() != null) {
            parentConstraintLayout.removeView(imageViewAdded);
        }
        if (currentLogoIndex == 0 || watermarkImages[currentLogoIndex - 1].getBitmapOrigin() == null) {
            return;
        }
        BigDecimal bitmapWidth = new BigDecimal(watermarkImages[currentLogoIndex - 1].getBitmapOrigin().getWidth());

        BigDecimal bitmapHeight = new BigDecimal(watermarkImages[currentLogoIndex - 1].getBitmapOrigin().getHeight());

        BigDecimal base4096 = new BigDecimal(4096);
        // A zero-height bitmap would make the aspect-ratio division fail, so it is left unplaced.
        if (bitmapHeight.intValue() == 0) {
            return;
        }
        // The on-screen logo width is bitmap width × screen width / 4096, and the height keeps the
        // bitmap's aspect ratio. Example: a 2048×1024 bitmap on a 1080 px screen gives logoWidth =
        // 540, aspectRatio = 2.000 and logoHeight = 270.
        BigDecimal aspectRatio = bitmapWidth.divide(bitmapHeight, 3, BigDecimal.ROUND_HALF_UP);

        BigDecimal logoWidth = bitmapWidth.multiply(bigDecimalScreenWidth).divide(base4096, 3, BigDecimal.ROUND_HALF_UP);
        int logoHeight = logoWidth.divide(aspectRatio, 2, BigDecimal.ROUND_HALF_UP).intValue();
        imageViewAdded.setTag(imageViewTag);

        watermarkImages[currentLogoIndex - 1].setLogoHeight(logoHeight);
        watermarkImages[currentLogoIndex - 1].setLogoWidth(logoWidth.intValue());


        // Hides the chosen anchor's marker so the overlay is not drawn over it.
        setCursorGone(imageViewTag);
        parentConstraintLayout.addView(imageViewAdded, getLayoutParams(imageViewTag));

        // Runs after addView so the pivot uses the re-attached overlay's size.
        setTranslationPosition();

        // A saved logo is reloaded from the material URL when one was picked, else from its own
        // URL. A local file path issues a second load afterwards, so both requests can target the
        // same overlay.
        if (null != watermarkImages[currentLogoIndex - 1].getLogoBean()) {
            PicassoImageLoader.getInstance().displayNetImage(this, TextUtils.isEmpty(materialUrlBean) ? watermarkImages[currentLogoIndex - 1].getLogoBean().getLogoSourceUrl() : materialUrlBean, imageViewAdded, logoWidth.intValue(), logoHeight);
        }
        if (!TextUtils.isEmpty(filePath)) {
            PicassoImageLoader.getInstance().displayImage(this, filePath, imageViewAdded, logoWidth.intValue(), logoHeight);
        }

        imageViewAdded.setAlpha(alphaValue);

        imageViewAdded.setScaleX(scaleSize);
        imageViewAdded.setScaleY(scaleSize);
        // Corner anchors enable both sliders only while the switch is on and show both handle
        // groups. Top-center and bottom-center keep only the vertical slider and hide the
        // horizontal controls. Center always disables and hides both. The signs mirror those used
        // in onProgressChanged.
        switch (imageViewTag) {
            case "1":
                if (mSwitch.getSwitchSate()) {
                    seekBarUpMargin.setEnabled(true);
                    seekBarLeftMargin.setEnabled(true);
                    setUpHandleVisi(true);
                    setLeftHandleVisi(true);
                } else {
                    seekBarUpMargin.setEnabled(false);
                    seekBarLeftMargin.setEnabled(false);
                }
                imageViewAdded.setTranslationY(translationY);
                imageViewAdded.setTranslationX(translationX);
                textLeftMargin.setText(R.string.left_margin);
                textUpMargin.setText(R.string.up_margin);
                break;
            case "2":
                if (mSwitch.getSwitchSate()) {
                    seekBarUpMargin.setEnabled(true);
                    seekBarLeftMargin.setEnabled(true);
                    setUpHandleVisi(true);
                    setLeftHandleVisi(true);
                } else {
                    seekBarUpMargin.setEnabled(false);
                    seekBarLeftMargin.setEnabled(false);
                }
                imageViewAdded.setTranslationY(translationY);
                imageViewAdded.setTranslationX(-translationX);
                textUpMargin.setText(R.string.up_margin);
                textLeftMargin.setText(R.string.right_margin);
                break;
            case "3":
                if (mSwitch.getSwitchSate()) {
                    seekBarUpMargin.setEnabled(true);
                    seekBarLeftMargin.setEnabled(true);
                    setUpHandleVisi(true);
                    setLeftHandleVisi(true);
                } else {
                    seekBarUpMargin.setEnabled(false);
                    seekBarLeftMargin.setEnabled(false);
                }
                imageViewAdded.setTranslationY(-translationY);
                imageViewAdded.setTranslationX(translationX);
                textLeftMargin.setText(R.string.left_margin);
                textUpMargin.setText(R.string.down_margin);
                break;
            case "4":
                if (mSwitch.getSwitchSate()) {
                    seekBarUpMargin.setEnabled(true);
                    seekBarLeftMargin.setEnabled(true);
                    setUpHandleVisi(true);
                    setLeftHandleVisi(true);
                } else {
                    seekBarUpMargin.setEnabled(false);
                    seekBarLeftMargin.setEnabled(false);
                }
                imageViewAdded.setTranslationY(-translationY);
                imageViewAdded.setTranslationX(-translationX);
                textUpMargin.setText(R.string.down_margin);
                textLeftMargin.setText(R.string.right_margin);
                break;
            case "5":
                if (mSwitch.getSwitchSate()) {
                    seekBarUpMargin.setEnabled(true);
                    seekBarLeftMargin.setEnabled(false);
                    setLeftHandleVisi(false);
                    setUpHandleVisi(true);
                    textUpMargin.setText(R.string.up_margin);
                } else {
                    seekBarUpMargin.setEnabled(false);
                    seekBarLeftMargin.setEnabled(false);
                }

                // Offsets stored for a corner anchor can exceed the vertical limit; top-center
                // then falls back to half the limit.
                if (translationY > maxVerticalTransposition) {
                    imageViewAdded.setTranslationY(maxVerticalTransposition / 2);
                } else {
                    imageViewAdded.setTranslationY(translationY);
                }
                imageViewAdded.setTranslationX(0);
                break;
            case "6":
                // Center ignores the switch and always disables both sliders.
                seekBarUpMargin.setEnabled(false);
                seekBarLeftMargin.setEnabled(false);
                setLeftHandleVisi(false);
                setUpHandleVisi(false);
                imageViewAdded.setTranslationY(0);
                imageViewAdded.setTranslationX(0);
                break;
            case "7":
                if (mSwitch.getSwitchSate()) {
                    seekBarUpMargin.setEnabled(true);
                    seekBarLeftMargin.setEnabled(false);
                    setLeftHandleVisi(false);
                    setUpHandleVisi(true);
                } else {
                    seekBarUpMargin.setEnabled(false);
                    seekBarLeftMargin.setEnabled(false);
                }
                // Same fallback as top-center, applied upward from the bottom edge.
                if (translationY > maxVerticalTransposition) {
                    imageViewAdded.setTranslationY(-maxVerticalTransposition / 2);
                } else {
                    imageViewAdded.setTranslationY(-translationY);
                }
                imageViewAdded.setTranslationX(0);
                textUpMargin.setText(R.string.down_margin);
                break;
        }
    }

    private void setLeftHandleVisi(boolean leftHandleVisi) {
        // INVISIBLE rather than GONE keeps the hidden controls' layout space, so the rest of the
        // panel does not shift.
        if (leftHandleVisi) {
            textViewLeftMargin.setVisibility(View.VISIBLE);
            seekBarLeftMargin.setVisibility(View.VISIBLE);
            textLeftMargin.setVisibility(View.VISIBLE);
        } else {
            textViewLeftMargin.setVisibility(View.INVISIBLE);
            seekBarLeftMargin.setVisibility(View.INVISIBLE);
            textLeftMargin.setVisibility(View.INVISIBLE);
        }
    }

    private void setUpHandleVisi(boolean upHandleVisi) {
        // The vertical controls are hidden the same way, keeping their layout space.
        if (upHandleVisi) {
            seekBarUpMargin.setVisibility(View.VISIBLE);
            textUpMargin.setVisibility(View.VISIBLE);
            textViewUpMargin.setVisibility(View.VISIBLE);
        } else {
            seekBarUpMargin.setVisibility(View.INVISIBLE);
            textUpMargin.setVisibility(View.INVISIBLE);
            textViewUpMargin.setVisibility(View.INVISIBLE);
        }
    }

    public void setCursorGone(String s) {
        // Hides only the chosen marker; resetSelectedImageView is what makes all of them visible
        // again, and an unknown tag hides nothing.
        switch (s) {
            case "1":
                imageView1.setVisibility(View.INVISIBLE);
                break;
            case "2":
                imageView2.setVisibility(View.INVISIBLE);
                break;
            case "3":
                imageView3.setVisibility(View.INVISIBLE);
                break;
            case "4":
                imageView4.setVisibility(View.INVISIBLE);
                break;
            case "5":
                imageView5.setVisibility(View.INVISIBLE);
                break;
            case "6":
                imageView6.setVisibility(View.INVISIBLE);
                break;
            case "7":
                imageView7.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @NonNull
    private ConstraintLayout.LayoutParams getLayoutParams(String imageViewTag) {
        // Wraps the overlay's content and constrains it by anchor. Corners attach to waterView's
        // top or bottom edge and the parent's start or end. "5" centers horizontally in the parent
        // at waterView's top, "6" centers inside waterView and "7" centers at waterView's bottom.
        // An unknown tag leaves the params unconstrained.
        ConstraintLayout.LayoutParams layoutParams0 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        switch (imageViewTag) {
            case "1":
                layoutParams0.topToTop = waterView.getId();
                layoutParams0.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "2":
                layoutParams0.topToTop = waterView.getId();
                layoutParams0.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "3":
                layoutParams0.bottomToBottom = waterView.getId();
                layoutParams0.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "4":
                layoutParams0.bottomToBottom = waterView.getId();
                layoutParams0.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "5":
                layoutParams0.topToTop = waterView.getId();
                layoutParams0.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams0.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "6":
                layoutParams0.startToStart = waterView.getId();
                layoutParams0.endToEnd = waterView.getId();
                layoutParams0.bottomToBottom = waterView.getId();
                layoutParams0.topToTop = waterView.getId();
                break;
            case "7":
                layoutParams0.startToStart = waterView.getId();
                layoutParams0.endToEnd = waterView.getId();
                layoutParams0.bottomToBottom = waterView.getId();
                break;
        }
        return layoutParams0;
    }

    private void resetSelectedImageView() {
        // Restores the default icon of every marker and makes them all visible, undoing
        // setCursorGone.
        imageView1.setImageResource(R.drawable.index1);
        imageView2.setImageResource(R.drawable.index2);
        imageView3.setImageResource(R.drawable.index3);
        imageView4.setImageResource(R.drawable.index4);
        imageView5.setImageResource(R.drawable.index5);
        imageView6.setImageResource(R.drawable.index6);
        imageView7.setImageResource(R.drawable.index7);
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView3.setVisibility(View.VISIBLE);
        imageView4.setVisibility(View.VISIBLE);
        imageView5.setVisibility(View.VISIBLE);
        imageView6.setVisibility(View.VISIBLE);
        imageView7.setVisibility(View.VISIBLE);
    }

    @Override
    public WatermarkView createView() {
        // The activity itself is the presenter's view.
        return this;
    }
}
