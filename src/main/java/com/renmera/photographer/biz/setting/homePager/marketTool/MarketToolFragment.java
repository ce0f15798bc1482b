/*
 * Shows the market tool settings page. It has a switch that turns an album's activity on or off,
 * and four entries that open the agenda, host, take-by and visitor screens. On setup it reads the
 * album id and order type from PreUtil storage, and the order type decides whether the switch and
 * entries are enabled. Flipping the switch sends 1 or 0 with the album id through
 * MarketToolPresenter, whose errors come back as toasts. SettingActivity can push a new album id
 * and switch state through entranceButtonSetChanged, which also saves the id for the next setup.
 */
package com.renmera.photographer.biz.setting.homePager.marketTool;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.active.ActiveAgendaActivity;
import com.renmera.photographer.biz.active.host.HostActivity;
import com.renmera.photographer.biz.active.visitor.VisitorActivity;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.utils.PreUtil;

public class MarketToolFragment extends BaseFragment<MarketToolView, MarketToolPresenter> implements MarketToolView, SettingActivity.entranceButtonSetChanged {


    @BindView(R.id.view_active_info)
    CommonSettingView mViewActiveInfo;
    @BindView(R.id.view_active_agenda)
    CommonSettingView mViewActiveAgenda;
    @BindView(R.id.view_host)
    CommonSettingView mViewHost;
    @BindView(R.id.view_take_by)
    CommonSettingView mViewTakeBy;
    @BindView(R.id.view_visitor)
    CommonSettingView mViewVisitor;
    private String albumId;
    private String entranceButtonSet;

    @Override
    public void initView() {

        // Falls back to an empty id when nothing is stored, so a toggle before
        // entranceButtonSetChanged sends an empty albumId.
        albumId = PreUtil.getString(getActivity(), "albumId", "");
        mViewActiveInfo.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean check) {
                setActivityIsOpen(check);
            }
        });

        // The controls are enabled only when the stored orderType is exactly TYPE_H_12; a missing
        // value reads as empty and disables them.
        boolean enable = "TYPE_H_12".equals(PreUtil.getString(getActivity(), "orderType", ""));
        mViewActiveInfo.setViewEnable(enable);
        mViewActiveInfo.setClickable(enable);

        setActiveEnable(enable);

    }

    /**
     * Maps the switch state to the flag the server expects: checked sends 1 and unchecked sends 0,
     * both with the current albumId.
     */
    private void setActivityIsOpen(boolean check) {
        if (check) {
            getPresenter().updateWechatActivityProcess(1, albumId);
        } else {
            getPresenter().updateWechatActivityProcess(0, albumId);
        }

    }

    @Override
    public void showExceptionMessage(String eMsg) {
        showTost(eMsg);
    }

    private void setActiveEnable(boolean enable) {
        mViewActiveAgenda.setViewEnable(enable);
        mViewHost.setViewEnable(enable);
        mViewTakeBy.setViewEnable(enable);
        mViewVisitor.setViewEnable(enable);
    }


    @Override
    public int getResourceId() {
        return R.layout.fragment_setting_market_tool;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void updateSuccess() {
    }

    /**
     * Host and take-by open the same HostActivity and differ only in the type extra, host or
     * takeBy.
     */
    @OnClick({R.id.view_active_agenda, R.id.view_host, R.id.view_take_by, R.id.view_visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_active_agenda:
                startActivity(new Intent(getActivity(), ActiveAgendaActivity.class));
                break;
            case R.id.view_host:
                Intent hostIntent = new Intent(getActivity(), HostActivity.class);
                hostIntent.putExtra("type", "host");
                startActivity(hostIntent);
                break;
            case R.id.view_take_by:
                Intent takeByIntent = new Intent(getActivity(), HostActivity.class);
                takeByIntent.putExtra("type", "takeBy");
                startActivity(takeByIntent);
                break;
            case R.id.view_visitor:
                startActivity(new Intent(getActivity(), VisitorActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The int album id is kept as a string both in memory and in PreUtil, so initView reads it
     * back on the next setup; check is passed straight to the switch.
     */
    @Override
    public void entranceButtonSetChanged(int check, int albumId) {
        this.albumId = albumId + "";
        PreUtil.putString(getActivity(), "albumId", albumId + "");
        mViewActiveInfo.setSwitchState(check);

    }

    @Override
    public MarketToolPresenter createPresenter() {
        return new MarketToolPresenter(getActivity());
    }

    @Override
    public MarketToolView createView() {
        return this;
    }
}
