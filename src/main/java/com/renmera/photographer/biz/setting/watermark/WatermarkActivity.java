/*
 * Lets the user place up to five watermark logos on a WaterView preview, set each logo's size,
 * opacity, anchor and margins, and then preview or save the result. Order details come from the
 * presenter into getDetailSuccess, which downloads the saved logos and passes the bitmaps to
 * loadRemoteImage on the UI thread. New logos come from the picker dialog through
 * onActivityResult, either as a material id resolved to a url (getLogoUrlSuccess) or as a local
 * png, and both reach the Picasso target that adds them to WaterView. Selecting a thumbnail calls
 * changeAddViewChecked, which sets isLoading and moves the four seek bars to that logo's stored
 * values, so onProgressChanged leaves WaterView alone until a caller clears the flag. The
 * toolbar's right button renders WaterView to a png for ReviewAndSaveActivity, and the back button
 * can save through the presenter's updateLogos.
 */
package com.renmera.photographer.biz.setting.watermark;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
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
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.framework.view.NumberSeekBar;
import com.renmera.photographer.framework.view.WaterView;
import com.renmera.photographer.model.order.detail.LogoBean;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.setting.WatermarkImage;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.FileUtils;
import com.renmera.photographer.utils.ImageDownload;
import com.renmera.photographer.utils.ImageUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ScreenUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

import java.io.File;
import java.math.BigDecimal;

/**
 * One instance listens to all four seek bars, telling them apart by the string tag each gets in
 * initView. It also acts as a one-shot global layout listener that reads sizes once the views are
 * measured.
 */
