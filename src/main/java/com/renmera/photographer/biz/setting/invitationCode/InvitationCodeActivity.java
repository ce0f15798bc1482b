/*
 * Lists the invitation codes of one order for one code type and lets the user create new ones. The
 * order id and type come from the launching intent. onStart, the toolbar refresh and each
 * successful creation all ask InvitationCodePresenter for both the code list and the remaining
 * creation count. The presenter answers through getInvitationCodeList and getMayGenerateNum. The
 * remaining count is kept in mRemainTime so the note above the list can be restored after tapping
 * a code briefly replaces it.
 */
package com.renmera.photographer.biz.setting.invitationCode;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class InvitationCodeActivity extends BaseActivity<InvitationCodeView, InvitationCodePresenter> implements InvitationCodeView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_generate)
    TextView mTvGenerate;
    @BindView(R.id.tv_remain)
    TextView mTvRemain;


    private String mOrderId;
    private InvitationCodeAdapter mInvitationCodeAdapter;
    private String mType;
    /**
     * Gate for changeTopNote: it is false while the five-second timer runs, so taps in that window
     * are ignored.
     */
    private boolean mCanChange = true;
    /**
     * Remaining number of codes that may still be created, as last reported by the presenter.
     */
    private int mRemainTime;

    @Override
    public void showExceptionMessage(String eMsg) {
        showMessage(eMsg);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        // orderId and type are this screen's only inputs; every request below sends both
        // unchanged.
        mOrderId = getIntent().getStringExtra("orderId");
        mType = getIntent().getStringExtra("type");
        VToolbar.setRightText("刷新");
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getPresenter()
                        .getInvitationCodeList(mOrderId, mType);
                getPresenter().getMayGenerateNum(mOrderId, mType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Type "1" in any letter case selects the photographer labels; any other value selects the
        // digital ones.
        if (mType.equalsIgnoreCase("1")) {
            mTvGenerate.setText(R.string.build_photographer_invite_code);
            VToolbar.setTitle(R.string.build_photographer_invite_code);
        } else {
            VToolbar.setTitle(R.string.build_digital_invite_code);
            mTvGenerate.setText(R.string.build_digital_invite_code);
        }
    }

    @Override
    public void initView() {
        mInvitationCodeAdapter = new InvitationCodeAdapter(R.layout.item_photographer, mType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mInvitationCodeAdapter);
        mInvitationCodeAdapter.setType(mType);
        // Tapping a row only swaps the note text; child clicks come from the share button that the
        // adapter registers.
        mInvitationCodeAdapter.setOnItemClickListener((adapter, view, position) -> changeTopNote());
        mInvitationCodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String invitationCode = mInvitationCodeAdapter.getData().get(position).getInvitationCode();

                if (TextUtils.isEmpty(invitationCode)) {
                    showMessage("无邀请码");
                    return;
                }
            }
        });
    }

    /**
     * Example: a tap at 0 s shows the expiry note and blocks further changes; at 5 s the callback,
     * delivered on the main thread, reopens the gate and puts back the may-generate text with
     * mRemainTime.
     */
    private void changeTopNote() {
        if (!mCanChange) {
            return;
        }
        mCanChange = false;
        YoYo.with(Techniques.SlideInLeft).playOn(mTvRemain);
        mTvRemain.setText(getString(R.string.invalidate_time));
        Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mCanChange = true;
                // The binding's unbind sets mTvRemain to null, so a timer that fires after that
                // must not touch it.
                if (mTvRemain != null) {
                    YoYo.with(Techniques.FadeIn).playOn(mTvRemain);
                    mTvRemain.setText(getString(R.string.may_generate_invite_count, mRemainTime));
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reloading here refreshes both list and count every time the activity becomes visible
        // again, not only on first launch.
        getPresenter()
                .getInvitationCodeList(mOrderId, mType);
        getPresenter().getMayGenerateNum(mOrderId, mType);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_photograher;
    }

    @Override
    public InvitationCodePresenter createPresenter() {
        return new InvitationCodePresenter(this);
    }

    @Override
    public InvitationCodeView createView() {
        return this;
    }


    @OnClick(R.id.tv_generate)
    public void onViewClicked() {
        getPresenter().buildCode(mOrderId, mType);
    }

    @Override
    public void generateCodeSuccess(String InvitationCode) {
        getPresenter()
                .getInvitationCodeList(mOrderId, mType);
        getPresenter().getMayGenerateNum(mOrderId, mType);
    }

    @Override
    public void getInvitationCodeList(List<CodeBean> datas) {
        mInvitationCodeAdapter.setNewData(datas);
    }

    @Override
    public void getMayGenerateNum(int remainNum) {
        mRemainTime = remainNum;
        // Rewrites the note even while changeTopNote's timer is running; the timer later writes
        // the same count text again.
        mTvRemain.setText(getString(R.string.may_generate_invite_count, mRemainTime));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment tagged shareQQ, if one is attached, since the
        // activity receives them first.
        Fragment qqShare = getSupportFragmentManager().findFragmentByTag("shareQQ");
        if (qqShare != null) {
            qqShare.onActivityResult(requestCode, resultCode, data);
        }
    }
}
