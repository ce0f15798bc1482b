/*
 * Defines the application-wide singleton graph. It combines the two injection modules, AppModule
 * and ActivityModule, and is built with the Application instance passed through its builder.
 */
package com.renmera.vbox5app.di;

import android.app.Application;

import com.renmera.photographer.VphotosApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
  modules = {
    AndroidInjectionModule.class,
    AppModule.class,
    ActivityModule.class,
    AndroidSupportInjectionModule.class
  })
public interface AppComponent {
  void inject(VphotosApplication app);

  @Component.Builder
  interface Builder {
    /**
     * Binds the given Application into the graph, which is what provideDb receives.
     */
    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }
}
