/*
 * Plan tab that checks the device connection on every start. When connected it shows a
 * StateFragment in one container and hides the connect button; otherwise it removes that fragment
 * and shows the button, which opens ConnectVBoxActivity. A ShootingScheduleFragment is placed in a
 * second container once, when the activity is created, while the refresh and order-list callbacks
 * do nothing.
 */
package com.renmera.photographer.biz.schedule.plan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.wifisetting.vboxState.ConnectVBoxActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;
import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleFragment;
import com.renmera.vbox5app.ui.home.state.StateFragment;

import java.util.List;

public class PlanFragment extends BaseFragment<PlanView, PlanPresenter> implements PlanView, SwipeRefreshLayout.OnRefreshListener{

    private static final String TAG = "zq";
    @BindView(R.id.plan_rv)
    RecyclerView mPlanRv;
    @BindView(R.id.tv_title)
    Button mTvConncet;
    @BindView(R.id.plan_swipeLayout)
    SwipeRefreshLayout mAddSwipeLayout;


    /**
     * Runs from onStart, so a new StateFragment is built on each start. It is added only when the
     * container is empty.
     */
    @Override
    public void initView() {
        VboxUtil vboxUtil = new VboxUtil(getContext());
        StateFragment stateFragment = new StateFragment();
        vboxUtil.VboxConnectedStatus(new VboxUtil.VboxConnectListener() {
            @Override
            public void connected(int netWorkState) {
                Log.e(TAG, "connected: "+netWorkState);
                if (netWorkState==VboxUtil.STATE_CONNECT){//直连相机
                    // Checking the container first stops repeated starts from stacking
                    // StateFragments. commitNow makes the add visible to the next
                    // findFragmentById.
                    if (getChildFragmentManager().findFragmentById(R.id.container_state) == null) {
                        getChildFragmentManager().beginTransaction().add(R.id.container_state,stateFragment).commitNow();
                    }
                    mTvConncet.setVisibility(View.GONE);
                }else{
                    mTvConncet.setVisibility(View.VISIBLE);
                    // Any exception from the removal is printed and ignored, so the connect button
                    // stays visible anyway.
                    try {
                        Fragment shown = getChildFragmentManager().findFragmentById(R.id.container_state);
                        if (shown != null) {
                            getChildFragmentManager().beginTransaction().remove(shown).commitNow();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_plan;
    }


    @Override
    public void showExceptionMessage(String message) {

    }

    /**
     * Left empty, so a pull to refresh starts nothing here.
     */
    @Override
    public void onRefresh () {

    }


    @Override
    public PlanPresenter createPresenter() {
        return new PlanPresenter();
    }

    @Override
    public PlanView createView() {
        return this;
    }

    /**
     * Left empty, so an order list delivered by PlanPresenter is not shown.
     */
    @Override
    public void getAllPlanOrder(List<QueryAllOrderBean> body) {

    }

    /**
     * An exception from initView is logged under the "zq" tag and does not stop onStart from
     * finishing.
     */
    @SuppressLint("LogNotTimber")
    @Override
    public void onStart() {
        super.onStart();
        try {
            initView();
        } catch (Exception e) {
            Log.e(TAG, "onStart: "+e.getMessage() );
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mTvConncet must already be bound when this runs, or this line throws.
        mTvConncet.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ConnectVBoxActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Runs on each activity creation; when no schedule list is present yet, commitNow puts
        // one in place before this method returns.
        if (getChildFragmentManager().findFragmentById(R.id.container_shooting_schedule) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.container_shooting_schedule,new ShootingScheduleFragment()).commitNow();
        }

    }
}
