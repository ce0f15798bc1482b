/*
 * Shows the photographers or digital staff who joined an order, filtered by the role in mType,
 * along with how many invitation codes remain. On each start it asks the presenter for the current
 * user's id and for the remaining count. The id callback stores mId and only then requests the
 * member list, so the self check uses the right id. The list callback refills mCurrentData, which
 * the adapter holds by reference, and then notifies the adapter. The invite button passes the
 * order, code type and remaining count to the code screen.
 */
package com.renmera.photographer.biz.setting.personAllot;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.homePager.PersonAllotFragment;
import com.renmera.photographer.biz.setting.invitationCode.InvitationCodeActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.setting.PhotographerValidModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配摄影师
 */
public class PersonAllotActivity extends BaseActivity<PersonAllotView, PersonAllotPresenter> implements PersonAllotView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.view3)
    View mView;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    /**
     * This is the adapter's backing list. It is cleared and refilled in place, never replaced, so
     * mAllotAdapter keeps seeing the current rows.
     */
    private ArrayList<PhotographerValidModel> mCurrentData;
    private AllotAdapter mAllotAdapter;
    String mOrderId;
    int mType;//0平台摄影师 1平台数码师 2自有数码师

    @Override
    public PersonAllotPresenter createPresenter() {
        return new PersonAllotPresenter();
    }

    @Override
    public PersonAllotView createView() {
        return this;
    }

    @Override
    public void showExceptionMessage(String message) {
        // Every failed request ends here, so the refresh spinner is also stopped in case a reload
        // was waiting on it.
        showMessage(message);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_person_allot;
    }

    @Override
    public void initView() {
        mCurrentData = new ArrayList<>();
        mAllotAdapter = new AllotAdapter(R.layout.item_allot, mCurrentData);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAllotAdapter);

        // Both branches read mType, which initToolbar fills from the intent and which holds 0
        // until then. A type outside 0 to 2 gets no empty view.
        if(mType == 0){
            mAllotAdapter.setEmptyView(R.layout.allot_list_empty,mRvList);
        }
        if(mType == 1 || mType == 2){
            mAllotAdapter.setEmptyView(R.layout.allot_digital_empty,mRvList);
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(this);


        // The layout is hidden for types 0 and 1, so only own digital staff (type 2) keep it.
        if(mType<2){
            mLayout.setVisibility(View.GONE);
        }
        setType();

    }



    private void setType(){
        String text="";
        switch (mType){
            case 0:
                text="已加入平台摄影师";
                break;
            case 1:
                text="已加入平台数码师";
                break;
            case 2:
                text="已加入自有数码师";
                break;
                default:
                    break;
        }
        mTvType.setText(text);
    }

    @Override
    protected void initToolbar() {
        mOrderId = getIntent().getStringExtra("orderId");
        mType = getIntent().getIntExtra("photographer_type", 0);

        // mType indexes PERSON_TYPE directly, so a photographer_type extra outside that array's
        // range throws here.
        VToolbar.setTitle(PersonAllotFragment.PERSON_TYPE[mType]);

        VToolbar.setRightText(getString(R.string.refresh));
        VToolbar.setNavigationOnClickListener(view -> finish());
        VToolbar.setRightOnClickView(view -> onRefresh());
    }


    @OnClick(R.id.tv_invite)
    public void onViewClicked() {
        Intent intent =new Intent(this, InvitationCodeActivity.class);
        Bundle bundle =new Bundle();
        bundle.putString("orderId",mOrderId);
        bundle.putString("type",getType());
        // mTimes is still 0 if the remaining-count request has not answered yet.
        bundle.putInt("remain_times",mTimes);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Maps the role to the server's code type: 0 gives "1" for photographer codes, 1 and 2 give
     * "2" for digital codes, and any other value gives the empty string.
     */
    private String getType() {
        String type="";
        if(mType==0){
            type="1";
        }
        if(mType==1 || mType==2){
            type="2";
        }
        return type;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is not requested here, because it must wait for mId. It is requested from the
        // id callback. onStart runs again each time the activity comes back into view, so both the
        // id and the count are reloaded then.
        getPresenter().getPgInfoByToken(); //获取摄影师信息
        getPresenter().getMayGenerateNum(mOrderId,getType());
    }

    /**
     * 获取摄影师或数码师信息
     */
    private void getPhotographerOrDigital(){
        if (mType == 0) {
            getPresenter().getPhotographerValid(mOrderId);
        }
        if (mType == 1 || mType == 2) {
            getPresenter().getDigitalValidInfo(mOrderId);
        }
    }

    /**
     * 获取摄影师数据
     */
    @Override
    public void getPhotographerValid(List<PhotographerValidModel> list) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // A null payload leaves the rows and labels already shown unchanged.
        if (list == null) {
            return;
        }
        updateCurrentData(list);
        mAllotAdapter.notifyDataSetChanged();
    }

    private int mId;

    @Override
    public void getPgInfoByToken(int id) {
        mId=id;
        getPhotographerOrDigital();
    }

    private int mTimes;
    @Override
    public void getMayGenerateNum(int times) {
        mTimes=times;
        mTvCount.setText(getString(R.string.may_generate_invite_count,times));
    }

    /**
     * Types 0 and 1 keep the models that isPlatformType accepts, and type 2 keeps the rest.
     * Example with mId 7: a model with id 7 is marked self and rejected, so only type 2 lists it.
     * A model with id 9 and a non-empty code is marked self inside isPlatformType, so it also
     * appears only for type 2. A model with id 9 and no code appears only for types 0 and 1.
     */
    private void updateCurrentData(List<PhotographerValidModel> models) {
        //清除旧的数据
        mCurrentData.clear();
        for (PhotographerValidModel model : models) {
            if(model.getPhotographerId()==mId){
                model.setSelf(true);
            }

            //获取摄影师
            if (mType == 0) {
                if (isPlatformType(model)) {
                    mCurrentData.add(model);
                }
            }
            if (mType == 1 ) {
                if (isPlatformType(model)) {
                    mCurrentData.add(model);
                }
            }
            if(mType ==2){
                if (!isPlatformType(model)) {
                    mCurrentData.add(model);
                }
            }
        }
        // With no rows, the type label and mView are hidden so that only the adapter's empty view
        // remains.
        if(mCurrentData.size()==0){
            mTvType.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            return;
        }

        mTvType.setVisibility(View.VISIBLE);
        mView.setVisibility(View.VISIBLE);
    }

    /**
     * Accepts only models that are not self and have no invitation code. A model that has a code
     * is flagged self as a side effect, and the adapter uses that flag to show the code labels.
     */
    private boolean isPlatformType(PhotographerValidModel model) {
        String code = model.getInvitationCode();
        //不能获取自己的摄影师
        if(model.isSelf()){
            return false;
        }

        if(!TextUtils.isEmpty(code)){
            model.setSelf(true);
            return false;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // Reloads only the list, so mId and the remaining count keep their last values.
        mSwipeRefreshLayout.setRefreshing(true);
        getPhotographerOrDigital();
    }
}
