/*
 * Fetches shooting-task data from VBoxApi. Each call is wrapped in a PureNetworkBoundResource
 * whose createCall forwards to the API and whose asLiveData exposes the result as LiveData of
 * Resource.
 */
package com.renmera.vbox5app.repository.shootSchedule;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.components.PureNetworkBoundResource;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.VBoxApi;

import java.util.HashMap;

import javax.inject.Inject;

public class ShootListRespository {
    private final VBoxApi vBoxApi;
    private final AppExecutors appExecutors;

    @Inject
    public ShootListRespository(AppExecutors appExecutors, VBoxApi vBoxApi) {
        this.vBoxApi = vBoxApi;
        this.appExecutors = appExecutors;
    }


    /**
     * 拍摄任务列表
     */
    public LiveData<Resource<ShootListBean>> getShootList(HashMap hashMap) {
        // A fresh resource is built on each call; the raw hashMap is captured by reference, not
        // copied, and handed unchanged to getShootingList.
        return new PureNetworkBoundResource<ShootListBean>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<ShootListBean>> createCall() {
                return vBoxApi.getShootingList(hashMap);
            }

        }.asLiveData();
    }


    /**
     * 最近一次拍摄
     */
    public LiveData<Resource<RecentShootBean>> getRecentShoot(String startDate) {
        // startDate goes straight to getRecentShoot; no format check happens here.
        return new PureNetworkBoundResource<RecentShootBean>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<RecentShootBean>> createCall() {
                return vBoxApi.getRecentShoot(startDate);
            }

        }.asLiveData();
    }
}
