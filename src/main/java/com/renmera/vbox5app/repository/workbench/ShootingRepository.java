/*
 * Exposes three shoot-related VBoxApi calls (start, close and create) as LiveData streams of
 * Resource objects. Each method builds a new PureNetworkBoundResource with the injected executors.
 * Its createCall passes the method's arguments unchanged to the matching API method, and the
 * method returns asLiveData(). The class carries no scope annotation and keeps no state beyond its
 * two dependencies.
 */
package com.renmera.vbox5app.repository.workbench;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.components.PureNetworkBoundResource;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.VBoxApi;
import com.renmera.vbox5app.repository.shootSchedule.CreateShootBean;
import com.renmera.vbox5app.ui.gallery_manage.EmptyResponse;

import java.util.Map;

import javax.inject.Inject;

public class ShootingRepository {
    private final VBoxApi vBoxApi;
    private final AppExecutors appExecutors;

    @Inject
    public ShootingRepository(AppExecutors appExecutors, VBoxApi vBoxApi) {
        this.vBoxApi = vBoxApi;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<StartShootingVo>> startShooting(String id, int status, String copyright,int isCamera) {
        return new PureNetworkBoundResource<StartShootingVo>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<StartShootingVo>> createCall() {
                return vBoxApi.startShooting(id, status,copyright,isCamera);
            }
        }.asLiveData();
    }

    /**
     * The argument values are captured when closeShoot is called and reused unchanged by
     * createCall.
     */
    public LiveData<Resource<EmptyResponse>> closeShoot(String id, String copyRight,
                                                        int albumCategory) {
        return new PureNetworkBoundResource<EmptyResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<EmptyResponse>> createCall() {
                return vBoxApi.closeShoot(id, copyRight, albumCategory);
            }
        }.asLiveData();
    }

    /**
     * The map is captured by reference and not copied, and createCall passes that same map object
     * to vBoxApi.createShoot.
     */
    public LiveData<Resource<CreateShootBean>> createShoot(Map<String, String> hashMap) {
        return new PureNetworkBoundResource<CreateShootBean>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CreateShootBean>> createCall() {
                return vBoxApi.createShoot(hashMap);
            }
        }.asLiveData();
    }
}
