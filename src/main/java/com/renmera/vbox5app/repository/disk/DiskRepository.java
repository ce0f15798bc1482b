/*
 * Turns the three disk endpoints of VBoxApi into observable Resource streams. Each method builds a
 * new PureNetworkBoundResource tied to the shared AppExecutors, and its createCall forwards to the
 * matching VBoxApi request. The method then returns that resource's asLiveData. Nothing is cached
 * or shared between calls.
 */
package com.renmera.vbox5app.repository.disk;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.components.PureNetworkBoundResource;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.VBoxApi;

import javax.inject.Inject;

public class DiskRepository {
    private final VBoxApi vBoxApi;
    private final AppExecutors appExecutors;

    @Inject
    public DiskRepository(AppExecutors appExecutors, VBoxApi vBoxApi) {
        this.vBoxApi = vBoxApi;
        this.appExecutors = appExecutors;
    }


    /**
     * Calling this twice yields two separate resources and LiveData objects, not one shared
     * stream.
     */
    public LiveData<Resource<DiskCapacity>> getDiskCapacity() {
        return new PureNetworkBoundResource<DiskCapacity>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<DiskCapacity>> createCall() {
                return vBoxApi.getVboxDiskCapacity();
            }
        }.asLiveData();
    }

    /**
     * pageNumber and pageIndex are captured by the anonymous subclass and posted unchanged as form
     * fields of the same names. For example, (20, 1) becomes pageNumber=20&pageIndex=1.
     */
    public LiveData<Resource<PhotoDisk>> getPhotoDiskCapacity(int pageNumber, int pageIndex) {
        return new PureNetworkBoundResource<PhotoDisk>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PhotoDisk>> createCall() {
                return vBoxApi.getPhotoDiskCapacity(pageNumber,pageIndex);
            }
        }.asLiveData();
    }

    public LiveData<Resource<OtherDisk>> getOtherDiskCapacity(int pageNumber, int pageIndex) {
        return new PureNetworkBoundResource<OtherDisk>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<OtherDisk>> createCall() {
                return vBoxApi.getOtherDiskCapacity(pageNumber,pageIndex);
            }
        }.asLiveData();
    }
}
