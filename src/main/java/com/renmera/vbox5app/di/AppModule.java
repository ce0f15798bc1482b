/*
 * Supplies four application-wide singletons: an OkHttp client, a Retrofit-backed VBoxApi built on
 * that client, a Room database, and the status DAO taken from that database. Dagger resolves the
 * chains from client to API and from database to DAO. Because every provider here is @Singleton,
 * each object is created once per component.
 */
package com.renmera.vbox5app.di;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.renmera.vbox5app.components.LiveDataCallAdapterFactory;
import com.renmera.vbox5app.components.convert.GsonConverterFactory;
import com.renmera.vbox5app.components.interceptor.EncryptionInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import com.renmera.vbox5app.db.AppDataBase;
import com.renmera.vbox5app.db.VboxStatusDao;
import com.renmera.vbox5app.foundation.Constants;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module(includes = ViewModelModule.class)
public class AppModule {

    /**
     * This field is set as a side effect of providing the API. getRetrofit returns null until
     * provideVboxInterfaceApi has run, and each later call replaces the stored instance.
     */
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    @Singleton
    @Provides
    VBoxApi provideVboxInterfaceApi(OkHttpClient okHttpClient) {
        // Converter and call adapter come from the app's own components package, so response
        // parsing and LiveData wrapping follow those classes rather than Retrofit's defaults.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit.create(VBoxApi.class);
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request before the encryption interceptor does; at level NONE it logs nothing.
        // Connecting and reading each time out after 6 seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new EncryptionInterceptor())
                .connectTimeout(6, TimeUnit.SECONDS)
                .readTimeout(6, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    AppDataBase provideDb(Application app) {

        // Queries are allowed on the main thread, so DAO calls do not need a background thread.
        return Room.databaseBuilder(app, AppDataBase.class, "github.db")
                .allowMainThreadQueries()
                .build();
    }

    @Singleton
    @Provides
    VboxStatusDao provideUserDao(AppDataBase db) {
        return db.vboxStatusDao();
    }
}
