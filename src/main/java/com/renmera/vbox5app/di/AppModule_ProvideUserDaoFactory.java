/*
 * Adapts AppModule.provideUserDao to Dagger's Factory interface. On each get call it fetches the
 * database from dbProvider, asks the module for that database's status DAO, and throws a
 * NullPointerException if the module returns null. It holds no instance itself, so any
 * single-instance behavior comes from the component's scoping of this factory.
 */
package com.renmera.vbox5app.di;

import com.renmera.vbox5app.db.AppDataBase;
import com.renmera.vbox5app.db.VboxStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDaoFactory implements Factory<VboxStatusDao> {
    private final AppModule module;

    private final Provider<AppDataBase> dbProvider;

    public AppModule_ProvideUserDaoFactory(AppModule module, Provider<AppDataBase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public VboxStatusDao get() {
        return provideInstance(module, dbProvider);
    }

    /**
     * The DAO always belongs to whatever database dbProvider yields at this moment.
     */
    public static VboxStatusDao provideInstance(AppModule module, Provider<AppDataBase> dbProvider) {
        return proxyProvideUserDao(module, dbProvider.get());
    }

    public static AppModule_ProvideUserDaoFactory create(AppModule module, Provider<AppDataBase> dbProvider) {
        return new AppModule_ProvideUserDaoFactory(module, dbProvider);
    }

    /**
     * Exposed statically so the component can supply an already built database directly.
     */
    public static VboxStatusDao proxyProvideUserDao(AppModule instance, AppDataBase db) {
        return Preconditions.checkNotNull(instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
