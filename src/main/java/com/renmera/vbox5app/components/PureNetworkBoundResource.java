/*
 * Exposes a single network request as a stream of Resource values: loading first, then success
 * with the body, or error with the message and code. Subclasses supply createCall, which is
 * invoked on the main thread after construction. Observers read the stream through asLiveData.
 */
package com.renmera.vbox5app.components;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

/**
 * 只走网络的资源：先发出 loading，再把接口结果转成 success 或 error
 */
public abstract class PureNetworkBoundResource<ResultType> {

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    /**
     * fetchFromNetwork is posted rather than called directly, so it runs after this and any
     * subclass constructor finish and createCall sees initialised subclass fields.
     */
    public PureNetworkBoundResource(AppExecutors appExecutors) {
        // LiveData 只能在主线程赋值
        appExecutors.mainThread().execute(this::fetchFromNetwork);
    }

    @MainThread
    private void fetchFromNetwork() {
        // Loading is set before the call is created, so observers see it first; it carries no
        // data.
        result.setValue(Resource.loading(null));
        LiveData<ApiResponse<ResultType>> apiResponse = createCall();
        result.addSource(apiResponse, response -> {
            // The source is removed after its first value, so only one result is forwarded even if
            // the call's LiveData emits again.
            result.removeSource(apiResponse);
            if (response.isSuccessful()) {
                result.setValue(Resource.success(response.body));
            } else {
                result.setValue(Resource.error(response.errorMessage, response.code));
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<ResultType>> createCall();
}
