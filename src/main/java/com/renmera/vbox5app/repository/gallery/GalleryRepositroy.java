/*
 * Exposes the album-management and first-upload endpoints of VBoxApi as observable Resource
 * streams. Each method builds a new PureNetworkBoundResource on the shared AppExecutors. Its
 * createCall forwards the captured arguments unchanged to VBoxApi, and the method returns the
 * resource's asLiveData. No state is kept between calls beyond the two injected dependencies.
 */
package com.renmera.vbox5app.repository.gallery;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.components.PureNetworkBoundResource;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.VBoxApi;
import com.renmera.vbox5app.ui.gallery_manage.EmptyResponse;

import javax.inject.Inject;

public class GalleryRepositroy {
    private final VBoxApi vBoxApi;
    private final AppExecutors appExecutors;

    @Inject
    public GalleryRepositroy(AppExecutors appExecutors, VBoxApi vBoxApi) {
        this.vBoxApi = vBoxApi;
        this.appExecutors = appExecutors;
    }

    /**
     * shootStatus is a String here and is posted as the shootingStatus field. startShooting in
     * VBoxApi sends the same field name from an int, but both reach the server as text.
     */
    public LiveData<Resource<GalleryBean>> getAlbumManagement(String id, String copyRight, String shootStatus) {
        return new PureNetworkBoundResource<GalleryBean>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<GalleryBean>> createCall() {
                return vBoxApi.getAlbumManagement(id, copyRight, shootStatus);
            }
        }.asLiveData();
    }

    /**
     * uploadList is posted as one photosList form field. The caller must already have serialized
     * the whole list into a single string, because no format is applied here.
     */
    public LiveData<Resource<EmptyResponse>> firstUpload(String id, String copyRight, String uploadList) {
        return new PureNetworkBoundResource<EmptyResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<EmptyResponse>> createCall() {
                return vBoxApi.firstUpload(id, copyRight, uploadList);
            }
        }.asLiveData();
    }
}
