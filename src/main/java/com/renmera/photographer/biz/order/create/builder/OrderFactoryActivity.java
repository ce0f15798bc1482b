/*
 * Runs a four-step order-creation wizard: basic info, shooting date, resource pick and submit.
 * Each step is a fragment in a pager, with a MagicIndicator tab strip bound above it. All steps
 * share one static AppOrder, which is replaced on a fresh launch, and can read an optional
 * BasicInfo taken from the intent. Tab taps go through setCurrentPage, which opens a later step
 * only when the flags set through setInvalidateLimitByIndex allow it. The hardware back key and
 * the back icon both ask for confirmation before finishing.
 */
package com.renmera.photographer.biz.order.create.builder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.appointment.ChoiceDateFragment;
import com.renmera.photographer.biz.order.create.resource.ChoiceResourceFragment;
import com.renmera.photographer.biz.order.create.submit.SubmitOrderFragment;
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.ViewPagerHelper;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.photographer.framework.view.viewPager.NoScrollViewPager;
import com.renmera.photographer.model.order.AppOrder;
import com.renmera.photographer.model.relationship.BasicInfo;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.photographer.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public class OrderFactoryActivity extends BaseActivity<OrderFactoryView, OrderFactoryPresenter> implements OrderFactoryView {

    //是否可以开启选择日期页面
    private boolean[] invalidateLimit = new boolean[3];

    /**
     * Index 0, 1 or 2 marks the matching step as done; any other index throws
     * ArrayIndexOutOfBoundsException because the array holds three flags.
     */
    public void setInvalidateLimitByIndex(int index,boolean flag){
        invalidateLimit[index] = flag;
    }

    /**
     * Static, so every instance shares one AppOrder and it outlives the activity. A fresh one is
     * swapped in when the wizard starts anew, so a later order does not inherit the last one's fields.
     */
    private static AppOrder appOrder = new AppOrder();

    /**
     * Returns the shared static instance itself, so callers write straight into the order that
     * onCreate put in place.
     */
    public static AppOrder getAppOrder() {
        return appOrder;
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    /**
     * Kept so the activity holds a reference to each of the four step pages it hands to the pager.
     */
    private OrderBaseInfoFragment baseInfoFragment;
    private ChoiceDateFragment choiceDateFragment;
    private ChoiceResourceFragment choiceResourceFragment;
    private SubmitOrderFragment submitOrderFragment;
    /**
     * Tab captions, filled in initView; the navigator's page count is this array's length, so it
     * must match the four fragments.
     */
    String title[];

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    /**
     * Page order here (0 info, 1 date, 2 resource, 3 submit) is the same order that title and
     * setCurrentPage assume.
     */
    @Override
    public void initFragment() {
        final List<Fragment> fragmentList = new ArrayList<>();

        baseInfoFragment = new OrderBaseInfoFragment();
        fragmentList.add(baseInfoFragment);
        choiceDateFragment = new ChoiceDateFragment();
        fragmentList.add(choiceDateFragment);
        choiceResourceFragment = new ChoiceResourceFragment();
        fragmentList.add(choiceResourceFragment);
        submitOrderFragment = new SubmitOrderFragment();
        fragmentList.add(submitOrderFragment);

        // Hands out the prebuilt instances in the list order rather than creating new fragments on
        // demand.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Parcelable saveState() {
                return super.saveState();
            }

        });

        // Every wizard opens on the basic-info step.
        viewPager.setCurrentItem(0);

        // A limit of 4 is at least the three neighbours any page can have, so all four pages stay
        // alive and keep what was entered while the user moves between steps.
        viewPager.setOffscreenPageLimit(4);

        //记录订单类型
        appOrder.setNewOrderType(getIntent().getStringExtra("orderType"));
    };


    /**
     * Optional details passed in under the intent extra basicInfo; this is null when the caller
     * did not supply them.
     */
    private BasicInfo data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so a new AppOrder drops the previous order's fields.
        // On recreation the old static order is kept so entered data survives. It is swapped
        // before super.onCreate so anything triggered from there sees the new order.
        if (savedInstanceState == null) {
            appOrder = new AppOrder();
        }
        super.onCreate(savedInstanceState);
        //获取传入的详情，可以在基本信息中显示
        Intent intent = getIntent();
        // The extra is read on every create, including recreation, so data always reflects the
        // launching intent.
        data = intent.getParcelableExtra("basicInfo");
    }

    @Override
    public void initView() {

        title = new String[4];
        title[0] = getString(R.string.base_order_info);
        title[1] = getString(R.string.photography_date);
        title[2] = getString(R.string.pick_resource);
        title[3] = getString(R.string.submit_order);

        // All later steps start locked, so only page 0 can be reached by tapping a tab until the
        // fragments report progress.
        invalidateLimit[0] = false;
        invalidateLimit[1] = false;
        invalidateLimit[2] = false;

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color999999));
                simplePagerTitleView.setText(title[index]);
                // Tab taps are routed through the gate in setCurrentPage, so tapping a locked step
                // leaves the pager where it is.
                simplePagerTitleView.setOnClickListener(v -> {
                    setCurrentPage(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The underline is a fixed 20dp converted to pixels for this screen, not the width
                // of the title text.
                indicator.setLineWidth(PxTransformer.dp2px(OrderFactoryActivity.this, 20));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Runs after the navigator is bound, so the pager gets its adapter only once the tab strip
        // exists.
        initFragment();
    }

    @Override
    public OrderFactoryPresenter createPresenter() {
        return new OrderFactoryPresenter(this);
    }

    @Override
    protected boolean isCommonToolBar() {
        return false;
    }

    /**
     * Unlocking is cumulative. For example, with flags [true, false, false], tapping position 1
     * opens the date page, but tapping position 2 does nothing because flag 1 is still false.
     */
    public void setCurrentPage(int position) {
        if (position == 0) {
            viewPager.setCurrentItem(0);
        } else if (position == 1) {
            if (invalidateLimit[0])
                viewPager.setCurrentItem(1);
        } else if (position == 2) {
            if (invalidateLimit[0] && invalidateLimit[1])
                viewPager.setCurrentItem(2);
        } else if (position == 3) {
            // Away from page 3, a tap on the submit tab only posts a wantToSubmitPage event on
            // RxBus; the page does not change here.
            if (viewPager.getCurrentItem() != 3) {
                RxBus.get().post("wantToSubmitPage", true);
            } else {
                // Already on page 3, all three flags must be true for the call to take effect.
                if (invalidateLimit[0] && invalidateLimit[1] && invalidateLimit[2])
                    viewPager.setCurrentItem(3);
            }
        }
    }

    /**
     * Skips every flag check. The null check guards calls made before views are bound or after
     * they are cleared.
     */
    public void goSubmitOrderPage() {
        if (viewPager != null) {
            viewPager.setCurrentItem(3);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_order_factory;
    }

    @Override
    public OrderFactoryView createView() {
        return this;
    }

    public BasicInfo getData() {
        return data;
    }

    public void setData(BasicInfo data) {
        this.data = data;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        navigationBack();
    }


    /**
     * finish runs only from the dialog's right button; dismissing the dialog any other way leaves
     * the wizard open.
     */
    private void navigationBack() {
        CancelDialog cancelDialog = new CancelDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "订单尚未创建成功，确定要离开吗");
        cancelDialog.setArguments(bundle);
        cancelDialog.setRightListener(() -> finish());
        cancelDialog.show(getSupportFragmentManager(), "orderFactory");
    }

    /**
     * super.onBackPressed is not called, so back always goes through the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        navigationBack();
    }


}
