/*
 * Settings screen fragment that shows the Wi-Fi state and name and a network delay reading,
 * refreshing them on each resume. The delay comes from an asynchronous callback whose view updates
 * are posted back to the UI thread. Tapping the Wi-Fi state, Wi-Fi name or go-setting row opens
 * the connect activity for a result. Result codes 500 or 600 are passed back to the host activity,
 * which then finishes.
 */
package com.renmera.vbox5app.ui.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.wifisetting.vboxState.ConnectVBoxActivity;
import com.renmera.photographer.service.WifiConnectService;
import com.renmera.vbox5app.components.utils.NetTypeUtils;
import com.renmera.vbox5app.components.utils.NetWorkStatusUtil;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.vbox5app.foundation.BaseFragment;

public class NetworkSettingFragment extends BaseFragment {

    @BindView(R.id.tv_network_speed_state)
    TextView netWorkSpeedState;

    @BindView(R.id.tv_wifi_state)
    TextView wifiState;


    @BindView(R.id.tv_wifi_name)
    TextView wifiName;

    @BindView(R.id.tv_network_type)
    TextView netWorkType;

    @BindView(R.id.tv_network_sim)
    TextView netWorkSIM;

    @BindView(R.id.tv_network_speed_name)
    TextView netWorkSpeedName;


    /**
     * Field names must stay in step with the binding class, which assigns and clears these fields
     * by name.
     */
    @BindView(R.id.tv_go_setting)
    TextView tv_go_setting;
    Unbinder unbinder;

    @Override
    protected void initFragmentView() {
        if(tv_go_setting != null){
            setDrawRight(tv_go_setting);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is re-read on every resume, so returning from the connect screen shows the
        // current state.
        getNetWorkStatus();
    }

    /**
     * Wi-Fi is always shown as connected here, and the SIM and network type rows are hidden before
     * the delay request starts.
     */
    public void getNetWorkStatus() {
        //wifi
        setWifiAvailable(true);
        //速度
        netWorkSIM.setVisibility(View.GONE);
        netWorkType.setVisibility(View.GONE);
        NetWorkStatusUtil.getNetWorkStatus(new NetWorkStatusUtil.INetWorkStatusCallBack<Long>() {
            @Override
            public void onCallBack(Long aLong) {
                // The callback may arrive off the main thread, so view updates are posted to the
                // UI thread, and dropped if the screen has been left by then.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) return;
                        // The value is divided by 1000 and shown with an s suffix: 850 gives 0.85s
                        // and is rated good because it is under 1, while 1200 gives 1.20s and the
                        // general rating.
                        final double v = aLong / 1000.0;
                        String format = String.format("%.2fs", v);
                        netWorkSpeedState.setText(getString(R.string.net_status_delay, format));
                        if (v < 1) {
                            netWorkSpeedName.setText(getString(R.string.net_status_good));
                        } else {
                            netWorkSpeedName.setText(getString(R.string.net_status_general));
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows mobile data availability; when it is unavailable, the SIM row appears only if no SIM
     * card is detected.
     */
    private void setMobileAvailable(boolean b) {
        if (b) {
            netWorkType.setText(getString(R.string.mobile_available));
            netWorkType.setTextColor(getResources().getColor(R.color.color_080808));
            netWorkSIM.setVisibility(View.GONE);
        } else {
            netWorkType.setTextColor(getResources().getColor(R.color.color_999999));
            netWorkType.setText(getString(R.string.mobile_no_available));
            if (!NetTypeUtils.hasSimCard(getActivity())) {
                netWorkSIM.setText(getString(R.string.sim_ununited));
                netWorkSIM.setVisibility(View.VISIBLE);
            } else {
                netWorkSIM.setVisibility(View.GONE);
            }
        }
    }

    private void setWifiAvailable(boolean b) {
        if (b) {
            wifiState.setText(getString(R.string.wifi_connected));
            wifiState.setTextColor(getResources().getColor(R.color.color_080808));
            // The SSID held by the Wi-Fi service is preferred, falling back to the system Wi-Fi
            // name when the service is absent or has no SSID.
            WifiConnectService serviceObject = WifiConnectService.getInstance();
            if (serviceObject != null && serviceObject.getLocalSSid() != null) {
                wifiName.setText(serviceObject.getLocalSSid());
            } else {
                wifiName.setText(NetTypeUtils.getWifiName(getActivity()));
            }
            wifiName.setVisibility(View.VISIBLE);
        } else {
            wifiState.setText(getString(R.string.wifi_ununited));
            wifiState.setTextColor(getResources().getColor(R.color.color_999999));
            wifiName.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_wifi_state, R.id.tv_wifi_name, R.id.tv_go_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_setting:
            case R.id.tv_wifi_name:
            case R.id.tv_wifi_state:
                // All three rows lead to the same screen; the extra flag marks the launch as
                // coming from network settings, and 500 is the request code.
                Intent intent = new Intent(getContext(), ConnectVBoxActivity.class);
                intent.putExtra("fromNetWorkSetting",true);
                startActivityForResult(intent, 500);
                break;
            default:
                break;
        }
    }


    public void setDrawRight(TextView textView) {
        // setCompoundDrawables uses the drawable's own bounds, so they are set explicitly to 6 by
        // 10 dp converted to pixels, or the arrow would not show.
        Drawable drawableRight = getActivity().getResources().getDrawable(R.drawable.icon_jiantou_right_l);
        drawableRight.setBounds(0, 0, PxTransformer.dp2px(getActivity(), 6), PxTransformer.dp2px(getActivity(), 10));
        textView.setCompoundDrawables(null, null, drawableRight, null);
        textView.setCompoundDrawablePadding(8);
        textView.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any result of 500 or 600 is relayed to the host
        // activity before it finishes, and other results leave the screen open.
        if (resultCode == 500 || resultCode == 600) {
            getActivity().setResult(resultCode);
            getActivity().finish();
        }

    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.network_fragment;
    }


}
