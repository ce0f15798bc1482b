/*
 * Hosts the "my subscriptions" screen as four tabs (all, follow up, finished, no intention), each
 * backed by a MySubscribeListFragment. The tabs and fragments are built in one loop, so index i of
 * tabNames, fragmentLists and the pager stay aligned. The adapter takes both collections. Error
 * messages are ignored on this screen.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约
 *
 */
public class MySubscribeActivity extends BaseActivity<MySubscribeView, MySubscribePresenter> implements MySubscribeView {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private List<MySubscribeListFragment> fragmentLists;
    private String[] tabNames;

    @Override
    public void showExceptionMessage(String msg) {

    }

    @Override
    public void initView() {
        fragmentLists = new ArrayList<>();
        tabNames = new String[]{getString(R.string.subscribe_all), getString(R.string.subscribe_follow_up),
                getString(R.string.subscribe_finish), getString(R.string.subscribe_no_intention)};
        for (int i = 0; i < tabNames.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabNames[i]));
            // The fragment receives its tab position, so reordering tabNames also changes the
            // index each fragment is created with.
            fragmentLists.add(MySubscribeListFragment.newInstance(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab click moves the pager to the same position.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        MySubscribeFragmentAdapter adapter = new MySubscribeFragmentAdapter(getSupportFragmentManager(), tabNames, fragmentLists);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the visible tab
        // text comes from tabNames through getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Starts on the "all" tab at index 0.
        viewPager.setCurrentItem(0);
    }

    @Override
    public MySubscribePresenter createPresenter() {
        return new MySubscribePresenter();
    }

    @Override
    public MySubscribeView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_my_subscribe;
    }

}
