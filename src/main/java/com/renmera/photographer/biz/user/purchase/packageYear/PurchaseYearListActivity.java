/*
 * Lists the user's yearly purchases, which PurchasePresenter fetches in onStart and
 * PurchaseListAdapter renders in its year mode with an expiry line for each row. A row opens
 * OrgYearDetailDetailActivity with its purchaseId only when it covers more than one user and has
 * not expired. The adapter uses the same rule to show such rows in black with an arrow.
 * getPurchaseList replaces the rows on each reply and shows an empty-state layout when there are
 * none.
 */
package com.renmera.photographer.biz.user.purchase.packageYear;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.user.purchase.home.PurchasePresenter;
import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.biz.user.purchase.orgDetail.OrgYearDetailDetailActivity;
import com.renmera.photographer.biz.user.purchase.perUse.PurchaseListAdapter;
import com.renmera.photographer.biz.user.purchase.view.PurchaseListView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;
import com.renmera.photographer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;

public class PurchaseYearListActivity extends BaseActivity<PurchaseView, PurchasePresenter> implements PurchaseListView {


    @BindView(R.id.rv_purchase)
    RecyclerView rvPurchase;

    private PurchaseListAdapter purchaseAdapter;
    private ArrayList<PurchaseGoodsListModel.Bean> purchaseGoodsData;

    private View purchaseHeader;


    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void initView() {
        purchaseHeader = LayoutInflater.from(this).inflate(R.layout.set_meal_divider, null, false);
        purchaseGoodsData = new ArrayList<>();
        rvPurchase.setLayoutManager(new LinearLayoutManager(this));
        purchaseAdapter = new PurchaseListAdapter(R.layout.common_purchase_item, purchaseGoodsData, true);
        purchaseAdapter.addHeaderView(purchaseHeader);
        rvPurchase.setAdapter(purchaseAdapter);
        purchaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseGoodsListModel.Bean bean = (PurchaseGoodsListModel.Bean) adapter.getItem(position);
            // Compares the parsed expireTime with the current moment; a purchase whose expiry has
            // already passed counts as expired.
            boolean expired = DateUtil.getStringDate(bean.getExpireTime()).before(new Date());
            // Example: userNumber 3 with a future expiry opens the detail screen; userNumber 1, or
            // any expired purchase, does nothing on tap.
            if (bean.getUserNumber() > 1 && !expired) {
                Intent intent = new Intent(PurchaseYearListActivity.this, OrgYearDetailDetailActivity.class);
                intent.putExtra("purchaseId", bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the detail screen reloads the list.
        getPresenter().getPurchaseListForYear();
    }

    @Override
    public void getPurchaseList(PurchaseGoodsListModel purchaseGoodsListModel) {

        if (purchaseGoodsListModel == null) {
            return;
        }
        // The header is removed and re-added only for a non-empty list, so the divider never sits
        // above the empty-state layout.
        purchaseAdapter.removeHeaderView(purchaseHeader);
        if (purchaseGoodsListModel.getList().size() > 0) purchaseAdapter.addHeaderView(purchaseHeader);
        purchaseAdapter.setEmptyView(R.layout.empty_purchase_year,rvPurchase);
        // After this call the adapter holds the model's own list, not purchaseGoodsData.
        purchaseAdapter.setNewData(purchaseGoodsListModel.getList());

    }


    @Override
    public PurchaseView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_purchase_for_year;
    }


}
