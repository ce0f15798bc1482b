/*
 * Dagger factory for AppExecutors. One stateless factory instance is shared, while get,
 * provideInstance and newAppExecutors each build a new AppExecutors rather than reusing one.
 */
package com.renmera.vbox5app.components;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return provideInstance();
  }

  public static AppExecutors provideInstance() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
