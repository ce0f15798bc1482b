/*
 * Shows two choices, preselected from the Realm draft keyed "builder", and saves the tapped choice
 * back to that draft before closing the screen.
 */
package com.renmera.photographer.biz.order.combo;

import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.builder.OrderBuilder;

import io.realm.Realm;

/**
 * VP视觉四件套：选择是否需要，写入订单草稿 "builder" 的 useVpSuit
 */
public class VPComboActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {
    private TextView tvNeed;
    private TextView tvNotNeed;

    @Override
    public void initView() {
        tvNeed = findViewById(R.id.tv_need);
        tvNotNeed = findViewById(R.id.tv_not_need);
        Realm realm = Realm.getDefaultInstance();
        OrderBuilder orderBuilder = realm.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();
        // A missing draft, or any value other than "1", preselects not need.
        boolean useVpSuit = orderBuilder != null && "1".equals(orderBuilder.getUseVpSuit());
        // Closed right after the read; the flag was already copied into a local boolean, so no
        // Realm object is used after close.
        realm.close();
        tvNeed.setSelected(useVpSuit);
        tvNotNeed.setSelected(!useVpSuit);
        tvNeed.setOnClickListener(v -> choose("1"));
        tvNotNeed.setOnClickListener(v -> choose("0"));
    }

    private void choose(String useVpSuit) {
        Realm realm = Realm.getDefaultInstance();
        // Writes inside a transaction on a fresh instance. When no draft exists the choice is
        // dropped without notice, but the screen still closes.
        realm.executeTransaction(r -> {
            OrderBuilder orderBuilder = r.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();
            if (orderBuilder != null) {
                orderBuilder.setUseVpSuit(useVpSuit);
            }
        });
        realm.close();
        finish();
    }

    @Override
    public void showExceptionMessage(String e) {
        showMessage(e);
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_vp_combo;
    }
}
