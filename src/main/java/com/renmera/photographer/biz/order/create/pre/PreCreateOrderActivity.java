/*
 * Screen that hosts the order-creation fragment in its contentFrame container and passes the
 * integer "index" extra from its launch intent on to that fragment as an argument. It serves as
 * its own view, creates a new PreCreateOrderPresenter, shows errors through showMessage, and
 * closes with a bottom-out exit animation.
 */
package com.renmera.photographer.biz.order.create.pre;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.creatorder.CreatOrderFragment;
import com.renmera.photographer.framework.foundation.ActivityInjectUtils;
import com.renmera.photographer.framework.foundation.BaseActivity;

/**
 * 创建订单弹层页面
 */
public class PreCreateOrderActivity extends BaseActivity<PreCreateOrderView, PreCreateOrderPresenter> implements PreCreateOrderView {
    private int index;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initView() {
        // Reads the extra again from the current intent, defaulting to 0, so the fragment gets the
        // value that intent carries.
        if (getIntent() != null) {
            index = getIntent().getIntExtra("index", 0);
        }
        CreatOrderFragment creatOrderFragment = (CreatOrderFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // If contentFrame already holds a fragment, for example after the activity is recreated,
        // that fragment is kept; adding a new one would put two copies in the container.
        if (creatOrderFragment == null) {
            creatOrderFragment = new CreatOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            creatOrderFragment.setArguments(bundle);
            ActivityInjectUtils.addFragmentToActivity(getSupportFragmentManager(), creatOrderFragment, R.id.contentFrame);
        }
    }

    @Override
    public PreCreateOrderPresenter createPresenter() {
        return new PreCreateOrderPresenter();
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void finish() {
        super.finish();
        // The 0 means the screen underneath gets no enter animation, while this popup leaves with
        // bottom_out.
        overridePendingTransition(0, R.anim.bottom_out);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.common_fragment_inject;
    }

    @Override
    public PreCreateOrderView createView() {
        return this;
    }
}
