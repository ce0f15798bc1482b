/*
 * Builds a Retrofit client for Constants.BASE_URL that uses an OkHttp client with body-level
 * logging, the JSON converter factory and a LiveData call adapter factory. It then creates an
 * InterfaceApiTest from that client and observes the getVboxInfo result, tied to the activity's
 * lifecycle.
 */
package com.renmera.vbox5app.test;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.renmera.vbox5app.components.ApiResponse;
import okhttp3.logging.HttpLoggingInterceptor;
import com.renmera.vbox5app.foundation.Constants;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoWrapper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiModeTest extends AppCompatActivity {

    InterfaceApiTest interfaceApiTest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Retrofit.Builder builder = new Retrofit.Builder();
        // Level.BODY logs the request and response lines, headers and full bodies of every call
        // made through this client.
        builder.client(new OkHttpClient().newBuilder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build())
                .addConverterFactory(JsonConverterFactoryTest.create())
                .addCallAdapterFactory(new TestLiveDataCallFactory())
                .baseUrl(Constants.BASE_URL)
                .build();

        Retrofit retrofit = builder.build();
        interfaceApiTest = retrofit.create(InterfaceApiTest.class);

        // With the activity as owner, updates arrive only while it is started, and the observer is
        // dropped when it is destroyed.
        interfaceApiTest.getVboxInfo().observe(this, new Observer<ApiResponse<VboxInfoWrapper>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<VboxInfoWrapper> vboxInfoWrapperApiResponse) {
            }
        });
    }
}
