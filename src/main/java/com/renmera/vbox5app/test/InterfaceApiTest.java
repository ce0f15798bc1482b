/*
 * Declares one POST to getVboxInfo with no body, resolved against the base URL and returned as
 * LiveData through the registered call adapter.
 */
package com.renmera.vbox5app.test;

import android.arch.lifecycle.LiveData;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoWrapper;

import retrofit2.http.POST;

public interface InterfaceApiTest {

    @POST("getVboxInfo")
    LiveData<ApiResponse<VboxInfoWrapper>> getVboxInfo();
}
