/*
 * Hosts a settings screen for one order: a vertical tab strip and a vertical pager of five
 * fragments, covering basic info, staff allotment, custom album, brand show and marketing tools.
 * The order id and type come from the launching intent and are saved to preferences. On each start
 * the presenter reloads the order detail, which is handed to the first three fragments through
 * their detail listeners before the loading dialog is hidden. The tab strip and the pager keep
 * each other in step through two listeners. An entrance button change from the basic info fragment
 * is relayed to the marketing tool fragment.
 */
package com.renmera.photographer.biz.setting.homeActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.galletyandQR.GalleryAndQRCodeActivity;
import com.renmera.photographer.biz.setting.homePager.BasicInfo.BasicInfoFragment;
import com.renmera.photographer.biz.setting.homePager.BrandShowFragment;
import com.renmera.photographer.biz.setting.homePager.OrderDetailListener;
import com.renmera.photographer.biz.setting.homePager.PersonAllotFragment;
import com.renmera.photographer.biz.setting.homePager.customAlbum.CustomAlbumFragment;
import com.renmera.photographer.biz.setting.homePager.marketTool.MarketToolFragment;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.framework.view.VTabLayout.VerticalTabLayout;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.Collections;

public class SettingActivity extends BaseActivity<SettingView, SettingPresenter> implements SettingView, BasicInfoFragment.EntranceButtonSetListener {
    @BindView(R.id.setting_indicator)
    VerticalTabLayout mSettingIndicator;
    @BindView(R.id.set_pager)
    VerticalViewPager mSettingPager;
    /**
     * Page order is fixed: indexes 0 to 4 match the tab titles added in the same order, and
     * restoredOr looks fragments up by these indexes.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Each listener is the page fragment itself, set in initViewPager, so order details reach the
     * fragments without a lookup.
     */
    private OrderDetailListener basicInfoListener;          //基础信息
    private OrderDetailListener personAllotListener;      //人员分配
    private OrderDetailListener customAlbumListener;          //自定义相册
    private OrderDetailListener brandShowListener;          //品牌展示
    private OrderDetailListener marketToolListener;           //营销工具
    /**
     * Points at the marketing tool fragment and is cleared in onDestroy, so later relays are
     * dropped.
     */
    private entranceButtonSetChanged entranceButtonSetChangedListener;
    private String mOrderId;
    private String mOrderType;
    private String mShortUrl;

    @Override
    public SettingView createView() {
        return this;
    }


