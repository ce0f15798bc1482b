/*
 * Guide screen built on the app's BaseActivity and presenter pattern: it sets up a WoWoViewPager
 * with five colored pages and a guide_tomain button that opens MainActivity. initView builds the
 * pager's adapter from fragmentNumber and fragmentColorsRes. It then calls toMain straight away,
 * so the activity launches MainActivity and finishes as soon as its views are set up. The
 * two-argument onCreate also initialises the push SDK with JPushService.
 */
package com.renmera.photographer.biz.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.nightonke.wowoviewpager.WoWoViewPager;
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.VToolbar;
import com.renmera.photographer.service.JPushService;

/**
 * Description: 引导页
 */

public class GuideActivity extends BaseActivity<GuideView, GuidePresenter> implements GuideView {
    @BindView(R.id.wowo_viewpager)
    WoWoViewPager viewPager;
    @BindView(R.id.VToolbar)
    VToolbar VToolbar;

    /**
     * One color resource per page, in page order. The pager builder reads this array together with
     * fragmentNumber, so the count returned there must match the number of entries here, five in
     * both.
     */
    protected Integer[] fragmentColorsRes() {
        return new Integer[]{
                R.color.blue_1,
                R.color.blue_2,
                R.color.blue_3,
                R.color.blue_4,
                R.color.blue_5,
        };
    }

    protected int fragmentNumber() {
        return 5;
    }

    @Override
    public GuideView createView() {
        // The activity acts as its own view for the presenter.
        return this;
    }

    private void setPageTV(WoWoViewPager viewPager) {
        //页面切换
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void showExceptionMessage(String exceptionMessage) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Runs after the base onCreate and passes the application context, not the activity, to
        // the push manager.
        PushManager.getInstance().initialize(this.getApplicationContext(), JPushService.class);
    }

    @Override
    public void initView() {
        viewPager.setAdapter(WoWoViewPagerAdapter.builder().
                fragmentManager(getSupportFragmentManager()).
                count(fragmentNumber()).
                colorsRes(fragmentColorsRes()).
                build());
        toMain();
    }

    @OnClick(R.id.guide_tomain)
    public void toMain(){
        // Finishing right after starting MainActivity takes the guide off the back stack, so
        // pressing Back on the main screen does not come back here.
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        this.finish();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_guide;
    }
}
