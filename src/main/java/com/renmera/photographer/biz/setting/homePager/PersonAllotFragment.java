/*
 * Shows a two-column grid of three staff types for an order and, on tap, opens PersonAllotActivity
 * for the chosen type. The order type is read from preferences in onViewCreated before initView
 * builds the grid. It decides whether the items use the enabled or disabled drawables and whether
 * taps do anything; the type TYPE_H_10 shows every item disabled. The order data a tap needs
 * arrives through getOrderDetailsSuccess or getOrderDetailSuccess, and taps are ignored until one
 * of them has run.
 */
package com.renmera.photographer.biz.setting.homePager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.GridSpacingItemDecoration;
import com.renmera.photographer.biz.setting.homePager.OrderDetail.OrderDetailPresenter;
import com.renmera.photographer.biz.setting.homePager.OrderDetail.OrderDetailView;
import com.renmera.photographer.biz.setting.personAllot.PersonAllotActivity;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.vbox5app.components.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员分配
 */
public class PersonAllotFragment extends BaseLazyFragment<OrderDetailView, OrderDetailPresenter> implements OrderDetailView, OrderDetailListener {
    /**
     * Labels for the grid items. ENABLE_IDS and DISABLE_IDS are parallel to this array, so index i
     * of each belongs to the same type, and both must be at least as long as it.
     */
    public static final  String[]   PERSON_TYPE = {"平台摄影师", "平台数码师", "自有数码师"};
    public static final  int[]      ENABLE_IDS  = {R.drawable.order_employ_pl_ph,
            R.drawable.order_employ_pl_di,
            R.drawable.order_employ_own_di};
    public static final  int[]      DISABLE_IDS = {R.drawable.order_employ_pl_ph_disable,
            R.drawable.order_employ_pl_di_disable,
            R.drawable.order_employ_own_di_disable};

    @Override
    public OrderDetailView createView() {
        return this;
    }

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @BindView(R.id.recyclerView)
    RecyclerView     mRecyclerView;
    private String             mOrderId;
    private String             mOrderType;
    /**
     * Latest order data from either success callback; null until one arrives, and a null result
     * sets it back to null.
     */
    private        OrderDataModel mDataModel;

    @Override
    public void showExceptionMessage(String message) {
        showTost(message);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_setting_person_allot;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both values are read before initView, which takes the enabled state from mOrderType; a
        // missing key yields an empty string, which counts as enabled.
        mOrderId = PreUtil.getString(getActivity(), "orderId", "");

        mOrderType = PreUtil.getString(getActivity(), "orderType", "");
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initView() {
        List<PersonAllotBean> data = new ArrayList<>();
        // One check picks the whole icon set and the enabled flag, so for TYPE_H_10 every item
        // gets its disabled drawable and enable false.
        int[] ids = "TYPE_H_10".equals(mOrderType) ? DISABLE_IDS : ENABLE_IDS;
        for (int i = 0; i < PERSON_TYPE.length; i++) {
            data.add(new PersonAllotBean(PERSON_TYPE[i],
                    ids[i], !"TYPE_H_10".equals(mOrderType)));
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        PersonAllotAdapter mAdapter = new PersonAllotAdapter(R.layout.item_setting_allot, data);
        mRecyclerView.setAdapter(mAdapter);
        // 60 dp converted to pixels for the screen density and passed with the column count 2 to
        // GridSpacingItemDecoration.
        int padding = PxTransformer.dp2px(getActivity(), 60);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, padding, false));

        // Taps do nothing for TYPE_H_10 orders or before order data has arrived.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("TYPE_H_10".equals(mOrderType)) return;
            if (mDataModel == null) return;
            if (position == 4) {
                ToastUtil.show(getActivity(), "开发中,敬请期待");
                return;
            }
            // The tapped position doubles as photographer_type, so 0, 1 and 2 follow the order of
            // PERSON_TYPE; the order id comes from the loaded detail, not from the preference
            // value.
            Intent intent = new Intent(getActivity(),PersonAllotActivity.class);
            intent.putExtra("orderId",String.valueOf(mDataModel.getDetail().getId()));
            intent.putExtra("photographer_type",position);
            startActivity(intent);
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if ("TYPE_H_10".equals(mOrderType)) return;
    }

    @Override
    public void getOrderDetailsSuccess(OrderDataModel dataModel) {
        mDataModel = dataModel;
    }

    @Override
    public void getOrderDetailSuccess(OrderDataModel dataModel) {
        mDataModel = dataModel;
    }

    final class PersonAllotAdapter extends BaseQuickAdapter<PersonAllotFragment.PersonAllotBean, BaseViewHolder> {

        public PersonAllotAdapter(int layoutResId, @Nullable List<PersonAllotFragment.PersonAllotBean> data) {
            super(layoutResId, data);
        }

        /**
         * Text and image both take the item's enable flag, which is false for every item when the
         * order type is TYPE_H_10.
         */
        @Override
        protected void convert(BaseViewHolder helper, PersonAllotBean item) {
            helper.setText(R.id.tv_setting_allot_item, item.title);
            helper.getView(R.id.tv_setting_allot_item).setEnabled(item.enable);
            helper.setImageResource(R.id.iv_setting_allot_item, item.ResId);
            helper.getView(R.id.iv_setting_allot_item).setEnabled(item.enable);
        }
    }

    /**
     * One grid cell: its label, its drawable resource and whether it is enabled.
     */
    final class PersonAllotBean {
        public String title;
        public int    ResId;
        boolean enable;

        public PersonAllotBean(String title, int ResId, boolean enable) {
            this.title = title;
            this.ResId = ResId;
            this.enable = enable;
        }
    }

}
