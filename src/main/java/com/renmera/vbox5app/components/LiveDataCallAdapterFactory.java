/*
 * Lets Retrofit service methods return LiveData of ApiResponse. get inspects the declared return
 * type and unwraps the body type for Retrofit's converter. It returns an adapter whose LiveData
 * enqueues the call the first time it gains an active observer, then posts an ApiResponse built
 * from either the response or the failure. Return types other than LiveData are left to other
 * factories.
 */
package com.renmera.vbox5app.components;

import android.arch.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 把接口返回值 LiveData&lt;ApiResponse&lt;T&gt;&gt; 适配到 retrofit 的 Call：有观察者时才发请求，每个 LiveData 只请求一次
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            // Returning null tells Retrofit this factory does not handle the type, so Retrofit
            // tries the next registered factory.
            return null;
        }
        // For LiveData<ApiResponse<User>> this yields ApiResponse<User>.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("返回值必须是 LiveData<ApiResponse<T>>");
        }
        // Continuing the example, this yields User, the type the body converter must produce.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new CallAdapter<Object, LiveData<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                // Retrofit uses this type to choose the body converter.
                return bodyType;
            }

            @Override
            public LiveData<ApiResponse<Object>> adapt(Call<Object> call) {
                return new LiveData<ApiResponse<Object>>() {
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        super.onActive();
                        // Only the first activation enqueues the call, since a Retrofit Call can
                        // be executed only once; later activations keep the value already posted.
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    // postValue is used because the callback may run off the main
                                    // thread; a non-2xx response also arrives here and becomes a
                                    // failed ApiResponse.
                                    postValue(new ApiResponse<>(response));
                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable throwable) {
                                    // Transport failures and exceptions thrown while converting
                                    // the body arrive here.
                                    postValue(new ApiResponse<>(throwable));
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}
