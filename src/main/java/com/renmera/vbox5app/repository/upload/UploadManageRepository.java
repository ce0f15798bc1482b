/*
 * Exposes the upload-management request as LiveData of Resource by wrapping VBoxApi.getUpload in
 * an anonymous PureNetworkBoundResource.
 */
package com.renmera.vbox5app.repository.upload;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.components.PureNetworkBoundResource;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.VBoxApi;

import javax.inject.Inject;

/**
 * Carries no scope annotation of its own, so how many instances exist depends on how the injector
 * binds it.
 */
public class UploadManageRepository {
    private final VBoxApi vBoxApi;
    private final AppExecutors appExecutors;

    @Inject
    public UploadManageRepository(AppExecutors appExecutors, VBoxApi vBoxApi) {
        this.vBoxApi = vBoxApi;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<UploadManageBean>> getUploadManage() {

        // A new resource is built on every call.
        return new PureNetworkBoundResource<UploadManageBean>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<UploadManageBean>> createCall() {
                return vBoxApi.getUpload();
            }
        }.asLiveData();
    }

}