public class WatermarkActivity extends BaseActivity<WatermarkView, WatermarkPresenter> implements WatermarkView, SeekBar.OnSeekBarChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Both permissions are requested together, but checkPermission decides whether to ask by
     * testing WRITE_EXTERNAL_STORAGE alone.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};//需要申请的权限数组
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult; other request
     * codes reaching that callback are ignored here.
     */
    private static final int REQUEST_PERMISSION_CODE = 500;//权限请求码
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.switch_water_mark)
    CommonSettingView mSwitch;
    @BindView(R.id.add_view1_parent)
    View addViewParent1;
    @BindView(R.id.addView1)
    ImageView addView1;
    @BindView(R.id.add_view2_parent)
    View addViewParent2;
    @BindView(R.id.addView2)
    ImageView addView2;
    @BindView(R.id.add_view3_parent)
    View addViewParent3;
    @BindView(R.id.addView3)
    ImageView addView3;
    @BindView(R.id.add_view4_parent)
    View addViewParent4;
    @BindView(R.id.addView4)
    ImageView addView4;
    @BindView(R.id.add_view5_parent)
    View addViewParent5;
    @BindView(R.id.addView5)
    ImageView addView5;
    @BindView(R.id.waterView)
    WaterView waterView;
    @BindView(R.id.textViewSize)
    TextView textViewSize;
    @BindView(R.id.seekBarSize)
    NumberSeekBar seekBarSize;
    @BindView(R.id.textViewAlpha)
    TextView textViewAlpha;
    @BindView(R.id.seekBarAlpha)
    NumberSeekBar seekBarAlpha;
    @BindView(R.id.textViewLeftMargin)
    TextView textViewLeftMargin;
    @BindView(R.id.seekBarLeftMargin)
    NumberSeekBar seekBarLeftMargin;
    @BindView(R.id.textViewUpMargin)
    TextView textViewUpMargin;
    @BindView(R.id.seekBarUpMargin)
    NumberSeekBar seekBarUpMargin;
    @BindView(R.id.cl_logo_rect)
    ConstraintLayout parentConstraintLayout;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.setting_basic_iv_head)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.addView)
    View addView;
    /**
     * Filled in initMarks with the five thumbnails in order, so position k matches waterView image
     * index k; these arrays are null until initView has run initMarks.
     */
    private ImageView[] addViews;
    /**
     * Parent containers of the five thumbnails; a parent becomes visible when a logo fills that
     * position and is hidden again by removeWaterMarke.
     */
    private View[] addViewParents;
    @BindView(R.id.water_delete1)
    View waterDelete1;
    @BindView(R.id.water_delete2)
    View waterDelete2;
    @BindView(R.id.water_delete3)
    View waterDelete3;
    @BindView(R.id.water_delete4)
    View waterDelete4;
    @BindView(R.id.water_delete5)
    View waterDelete5;
    @BindView(R.id.textView34)
    TextView textLeftMargin;
    @BindView(R.id.textView33)
    TextView textUpMargin;
    /**
     * Last progress seen on the left margin bar. onProgressChanged moves the logo by the
     * difference from this value, not by the absolute progress.
     */
    int currentProgressX;
    /**
     * Last progress seen on the up margin bar, used the same way as currentProgressX for vertical
     * moves.
     */
    int currentProgressY;
    CancelDialog mCancelDialog;
    /**
     * Screen width as an exact BigDecimal, set in initView and used in the ratio arithmetic of
     * setImageVIewState.
     */
    private BigDecimal bigDecimalScreenWidth;
    /**
     * Opacity from 0 to 1 taken from the alpha bar (progress / 100); setImageVIewState reapplies
     * it to the helper image when the anchor changes.
     */
    private float alphaValue = 1f;
    /**
     * Set once in onGlobalLayout to a third of the screen width; it is the horizontal range that
     * getHorizontalOffset scales by progress.
     */
    private float maxHorizontalTransposition;
    /**
     * Set once in onGlobalLayout to half of waterView's height; it bounds vertical offsets and
     * caps the translation used for anchors 5 and 7.
     */
    private float maxVerticalTransposition;
    /**
     * Last horizontal offset computed by getHorizontalOffset; setImageVIewState negates it for
     * right-hand anchors.
     */
    private float translationX;
    /**
     * Last vertical offset computed by getVerticalOffset; setImageVIewState negates it for bottom
     * anchors.
     */
    private float translationY;
    /**
     * Request code whose result carries a gallery image uri; it is the only code that the switch
     * in onActivityResult handles.
     */
    private static final int CAMERA_PHOTO = 10024;
    /**
     * Zero means not yet computed. initView sets it once to 1125/1920 of the display width, for
     * example 1080 px gives 1125 * 1080 / 1920 = 632.8125.
     */
    private float maxDpWidth = 0;
    /**
     * 当前操作的是哪张图片
     */
    private int currentLogoIndex = 0;
    /**
     * Path of a picture chosen under CAMERA_PHOTO. It is reset to empty when the file is not a png
     * or the lookup fails, and a non-empty path is one of the checks in checkContentChanged.
     */
    private String filePath;
    /**
     * Url last received in getLogoUrlSuccess, kept alongside the Picasso load it starts.
     */
    private String materialUrlBean;
    private float scaleSize = 1f;
    private String stepSize = "0.01";
    /**
     * 需要添加哪个水印
     */
    private int currentAddIndex = 0;
    /**
     * 需要删除哪个水印
     */
    private int currentRemoveIndex = -1;
    /**
     * Order id read from preferences in onCreate and passed to waterView and to the presenter's
     * getDetails call.
     */
    private String mOrderId;
    /**
     * While true, the size and alpha bars return early and the margin bars only record their
     * progress, so values set by code do not move or rescale logos. changeAddViewChecked and
     * getDetailSuccess set it; the click handlers, delete confirmations, the Picasso target and
     * loadRemoteImage clear it.
     */
    private boolean isLoading = false;
    private String materialId;
    /**
     * Helper ImageView of the slot being edited, taken from watermarkImages. Its tag holds the
     * anchor "1" to "7" and is compared with the anchor icons' tags in onViewClicked.
     */
    private ImageView imageViewAdded;
    /**
     * Anchor tag of the most recent logo restored in loadRemoteImage.
     */
    private String oldTag;
    /**
     * Five slots, created in initMarks, holding the helper view, original bitmap and baseline
     * progress values for each logo position.
     */
    private WatermarkImage[] watermarkImages = new WatermarkImage[5];
    /**
     * 加载远程图片的数量
     */
    private int loadingCount;
    /**
     * Offset added to the size bar's progress before dividing by 100, so progress 90 gives (10 +
     * 90) / 100 = 1.0 and the maximum 290 gives 3.0.
     */
    int scaleSizeStart = 10;

    @Override
    protected void onResume() {
        super.onResume();
        // startRevewActivity clears waterView's background before saving it to a file, so coming
        // back from the preview screen restores the background here.
        waterView.resetBg();
    }

    @Override
    protected boolean checkContentChanged() {

        try {
            // Each check compares the baseline stored for the slot at currentLogoIndex with the
            // live seek bar; an exception, such as an empty slot before initMarks has run, is
            // printed and does not stop the method from returning.
            if (watermarkImages[currentLogoIndex].getOldAlphaProgress() != seekBarAlpha.getProgress()) {
                return true;
            }
            if (watermarkImages[currentLogoIndex].getOldLeftProgress() != seekBarLeftMargin.getProgress()) {
                return true;
            }
            if (watermarkImages[currentLogoIndex].getOldUpProgress() != seekBarUpMargin.getProgress()) {
                return true;
            }
            if (watermarkImages[currentLogoIndex].getOldScaleProgress() != seekBarSize.getProgress()) {
                return true;
            }
            if (!TextUtils.isEmpty(filePath)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * 加载远程水印图片
     */
    public void loadRemoteImage(Bitmap[] bitmaps) {
        if (bitmaps == null) {
            isLoading = false;
            return;
        }

        for (int i = 0; i < bitmaps.length; i++) {
            try {
                Bitmap bitmap = bitmaps[i];
                Log.e("onBitmapLoaded", "drawOne");

                // The bitmap is first saved to a file numbered getImageCount() + 1, as read at the
                // time of the call, and that file goes to waterView with the bitmap at position i.
                waterView.updateImage(bitmap, FileUtils.saveBitmapFile(waterView.getImageCount() + 1, bitmap), i);
                // Seek value type 0 is size, 2 left margin and 3 up margin, the same codes
                // changeAddViewChecked uses; type 1 (alpha) is not read back at this point.
                seekBarSize.setProgress(waterView.getSeekValue(waterView.getCurrentIndex(), 0));
                seekBarLeftMargin.setProgress(waterView.getSeekValue(waterView.getCurrentIndex(), 2));
                seekBarUpMargin.setProgress(waterView.getSeekValue(waterView.getCurrentIndex(), 3));
                addViews[waterView.getCurrentIndex()].setImageBitmap(bitmap);
                watermarkImages[waterView.getCurrentIndex()].setBitmapOrigin(bitmap);
                // changeAddViewChecked sets isLoading, so setProgress calls later in this loop
                // only move the bars; the flag is cleared once the loop ends.
                changeAddViewChecked(waterView.getCurrentIndex());
                addViewParents[waterView.getCurrentIndex()].setVisibility(View.VISIBLE);

                // At five logos the add button hides, since addImage handles only counts 0 to 4.
                if (waterView.getImageCount() == 5) {
                    addView.setVisibility(View.GONE);
                }
                imageViewAdded.setTag(waterView.getCurrentTag());
                oldTag = waterView.getCurrentTag();
                // These baselines are what checkContentChanged compares the live bars against.
                watermarkImages[waterView.getCurrentIndex()].setOldAlphaProgress(seekBarAlpha.getProgress());
                watermarkImages[waterView.getCurrentIndex()].setOldScaleProgress(seekBarSize.getProgress());
                // Advances one slot per restored logo and stops at index 4, so it never leaves the
                // five-slot array.
                if (currentLogoIndex < watermarkImages.length - 1) {
                    currentLogoIndex++;
                }
            } catch (Exception e) {
                // A failure on one bitmap is printed and skips the rest of that iteration; the
                // remaining bitmaps are still processed.
                e.printStackTrace();
            }
        }
        // Shows the margin controls that make sense for the current anchor. Corners 1 to 4 keep
        // both bars and switch labels between left/right and up/down; 5 (top centre) and 7 (bottom
        // centre) hide the horizontal bar; 6 (centre) hides both.
        switch (waterView.getCurrentTag()) {
            case "1":
                setLeftHandleVisi(true);
                setUpHandleVisi(true);
                textLeftMargin.setText(R.string.left_margin);
                textUpMargin.setText(R.string.up_margin);
                break;
            case "2":
                setLeftHandleVisi(true);
                setUpHandleVisi(true);
                textLeftMargin.setText(R.string.right_margin);
                textUpMargin.setText(R.string.up_margin);
                break;
            case "3":
                setLeftHandleVisi(true);
                setUpHandleVisi(true);
                textLeftMargin.setText(R.string.left_margin);
                textUpMargin.setText(R.string.down_margin);
                break;
            case "4":
                setLeftHandleVisi(true);
                setUpHandleVisi(true);
                textLeftMargin.setText(R.string.right_margin);
                textUpMargin.setText(R.string.down_margin);
                break;
            case "5":
                setLeftHandleVisi(false);
                setUpHandleVisi(true);
                textUpMargin.setText(R.string.up_margin);
                break;
            case "6":
                setLeftHandleVisi(false);
                setUpHandleVisi(false);
                break;
            case "7":
                setLeftHandleVisi(false);
                setUpHandleVisi(true);
                textUpMargin.setText(R.string.down_margin);
                break;
        }
        // Cleared only after the loop, so no programmatic setProgress in the loop can reach
        // WaterView.
        isLoading = false;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void updateSuccess() {
        // Presenter callback for a completed save: the screen closes and the save message is
        // shown.
        finish();
        showMessage(getString(R.string.save_success));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so the id is already set when anything the base class starts
        // during onCreate needs it.
        mOrderId = PreUtil.getString(WatermarkActivity.this, "orderId", "");

        super.onCreate(savedInstanceState);
    }

    /**
     * 检查权限
     */
    public void checkPermission() {

        //动态申请存储权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE
                );
            } else {
                startRevewActivity();
            }
        } else {
            startRevewActivity();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The preview is started for this request code only when every permission is granted.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // An empty result array, which a cancelled request produces, starts as not granted and
            // stays that way.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                startRevewActivity();
            } else {
                // Gives back the toolbar button that its click handler disabled, so the user can
                // try again.
                VToolbar.getRightView().setEnabled(true);
            }

        }
    }

    /**
     * 进入预览页面
     */
    public void startRevewActivity() {
        String tempPath = android.os.Environment.getExternalStorageDirectory().toString() + "/vphoto/";
        String fileName = "img_" + System.currentTimeMillis() + ".png";
        // The background is cleared before saveView2File captures the view; onResume restores it
        // after returning.
        waterView.clearBg();

        String img_url = FileUtils.saveView2File(tempPath, fileName, waterView);

        // A null or empty path means the image was not written, so the preview is skipped and the
        // button is re-enabled.
        if (img_url != null && !"".equals(img_url)) {
            Intent intent = new Intent(WatermarkActivity.this, ReviewAndSaveActivity.class);
            intent.putExtra("img_url", img_url);
            intent.putExtra("params", waterView.getDiscreption().toString());
            startActivityForResult(intent, 300);
        } else {
            VToolbar.getRightView().setEnabled(true);
        }
    }

    public void saveAndExit() {

        // Sends WaterView's description to the presenter; a successful update comes back through
        // updateSuccess, which closes the screen.
        getPresenter().updateLogos(waterView.getDiscreption());
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setRightText(R.string.review_and_save);
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled while a preview is being prepared; the permission
                // denial path, a failed save and onActivityResult re-enable it.
                VToolbar.getRightView().setEnabled(false);
                if (waterView.getImageCount() == 0) {
                    // Nothing to preview, so the button is enabled again at once.
                    VToolbar.getRightView().setEnabled(true);
                    showMessage(getString(R.string.please_select_img));
                } else {
                    checkPermission();

                }
            }
        });
        // If checkContentChanged reports a change, a dialog offers leaving without saving (left
        // button) or saving first (right button, which calls saveAndExit); otherwise the screen
        // closes at once.
        VToolbar.setNavigationOnClickListener(v -> {
            if (checkContentChanged()) {
                Bundle extras = new Bundle();
                extras.putString("title", "是否保存退出");
                extras.putString("left", "强制退出");
                extras.putString("right", "保存并退出");
                showBackDialog(extras, new CancelDialog.RightListener() {
                    @Override
                    public void right() {
                        ToastUtil.show(WatermarkActivity.this, "保存中...");
                        saveAndExit();
                    }
                }, new CancelDialog.LeftListener() {
                    @Override
                    public void left() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        });
    }

    /**
     * Asks for confirmation before deleting the logo behind the tapped delete button. One
     * CancelDialog is reused: its arguments are set only when it is created, but its listener is
     * replaced on each call so it acts on the latest id, and the isAdded check keeps it from being
     * shown twice.
     */
    public void showDialogs(final int id) {
        Bundle extras = new Bundle();
        extras.putString("title", getString(R.string.abandon_delete_water));
        extras.putString("left", getString(R.string.cancel));
        extras.putString("right", getString(R.string.confirm));

        if (mCancelDialog == null) {
            mCancelDialog = new CancelDialog();
            mCancelDialog.setArguments(extras);
        }
        mCancelDialog.setRightListener(new CancelDialog.RightListener() {
            @Override
            public void right() {
                // Deleting position k selects position k - 1, except that deleting position 0
                // selects the logo that moves into position 0; for example water_delete3 removes
                // index 2 and selects index 1.
                switch (id) {
                    case R.id.water_delete1:

                        // Removal comes first so that changeAddViewChecked and setChecked read the
                        // shortened list from waterView.
                        removeWaterMarke(0);
                        changeAddViewChecked(0);
                        waterView.setChecked(0);
                        isLoading = false;
                        break;
                    case R.id.water_delete2:
                        removeWaterMarke(1);
                        changeAddViewChecked(0);
                        waterView.setChecked(0);
                        isLoading = false;
                        break;
                    case R.id.water_delete3:
                        removeWaterMarke(2);
                        changeAddViewChecked(1);
                        waterView.setChecked(1);
                        isLoading = false;
                        break;
                    case R.id.water_delete4:
                        removeWaterMarke(3);
                        changeAddViewChecked(2);
                        waterView.setChecked(2);
                        isLoading = false;
                        break;
                    case R.id.water_delete5:
                        removeWaterMarke(4);
                        changeAddViewChecked(3);
                        waterView.setChecked(3);
                        isLoading = false;
                        break;
                }
            }
        });
        if (!mCancelDialog.isAdded())
            mCancelDialog.show(getSupportFragmentManager(), "CancelDialog");
    }

    /**
     * Same delete flow as showDialogs, but builds a new dialog through showBackDialog on each call
     * instead of reusing mCancelDialog.
     */
    public void deleteImage(final int id) {
        Bundle extras = new Bundle();
        extras.putString("title", getString(R.string.abandon_delete_water));
        extras.putString("left", getString(R.string.cancel));
        extras.putString("right", getString(R.string.confirm));

        showBackDialog(extras, new CancelDialog.RightListener() {


            @Override
            public void right() {
                switch (id) {
                    case R.id.water_delete1:

                        removeWaterMarke(0);
                        changeAddViewChecked(0);
                        waterView.setChecked(0);
                        isLoading = false;
                        break;
                    case R.id.water_delete2:
                        removeWaterMarke(1);
                        changeAddViewChecked(0);
                        waterView.setChecked(0);
                        isLoading = false;
                        break;
                    case R.id.water_delete3:
                        removeWaterMarke(2);
                        changeAddViewChecked(1);
                        waterView.setChecked(1);
                        isLoading = false;
                        break;
                    case R.id.water_delete4:
                        removeWaterMarke(3);
                        changeAddViewChecked(2);
                        waterView.setChecked(2);
                        isLoading = false;
                        break;
                    case R.id.water_delete5:
                        removeWaterMarke(4);
                        changeAddViewChecked(3);
                        waterView.setChecked(3);
                        isLoading = false;
                        break;
                }
            }
        });
    }


    /**
     * Returns the id of the first saved logo as text, an empty string when the logo list is null,
     * and null when any step throws, such as a missing settings object or an empty list.
     */
    private String getId() {
        try {
            return getPresenter().getOrderDataModel().getExtendSettings().getLogoList() == null ? "" : String.valueOf(getPresenter()
                    .getOrderDataModel().getExtendSettings().getLogoList()
                    .get(0).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Must run before any code indexes addViews, addViewParents or watermarkImages; initView calls
     * it first. Each slot gets its own new ImageView with a distinct id from be_add to be_add5,
     * and slot 0's view becomes the initial imageViewAdded.
     */
    public void initMarks() {
        addViews = new ImageView[]{addView1, addView2, addView3, addView4, addView5};
        addViewParents = new View[]{addViewParent1, addViewParent2, addViewParent3, addViewParent4, addViewParent5};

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


    @Override
    public void initView() {

        initMarks();

        // Computed only while still zero, so a repeated initView keeps the first value and
        // WaterView receives it once.
        if (maxDpWidth == 0) {
            maxDpWidth = 1125 * getWindowManager().getDefaultDisplay().getWidth() / 1920f;
            waterView.setMaxDpWidth(maxDpWidth);
        }
        waterView.setOrderId(mOrderId);


        // Built from the cached int width, so the BigDecimal holds the exact pixel count.
        bigDecimalScreenWidth = new BigDecimal(getScreenWidth());

        seekBarSize.setOnSeekBarChangeListener(this);
        seekBarSize.setTag("size");
        // The bar runs from 0 to 290 and starts at 90, which onProgressChanged turns into scale
        // 1.0; progress p always means (10 + p) percent, so the maximum is 300 percent.
        seekBarSize.setMax(290);
        seekBarSize.setProgress(90);
        seekBarSize.setDifStart(10);
        seekBarSize.setTextColor(getResources().getColor(R.color.color_CCCCCC));
        seekBarSize.setTextSize(30);
        textViewSize.setText("300%");

        seekBarAlpha.setOnSeekBarChangeListener(this);
        seekBarAlpha.setTag("alpha");
        // Alpha runs from 0 to 100 and starts fully opaque; progress / 100 is the opacity given to
        // WaterView.
        seekBarAlpha.setMax(100);
        seekBarAlpha.setProgress(100);
        seekBarAlpha.setTextColor(getResources().getColor(R.color.color_CCCCCC));
        seekBarAlpha.setTextSize(30);
        textViewAlpha.setText(100 + "%");

        seekBarLeftMargin.setOnSeekBarChangeListener(this);
        seekBarLeftMargin.setTag("leftMargin");
        // The horizontal margin bar runs from 0 to 100, and getHorizontalOffset treats its
        // progress as a percentage of the available range.
        seekBarLeftMargin.setMax(100);
        seekBarLeftMargin.setText(1124, "px");
        textViewLeftMargin.setText("1124px");
        seekBarLeftMargin.setTextColor(getResources().getColor(R.color.color_CCCCCC));
        seekBarLeftMargin.setTextSize(30);

        seekBarUpMargin.setOnSeekBarChangeListener(this);
        seekBarUpMargin.setTag("upMargin");
        // The vertical margin bar also runs from 0 to 100, read as a percentage by
        // getVerticalOffset.
        seekBarUpMargin.setMax(100);
        seekBarUpMargin.setTextColor(getResources().getColor(R.color.color_CCCCCC));
        seekBarUpMargin.setTextSize(30);
        seekBarUpMargin.setText(1124, "px");
        textViewUpMargin.setText("1124px");

        // Registered so onGlobalLayout can read sizes after the first layout pass, when waterView
        // has a height.
        seekBarSize.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // These string tags name the seven anchors and are compared with imageViewAdded's tag and
        // passed to setImageVIewState; imageView3 carries anchor "3" even though its view id is
        // setting_basic_iv_head.
        imageView1.setTag("1");
        imageView2.setTag("2");
        imageView3.setTag("3");
        imageView4.setTag("4");
        imageView5.setTag("5");
        imageView6.setTag("6");
        imageView7.setTag("7");
        // The presenter fetches the order; the answer arrives in getDetailSuccess.
        getPresenter().getDetails(mOrderId);

        mSwitch.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean switchValue) {
                try {
                    // Any exception from toggling the controls is caught and dropped so the switch
                    // itself keeps working.
                    setWaterMarkSwitch(switchValue);
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * When off, mViewBg is made visible and the first thumbnail and all seven anchor icons are
     * disabled; when on, mViewBg is removed from layout and they are enabled again.
     */
    private void setWaterMarkSwitch(boolean switchValue) {
        mViewBg.setVisibility(switchValue ? View.GONE : View.VISIBLE);
        addView1.setEnabled(switchValue);
        imageView1.setEnabled(switchValue);
        imageView2.setEnabled(switchValue);
        imageView3.setEnabled(switchValue);
        imageView4.setEnabled(switchValue);
        imageView5.setEnabled(switchValue);
        imageView6.setEnabled(switchValue);
        imageView7.setEnabled(switchValue);
    }

    @Override
    public void onGlobalLayout() {
        // For example a 1080 px wide screen gives a horizontal range of 360; the listener is
        // removed right after so these values are taken from the first layout only.
        maxHorizontalTransposition = getScreenWidth() / 3f;
        maxVerticalTransposition = waterView.getHeight() / 2f;
        seekBarSize.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void getDetailSuccess(OrderDataModel orderDataModel) {
        // logoBtn feeds the switch as is, and only the value 1 counts as enabled for
        // setWaterMarkSwitch.
        if (orderDataModel.getExtendSettings() != null) {
            try {
                mSwitch.setSwitchState(orderDataModel.getExtendSettings().getLogoBtn());
                setWaterMarkSwitch(orderDataModel.getExtendSettings().getLogoBtn() == 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        try {
            // Only a non-empty logo list starts a download; any exception in this block, such as
            // missing extend settings, is printed and the screen keeps its empty state.
            if (orderDataModel.getExtendSettings().getLogoList() != null && orderDataModel.getExtendSettings().getLogoList().size() > 0) {
                // Takes the current helper image out of the layout before the saved logos are
                // loaded into WaterView.
                parentConstraintLayout.removeView(imageViewAdded);

                LogoBean logoBean = orderDataModel.getExtendSettings().getLogoList().get(0);
                // The first saved logo's data goes into the slot at currentLogoIndex, which is
                // still 0 unless logos were added earlier.
                watermarkImages[currentLogoIndex].setLogoBean(logoBean);
                waterView.loadData(orderDataModel.getExtendSettings().getLogoList());
                loadingCount = orderDataModel.getExtendSettings().getLogoList().size();
                // Set before the download begins, so bar changes made while bitmaps load do not
                // move logos; loadRemoteImage clears it on success or failure.
                isLoading = true;
                ImageDownload.startDownload(orderDataModel.getExtendSettings().getLogoList(), new ImageDownload.ImageDownloadListerner() {
                    @Override
                    public void downloadOver(Bitmap[] b) {
                        // The callbacks may arrive on another thread, and loadRemoteImage changes
                        // views, so both are posted to the UI thread.
                        WatermarkActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadRemoteImage(b);
                            }
                        });
                    }

                    @Override
                    public void downloadFailure() {
                        WatermarkActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failed download is passed on as null, which only clears
                                // isLoading.
                                loadRemoteImage(null);
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public WatermarkPresenter createPresenter() {
        return new WatermarkPresenter(this);
    }

    @Override
    public void getLogoUrlSuccess(String url) {
        // An empty url is ignored and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        materialUrlBean = url;
        Picasso.with(this).load(url).into(target);
    }

    /**
     * Held in a field because Picasso keeps targets only weakly; a local target could be collected
     * before its callback runs.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Bitmaps at least 1920 wide or 1270 tall are rejected with a message, so 1920 x 100
            // is refused while 1919 x 1269 is accepted.
            if (bitmap.getWidth() >= 1920 || bitmap.getHeight() >= 1270) {
                ToastUtil.show(WatermarkActivity.this, R.string.logo_max_size);
                return;
            }


            // The file is numbered from the count before the add, so with two logos present the
            // new one is saved as number 3; the lines below then use getCurrentIndex for the new
            // logo's position.
            waterView.addImage(bitmap, FileUtils.saveBitmapFile(waterView.getImageCount() + 1, bitmap));
            imageViewAdded = watermarkImages[waterView.getCurrentIndex()].getImageView();
            watermarkImages[waterView.getCurrentIndex()].setBitmapOrigin(bitmap);
            addViews[waterView.getCurrentIndex()].setImageBitmap(bitmap);
            waterView.setChecked(waterView.getCurrentIndex());
            changeAddViewChecked(waterView.getCurrentIndex());
            // Places the new logo at the bottom-right corner: on a 1000 x 600 view with a 100 x 50
            // icon it goes to (900, 550).
            waterView.moveImage("4", waterView.getWidth() - waterView.getIconWidth(), waterView.getHeight() - waterView.getIconHeight());
            // All anchor icons are shown again, then setImageVIewState hides the one for tag 4,
            // so only that icon is hidden.
            resetSelectedImageView();
            setImageVIewState("4");
            addViewParents[waterView.getCurrentIndex()].setVisibility(View.VISIBLE);

            // The fifth logo hides the add button, matching the counts addImage handles.
            if (waterView.getImageCount() == 5) {
                addView.setVisibility(View.GONE);
            }
            isLoading = false;

        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            showMessage(getString(R.string.on_bitmap_failed));
            // Steps back the slot index that addImage advanced before the picker opened.
            currentLogoIndex = currentLogoIndex - 1;

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result with a materialId is resolved to a url, which then
        // loads through getLogoUrlSuccess.
        if (RESULT_OK == resultCode) {
            try {
                // With no data intent the NullPointerException is caught here and the request-code
                // switch still runs.
                materialId = data.getStringExtra("materialId");
                if (!TextUtils.isEmpty(materialId)) {
                    getPresenter().getUrlByMaterialId(materialId);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            switch (requestCode) {

                case CAMERA_PHOTO:
                    try {
                        // Turns the returned content uri into a file path; a null data intent
                        // throws here and goes to the catch below.
                        filePath = CameraUtil.getSelectPicPath(WatermarkActivity.this, data.getData());
                        if (filePath != null) {


                            // The format string is lowercased before the check, so only a
                            // png-named format passes; anything else undoes addImage's slot
                            // increment and clears filePath.
                            String pictureFormat = ImageUtil.readPicFormat(filePath).toLowerCase();
                            if (pictureFormat.contains("png") || pictureFormat.contains("PNG")) {

                                Picasso.with(WatermarkActivity.this).load(new File(filePath)).into(target);
                            } else {
                                showMessage(getString(R.string.please_select_png));
                                currentLogoIndex = currentLogoIndex - 1;
                                filePath = "";
                            }
                        }

                    } catch (NullPointerException e) {
                        // A failed lookup leaves no path and shows a picture-failure message.
                        filePath = "";
                        showExceptionMessage(getString(R.string.get_picture_failed));
                        e.printStackTrace();
                    }
                    break;
                default:
                    // Any other request code with RESULT_OK returns here, before the toolbar
                    // button is re-enabled below.
                    return;

            }


        } else if (resultCode == 500) {
            // A result code of 500 from the launched screen closes this one as well.
            finish();
        }
        // Reached for CAMERA_PHOTO and for results that are not RESULT_OK, which re-enables the
        // button disabled by the preview click.
        VToolbar.getRightView().setEnabled(true);
    }

    /**
     * 计算 seekBarSize 的百分比文本
     */
    private void setImageSizeTextUnitPercent(int progress) {
        String str = progress + 10 + "%";
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Dispatches on the tag set in initView; a bar without one of these four tags is ignored.
        switch (seekBar.getTag().toString()) {
            case "size":

                // Checked before anything else, so sizes set by changeAddViewChecked or
                // loadRemoteImage never rescale a logo.
                if (isLoading) {
                    return;
                }
                setImageSizeTextUnitPercent(progress);
                // Worked example: progress 40 gives (10 + 40) / 100 = 0.5, half size.
                float v = (scaleSizeStart + progress) / 100f;

                if (waterView.getImageCount() == 0) {
                    return;
                }

                // WaterView receives both the scale and the raw progress; the helper image below
                // is rescaled only once it has an anchor tag.
                waterView.scaleImage(v, progress);
                if (imageViewAdded.getTag() == null) {
                    return;
                }

                imageViewAdded.setScaleY(v);
                imageViewAdded.setScaleX(v);

                break;
            case "alpha":
                // Stored even while loading, so setImageVIewState later reapplies the value the
                // bar shows.
                alphaValue = progress / 100f;
                if (isLoading) {
                    return;
                }
                waterView.setAlph(alphaValue, progress);

                break;
            case "leftMargin":
                // Moves by the change since the last value: going from 30 to 45 passes 15 to
                // getMoveDpWithPro, whose result WaterView uses to shift the logo.
                int i = progress - currentProgressX;
                int moveDpWithPro = waterView.getMoveDpWithPro(i);

                if (!isLoading) {
                    waterView.seekMoveX(moveDpWithPro, progress);
                }

                // Updated even while loading, so the next user drag is measured from the value
                // code just set and does not jump.
                currentProgressX = progress;

                break;
            case "upMargin":
                int j = progress - currentProgressY;
                int moveDpWithPro2 = waterView.getMoveDpWithPro(j);

                if (!isLoading) {
                    waterView.seekMoveY(moveDpWithPro2, progress);
                }
                // Same bookkeeping as currentProgressX for the vertical bar.
                currentProgressY = progress;
                break;
        }

    }

    /**
     * Sizes the helper image from the slot before currentLogoIndex, so currentLogoIndex must be at
     * least 1. The scale is cut to an int first, so 1.9 becomes 1 and the logo's stored size is
     * multiplied by that whole number.
     */
    public void setScale(float v) {
        int logoWidth = watermarkImages[currentLogoIndex - 1].getLogoWidth();
        int logoHeight = watermarkImages[currentLogoIndex - 1].getLogoHeight();
        int i = (int) v;
        ViewGroup.LayoutParams layoutParams = imageViewAdded.getLayoutParams();
        layoutParams.width = logoWidth * i;
        layoutParams.height = logoHeight * i;
        imageViewAdded.setLayoutParams(layoutParams);
    }

    /**
     * Sets the helper image's pivot to the point that matches its anchor, so scaling keeps that
     * point in place: corners for 1 to 4, top centre for 5, centre for 6, bottom centre for 7. For
     * a 200 x 100 image with tag 5 the pivot is (100, 0).
     */
    private void setTranslationPosition() {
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

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reports the end of a drag to the analytics helper as a click on the bar.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);

    }


    /**
     * Scales the room left beside the image by progress as a percentage: range 360, width 60 and
     * progress 50 give (360 - 60) * 50 / 100 = 150. The value is also stored in translationX.
     */
    private float getHorizontalOffset(int progress) {
        translationX = ((maxHorizontalTransposition - imageViewAdded.getWidth())) * progress / 100f;

        return translationX;
    }

    /**
     * Inverse of getHorizontalOffset: with the same numbers, 150 gives round(100 * 150 / 300) =
     * 50.
     */
    private int getHorizontalProgress(float translationX) {
        return Math.round(100 * translationX / (maxHorizontalTransposition - imageViewAdded.getWidth()));
    }

    /**
     * Vertical inverse: range 300, height 100 and offset 40 give round(100 * 40 / 200) = 20.
     */
    private int getVerticalProgress(float translationY) {
        return Math.round(100 * translationY / (maxVerticalTransposition - imageViewAdded.getHeight()));
    }


    /**
     * Range 300, height 100 and progress 20 give (300 - 100) * 20 / 100 = 40, stored in
     * translationY.
     */
    private float getVerticalOffset(int progress) {

        translationY = ((maxVerticalTransposition - imageViewAdded.getHeight())) * progress / 100f;
        return translationY;
    }

    private int screenWidth;

    /**
     * Zero marks the width as not read yet, so ScreenUtil is asked once and the cached value is
     * reused.
     */
    private int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = ScreenUtil.getScreenWidth(this);
        }
        return screenWidth;
    }

    @OnClick({R.id.addView, R.id.addView1, R.id.addView2, R.id.addView3, R.id.addView4, R.id.addView5, R.id.imageView1, R.id.imageView2, R.id.setting_basic_iv_head, R.id.seekBarSize, R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.water_delete1, R.id.water_delete2, R.id.water_delete3, R.id.water_delete4, R.id.water_delete5, R.id.textViewAlpha, R.id.textViewLeftMargin, R.id.textViewUpMargin, R.id.seekBarAlpha, R.id.seekBarLeftMargin, R.id.seekBarUpMargin, R.id.textViewSize})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {

                case R.id.addView1:
                    // changeAddViewChecked sets isLoading while it moves the bars to the chosen
                    // logo's values; the flag is cleared only after setChecked and
                    // setImageVisible, so later drags act on the newly selected logo.
                    changeAddViewChecked(0);
                    waterView.setChecked(0);
                    setImageVisible(waterView.getCurrentTag());
                    isLoading = false;
                    break;
                case R.id.addView2:
                    changeAddViewChecked(1);
                    waterView.setChecked(1);
                    setImageVisible(waterView.getCurrentTag());
                    isLoading = false;
                    break;
                case R.id.addView3:
                    changeAddViewChecked(2);
                    waterView.setChecked(2);
                    setImageVisible(waterView.getCurrentTag());
                    isLoading = false;
                    break;
                case R.id.addView4:
                    changeAddViewChecked(3);
                    waterView.setChecked(3);
                    setImageVisible(waterView.getCurrentTag());
                    isLoading = false;
                    break;
                case R.id.addView5:
                    changeAddViewChecked(4);
                    waterView.setChecked(4);
                    setImageVisible(waterView.getCurrentTag());
                    isLoading = false;
                    break;
                // Opens the picker for the next logo when fewer than five are present.
                case R.id.addView:
                    addImage();
                    break;
                case R.id.water_delete1:
                case R.id.water_delete2:
                case R.id.water_delete3:
                case R.id.water_delete4:
                case R.id.water_delete5:
                    // All five delete buttons share one confirmation dialog that receives the
                    // tapped button's id.
                    showDialogs(view.getId());
                    break;
                case R.id.imageView1:
                    // Both margin bars go back to 0 for the new anchor; moveImage is called last
                    // with the anchor's absolute position.
                    seekBarUpMargin.setProgress(0);
                    seekBarLeftMargin.setProgress(0);

                    resetSelectedImageView();
                    // setImageVIewState runs only when the anchor really changes;
                    // resetSelectedImageView first makes every icon visible again.
                    if (!imageView1.getTag().equals(imageViewAdded.getTag())) {
                        setImageVIewState(imageView1.getTag().toString());
                    }
                    waterView.moveImage("1", 0, 0);
                    break;
                case R.id.imageView2:
                    resetSelectedImageView();
                    if (!imageView2.getTag().equals(imageViewAdded.getTag())) {
                        setImageVIewState(imageView2.getTag().toString());
                    }
                    seekBarUpMargin.setProgress(0);
                    seekBarLeftMargin.setProgress(0);
                    // Top-right corner: x is waterView's width minus the icon width, and y is 0.
                    waterView.moveImage("2", waterView.getWidth() - waterView.getIconWidth(), 0);
                    break;
                case R.id.setting_basic_iv_head:
                    resetSelectedImageView();
                    if (!imageView3.getTag().equals(imageViewAdded.getTag())) {
                        setImageVIewState(imageView3.getTag().toString());
                    }
                    seekBarUpMargin.setProgress(0);
                    seekBarLeftMargin.setProgress(0);
                    // Bottom-left corner: x is 0, and y is waterView's height minus the icon
                    // height.
                    waterView.moveImage("3", 0, waterView.getHeight() - waterView.getIconHeight());
                    break;
                case R.id.imageView4:
                    resetSelectedImageView();
                    if (!imageView4.getTag().equals(imageViewAdded.getTag())) {
                        setImageVIewState(imageView4.getTag().toString());
                    }
                    seekBarUpMargin.setProgress(0);
                    seekBarLeftMargin.setProgress(0);
                    waterView.moveImage("4", waterView.getWidth() - waterView.getIconWidth(), waterView.getHeight() - waterView.getIconHeight());
                    break;
                case R.id.imageView5:
                    resetSelectedImageView();
                    if (!imageView5.getTag().equals(imageViewAdded.getTag())) {
                        setImageVIewState(imageView5.getTag().toString());
                    }
                    seekBarUpMargin.setProgress(0);
                    seekBarLeftMargin.setProgress(0);
                    if (translationY > maxVerticalTransposition) {
                        float upTranslation = maxVerticalTransposition;
                    } else {
                        Math.abs(translationY);
                    }
                    // Top centre has no horizontal offset, so the helper image's X translation
                    // returns to zero.
                    imageViewAdded.setTranslationX(0f);
                    // Integer division centres the icon: width 1000 and icon 101 give 500 - 50 =
                    // 450.
                    waterView.moveImage("5", waterView.getWidth() / 2 - waterView.getIconWidth() / 2, 0);
                    break;
                case R.id.imageView6:
                    resetSelectedImageView();
                    if (!imageView6.getTag().equals(imageViewAdded.getTag())) {
                        setImageVIewState(imageView6.getTag().toString());
                    }
                    seekBarUpMargin.setProgress(0);
                    seekBarLeftMargin.setProgress(0);
                    // Centre anchor: both coordinates are half the view size minus half the icon
                    // size.
                    waterView.moveImage("6", waterView.getWidth() / 2 - waterView.getIconWidth() / 2, waterView.getHeight() / 2 - waterView.getIconHeight() / 2);
                    break;
                case R.id.imageView7:
                    resetSelectedImageView();
                    if (!imageView7.getTag().equals(imageViewAdded.getTag())) {
                        setImageVIewState(imageView7.getTag().toString());
                    }
                    seekBarUpMargin.setProgress(0);
                    seekBarLeftMargin.setProgress(0);
                    if (translationY > maxVerticalTransposition) {
                        Math.abs(maxVerticalTransposition / 2);
                        // Bottom centre moves the helper image up with a negative Y translation,
                        // using half the vertical range when the stored offset exceeds that range.
                        imageViewAdded.setTranslationY(-Math.abs(maxVerticalTransposition / 2));
                    } else {
                        imageViewAdded.setTranslationY(-Math.abs(translationY));
                    }
                    waterView.moveImage("7", waterView.getWidth() / 2 - waterView.getIconWidth() / 2, waterView.getHeight() - waterView.getIconHeight());
                    break;
                case R.id.seekBarUpMargin:

                    break;
                case R.id.seekBarSize:

                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For counts 0 to 4 opens the material and gallery dialog and advances currentLogoIndex before
     * anything is picked; onBitmapFailed and the non-png path step it back. At a count of 5
     * nothing happens.
     */
    public void addImage() {
        switch (waterView.getImageCount()) {


            case 0:


                MaterialLibraryWithGalleryDialog materialLibraryDialog = new MaterialLibraryWithGalleryDialog();

                materialLibraryDialog.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;
                break;
            case 1:
                MaterialLibraryWithGalleryDialog materialLibraryDialog1 = new MaterialLibraryWithGalleryDialog();

                materialLibraryDialog1.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;

                break;
            case 2:

                MaterialLibraryWithGalleryDialog materialLibraryDialog2 = new MaterialLibraryWithGalleryDialog();

                materialLibraryDialog2.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;

                break;
            case 3:

                MaterialLibraryWithGalleryDialog materialLibraryDialog3 = new MaterialLibraryWithGalleryDialog();

                materialLibraryDialog3.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;

                break;
            case 4:

                MaterialLibraryWithGalleryDialog materialLibraryDialog4 = new MaterialLibraryWithGalleryDialog();

                materialLibraryDialog4.show(getSupportFragmentManager(), "waterMark");
                currentLogoIndex++;


                break;

        }


    }


    /**
     * Hides the last visible thumbnail slot, read from the count before removal, since the list
     * shrinks by one. It then refreshes thumbnails from the removed index onward with WaterView's
     * shifted bitmaps; with four logos and index 1 removed, slot 3 is hidden and thumbnails 1 and
     * 2 are redrawn.
     */
    public void removeWaterMarke(int index) {
        addViewParents[waterView.getImageCount() - 1].setVisibility(View.GONE);
        waterView.removeImage(index);
        currentRemoveIndex = index;
        for (; index < waterView.getImageCount(); index++) {
            addViews[index].setImageBitmap(waterView.getBitmap(index));
        }

        // Once a logo is gone the count is below five, so the add button is shown again.
        if (waterView.getImageCount() == 5) {
        } else {
            addView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets isLoading before moving the four bars to the stored values of logo index, so the
     * listeners do not change WaterView; callers must clear the flag. It also shows the margin
     * controls for the logo's anchor, highlights its thumbnail with group_11 and shows only its
     * delete button.
     */
    public void changeAddViewChecked(int index) {

        isLoading = true;
        seekBarSize.setProgress(waterView.getSeekValue(index, 0));
        seekBarAlpha.setProgress(waterView.getSeekValue(index, 1));

        seekBarLeftMargin.setProgress(waterView.getSeekValue(index, 2));
        seekBarUpMargin.setProgress(waterView.getSeekValue(index, 3));

        String currentTag = waterView.getCurrentTag(index);
        // A logo with no anchor yet is treated as top-left, and the switch below uses that.
        if (currentTag == null) {
            currentTag = "1";
        }


        switch (currentTag) {
            case "1":
                setLeftHandleVisi(true);
                setUpHandleVisi(true);
                textLeftMargin.setText(R.string.left_margin);
                textUpMargin.setText(R.string.up_margin);
                break;
            case "2":
                setLeftHandleVisi(true);
                setUpHandleVisi(true);
                textLeftMargin.setText(R.string.right_margin);
                textUpMargin.setText(R.string.up_margin);
                break;
            case "3":
                setLeftHandleVisi(true);
                setUpHandleVisi(true);
                textLeftMargin.setText(R.string.left_margin);
                textUpMargin.setText(R.string.down_margin);
                break;
            case "4":
                setLeftHandleVisi(true);
                setUpHandleVisi(true);
                textLeftMargin.setText(R.string.right_margin);
                textUpMargin.setText(R.string.down_margin);
                break;
            case "5":
                setLeftHandleVisi(false);
                setUpHandleVisi(true);
                textUpMargin.setText(R.string.up_margin);
                break;
            case "6":
                setLeftHandleVisi(false);
                setUpHandleVisi(false);
                break;
            case "7":
                setLeftHandleVisi(false);
                setUpHandleVisi(true);
                textUpMargin.setText(R.string.down_margin);
                break;
        }


        // Each case gives the selected thumbnail the group_11 background, resets the other four to
        // rectangle, and leaves only the matching delete button visible.
        switch (index) {

            case 0:

                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));

                waterDelete2.setVisibility(View.GONE);
                waterDelete3.setVisibility(View.GONE);
                waterDelete4.setVisibility(View.GONE);
                waterDelete5.setVisibility(View.GONE);
                waterDelete1.setVisibility(View.VISIBLE);


                break;

            case 1:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));


                waterDelete1.setVisibility(View.GONE);
                waterDelete3.setVisibility(View.GONE);
                waterDelete4.setVisibility(View.GONE);
                waterDelete5.setVisibility(View.GONE);
                waterDelete2.setVisibility(View.VISIBLE);

                break;

            case 2:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));


                waterDelete1.setVisibility(View.GONE);
                waterDelete2.setVisibility(View.GONE);
                waterDelete4.setVisibility(View.GONE);
                waterDelete5.setVisibility(View.GONE);
                waterDelete3.setVisibility(View.VISIBLE);

                break;
            case 3:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));

                waterDelete1.setVisibility(View.GONE);
                waterDelete2.setVisibility(View.GONE);
                waterDelete3.setVisibility(View.GONE);
                waterDelete5.setVisibility(View.GONE);
                waterDelete4.setVisibility(View.VISIBLE);
                break;
            case 4:
                addViews[0].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[1].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[2].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[3].setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
                addViews[4].setBackgroundDrawable(getResources().getDrawable(R.drawable.group_11));

                waterDelete1.setVisibility(View.GONE);
                waterDelete2.setVisibility(View.GONE);
                waterDelete3.setVisibility(View.GONE);
                waterDelete4.setVisibility(View.GONE);
                waterDelete5.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 缩放Bitmap
     */
    public static Bitmap zoomImg(Bitmap bm) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩小的比例
        float scale = 50.0f / width;

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                true);
    }

    /**
     * Applies a new anchor tag to the helper image. It returns early before any logo slot is in
     * use or when the current slot has no original bitmap; otherwise it hides that anchor's icon,
     * reapplies alpha and scale, and sets signed offsets and margin labels for the anchor.
     */
    private void setImageVIewState(String tag) {
        if (currentLogoIndex == 0 || watermarkImages[waterView.getCurrentIndex()].getBitmapOrigin() == null) {
            return;
        }


        BigDecimal bigDecimalLogoWidth;
        BigDecimal bigDecimalLogoHeight;

        bigDecimalLogoWidth = new BigDecimal(watermarkImages[waterView.getCurrentIndex()].getBitmapOrigin().getWidth());
        bigDecimalLogoHeight = new BigDecimal(watermarkImages[waterView.getCurrentIndex()].getBitmapOrigin().getHeight());

        BigDecimal bigDecimal4 = new BigDecimal(4096);
        BigDecimal bigDecimalBL;
        // A zero height returns here, before the width-to-height division could divide by zero.
        if (bigDecimalLogoHeight.intValue() == 0) {
            return;
        }
        // Worked example: a 400 x 200 logo gives a ratio of 2.000; on a 1080 px screen 400 * 1080
        // / 4096 = 105.469, and dividing by the ratio gives 52.73, so the int value is 52.
        bigDecimalBL = bigDecimalLogoWidth.divide(bigDecimalLogoHeight, 3, BigDecimal.ROUND_HALF_UP);
        BigDecimal divide = bigDecimalLogoWidth.multiply(bigDecimalScreenWidth).divide(bigDecimal4, 3, BigDecimal.ROUND_HALF_UP);
        int maxScreenLogoWidth = divide.divide(bigDecimalBL, 2, BigDecimal.ROUND_HALF_UP).intValue();


        // The tag is stored first, so later checks in onViewClicked see the new anchor.
        imageViewAdded.setTag((tag));
        setCursorGone(tag);
        imageViewAdded.setAlpha(alphaValue);
        imageViewAdded.setScaleX(scaleSize);
        imageViewAdded.setScaleY(scaleSize);
        // Right-hand anchors negate X and bottom anchors negate Y, so positive offsets move inward
        // from that edge: translationX 150 with tag 2 becomes -150, a move to the left.
        switch (tag) {
            case "1":
                setUpHandleVisi(true);
                setLeftHandleVisi(true);
                imageViewAdded.setTranslationY(translationY);
                imageViewAdded.setTranslationX(translationX);
                textLeftMargin.setText(R.string.left_margin);
                textUpMargin.setText(R.string.up_margin);
                break;
            case "2":
                setUpHandleVisi(true);
                setLeftHandleVisi(true);
                imageViewAdded.setTranslationY(translationY);
                imageViewAdded.setTranslationX(-translationX);
                textUpMargin.setText(R.string.up_margin);
                textLeftMargin.setText(R.string.right_margin);

                break;
            case "3":
                setUpHandleVisi(true);
                setLeftHandleVisi(true);
                imageViewAdded.setTranslationY(-translationY);
                imageViewAdded.setTranslationX(translationX);
                textLeftMargin.setText(R.string.left_margin);
                textUpMargin.setText(R.string.down_margin);

                break;
            case "4":
                setUpHandleVisi(true);
                setLeftHandleVisi(true);
                imageViewAdded.setTranslationY(-translationY);
                imageViewAdded.setTranslationX(-translationX);
                textUpMargin.setText(R.string.down_margin);
                textLeftMargin.setText(R.string.right_margin);

                break;
            case "5":
                setLeftHandleVisi(false);
                setUpHandleVisi(true);
                textUpMargin.setText(R.string.up_margin);
                // For top centre the stored offset is used as is unless it exceeds the vertical
                // range, in which case half the range is used.
                if (translationY > maxVerticalTransposition) {
                    imageViewAdded.setTranslationY(maxVerticalTransposition / 2);
                } else {
                    imageViewAdded.setTranslationY(translationY);
                }
                imageViewAdded.setTranslationX(0f);
                break;
            case "6":
                setLeftHandleVisi(false);
                setUpHandleVisi(false);
                // The centre anchor uses no offset in either direction.
                imageViewAdded.setTranslationY(0f);
                imageViewAdded.setTranslationX(0f);
                break;
            case "7":
                setLeftHandleVisi(false);
                setUpHandleVisi(true);
                if (translationY > maxVerticalTransposition) {
                    // Bottom centre moves up with a negative Y translation, capped to half the
                    // range like anchor 5.
                    imageViewAdded.setTranslationY(-maxVerticalTransposition / 2);
                } else {
                    imageViewAdded.setTranslationY((-translationY));
                }
                imageViewAdded.setTranslationX(0f);
                textUpMargin.setText(R.string.down_margin);

                break;
        }

    }


    /**
     * INVISIBLE keeps the hidden controls' space in the layout, so the rows around them do not
     * shift when the anchor changes.
     */
    private void setLeftHandleVisi(boolean isVisi) {
        if (isVisi) {
            textViewLeftMargin.setVisibility(View.VISIBLE);
            seekBarLeftMargin.setVisibility(View.VISIBLE);
            textLeftMargin.setVisibility(View.VISIBLE);

        } else {
            textViewLeftMargin.setVisibility(View.INVISIBLE);
            seekBarLeftMargin.setVisibility(View.INVISIBLE);
            textLeftMargin.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Hides or shows the vertical label, bar and value text together, keeping their space like
     * setLeftHandleVisi.
     */
    private void setUpHandleVisi(boolean isVisi) {
        if (isVisi) {
            seekBarUpMargin.setVisibility(View.VISIBLE);
            textUpMargin.setVisibility(View.VISIBLE);
            textViewUpMargin.setVisibility(View.VISIBLE);
        } else {
            seekBarUpMargin.setVisibility(View.INVISIBLE);
            textUpMargin.setVisibility(View.INVISIBLE);
            textViewUpMargin.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Hides only the icon for the given tag and leaves the others unchanged, so callers show them
     * all first with resetSelectedImageView.
     */
    public void setCursorGone(String tag) {
        switch (tag) {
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

    /**
     * Builds wrap-content constraints for an anchor: 1 to 4 pin the top or bottom of waterView and
     * the parent's start or end; 5 is top of waterView and centred across the parent; 6 is centred
     * on waterView; 7 is bottom of waterView and centred across it. Any other tag gets no
     * constraints.
     */
    @NonNull
    private ConstraintLayout.LayoutParams getLayoutParams(String tag) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        switch (tag) {
            case "1":

                layoutParams.topToTop = waterView.getId();
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "2":

                layoutParams.topToTop = waterView.getId();
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "3":

                layoutParams.bottomToBottom = waterView.getId();
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                break;

            case "4":

                layoutParams.bottomToBottom = waterView.getId();
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "5":

                layoutParams.topToTop = waterView.getId();
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case "6":

                layoutParams.startToStart = waterView.getId();
                layoutParams.endToEnd = waterView.getId();
                layoutParams.bottomToBottom = waterView.getId();
                layoutParams.topToTop = waterView.getId();


                break;
            case "7":

                layoutParams.startToStart = waterView.getId();
                layoutParams.endToEnd = waterView.getId();
                layoutParams.bottomToBottom = waterView.getId();

                break;
        }
        return layoutParams;
    }

    /**
     * Unlike setCursorGone, it sets every icon, so exactly the icon matching tag is hidden and the
     * other six are shown.
     */
    public void setImageVisible(String tag) {
        imageView1.setVisibility(tag.equals("1") ? View.INVISIBLE : View.VISIBLE);
        imageView2.setVisibility(tag.equals("2") ? View.INVISIBLE : View.VISIBLE);
        imageView3.setVisibility(tag.equals("3") ? View.INVISIBLE : View.VISIBLE);
        imageView4.setVisibility(tag.equals("4") ? View.INVISIBLE : View.VISIBLE);
        imageView5.setVisibility(tag.equals("5") ? View.INVISIBLE : View.VISIBLE);
        imageView6.setVisibility(tag.equals("6") ? View.INVISIBLE : View.VISIBLE);
        imageView7.setVisibility(tag.equals("7") ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows all seven anchor icons, undoing any earlier setCursorGone.
     */
    private void resetSelectedImageView() {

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
        // The activity serves as its own view for the presenter created in createPresenter.
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_watermark;
    }
}
