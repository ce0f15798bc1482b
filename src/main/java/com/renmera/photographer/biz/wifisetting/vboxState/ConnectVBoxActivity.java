/*
 * Shows a step that must be confirmed by a toggle before it opens the Wi-Fi settings screen with
 * request code 500, then reacts to that screen's result. Result 500 turns this screen into a
 * success page whose button and toolbar right view return 500 to this screen's caller, and result
 * 600 is passed straight on to the caller. When started with the "fromNetWorkSetting" extra,
 * initView opens the settings screen at once and skips the toggle, and the same flag picks the
 * success texts. The activity acts as its own MVP view and creates a new SetVBoxWifiPresenter.
 */
package com.renmera.photographer.biz.wifisetting.vboxState;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.wifisetting.WifiSettingActivity;
import com.renmera.photographer.biz.wifisetting.setvboxwifi.SetVBoxWifiPresenter;
import com.renmera.photographer.biz.wifisetting.setvboxwifi.SetVBoxWifiView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.utils.PxTransformer;

public class ConnectVBoxActivity extends BaseActivity<SetVBoxWifiView, SetVBoxWifiPresenter> implements SetVBoxWifiView {
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_enable_select)
    TextView tvEnableSelect;
    @BindView(R.id.iv_desc)
    ImageView iv_desc;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    //是否来自网络设置
    boolean fromNetWorkSetting = false;

    @OnClick({R.id.tv_next, R.id.tv_enable_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //进入Wifi设置
            case R.id.tv_next:
                // The selected state of tv_next is the enable flag: it starts unselected and only
                // becomes selected through the tv_enable_select toggle, so taps before that do
                // nothing.
                if (!tvNext.isSelected()) return;
                startActivityForResult(new Intent(this, WifiSettingActivity.class), 500);
                break;
            //切换勾选状态
            case R.id.tv_enable_select:
                // Both views flip together so they stay in step; a second tap unselects both and
                // disables the next button again.
                tvNext.setSelected(!tvNext.isSelected());
                tvEnableSelect.setSelected(!tvEnableSelect.isSelected());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the WifiSettingActivity launch with code 500 is handled; any other result code from
        // it leaves this screen unchanged.
        if (requestCode == 500) {
            if (resultCode == 500) {
                if (fromNetWorkSetting) {
                    VToolbar.setTitle("Wi-Fi设置完成");
                    tv_desc.setText("Wi-Fi设置完成");
                } else {
                    VToolbar.setTitle("配对成功");
                    tv_desc.setText("手机和VBox配对成功");
                }
                // Success state: the toggle and body text are hidden, the toolbar loses its back
                // icon, and the button stays selected so it cannot be disabled again.
                tvEnableSelect.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                VToolbar.setNavigationIcon(null);
                tvNext.setText("开始使用");
                tvNext.setSelected(true);
                iv_desc.setImageResource(R.drawable.wifi_suc);
                // This replaces the debounced listener that the binding set on tv_next, so
                // onViewClicked no longer runs for it and a tap now returns 500 and closes.
                tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        setResult(500);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The toolbar's right view gives the same exit as the button, returning 500 to the
                // caller.
                VToolbar.setRightOnClickView(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        setResult(500);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (resultCode == 600) {
                // Result 600 from the settings screen is forwarded unchanged, so the caller of
                // this screen sees the same code.
                setResult(600);
                finish();
            }

        }

    }

    @Override
    public SetVBoxWifiPresenter createPresenter() {
        return new SetVBoxWifiPresenter();
    }

    /**
     * Messages passed here are dropped; nothing is shown to the user.
     */
    @Override
    public void showExceptionMessage(String msg) {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            fromNetWorkSetting = intent.getBooleanExtra("fromNetWorkSetting", false);
        }
        // Here the settings screen opens during setup, before the user sees the toggle, and the
        // flag is passed on to it.
        if (fromNetWorkSetting) {
            Intent intent1 = new Intent(this, WifiSettingActivity.class);
            intent1.putExtra("fromNetWorkSetting", fromNetWorkSetting);
            startActivityForResult(intent1, 500);
        }
        ViewGroup.LayoutParams layoutParams = iv_desc.getLayoutParams();
        int screenWidth = (int) PxTransformer.getScreenWidth(this);
        // The image spans the full screen width at a 750:520 ratio; for a 1080px wide screen, 1080
        // * 520 / 750 = 748 after integer division. Multiplying first keeps the division from
        // losing precision.
        int height = screenWidth * 520 / 750;
        layoutParams.width = (screenWidth);
        layoutParams.height = (height);
        iv_desc.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_connect_vbox;
    }

    @Override
    public SetVBoxWifiView createView() {
        // The activity is its own view, so presenter callbacks land in this class.
        return this;
    }
}
