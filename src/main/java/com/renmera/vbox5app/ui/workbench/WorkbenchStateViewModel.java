/*
 * View model that starts a shooting session by passing its request straight to ShootingRepository
 * and returning the repository's LiveData result; it keeps no result of its own.
 */
package com.renmera.vbox5app.ui.workbench;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.workbench.ShootingRepository;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;

import javax.inject.Inject;

public class WorkbenchStateViewModel extends ViewModel {
    private ShootingRepository shootingRepository;

    /**
     * 当前的workspace 状态
     */
    private int statusType;

    @Inject
    public WorkbenchStateViewModel(ShootingRepository shootingRepository) {
        this.shootingRepository = shootingRepository;
    }

    /**
     * The arguments go to the repository unchanged; the caller observes the returned LiveData for
     * the outcome.
     */
    public LiveData<Resource<StartShootingVo>> startShooting(String requestName, int requestCategory, String mCity, int shootingStatus) {
        return shootingRepository.startShooting(requestName, requestCategory, mCity, shootingStatus);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
