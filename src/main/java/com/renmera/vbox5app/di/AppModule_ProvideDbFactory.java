/*
 * Adapts AppModule.provideDb to Dagger's Factory interface. get takes the Application from its
 * provider, calls the module method, and throws a NullPointerException with the given message if
 * the result is null. The factory caches nothing, so repeated get calls call provideDb again;
 * keeping a single database is left to the component's @Singleton scoping.
 */
package com.renmera.vbox5app.di;

import android.app.Application;

import com.renmera.vbox5app.db.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<AppDataBase> {
    private final AppModule module;

    private final Provider<Application> appProvider;

    public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
        return provideInstance(module, appProvider);
    }

    /**
     * Reads the provider at call time, so a different Application provider yields a database built
     * for that Application.
     */
    public static AppDataBase provideInstance(AppModule module, Provider<Application> appProvider) {
        return proxyProvideDb(module, appProvider.get());
    }

    public static AppModule_ProvideDbFactory create(AppModule module, Provider<Application> appProvider) {
        return new AppModule_ProvideDbFactory(module, appProvider);
    }

    /**
     * Static, so the component can call the module method directly without creating this factory.
     */
    public static AppDataBase proxyProvideDb(AppModule instance, Application app) {
        return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
