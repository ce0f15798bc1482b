/*
 * Dagger factory that builds VboxInfoViewModel from a VboxInfoRepository provider. get() creates a
 * new view model on every call and pulls the repository from the provider each time. create wraps
 * a provider in a new factory, and newVboxInfoViewModel builds directly from an already obtained
 * repository.
 */
package com.renmera.vbox5app.ui.setting;

import com.renmera.vbox5app.repository.vboxinfo.VboxInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VboxInfoViewModel_Factory implements Factory<VboxInfoViewModel> {
    private final Provider<VboxInfoRepository> vboxInfoRepositoryProvider;

    public VboxInfoViewModel_Factory(Provider<VboxInfoRepository> vboxInfoRepositoryProvider) {
        this.vboxInfoRepositoryProvider = vboxInfoRepositoryProvider;
    }

    @Override
    public VboxInfoViewModel get() {
        return provideInstance(vboxInfoRepositoryProvider);
    }

    /**
     * This fetches the repository at construction time, so a provider that builds new objects
     * gives each view model its own repository.
     */
    public static VboxInfoViewModel provideInstance(Provider<VboxInfoRepository> vboxInfoRepositoryProvider) {
        return new VboxInfoViewModel(vboxInfoRepositoryProvider.get());
    }

    public static VboxInfoViewModel_Factory create(Provider<VboxInfoRepository> vboxInfoRepositoryProvider) {
        return new VboxInfoViewModel_Factory(vboxInfoRepositoryProvider);
    }

    public static VboxInfoViewModel newVboxInfoViewModel(VboxInfoRepository vboxInfoRepository) {
        return new VboxInfoViewModel(vboxInfoRepository);
    }
}
