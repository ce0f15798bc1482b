package com.renmera.vbox5app.repository.workbench;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.components.PureNetworkBoundResource;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.VBoxApi;
import com.renmera.vbox5app.ui.gallery_manage.EmptyResponse;

import javax.inject.Inject;

/**
 * No scope annotation and no cached results. Each method returns a new LiveData.
 */
public class WorkbenchRepository {
    private final VBoxApi vBoxApi;
    private final AppExecutors appExecutors;

    @Inject
    public WorkbenchRepository(AppExecutors appExecutors, VBoxApi vBoxApi) {
        this.vBoxApi = vBoxApi;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<LatestUploadsBean>> getLatestUploads(String copyright) {
        return new PureNetworkBoundResource<LatestUploadsBean>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<LatestUploadsBean>> createCall() {
                return vBoxApi.getLatestUploads(copyright);
            }
        }.asLiveData();
    }

    /**
     * The id is an int here, unlike the String ids used by the shooting calls.
     */
    public LiveData<Resource<EmptyResponse>> exitWorkbench(int id, String copyright) {
        return new PureNetworkBoundResource<EmptyResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<EmptyResponse>> createCall() {
                return vBoxApi.exitWorkbench(id, copyright);
            }
        }.asLiveData();
    }
}
