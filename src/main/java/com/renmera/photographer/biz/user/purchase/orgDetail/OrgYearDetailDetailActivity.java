/*
 * Shows one yearly package with its name, expiry date, invitation code, member counts and member
 * list, and lets a manager answer join requests. Data is reloaded on every start and on
 * pull-to-refresh through the presenter. The presenter calls back with the detail model, with a
 * manage result, or with an error message. Each manage result triggers another reload, so the list
 * always reflects the server after an answer.
 */
package com.renmera.photographer.biz.user.purchase.orgDetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.user.purchase.home.PurchasePresenter;
import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.biz.user.purchase.view.PurchaseOrgForYearDetailView;
import com.renmera.photographer.biz.user.purchase.view.SimpleResView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.purchase.PurchaseYearDetailModel;

import java.util.ArrayList;

/**
 * 包年套餐详情：套餐信息、邀请码和成员，管理人员同意或拒绝摄影师加入
 */
public class OrgYearDetailDetailActivity extends BaseActivity<PurchaseView, PurchasePresenter> implements PurchaseOrgForYearDetailView, SimpleResView, SwipeRefreshLayout.OnRefreshListener {

    private TextView tvGoodsName;
    private TextView tvDeadline;
    private TextView tvInvitation;
    private SwipeRefreshLayout swipeRefreshLayout;
    private OrgYearDetailAdapter adapter;
    private int purchaseId;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_org_year_detail;
    }

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(this);
    }

    @Override
    public PurchaseView createView() {
        return this;
    }

    @Override
    public void initView() {
        // A missing extra gives id 0, which is still sent to the presenter as is.
        purchaseId = getIntent().getIntExtra("purchaseId", 0);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvDeadline = findViewById(R.id.tv_deadLine);
        tvInvitation = findViewById(R.id.tv_invitation);
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrgYearDetailAdapter(R.layout.item_org_year_member, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The tapped view's id picks the action: the agree view sends 1, and any other registered
        // child sends 2.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PurchaseYearDetailModel.Bean bean = (PurchaseYearDetailModel.Bean) adapter.getItem(position);
            // 1：同意 2：拒绝
            getPresenter().manageJoin(bean.getJoinId(), view.getId() == R.id.tv_agree ? 1 : 2);
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading in onStart fetches fresh data each time the screen returns to the foreground,
        // not only on first creation.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        getPresenter().getPurchaseForYearDetail(purchaseId);
    }

    @Override
    public void getPurchaseForYearDetail(PurchaseYearDetailModel model) {
        // The spinner is stopped before the null check, so an empty response still ends the
        // refresh animation.
        swipeRefreshLayout.setRefreshing(false);
        if (model == null) {
            return;
        }
        tvGoodsName.setText(model.getGoodsName());
        // Only the text before the first space is kept, so a date-time value shows just its date
        // part.
        tvDeadline.setText(getString(R.string.deadline, model.getExpireTime().split(" ")[0]));
        tvInvitation.setText(getString(R.string.invitation_code_members, model.getInvitationCode(), model.getMemberNumber(), model.getUserNumber()));
        adapter.setNewData(model.getList());
    }

    /**
     * 同意或拒绝成功后重新加载成员
     */
    @Override
    public void success(String state) {
        // Only state "1" reads as agreed; any other value is shown as refused.
        showMessage("1".equals(state) ? "已同意" : "已拒绝");
        onRefresh();
    }

    @Override
    public void showExceptionMessage(String message) {
        // Errors also end the refresh animation, or the spinner would keep turning after a failed
        // load.
        swipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }
}
