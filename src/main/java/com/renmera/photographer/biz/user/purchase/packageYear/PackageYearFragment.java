/*
 * Shows the goods of type 2 that can be bought, each with a purchase button that opens
 * WXPayEntryActivity with that good's goodsCode, plus two entry items that lead to the
 * organisation list and to the user's yearly purchases. onCreateView inflates the divider header,
 * onActivityCreated builds the adapter around it, and onStart requests the goods from
 * PurchasePresenter, whose reply arrives in getGoodsListSuccess.
 */
package com.renmera.photographer.biz.user.purchase.packageYear;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.user.purchase.home.PurchasePresenter;
import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.biz.user.purchase.joinOrg.JoinOrgListActivity;
import com.renmera.photographer.biz.user.purchase.perUse.GoodsListAdapter;
import com.renmera.photographer.biz.user.purchase.view.GoodListView;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.purchase.GoodListModel;
import com.renmera.photographer.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

public class PackageYearFragment extends BaseFragment<PurchaseView, PurchasePresenter> implements GoodListView {
    @BindView(R.id.rv_good)
    RecyclerView rvGood;
    private GoodsListAdapter goodsListAdapter;
    private ArrayList<GoodListModel.Bean> goodListData;
    /**
     * Divider view placed above the goods rows; it is inflated in onCreateView so that it exists
     * before initView adds it to the adapter.
     */
    private View goodHeader;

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
        // Starts empty so the adapter can be attached before the presenter replies; the real rows
        // come in later through setNewData.
        goodListData = new ArrayList<>();
        rvGood.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsListAdapter = new GoodsListAdapter(R.layout.common_purchase_item, goodListData);
        goodsListAdapter.addHeaderView(goodHeader);
        rvGood.setAdapter(goodsListAdapter);

        // Fires for the tv_purchase button that GoodsListAdapter registers with
        // addOnClickListener, not for taps on the whole row.
        goodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodListModel.Bean bean = (GoodListModel.Bean) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
            intent.putExtra("goodsCode", bean.getGoodsCode());
            getActivity().startActivity(intent);
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        goodHeader = inflater.inflate(R.layout.set_meal_divider, container, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so goodHeader and the bound rvGood are both available here.
        initView();
    }

    @OnClick({R.id.item_go_organ, R.id.item_go_my_package})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_go_organ:
                //机构企业购买列表
                getActivity().startActivity(new Intent(getActivity(), JoinOrgListActivity.class));
                break;
            case R.id.item_go_my_package:
                //我的套餐当作购买列表
                getActivity().startActivity(new Intent(getActivity(), PurchaseYearListActivity.class));
                break;


        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, so the list reloads when the user comes back, for example from
        // the payment screen.
        getPresenter().getGoodsListByType(2);//获取商品列表
    }

    @Override
    public void getGoodsListSuccess(GoodListModel model) {
        if (model.getList() == null) {
            return;
        }
        // Removing the header first keeps this one view from being added twice; it is put back
        // only for a non-empty list, so an empty result shows no divider.
        goodsListAdapter.removeHeaderView(goodHeader);
        if (model.getList().size() > 0) goodsListAdapter.addHeaderView(goodHeader);
        goodsListAdapter.setNewData(model.getList());
    }



    @Override
    public PurchaseView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_package_year;
    }
}