    /**
     * Serves the activity's own fragment list, which initViewPager fills with five pages before
     * the adapter is set.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> mFragments;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments) {
            super(fm);
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void showExceptionMessage(String message) {
        // Errors from either request also close the loading dialog opened in onCreate.
        showMessage(message);
        hideLoadingDialog();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrderId = getIntent().getStringExtra("orderId");
        mOrderType = getIntent().getStringExtra("newOrderTypeCode");
        // Writes the id and type under the keys orderId and orderType, replacing the values left
        // by any earlier order.
        PreUtil.putString(this,"orderId",mOrderId);
        PreUtil.putString(this,"orderType",mOrderType);
        // Selecting tab 0 waits for the first layout pass; the listener then removes itself so
        // later layouts do not reset the selection.
        mSettingIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSettingIndicator.setSelectedTab(0);
                mSettingIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The dialog stays up until getOrderDetailsSuccess or showExceptionMessage hides it.
        showLoadingDialog();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        initViewPager();
    }

    private void initViewPager() {
        // With five pages, a limit of five keeps every other page alive, so no fragment is
        // destroyed while moving between tabs and each keeps its loaded state.
        mSettingPager.setOffscreenPageLimit(5);
        // After the activity is recreated, the fragment manager may already hold the restored
        // pages; reusing them keeps the listeners pointing at the fragments the pager actually
        // shows.
        BasicInfoFragment basicInfoFragmentNew = restoredOr(0, new BasicInfoFragment());
        PersonAllotFragment personAllotFragmentNew = restoredOr(1, new PersonAllotFragment());
        CustomAlbumFragment customAlbumFragmentNew = restoredOr(2, new CustomAlbumFragment());
        BrandShowFragment brandShowFragmentNew = restoredOr(3, new BrandShowFragment());
        MarketToolFragment marketToolFragmentNew = restoredOr(4, new MarketToolFragment());
        basicInfoListener = basicInfoFragmentNew;
        personAllotListener = personAllotFragmentNew;
        customAlbumListener = customAlbumFragmentNew;
        entranceButtonSetChangedListener = marketToolFragmentNew;
        Collections.addAll(mFragments, basicInfoFragmentNew, personAllotFragmentNew, customAlbumFragmentNew,
                brandShowFragmentNew, marketToolFragmentNew);

        mSettingPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        Collections.addAll(mTitles, getString(R.string.setting_base_info),
                getString(R.string.setting_personnel_allot),
                getString(R.string.setting_custom_album),
                getString(R.string.setting_brand_show),
                getString(R.string.marketing_tool));
        for (String title : mTitles) {
            mSettingIndicator.addTab(mSettingIndicator.newTab().setText(title));
        }
        // Picking a tab scrolls the pager with animation, and the page listener below selects the
        // matching tab after a swipe, so both stay in step.
        mSettingIndicator.setOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(VerticalTabLayout.Tab tab, int position) {
                mSettingPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReleased(VerticalTabLayout.Tab tab, int position) {

            }
        });
        mSettingPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mSettingIndicator.setSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Looks up the fragment under the tag that FragmentPagerAdapter gives a page of this pager,
     * e.g. pager id 7 and position 2 give android:switcher:7:2. The restored fragment is used only
     * if it is an instance of the fresh one's class; otherwise, including when nothing is found,
     * the fresh instance is returned.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoredOr(int position, T fresh) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + mSettingPager.getId() + ":" + position);
        return fresh.getClass().isInstance(restored) ? (T) restored : fresh;
    }

    @Override
    protected void initToolbar() {
        VToolbar.setTitle("设置相册");
        VToolbar.setNavigationIcon(R.drawable.fanhui_item);
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Back navigation only finishes the activity; the click is then reported to the
                // analytics click tracker.
                SettingActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void getPhotographerOrderDetailsSuccess(NewOrderDetails newOrderDetails) {
        // A null detail is ignored and leaves the stored short url as it was.
        if (newOrderDetails == null) {
            return;
        }
        mShortUrl=newOrderDetails.getShortUrl();
    }

    @Override
    public void getOrderDetailsSuccess(OrderDataModel orderDataModel) {
        // Only the first three pages receive the detail, and it is passed on unchecked.
        basicInfoListener.getOrderDetailSuccess(orderDataModel);
        personAllotListener.getOrderDetailSuccess(orderDataModel);
        customAlbumListener.getOrderDetailSuccess(orderDataModel);
        hideLoadingDialog();
    }

    @OnClick(R.id.btn_to_album)
    public void onViewClicked() {
        goGalleryAndQRCOde();
    }

    private void goGalleryAndQRCOde() {
        Intent intent = new Intent(this, GalleryAndQRCodeActivity.class);
        startActivity(intent);
    }

    /**
     * Shows a centred loading toast, then opens the given url in the in-app browser with request
     * code 10001.
     */
    public void goToGalleryLink(String url) {
        ToastUtil.showCenter(this,"加载中,请稍后...");
        Intent intent=new Intent(SettingActivity.this,BrowserActivity.class);
        intent.putExtra("loadUrl",url);
        startActivityForResult(intent,10001);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any toast still showing, such as the loading one from goToGalleryLink, so it
        // does not stay over the next screen.
        ToastUtil.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here on, entranceButtonSetChanged forwards nothing.
        entranceButtonSetChangedListener = null;
    }

    @Override
    public void entranceButtonSetChanged(int entranceButtonSet, int albumId) {
        if (entranceButtonSetChangedListener != null) {
            entranceButtonSetChangedListener.entranceButtonSetChanged(entranceButtonSet, albumId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the album or browser screens, so the pages
        // get fresh order details each time.
        getPresenter().getOrderDetail(mOrderId);
    }

    /**
     * Implemented by the marketing tool fragment to receive the entrance button changes this
     * activity relays.
     */
    public interface entranceButtonSetChanged {
        void entranceButtonSetChanged(int entranceButtonSet, int albumId);
    }
}
