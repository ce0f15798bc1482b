/*
 * Edits the three banners of an order's album, each with an image and a link. initView reads the
 * order id from preferences, asks the presenter for the order, and builds one SourceFragment page
 * per banner title in a ViewPager with a tab strip. refreshOrderBanner fills the pages from the
 * returned banner list and ties the single link EditText to the current page, moving its text into
 * a page when the user switches away. Images arrive through onActivityResult, from a material
 * library or a local pick. saveData checks the link and the upload order, then sends only the
 * current page to the presenter; on success the screen closes.
 */
package com.renmera.photographer.biz.setting.banner;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.FragAdapter;
import com.renmera.photographer.biz.setting.cover.source.SourceFragment;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.http.Constants;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.ViewPagerHelper;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.ImageUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.photographer.utils.ScreenUtil;

import java.util.ArrayList;

public class AlbumBannerActivity extends BaseActivity<AlbumBannerView, AlbumBannerPresenter> implements AlbumBannerView {

    /**
     * Sets the page count: initViewPager fills it, and the tab adapter reads its length, so
     * initViewPager has to run before initTab.
     */
    private String[] mBannerTitle;

    @BindView(R.id.indicator)
    MagicIndicator mTabIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * One page per title; index i is both the page position and the position in the server's
     * banner list.
     */
    private ArrayList<Fragment> mFragments;
    @BindView(R.id.editTextBannerLink)
    EditText editTextBannerLink;
    @BindView(R.id.textViewClear)
    TextView textViewClear;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    private String mOrderId;
    /**
     * The page whose link is shown in the edit box; it stays null until refreshOrderBanner sets it
     * to page 0, and saveData falls back to the visible page while it is null.
     */
    private SourceFragment mCurrentSource;

    /**
     * Pixel value of 160dp, set in initKeyBroad and restored by setEditTextMargin for tag 0.
     */
    private int mDefaultMarginBottom;

    /**
     * Held for the whole screen, not per page, and sent with whichever page is saved.
     */
    private String mMaterialId;

    /**
     * Number of banners the server returned; it stays 0 until refreshOrderBanner sees a non-empty
     * list, and checkCurrentPosition uses it to force pages to be filled in order.
     */
    private int mBannerListSize;

    @Override
    public AlbumBannerPresenter createPresenter() {
        return new AlbumBannerPresenter(this);
    }

