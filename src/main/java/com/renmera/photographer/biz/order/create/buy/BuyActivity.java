/*
 * Lists purchasable goods for one business version and opens WXPayEntryActivity for the item the
 * user picks. The version comes from the intent in initToolbar and also chooses the toolbar title.
 * The presenter fetches the full list on every onStart, and getGoodsListSuccess keeps only the
 * entries whose version matches.
 */
package com.renmera.photographer.biz.order.create.buy;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.user.purchase.perUse.GoodsListAdapter;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.purchase.GoodListModel;
import com.renmera.photographer.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

public class BuyActivity extends BaseActivity<BuyView, BuyPresenter> implements BuyView {

    @BindView(R.id.rv_good)
    RecyclerView rvGood;

    private GoodsListAdapter goodsListAdapter;
    private ArrayList<GoodListModel.Bean> goodListData;
    /**
     * Read from the intent extra businessVersion, defaulting to 0 when the extra is absent.
     */
    private int businessVersion;
    private View goodHeader;

    @Override
    public void getGoodsListSuccess(GoodListModel data) {
        goodListData.clear();
        for (GoodListModel.Bean goodListDatum : data.getList()) {
            if (businessVersion == goodListDatum.getBusinessVersion() ) {
                goodListData.add(goodListDatum);
            }
        }
        goodsListAdapter.setNewData(goodListData);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the list refreshes each time the screen
        // becomes visible.
        getPresenter().getGoodsList();
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Set here so it is known both for the title and for filtering results that arrive later.
        businessVersion = getIntent().getIntExtra("businessVersion", 0);
        VToolbar.setTitle(getToolbarTitle(businessVersion));
    }

    @Override
    public void initView() {
        // Inflated without a parent because the adapter adds it as a header above the goods rows.
        goodHeader = LayoutInflater.from(this).inflate(R.layout.set_meal_divider, null, false);
        goodListData = new ArrayList<>();
        rvGood.setLayoutManager(new LinearLayoutManager(this));
        goodsListAdapter = new GoodsListAdapter(R.layout.common_purchase_item, goodListData);
        goodsListAdapter.addHeaderView(goodHeader);
        rvGood.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodListModel.Bean bean = ((GoodListModel.Bean) adapter.getItem(position));
            // Only the chosen goodsCode is passed on; this screen then finishes, so going back
            // from payment skips the list.
            Intent starter = new Intent(this, WXPayEntryActivity.class);
            starter.putExtra("goodsCode", bean.getGoodsCode());
            startActivity(starter);
            finish();
        });
    }

    @Override
    public BuyPresenter createPresenter() {
        return new BuyPresenter(this);
    }

    @Override
    public BuyView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_order_buy_good;
    }

    /**
     * Version 2 maps to the basic-version title, 3 to the market-version title, and any other
     * value, including the default 0, to the generic purchase title.
     */
    private int getToolbarTitle(int businessVersion) {
        switch (businessVersion) {
            case 2:
                return R.string.basic_version_purchase;
            case 3:
                return R.string.market_version_purchase;
            default:
                return R.string.good_purchase;
        }
    }
}
