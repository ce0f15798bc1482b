/*
 * Guest section screen for an order. It shows a list of guest entries, a switch that shows or
 * hides the list and the add button, a long-press popup to delete an entry, and a toolbar save
 * that sends only the switch state. The order id is read from preferences in initToolbar and
 * passed to each VisitorPresenter call. initView zips the guest list with the order detail to set
 * the switch and its loaded value mOldState. onStart requests the list again, and the list arrives
 * through getData. checkContentChanged reports a change only when the switch differs from
 * mOldState.
 */
package com.renmera.photographer.biz.active.visitor;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.active.ActivityType;
import com.renmera.photographer.biz.active.visitor.add.AddVisitorActivity;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.popuwindow.CommonPopupWindow;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.relationship.VboxInfo;
import com.renmera.photographer.utils.PreUtil;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 嘉宾环节
 */

public class VisitorActivity extends BaseActivity<VisitorView, VisitorPresenter> implements VisitorView, CommonPopupWindow.ViewInterface {

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add_visitor)
    TextView mTvAddVisitor;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.switch_visitor)
    CommonSettingView mViewSwitcher;

    private VisitorAdapter visitorAdapter;
    /**
     * Row picked by the latest long press.
     */
    private int mPosition;
    /**
     * Row being deleted; removeVisitorSuccess removes this index.
     */
    private int mRemovePosition;
    private CommonPopupWindow mPopupWindow;
    private String mOrderId;
    /**
     * Switch state as loaded from the order detail; checkContentChanged compares against it.
     */
    boolean mOldState;


    @Override
    public void onBackPressed() {
        // Back goes through the base class's dialog rather than closing the screen at once.
        super.showBackDialog();
    }

    @Override
    public void initView() {
        visitorAdapter = new VisitorAdapter(R.layout.item_visitor, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(visitorAdapter);

        // Tapping a row opens AddVisitorActivity with the order id and that row's VboxInfo as a
        // Parcelable extra. The cast requires VboxInfo to implement Parcelable.
        visitorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, AddVisitorActivity.class);
            intent.putExtra("orderId", mOrderId);
            intent.putExtra("visitorBean", (Parcelable) visitorAdapter.getData().get(position));
            startActivity(intent);
        });
        visitorAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the row for the delete popup; the delete keeps its own copy for
                // removeVisitorSuccess.
                mPosition = position;
                showUpPop(view);
                // Returning true consumes the long press, so the row click does not also fire.
                return true;
            }
        });
        // Toggling only changes visibility right away; the state reaches the server on save.
        mViewSwitcher.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean state) {
                setViewState(state);
            }
        });
        // zip emits once, after both the guest list and the order detail have arrived. An error in
        // either goes to showExceptionMessage, and nothing is applied. The subscriber is untyped,
        // hence the instanceof check.
        Observable.zip(getPresenter().getVistorList(mOrderId, ActivityType.GUEST_INFO), getPresenter().getSwitchState(mOrderId), new BiFunction<List<VboxInfo>,
                OrderDataModel, DataBean>() {
            @Override
            public DataBean apply(List<VboxInfo> vboxInfos, OrderDataModel orderDataModel) throws Exception {
                return new DataBean(vboxInfos, orderDataModel);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof DataBean) {
                    DataBean dataBean = (DataBean) o;
                    OrderDataModel mOrderDataModel = dataBean.mOrderDataModel;
                    List<VboxInfo> mVboxInfos = dataBean.mVboxInfos;
                    getVisitorInfoSuccess(mVboxInfos, mOrderDataModel);
                }
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                showExceptionMessage(throwable.getMessage());
            }
        });
    }

    /**
     * A new popup is built and shown only when none is showing, so repeated long presses don't
     * stack popups.
     */
    public void showUpPop(View view) {
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popupwindow)
                    .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnclickListener(this)
                    .create();
            // The offsets right-align the popup with a 20 px gap and lift it above the row. For a
            // 1000 px wide row and a 200 px wide popup, x = 1000 - 200 - 20 = 780. y = -(height +
            // 20) raises it above the anchor's bottom edge.
            mPopupWindow.showAsDropDown(view, view.getMeasuredWidth() - mPopupWindow.getWidth() - 20, -(mPopupWindow.getHeight() + 20));
        }


    }

    /**
     * Pairs the two zipped results so one consumer receives both.
     */
    class DataBean {
        List<VboxInfo> mVboxInfos;
        OrderDataModel mOrderDataModel;

        public DataBean(List<VboxInfo> vboxInfos, OrderDataModel orderDataModel) {
            mVboxInfos = vboxInfos;
            mOrderDataModel = orderDataModel;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the list on every start, so entries added or edited in AddVisitorActivity show
        // on return; the rows come back through getData.
        getPresenter().getVistor(mOrderId, ActivityType.GUEST_INFO);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the delete popup's layout gets a handler here.
        if (layoutResId == R.layout.popupwindow) {
            TextView tvDelete = view.findViewById(R.id.tv_delete);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }


                    // With the switch on, the last remaining entry cannot be deleted. The tracking
                    // call still runs before the early return.
                    if (mViewSwitcher.getSwitchSate() && visitorAdapter.getData().size() == 1) {
                        showMessage("嘉宾信息至少保留一条数据");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Skips a stale index if the list shrank after the long press. The deletion is
                    // requested by id, and the row is removed only in removeVisitorSuccess.
                    if (mPosition < visitorAdapter.getData().size()) {
                        mRemovePosition = mPosition;
                        getPresenter().removeVisitorInfo(visitorAdapter.getData().get(mPosition).getId());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        // Falls back to an empty string when no order id is stored.
        mOrderId = PreUtil.getString(this, "orderId", "");
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                saveData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void saveData() {
        showMessage(getString(R.string.saving));
        // Sends only the switch, as "1" for on and "0" for off; the guest list is not part of this
        // request.
        getPresenter().updateSwitchState(mOrderId,mViewSwitcher.getSwitchSate() ? "1" : "0");

    }

    @Override
    protected boolean checkContentChanged() {
        // True only when the switch differs from the loaded state; list edits don't count.
        return mOldState != mViewSwitcher.getSwitchSate();
    }


    @Override
    public VisitorPresenter createPresenter() {
        return new VisitorPresenter(this);
    }

    /**
     * Uses only the order detail; the guest rows arrive through getData. A null model leaves the
     * switch and visibility unchanged.
     */
    public void getVisitorInfoSuccess(List<VboxInfo> vboxInfos,OrderDataModel model) {
        if (model!=null){
            // A guestInfo of 1 means on; any other value counts as off.
            mOldState = model.getExtendSettings().getGuestInfo() == 1;
            setViewState(mOldState);
            mViewSwitcher.setSwitchState(model.getExtendSettings().getGuestInfo());
        }
    }

    @Override
    public void updateSwitchState() {
        // Runs after a successful save and closes the screen.
        finish();
        showMessage(getString(R.string.save_success));
    }

    @Override
    public void removeVisitorSuccess() {
        visitorAdapter.remove(mRemovePosition);
    }

    @Override
    public void getData(List<VboxInfo> data) {
        // A null list keeps the current rows.
        if (data != null) visitorAdapter.setNewData(data);
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    private void setViewState(boolean state) {
        int status;
        if (state) {
            status = View.VISIBLE;
        } else {
            // INVISIBLE keeps the hidden views' space in the layout.
            status = View.INVISIBLE;
        }
        mTvAddVisitor.setVisibility(status);
        mRecyclerView.setVisibility(status);
    }

    @Override
    public VisitorView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_visitor;
    }

    @OnClick(R.id.tv_add_visitor)
    public void onViewClicked() {
        Intent intent1 = new Intent(this, AddVisitorActivity.class);
        intent1.putExtra("orderId", mOrderId);
        startActivity(intent1);
    }
}