    @Override
    public AlbumBannerView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_album_banner;
    }

    @Override
    public void initView() {
        // requestData only needs the order id; initTab needs mBannerTitle, which initViewPager
        // sets.
        requestData();
        initViewPager();
        initTab();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.editTextBannerLink};
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mBannerTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.mine_shaft));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.mine_shaft));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(mBannerTitle[index]);
                // A tap on a title scrolls to its page with animation; ViewPagerHelper.bind keeps
                // the indicator in step when the user swipes instead.
                simplePagerTitleView.setOnClickListener(v -> {
                    mViewPager.setCurrentItem(index, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dim3));
                return indicator;
            }
        });
        mTabIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mTabIndicator, mViewPager);

    }

    private void initViewPager() {
        mBannerTitle = new String[]{getString(R.string.the_first_banner), getString(R.string.the_second), getString(R.string.the_third)};
        mFragments = new ArrayList<>();
        for (int i = 0; i < mBannerTitle.length; i++)
            mFragments.add(new SourceFragment());

        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, so all three fragments stay alive and keep their images
        // and links while the user moves between pages.
        mViewPager.setOffscreenPageLimit(mBannerTitle.length);
    }

    private void initKeyBroad() {
        // Registers the keyboard listener: on show with an empty box it prefills the http scheme
        // and moves the cursor to the end; on hide, a box holding only a scheme is emptied so an
        // untouched link ends up empty.
        mDefaultMarginBottom = PxTransformer.dp2px(this, 160);
        ScreenUtil.registerSoftInputChangedListener(this, new ScreenUtil.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                String trim = editTextBannerLink.getText().toString().trim();
                if (ScreenUtil.isSoftInputVisible(AlbumBannerActivity.this)) {        //软键盘弹出时预填协议头
                    if (TextUtils.isEmpty(trim)) {
                        editTextBannerLink.setText("http://");
                        editTextBannerLink.setSelection(editTextBannerLink.getText().length());
                    }
                } else if ("http://".equals(trim) || "https://".equals(trim)) {   //软键盘收起且只剩协议头时清空
                    editTextBannerLink.setText("");
                }
            }
        });
    }

    /**
     * Tag 0 restores the 160dp bottom margin and shows the bottom bar; any other tag shrinks the
     * margin to 3dp and hides the bar. The parent's requestLayout applies the new margin.
     */
    private void setEditTextMargin(int tag) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) editTextBannerLink.getLayoutParams();
        if (tag == 0) {
            layoutParams.bottomMargin = mDefaultMarginBottom;
            mRlBottom.setVisibility(View.VISIBLE);
        } else {
            layoutParams.bottomMargin = PxTransformer.dp2px(this, 3);
            mRlBottom.setVisibility(View.GONE);
        }
        editTextBannerLink.getParent().requestLayout();
    }

    private void requestData() {
        // The id comes from the "orderId" preference, defaulting to empty, and is also sent with
        // every save.
        mOrderId = PreUtil.getString(this, "orderId", "");
        getPresenter().getOrderDetail(mOrderId);
    }


    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        VToolbar.setTitle(getString(R.string.banner_gallery));
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                saveData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }


    @Override
    protected void saveData() {
        String linkUrl = editTextBannerLink.getText().toString();
        if (!TextUtils.isEmpty(linkUrl) && (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://"))) {
            showMessage("请输入有效的连接地址");
            return;
        }
        if (!checkCurrentPosition()) {
            return;
        }
        // Covers a save before refreshOrderBanner has run.
        if (mCurrentSource == null) {
            mCurrentSource = (SourceFragment) mFragments.get(mViewPager.getCurrentItem());
        }
        // A page needs an existing banner id, a newly picked image or a chosen material.
        if (TextUtils.isEmpty(mCurrentSource.getBannerId()) && TextUtils.isEmpty(mCurrentSource.getUrl()) && TextUtils.isEmpty(mMaterialId)) {
            showMessage("请选择图片");
            return;
        }
        showMessage(getString(R.string.saving));
        // The image argument is null when no local image was picked, so only the link, id and any
        // chosen material are sent.
        if (TextUtils.isEmpty(mCurrentSource.getUrl())) {
            getPresenter().updateGalleryBanner(mOrderId, mCurrentSource.getBannerId(), editTextBannerLink.getText().toString(), mMaterialId, null);
        } else {
            getPresenter().updateGalleryBanner(mOrderId, mCurrentSource.getBannerId(), editTextBannerLink.getText().toString(), mMaterialId, mCurrentSource.getUrl());
        }
    }

    //位置检测
    private boolean checkCurrentPosition() {
        // Server-side counts only: with 0 banners, pages 1 and 2 are blocked; case 0 has no break
        // and falls into case 1, which checks page 2 again. With 1 banner only page 2 is blocked;
        // with 2 or more any page may be saved.
        switch (mBannerListSize) {
            case 0:
                if (mViewPager.getCurrentItem() == 1 || mViewPager.getCurrentItem() == 2) {
                    showMessage("请先上传第一张");
                    return false;
                }
            case 1:
                if (mViewPager.getCurrentItem() == 2) {
                    showMessage("请先上传第二张");
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.showBackDialog();
    }

    @Override
    public void refreshOrderBanner(OrderExtendSettings extendSettings) {
        // With null settings the pages stay empty, mCurrentSource stays null and no page listener
        // or keyboard listener is installed.
        if (extendSettings == null)
            return;

        // Copies the image URL, link and id of entry i into page i; the loop indexes mFragments
        // directly, so it expects no more entries than the three pages.
        if (extendSettings.getBannerList() != null && extendSettings.getBannerList().size() > 0) {
            mBannerListSize = extendSettings.getBannerList().size();
            for (int i = 0; i < mBannerListSize; i++) {
                ((SourceFragment) mFragments.get(i)).setNetUrl(extendSettings.getBannerList().get(i).getBannerUrl());
                ((SourceFragment) mFragments.get(i)).setLink(extendSettings.getBannerList().get(i).getBannerLink());
                ((SourceFragment) mFragments.get(i)).setBannerId(extendSettings.getBannerList().get(i).getId());

            }
        }
        // Page 0 is shown first, so its link is loaded into the box before any page change can
        // happen.
        mCurrentSource = ((SourceFragment) mFragments.get(0));
        editTextBannerLink.setText(mCurrentSource.getLink());
        if (!TextUtils.isEmpty(mCurrentSource.getLink()))
            editTextBannerLink.setSelection(mCurrentSource.getLink().length());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mCurrentSource.setLink(editTextBannerLink.getText().toString().trim());
                mCurrentSource = (SourceFragment) mFragments.get(i);
                editTextBannerLink.setText(mCurrentSource.getLink());
                if (!TextUtils.isEmpty(mCurrentSource.getLink()))
                    editTextBannerLink.setSelection(mCurrentSource.getLink().length());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mViewPager.setCurrentItem(0);
        // The keyboard listener is attached only after banner data has loaded.
        initKeyBroad();
    }

    @Override
    public void getBannerUrlSuccess(String json) {
        ((SourceFragment) mFragments.get(mViewPager.getCurrentItem())).setNetUrl(json);
    }


    @Override
    public void updateBannerSuccess(String message) {
        // The screen closes right after a successful save.
        showMessage(getString(R.string.save_success));
        finish();
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    protected boolean checkContentChanged() {
        return false;
    }

    public boolean linkTextNoChanged() {
        return false;
    }

    @OnClick(R.id.textViewClear)
    public void onViewClicked(View view) {
        // Empties the link box; the current page takes the empty link on the next page change.
        if (view.getId() == R.id.textViewClear) {
            editTextBannerLink.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, leaving earlier picks in place.
        if (RESULT_OK != resultCode) return;
        // Read on every OK result, local picks included; getStringExtra returns null when the
        // extra is missing, which replaces any material chosen earlier.
        mMaterialId = data.getStringExtra("materialId");
        SourceFragment currentFragment = ((SourceFragment) mFragments.get(mViewPager.getCurrentItem()));
        // A material from the library is shown on the current page; a gallery pick is checked and
        // kept as the page's local image.
        if (requestCode == MaterialLibraryWithGalleryDialog.REQUEST_CODE_COMMON_WEB && !TextUtils.isEmpty(mMaterialId)) {
            getPresenter().getUrlByMaterialId(mMaterialId);
        }
        // For request code 10024 the returned URI is turned into a file path and checked against
        // Constants.bannerWidth and Constants.bannerHeight; if the size is wrong or resolving
        // fails, a message is shown and the page keeps its old image.
        if (requestCode == 10024) {
            String path = null;
            try {
                path = CameraUtil.getSelectPicPath(this, data.getData());
                if (!ImageUtil.checkImageSize(path, Constants.bannerWidth, Constants.bannerHeight)) {    //限制banner大小
                    showMessage(getString(R.string.image_size_not_right));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showMessageTop(getString(R.string.get_picture_failed));
                return;
            }
            // Stored on the page that was visible when the result came back.
            currentFragment.setLocalUrl(path);
        }
    }
}
