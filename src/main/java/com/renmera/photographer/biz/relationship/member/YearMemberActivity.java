/*
 * Lists the year-package members, lets the user pick several of them and returns the picked
 * photographer ids when the screen closes. initView sets up the adapter with an empty view and a
 * fixed footer, then asks the presenter for members. When they arrive, the adapter gets the data
 * and then the ids the caller passed in "selfPhotographerList", so earlier picks show as selected.
 * Each tap on a row's select icon toggles that row, and finish reads the adapter's selection into
 * the result.
 */
package com.renmera.photographer.biz.relationship.member;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.CommonEmptyView;
import com.renmera.photographer.model.relationship.YearMember;

import java.util.ArrayList;
import java.util.List;

public class YearMemberActivity extends BaseActivity<YearMemberView, YearMemberPresenter>
        implements YearMemberView {

   YearMemberAdapter yearMemberAdapter;
    @BindView(R.id.tv_current_combo)
    TextView tvCurrentCombo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void initView() {
        yearMemberAdapter = new YearMemberAdapter(R.layout.item_year_member, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(yearMemberAdapter);
        CommonEmptyView commonEmptyView = new CommonEmptyView(this);
        commonEmptyView.setImageViewEmptyIcon(R.drawable.empty_organ);
        commonEmptyView.setTextViewEmptyText(R.string.no_member);
        // Inflated with no parent, so it becomes part of the list only once it is added as a
        // footer.
        View footview = LayoutInflater.from(this).inflate(R.layout.recycle_view_item_group_header_for_year_member
                , null);
        TextView textViewGroupName = (TextView) footview.findViewById(R.id.tv_sub_group_name);
        textViewGroupName.setText("包年用户参与拍摄，云相册使用费、委拍劳务费、委拍管理费全免");

        yearMemberAdapter.addFooterView(footview);
        // Shown in place of rows when the member list is empty.
        yearMemberAdapter.setEmptyView(commonEmptyView);
        // Fires only for child views the adapter registers, which is the iv_select icon.
        yearMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                yearMemberAdapter.setSelectedPosition(position);
            }
        });
        getPresenter().getPackageYearMember();
    }

    @OnClick(R.id.recyclerView)
    public void onViewClicked() {

    }

    @Override
    public void finish() {
        // A result is set only when at least one member is picked; otherwise none is set and the
        // caller gets Android's default canceled result.
        if (yearMemberAdapter.getSelectedPosition().size() > 0) {
            Intent intent = new Intent();
            // Uses the same key as the extra read in getYearMemberListData.
            intent.putStringArrayListExtra("selfPhotographerList", yearMemberAdapter.getSelectedPosition());
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public YearMemberPresenter createPresenter() {
        return new YearMemberPresenter(this);
    }

    @Override
    public void getYearMemberListData(List<YearMember> yearMemberList) {
        // The data must be set before the ids, because setNewData builds the position map that
        // setSelectedListIds marks.
        yearMemberAdapter.setNewData(yearMemberList);

        try {
            // Null when the caller passed no list; the adapter then marks nothing.
            ArrayList<String> selfPhotographerList = getIntent().getStringArrayListExtra("selfPhotographerList");
            yearMemberAdapter.setSelectedListIds(selfPhotographerList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public YearMemberView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_member;
    }
}
