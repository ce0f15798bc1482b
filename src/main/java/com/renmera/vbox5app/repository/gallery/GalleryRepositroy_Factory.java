/*
 * Dagger Factory for GalleryRepositroy. get() pulls AppExecutors and VBoxApi from their providers
 * on every call and constructs a new repository. create() wraps the providers, and
 * newGalleryRepositroy() takes already-built instances. Sharing of the dependencies is decided by
 * the providers' scoping, not by this class.
 */
package com.renmera.vbox5app.repository.gallery;

import com.renmera.vbox5app.components.AppExecutors;
import com.renmera.vbox5app.repository.VBoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryRepositroy_Factory implements Factory<GalleryRepositroy> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<VBoxApi> vBoxApiProvider;
    public GalleryRepositroy_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.vBoxApiProvider = vBoxApiProvider;
    }

    @Override public GalleryRepositroy get() {
        return provideInstance(appExecutorsProvider, vBoxApiProvider);
    }

    /**
     * The providers are read in the order the GalleryRepositroy constructor expects, executors
     * first and the API second. Swapping them would not compile, because the types differ.
     */
    public static GalleryRepositroy provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
        return new GalleryRepositroy(appExecutorsProvider.get(), vBoxApiProvider.get());
    }

    public static GalleryRepositroy_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<VBoxApi> vBoxApiProvider) {
        return new GalleryRepositroy_Factory(appExecutorsProvider, vBoxApiProvider);
    }

    public static GalleryRepositroy newGalleryRepositroy(AppExecutors appExecutors, VBoxApi vBoxApi) {
        return new GalleryRepositroy(appExecutors, vBoxApi);
    }
}
