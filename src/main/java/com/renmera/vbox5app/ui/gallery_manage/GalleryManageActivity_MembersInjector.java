/*
 * Dagger member injector for GalleryManageActivity: injectMembers first sets the base activity's
 * dispatching Android injector through BaseAppCompatActivity_MembersInjector, then the ViewModel
 * factory. Each value is read from its Provider at injection time.
 */
package com.renmera.vbox5app.ui.gallery_manage;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.renmera.vbox5app.foundation.BaseAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GalleryManageActivity_MembersInjector implements MembersInjector<GalleryManageActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>>
            dispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public GalleryManageActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<GalleryManageActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new GalleryManageActivity_MembersInjector(
                dispatchingAndroidInjectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(GalleryManageActivity instance) {
        BaseAppCompatActivity_MembersInjector.injectDispatchingAndroidInjector(
                instance, dispatchingAndroidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Writes the package-visible field directly, which is why factory cannot be private; initData
     * reads it to build GalleryViewModel, so injection has to run before initData.
     */
    public static void injectFactory(GalleryManageActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
