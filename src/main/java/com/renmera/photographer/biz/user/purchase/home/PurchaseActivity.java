/*
 * Hosts a three-tab purchase screen made of a view pager holding PayPerUseFragment,
 * PackageYearFragment and PurchaseHistoryFragment, plus a tab strip whose titles come from
 * tabName. initView builds the pager before the tab strip, so the strip is bound to a pager that
 * already has its adapter. The toolbar's right text opens DeclareInfoActivity and passes the
 * declaration title and content as string resource ids.
 */
package com.renmera.photographer.biz.user.purchase.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.FragAdapter;
import com.renmera.photographer.biz.schedule.NoAniViewPager;
import com.renmera.photographer.biz.user.purchase.history.PurchaseHistoryFragment;
import com.renmera.photographer.biz.user.purchase.packageYear.PackageYearFragment;
import com.renmera.photographer.biz.user.purchase.perUse.PayPerUseFragment;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.ViewPagerHelper;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.photographer.utils.PxTransformer;

import java.util.ArrayList;

/**
 * 这里是购买套餐的首页，这个页面底下有3个标签，标签下的页面是一个fragment
 * 我们将这3个标签封装进独立的类里面，就是
 * {@link  com.renmera.photographer.biz.user.purchase.perUse.PayPerUseFragment}
 * {@link  com.renmera.photographer.biz.user.purchase.packageYear.PackageYearFragment}
 * {@link  com.renmera.photographer.biz.user.purchase.history.PurchaseHistoryFragment}
 */
public class PurchaseActivity extends BaseActivity<PurchaseView, PurchasePresenter> implements PurchaseView {

    @BindView(R.id.viewPager)
    NoAniViewPager mViewPager;
    @BindView(R.id.tabIndicator)
    MagicIndicator mTabIndicator;

    /**
     * Page order here must match tabName, because titles and pages are paired only by index.
     */
    ArrayList<Fragment> mFragments;
    /**
     * getCount uses this array's length, so adding a tab also needs a matching fragment in
     * initViewPager.
     */
    String[] tabName = new String[]{"计次套餐", "包年套餐", "购买记录"};

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(this);
    }

    @Override
    public PurchaseView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_purchase_home;
    }

    @Override
    public void initView() {
        initViewPager();
        initTab();
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    protected void initToolbar() {
        VToolbar.setRightText(R.string.declare_purchase_title);
        // The navigation button calls onBackPressed, so it acts like the system back key.
        VToolbar.setNavigationOnClickListener(v->
                {
                    onBackPressed();
                }
        );
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseActivity.this, DeclareInfoActivity.class);
                // These extra keys and int resource ids must match what DeclareInfoActivity reads,
                // and that activity skips a value of 0.
                intent.putExtra("title",R.string.declare_purchase_title);
                intent.putExtra("content",R.string.declare_purchase_content);
                startActivity(intent);
            }
        });
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new PayPerUseFragment());
        mFragments.add(new PackageYearFragment());
        mFragments.add(new PurchaseHistoryFragment());
        // The pager shows the fragments in list order through FragAdapter.
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color555555));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setBoldText(false);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(tabName[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator line is a fixed 20 dp in the accent color, converted to pixels for
                // the current screen density.
                indicator.setLineWidth(PxTransformer.dp2px(PurchaseActivity.this, 20));
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });
        // The navigator is attached before ViewPagerHelper links the indicator to the pager.
        mTabIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mTabIndicator, mViewPager);

    }

}
