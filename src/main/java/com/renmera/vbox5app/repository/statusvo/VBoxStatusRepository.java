/*
 * Exposes two status requests as LiveData of Resource. Each one wraps a VBoxApi call in an
 * anonymous PureNetworkBoundResource and returns its asLiveData(). The @Singleton mark lets the
 * injector share one instance, and the executors and API come in through the constructor.
 */
package com.renmera.vbox5app.repository.statusvo;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.components.PureNetworkBoundResource;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.db.VboxStatusDao;
import com.renmera.vbox5app.repository.VBoxApi;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VBoxStatusRepository {
    private final AppExecutors appExecutors;
    private final VBoxApi vBoxApi;
    private final VboxStatusDao vboxStatusDao;

    @Inject
    public VBoxStatusRepository(AppExecutors appExecutors, VBoxApi vBoxApi,
                                VboxStatusDao vboxStatusDao) {
        this.vBoxApi = vBoxApi;
        this.vboxStatusDao = vboxStatusDao;
        this.appExecutors = appExecutors;
    }

    /**
     * Each call creates a new resource object, and its createCall returns the API's LiveData for
     * the info request. Nothing is cached in this repository.
     */
    public LiveData<Resource<VboxInfoWrapper>> getVboxInfo() {
        return new PureNetworkBoundResource<VboxInfoWrapper>(this.appExecutors) {
            @Override
            @NonNull
            protected LiveData<ApiResponse<VboxInfoWrapper>> createCall() {
                return VBoxStatusRepository.this.vBoxApi.getVboxInfo();
            }
        }.asLiveData();
    }

    /**
     * status is captured by the anonymous class, which is why it is final. It is passed unchanged
     * to getVboxStatus, and no range is checked here.
     */
    public LiveData<Resource<VBoxStatusVo>> loadVboxStatus(final int status) {
        return new PureNetworkBoundResource<VBoxStatusVo>(this.appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<VBoxStatusVo>> createCall() {
                return VBoxStatusRepository.this.vBoxApi.getVboxStatus(status);
            }
        }.asLiveData();
    }
}
