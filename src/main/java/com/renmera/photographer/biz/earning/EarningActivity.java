/*
 * Shows the current year's income as one total row per month, and each row can expand into that
 * month's income records. initView builds the adapter around the shared `data` list and asks the
 * presenter for the year's totals. Tapping a total row either removes its detail rows locally or
 * requests them. While that request is pending, clickPosition and isGettingData remember which row
 * it is for. The presenter later calls getMonthOfDetailsSuccess or showExceptionMessage, and
 * either one clears the flag.
 */
package com.renmera.photographer.biz.earning;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.CommonEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一年内的收益统计
 */
public class EarningActivity extends BaseActivity<EarningView, EarningPresenter> implements EarningView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the same `data` list instance, so every change to `data` below must be followed by a
     * matching notify call or the list and the adapter fall out of step.
     */
    EarningAdapter earningAdapter;
    //存放收入信息的数据
    private List<IncomeBean> data;
    //标志最近点击的position
    private int clickPosition = -1;
    //标志是否正在访问月收入数据
    private boolean isGettingData;
    /**
     * 显示异常信息
     *
     * @param message 需显示的异常信息
     */
    @Override
    public void showExceptionMessage(String message) {
        // Any failed request clears the pending flag, so the next tap on a collapsed month can ask
        // again.
        isGettingData = false;
        showMessage(message);
    }
    /**
     * 获取年收入统计数据
     *
     * @param data
     */
    @Override
    public void getAllMonthIncomeSuccess(List<IncomeBean> data) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A detail reply still pending from before the refresh now sees -1 and is dropped, because
        // its old index no longer matches the new list.
        clickPosition = -1;
        // The list is refilled in place rather than replaced because the adapter keeps a reference
        // to this exact list.
        this.data.clear();
        this.data.addAll(data);
        earningAdapter.notifyDataSetChanged();
    }
    /**
     * 获取月收入详细数据
     *
     * @param data
     */
    @Override
    public void getMonthOfDetailsSuccess(List<IncomeBean> data) {
        //先保存点击的position
        int position = clickPosition;
        // No target row, for example because a refresh reset it, so the records are discarded.
        if (position < 0) {
            isGettingData = false;
            return;
        }
        //处理点击item的显示
        IncomeBean parent = this.data.get(position);
        //改变展开标志
        parent.setExpand(true);
        //修改内容
        this.data.set(position, parent);
        //刷新item
        earningAdapter.notifyItemChanged(position);
        //填加本月收入详请
        this.data.addAll(position + 1, data);
        // Here `data` is the parameter, not the field. Tapping row 2 with 3 records inserts them
        // at 3 to 5 and notifies the range (3, 3), so the children always sit directly below their
        // total row.
        earningAdapter.notifyItemRangeInserted(position + 1, data.size());
        //滚动置点击item的位置
        recyclerView.scrollToPosition(position);
        isGettingData = false;
    }
    @Override
    public void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        data = new ArrayList<>();
        earningAdapter = new EarningAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonEmptyView emptyView = new CommonEmptyView(this);
        emptyView.setImageViewEmptyIcon(R.drawable.empty_organ);
        emptyView.setTextViewEmptyText("还没有相关数据");
        earningAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(earningAdapter);
        earningAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem is @Nullable, and a null bean ends in this catch.
                try {
                    IncomeBean bean = earningAdapter.getItem(position);
                    // Only total rows (type 0) react. Detail rows also reach this listener but are
                    // ignored.
                    if (!bean.isTotal()) {
                        return;
                    }
                    //当前展开的情况
                    if (bean.isExpand()) {
                        // Collapsing needs no request; the rows already in the list are removed.
                        removeDataFormList(position, bean.getMonthPeriod());
                    } else {
                        //当前收缩的情况
                        //判断是否正在操作数据,避免快速重复操作数据导致的bug
                        if (isGettingData) {
                            showMessage("数据获取中...");
                            return;
                        }
                        // Set before the request so that a second tap on any collapsed month,
                        // while this one is pending, shows a message instead of starting a second
                        // insert.
                        //标记待操作的item
                        clickPosition = position;
                        isGettingData = true;
                        getPresenter().getMonthOfDetails(bean.getMonthPeriod());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
        //下拉刷新及初始化数据
        swipeRefreshLayout.setOnRefreshListener(() -> getPresenter().getOneYearIncome());
        // The first load uses the same presenter call as pull-to-refresh.
        getPresenter().getOneYearIncome();
    }
    /**
     * 将数据从list中移除
     *
     * @param pos
     * @param monthPeriod
     */
    private void removeDataFormList(int pos, String monthPeriod) {
        // Detail rows are found by monthPeriod, which the presenter stamps with the parent month's
        // period. Total rows are skipped through isTotal.
        List<IncomeBean> childBean = new ArrayList<>();
        for (IncomeBean temp : data) {
            if (!temp.isTotal() && monthPeriod.equalsIgnoreCase(temp.getMonthPeriod())) {
                childBean.add(temp);
            }
        }
        //处理点击item的显示
        IncomeBean parent = data.get(pos);
        //改变展开标志
        parent.setExpand(false);
        //修改内容
        data.set(pos, parent);
        //刷新item
        earningAdapter.notifyItemChanged(pos);
        //从data移除
        data.removeAll(childBean);
        // Assumes the removed children were contiguous right after pos, which holds because
        // getMonthOfDetailsSuccess inserted them there.
        earningAdapter.notifyItemRangeRemoved(pos + 1, childBean.size());
        // A pending request for a row below the collapsed one has moved up. For example,
        // clickPosition 6 after collapsing row 1 with 3 children becomes 3.
        if (isGettingData && pos < clickPosition) {
            clickPosition -= childBean.size();
        }
    }

    @Override
    public EarningPresenter createPresenter() {
        // The activity is passed as the presenter's Context for its request scheduling.
        return new EarningPresenter(this);
    }

    @Override
    public EarningView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_earning;
    }
}
