package com.renmera.vbox5app.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.service.WifiConnectService;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.components.ui.view.CommonItemView;
import com.renmera.vbox5app.components.utils.StorageUnitTransformer;
import com.renmera.vbox5app.di.Injectable;
import com.renmera.vbox5app.foundation.BaseFragment;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfo;
import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;

import javax.inject.Inject;

public class VboxInfoFragment extends BaseFragment implements Injectable {
    @BindView(R.id.vbox_serial_number)
    CommonItemView vboxSerialNumber;
    @BindView(R.id.vbox_network_settings)
    CommonItemView vboxNetworkSettings;
    @BindView(R.id.vbox_storage_settings)
    CommonItemView vboxStorageSettings;
    @BindView(R.id.vbox_camera_connnect)
    CommonItemView vboxCameraConnnect;
    @BindView(R.id.camera_copy_version)
    CommonItemView cameraCopyVersion;
    @BindView(R.id.vbox_copyright)
    CommonItemView vboxCopyright;
    @BindView(R.id.vbox_wating_original_picture)
    CommonItemView vboxWatingOriginalPicture;
    @BindView(R.id.vbox_hardware_version)
    CommonItemView vboxHardwareVersion;
    @BindView(R.id.vbox_software_version)
    CommonItemView vboxSoftwareVersion;
    @BindView(R.id.vbox_power_remain)
    CommonItemView vboxPowerRemain;
    /**
     * Must be set before initFragmentView runs, because ViewModelProviders uses it to build
     * VboxInfoViewModel.
     */
    @Inject
    ViewModelProvider.Factory factory;
    VboxInfoViewModel vboxInfoViewModel;
    private String copyRight;

    public VboxInfoFragment() {
    }

    @Override
    protected void initFragmentView() {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same view model while the fragment lives. onResume reads this field, so it needs to be
        // set first.
        vboxInfoViewModel = ViewModelProviders.of(this, factory).get(VboxInfoViewModel.class);
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.vbox_info_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the fragment as lifecycle owner, delivery stops when it is destroyed. A result
        // whose status is not SUCCESS, or whose data is null, leaves every row showing its
        // previous value.
        vboxInfoViewModel.getVboxInfo().observe(this, result -> {
            if (result.status == Status.SUCCESS && result.data != null) {
                VboxInfo vboxInfo = result.data.getVboxInfo();
                vboxSerialNumber.setTvValue(vboxInfo.getVboxCode());
                copyRight = vboxInfo.getVboxCopyright();
                // The pending original-picture size goes through the helper once. If the converted
                // value is above 1024, it is converted again and labelled GB; otherwise it is
                // shown with M. For example, 512 becomes "512M".
                long waitUploadSize = StorageUnitTransformer.kilobyteToM(vboxInfo.getOrigWaitUploadSize());
                String waitUploadSizeStr;
                if (waitUploadSize > 1024) {
                    waitUploadSizeStr = "".concat(String.valueOf(StorageUnitTransformer.kilobyteToM(waitUploadSize))).concat("GB");
                } else {
                    waitUploadSizeStr = "".concat(String.valueOf(waitUploadSize)).concat("M");
                }
                // Remaining disk space follows the same two-step rule, and its text goes to the
                // storage row.
                long RemainSize = StorageUnitTransformer.kilobyteToM(vboxInfo.getRemainingDiskSpaces());
                String RemainSizeStr;
                if (RemainSize > 1024) {
                    RemainSizeStr =
                            "".concat(String.valueOf(StorageUnitTransformer.kilobyteToM(RemainSize))).concat("GB");
                } else {
                    RemainSizeStr = "".concat(String.valueOf(RemainSize)).concat("M");

                }
                vboxStorageSettings.setTvValue(RemainSizeStr);
                vboxSoftwareVersion.setTvValue(vboxInfo.getSoftwareVersionCode());
                vboxHardwareVersion.setTvValue(vboxInfo.getHardwareVersionCode());
                // The pending count and the "/"-prefixed size are the two format arguments of
                // camera_img_count. For example, 12 pictures and 512M give "12" and "/512M".
                vboxWatingOriginalPicture.setTvValue(getString(R.string.camera_img_count, String.valueOf(vboxInfo.getOrigWaitUploadNum()), "".concat("/").concat(waitUploadSizeStr)));
                vboxCopyright.setTvValue(vboxInfo.getVboxCopyright());
                if (vboxInfo.getCameraCopyright().equals("NULL")) {
                    cameraCopyVersion.setTvValue(getString(R.string.please_connect_camera));
                } else {
                    cameraCopyVersion.setTvValue(vboxInfo.getCameraCopyright());
                }
                // The (int) cast drops any fractional part, so a reading of 87.9 would show as
                // "87%".
                vboxPowerRemain.setTvValue(String.valueOf((int) vboxInfo.getResidualElectricity()).concat("%"));
                // Camera status 0 shows the not-connected text, and every other value shows the
                // connected text.
                if (vboxInfo.getCameraStatus() == 0) {
                    vboxCameraConnnect.setTvValue(getString(R.string.camera_ununited));
                } else {
                    vboxCameraConnnect.setTvValue(getString(R.string.connect_camera));
                }
            }
        });
        // This runs on every resume, outside the observer, so the network row refreshes even when
        // the info request has not succeeded.
        setOtherData();
    }

    public void setOtherData() {
        // The service singleton may be absent, or its SSID may be null. In either case the row
        // shows the not-connected text instead of a fixed label followed by the SSID.
        WifiConnectService service = WifiConnectService.getInstance();
        if (service != null && service.getLocalSSid() != null) {
            vboxNetworkSettings.setTvValue("正在使用WIFI " + service.getLocalSSid());
        } else {
            vboxNetworkSettings.setTvValue(getString(R.string.not_connect_net));
        }

    }

    @OnClick({R.id.vbox_network_settings, R.id.vbox_storage_settings, R.id.vbox_wating_original_picture})
    public void toNetWorkInfo(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.vbox_network_settings:
                intent = new Intent(getActivity(), NetworkSettingActivity.class);
                break;
            case R.id.vbox_storage_settings:
                intent = new Intent(getActivity(), StorageManageActivity.class);
                intent.putExtra("copyRight", copyRight);
                break;
            case R.id.vbox_wating_original_picture:
                intent = new Intent(getActivity(), UploadMangeActivity.class);
                break;
        }
        startActivity(intent);
    }
}
