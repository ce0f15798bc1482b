/*
 * Drives the pay-per-use screen, which holds two lists: the user's purchases that still have uses
 * left, and goods of type 1 that can be bought through WXPayEntryActivity. onCreateView inflates a
 * separate divider header for each list, onActivityCreated builds both adapters, and onStart fires
 * both requests on PurchasePresenter. The replies come back through getPurchaseList and
 * getGoodsListSuccess. Each of these refreshes only its own list and shows its header only when
 * the reply has rows.
 */
package com.renmera.photographer.biz.user.purchase.perUse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.user.purchase.home.PurchasePresenter;
import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.biz.user.purchase.view.GoodListView;
import com.renmera.photographer.biz.user.purchase.view.PurchaseListView;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.purchase.GoodListModel;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;
import com.renmera.photographer.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

public class PayPerUseFragment extends BaseFragment<PurchaseView, PurchasePresenter> implements PurchaseListView, GoodListView {
    @BindView(R.id.rv_purchase)
    RecyclerView rvPurchase;
    @BindView(R.id.rv_good)
    RecyclerView rvGood;
    private ArrayList<PurchaseGoodsListModel.Bean> purchaseGoodsList;
    private PurchaseListAdapter purchaseAdapter;
    private GoodsListAdapter goodsListAdapter;
    private ArrayList<GoodListModel.Bean> goodListData;
    private View goodHeader;
    private View purchaseHeader;

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(getActivity());
    }

    @Override
    public void showExceptionMessage(String message) {
        showTost(message);
    }

    @Override
    public void initView() {
        initPurchase();
        initGood();
    }

    private void initGood() {
        goodListData = new ArrayList<>();
        rvGood.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsListAdapter = new GoodsListAdapter(R.layout.common_purchase_item, goodListData);
        goodsListAdapter.addHeaderView(goodHeader);
        rvGood.setAdapter(goodsListAdapter);


        // Reacts to the tv_purchase button registered in GoodsListAdapter and passes the good's
        // goodsCode to the payment screen.
        goodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodListModel.Bean bean = (GoodListModel.Bean) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
            intent.putExtra("goodsCode", bean.getGoodsCode());
            getActivity().startActivity(intent);
        });

    }

    private void initPurchase() {
        purchaseGoodsList = new ArrayList<>();
        rvPurchase.setLayoutManager(new LinearLayoutManager(getActivity()));
        // false selects the per-use mode of PurchaseListAdapter, which shows remaining uses
        // instead of an expiry date. No click listener is set, so these rows only display.
        purchaseAdapter = new PurchaseListAdapter(R.layout.common_purchase_item, purchaseGoodsList, false);
        purchaseAdapter.addHeaderView(purchaseHeader);

        rvPurchase.setAdapter(purchaseAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so both headers exist when the adapters take them.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Two header views are needed because a view can have only one parent, so the same divider
        // cannot sit in both lists.
        purchaseHeader = inflater.inflate(R.layout.set_meal_divider, container, false);
        goodHeader = inflater.inflate(R.layout.set_meal_divider, container, false);

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each reply touches only its own adapter and header, so the order in which the two arrive
        // does not matter here.
        getPresenter().getGoodsListByType(1);//获取商品列表
        getPresenter().getAppPurchaseGoodsListForSecond();
    }

    @Override
    public void getGoodsListSuccess(GoodListModel model) {
        if (model.getList() == null) {
            return;
        }
        // The header is removed first so this single view is never added twice, then restored only
        // for a non-empty list.
        goodsListAdapter.removeHeaderView(goodHeader);
        if (model.getList().size() > 0) goodsListAdapter.addHeaderView(goodHeader);
        goodsListAdapter.setNewData(model.getList());
    }

    @Override
    public void getPurchaseList(PurchaseGoodsListModel purchaseGoodsListModel) {
        if (purchaseGoodsListModel == null) {
            return;
        }
        purchaseAdapter.removeHeaderView(purchaseHeader);
        if (purchaseGoodsListModel.getList().size() > 0) purchaseAdapter.addHeaderView(purchaseHeader);
        // Refills the same list the adapter was built on, keeping only purchases with uses left;
        // for example, remainNumber values 3, 0 and 1 leave two rows.
        purchaseGoodsList.clear();
        for (PurchaseGoodsListModel.Bean bean : purchaseGoodsListModel.getList()) {
            if (bean.getRemainNumber() > 0) {
                purchaseGoodsList.add(bean);
            }
        }
        purchaseAdapter.setNewData(purchaseGoodsList);

    }

    @Override
    public PurchaseView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_pay_per_use;
    }
}
