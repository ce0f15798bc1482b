/*
 * Dagger members injector that fills VboxInfoFragment's factory field from a Provider.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectFactory. injectFactory writes the package-private field directly, so that field cannot be
 * made private.
 */
package com.renmera.vbox5app.ui.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VboxInfoFragment_MembersInjector implements MembersInjector<VboxInfoFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public VboxInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<VboxInfoFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new VboxInfoFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(VboxInfoFragment instance) {
        injectFactory(instance, this.factoryProvider.get());
    }

    public static void injectFactory(VboxInfoFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
