/*
 * Turns two VBoxApi calls, device info and user info, into LiveData streams of Resource objects.
 * Each method creates a new anonymous PureNetworkBoundResource with the injected executors, and
 * its createCall returns the API's LiveData. The method then hands back asLiveData(). The class
 * keeps no state apart from its two injected dependencies, so nothing is cached between calls.
 */
package com.renmera.vbox5app.repository.vboxinfo;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.components.PureNetworkBoundResource;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.VBoxApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VboxInfoRepository {
    private final VBoxApi vBoxApi;
    private final AppExecutors appExecutors;

    @Inject
    public VboxInfoRepository(AppExecutors appExecutors, VBoxApi vBoxApi) {
        this.vBoxApi = vBoxApi;
        this.appExecutors = appExecutors;
    }

    /**
     * Every call builds a new resource object and does not reuse an earlier one.
     */
    public LiveData<Resource<VboxInfoWrapper>> getVboxInfo() {
        return new PureNetworkBoundResource<VboxInfoWrapper>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<VboxInfoWrapper>> createCall() {
                return vBoxApi.getVboxInfo();
            }
        }.asLiveData();
    }

    /**
     * Works the same way as getVboxInfo, but the resource wraps vBoxApi.getUserInfo and carries
     * VboxUserInfo.
     */
    public LiveData<Resource<VboxUserInfo>> getVboxUserInfo() {
        return new PureNetworkBoundResource<VboxUserInfo>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<VboxUserInfo>> createCall() {
                return vBoxApi.getUserInfo();
            }
        }.asLiveData();
    }
}
