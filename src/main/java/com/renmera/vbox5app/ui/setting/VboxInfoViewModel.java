/*
 * Exposes the device-info and user-info LiveData streams from VboxInfoRepository to the UI without
 * changing them. Each getter call goes straight to the repository, so whether a call starts a new
 * load or reuses earlier data is decided there.
 */
package com.renmera.vbox5app.ui.setting;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoRepository;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoWrapper;
import com.renmera.vbox5app.repository.vboxinfo.VboxUserInfo;

import javax.inject.Inject;

public class VboxInfoViewModel extends ViewModel {
    private VboxInfoRepository vboxInfoRepository;

    @Inject
    public VboxInfoViewModel(VboxInfoRepository vboxInfoRepository) {
        this.vboxInfoRepository = vboxInfoRepository;
    }

    /**
     * The fragment reads this stream in onResume and uses only results whose status is SUCCESS.
     */
    public LiveData<Resource<VboxInfoWrapper>> getVboxInfo() {
        return vboxInfoRepository.getVboxInfo();
    }

    public LiveData<Resource<VboxUserInfo>> getVboxUserInfo() {
        return vboxInfoRepository.getVboxUserInfo();
    }

}
