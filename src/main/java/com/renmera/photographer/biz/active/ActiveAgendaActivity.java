/*
 * Screen for an order's activity-process agenda. It loads the process entries and the order's
 * on/off setting, lets the user toggle that setting, delete an entry by long press, and open an
 * entry for editing or a new one for adding. initView zips the list request and the order-detail
 * request into one DataBean. onStart reloads the list through the presenter, which hands the
 * result back in getList. Saving sends only the switch state and closes the screen on success.
 * mOldState keeps the loaded state, so checkContentChanged can tell whether the toggle is unsaved.
 */
package com.renmera.photographer.biz.active;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.active.add.AddActiveActivity;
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

public class ActiveAgendaActivity extends BaseActivity<ActiveView, ActivePresenter>
        implements ActiveView, CommonPopupWindow.ViewInterface {

    @BindView(R.id.rv_agenda_list)
    RecyclerView mRvAgendaList;
    @BindView(R.id.view_agenda_list)
    CommonSettingView mViewAgendaList;
    @BindView(R.id.tv_add_agenda)
    TextView mTvAdd;
    @BindView(R.id.divider01)
    View mView;

    /**
     * Read from preferences in initToolbar, with an empty string if none is stored. It is sent
     * with the list, detail and update requests and passed on to the add screen.
     */
    private String mOrderId;
    /**
     * Built anew by showUpPop on each long press, and dismissed when its delete item is tapped.
     */
    private CommonPopupWindow mPopupWindow;
    private ActiveAdapter mAdapter;
    /**
     * Switch state as loaded from the server: true only when the activity-process setting equals
     * 1.
     */
    private boolean mOldState;
    /**
     * Row index of the last long press, read when the popup's delete item is tapped.
     */
    private int mPosition;
    /**
     * Taken from mPosition when a delete is requested and read back in removeSuccess.
     */
    private int mRemovePosition;
    private ArrayList<VboxInfo> mVboxInfos;

    @Override
    public void onBackPressed() {
        // Back is routed to the base class's showBackDialog instead of closing the screen
        // directly.
        super.showBackDialog();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_active;
    }

    @Nullable
    @Override
    public ActiveView createView() {
        return this;
    }

    /**
     * CommonPopupWindow calls this with the inflated popup view. Only the small popup layout gets
     * a listener, and only on its delete item.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        //给PopupWindow上的子控件设置点击事件

        switch (layoutResId) {
            case R.layout.popupwindow_small_size:
                view.findViewById(R.id.tv_small_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }

                        // With the process switched on, the last entry cannot be deleted: a list
                        // of size 1 shows a message and sends no request. With the switch off, any
                        // entry may be deleted.
                        if (mViewAgendaList.getSwitchSate() && (mAdapter.getData().size() == 1)) {

                            showMessage("活动流程至少保留一条数据");
                            return;
                        }else {

                            // Skips the request if mPosition no longer indexes the current data,
                            // for example position 3 after the list has shrunk to 2 rows.
                            if (mPosition < mAdapter.getData().size()) {

                                // This only sends the request; the row is dropped in
                                // removeSuccess, using the position captured here.
                                mRemovePosition = mPosition;
                                getPresenter().removeOneProcess(mAdapter.getData().get(mPosition).getId());
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean checkContentChanged() {
        // Only the toggle counts as a change here, because deletions are sent to the server at
        // once.
        return mOldState != mViewAgendaList.getSwitchSate();
    }

    @Override
    protected void initToolbar() {

        super.initToolbarWithDialog();

        mOrderId = PreUtil.getString(this, "orderId", "");

        VToolbar.setTitle(getString(R.string.process_list));

        // The toolbar's right action saves the switch state.
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveData();
            }
        });
    }

    @Override
    protected void saveData() {
        showMessageInCenter(getString(R.string.saving));
        // The switch is sent as "1" for on and "0" for off. On success the presenter calls
        // updateSuccess, which closes the screen.
        getPresenter().update(mOrderId, mViewAgendaList.getSwitchSate()? "1" : "0");
    }

    /**
     * Shows the message of a failed request from this screen.
     */
    @Override
    public void showExceptionMessage(String msg) {

        showMessage(msg);
    }

    @Override
    public void initView() {

        mVboxInfos = new ArrayList<>();
        // The adapter starts on an empty list, so the empty view shows until data arrives.
        mAdapter = new ActiveAdapter(R.layout.item_active, mVboxInfos);

        mRvAgendaList.setLayoutManager(new LinearLayoutManager(this));
        mRvAgendaList.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.empty_visitor, mRvAgendaList);

        // Opens the editor with the row's id and the row itself as a Parcelable. The cast throws a
        // ClassCastException unless VboxInfo implements Parcelable.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // 编辑活动流程
            Intent intent = new Intent(this, AddActiveActivity.class);
            intent.putExtra("guestId", mAdapter.getData().get(position).getId());
            intent.putExtra("bean", (Parcelable) mAdapter.getData().get(position));
            startActivity(intent);
        }));


        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                mPosition = position;
                showUpPop(view);
                // Consumes the long press, so the row click does not also fire.
                return true;
            }
        });


        // Toggling only changes what is visible here. The server learns the new state only when
        // saveData runs.
        mViewAgendaList.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean isChecked) {
                setListEnable(isChecked);
            }
        });

        // First load of the list together with the switch state.
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so entries added or edited in AddActiveActivity show up on return.
        // The result arrives in getList.
        getPresenter().getActive(mOrderId);
    }

    /**
     * 合并网络请求数据,统一执行
     */
    private void getData() {

       // zip waits for one item from each request and pairs them, so getActiveSuccess runs only
       // after both have emitted. An error from either request goes to the error consumer instead.
       Observable.zip(
               getPresenter().getActiveList(mOrderId),
               getPresenter().getSwitchState(mOrderId),
               new BiFunction<List<VboxInfo>, OrderDataModel, DataBean>() {
                   @Override
                   public DataBean apply(List<VboxInfo> vboxInfos, OrderDataModel orderDataModel) throws Exception {
                       return new DataBean(vboxInfos, orderDataModel);
                   }
               }
       ).subscribe(new Consumer<Object>() {
           @Override
           public void accept(Object object) throws Exception {

               Logger.d(object);

               // The presenter's streams are raw-typed, so the zipped item arrives as Object and
               // is checked and cast back to DataBean.
               if (object instanceof DataBean) {

                   DataBean mBean = (DataBean) object;

                   OrderDataModel mOrderDataModel   = mBean.mOrderDataModel;
                   List<VboxInfo> mVboxInfos  = mBean.mVboxInfos;
                   getActiveSuccess(mOrderDataModel, mVboxInfos);
               }
           }
       }, new Consumer<Throwable>() {
           @Override
           public void accept(Throwable throwable) throws Exception {

               showExceptionMessage(throwable.getMessage());
           }
       });

    }

    /**
     * Pairs the two zipped results. As an inner class, each instance holds a reference to the
     * activity.
     */
    class DataBean {

        List<VboxInfo>  mVboxInfos;
        OrderDataModel mOrderDataModel;

        public DataBean(List<VboxInfo> vboxInfos, OrderDataModel orderDataModel){

            this.mVboxInfos = vboxInfos;
            this.mOrderDataModel = orderDataModel;
        }
    }

    /**
     * Does nothing while the popup is already open. Otherwise it builds a new popup whose child
     * views are wired through getChildView.
     */
    public void showUpPop(View v) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        //子菜单
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popupwindow_small_size)
                .setWidthAndHeight(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this) // 设置PopupWindow中子控件的点击事件
                .create();

        // The x offset is the anchor's width minus the popup's width minus 20 px; for example, a
        // 1080-wide row and a 200-wide popup give x = 860. The y offset of minus the popup's
        // height lifts it over the row.
        mPopupWindow.showAsDropDown(v,
                v.getMeasuredWidth() - mPopupWindow.getWidth() - 20,
                -mPopupWindow.getHeight());
    }

    /**
     * Off uses INVISIBLE rather than GONE, so the add button, list and divider keep their space in
     * the layout.
     */
    private void setListEnable(boolean isChecked) {
        mTvAdd.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        mRvAgendaList.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        mView.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    public  ActivePresenter createPresenter() {
        return new ActivePresenter(this);
    }


    /**
     * A setting of 1 means on and any other value means off. This sets both the saved baseline and
     * the switch. A null detail leaves both unchanged.
     */
    public void getActiveSuccess(OrderDataModel mOrderDataModel, List<VboxInfo> list) {

        if (mOrderDataModel != null) {

            mOldState = mOrderDataModel.getExtendSettings().getActivityProcess() == 1;
            setListEnable(mOldState);
            mViewAgendaList.setSwitchState(mOrderDataModel.getExtendSettings().getActivityProcess());

        }
    }

    @Override
    public void updateSuccess(String msg) {

        showMessageInCenter(getString(R.string.save_success));
        finish();
    }

    @Override
    public void removeSuccess() {

        // Assumes mRemovePosition is still within the list when the delete response arrives.
        mAdapter.remove(mRemovePosition);
    }

    @Override
    public void getList(List<VboxInfo> data) {
        //网络返回数据给适配器赋值
        if (data != null) {

            // A null response keeps the current rows. Otherwise the adapter's data is replaced as
            // a whole.
            mAdapter.setNewData(data);
        }
    }

    @OnClick(R.id.tv_add_agenda)
    public void onViewClicked() {
        // Adding passes only the order id, while editing passes the row's id and the row itself.
        Intent intent = new Intent(this, AddActiveActivity.class);
        intent.putExtra("orderId", mOrderId);
        startActivity(intent);
    }
}
