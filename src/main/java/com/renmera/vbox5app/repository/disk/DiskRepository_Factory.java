/*
 * Dagger Factory that builds DiskRepository from providers of AppExecutors and VBoxApi. get() asks
 * both providers again on every call and constructs a new repository each time. Whether the
 * executors and API instance are shared therefore depends on how those providers are scoped, not
 * on this class.
 */
package com.renmera.vbox5app.repository.disk;

import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskRepository_Factory implements Factory<DiskRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<VBoxApi> vBoxApiProvider;
    public DiskRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.vBoxApiProvider = vBoxApiProvider;
    }

    @Override public DiskRepository get() {
        return provideInstance(appExecutorsProvider, vBoxApiProvider);
    }

    /**
     * The arguments are passed in the order the DiskRepository constructor expects, executors
     * first and the API second.
     */
    public static DiskRepository provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
        return new DiskRepository(appExecutorsProvider.get(), vBoxApiProvider.get());
    }

    public static DiskRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
        return new DiskRepository_Factory(appExecutorsProvider, vBoxApiProvider);
    }

    /**
     * Takes ready instances instead of providers and wraps nothing.
     */
    public static DiskRepository newDiskRepository(AppExecutors appExecutors, VBoxApi vBoxApi) {
        return new DiskRepository(appExecutors, vBoxApi);
    }
}
