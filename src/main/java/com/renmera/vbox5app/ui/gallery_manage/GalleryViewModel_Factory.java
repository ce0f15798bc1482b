/*
 * Dagger factory that builds a GalleryViewModel from a provider of GalleryRepositroy. The instance
 * method get defers to the static provideInstance, create wraps a provider in a factory, and
 * newGalleryViewModel builds one from an already resolved repository.
 */
package com.renmera.vbox5app.ui.gallery_manage;

import com.renmera.vbox5app.repository.gallery.GalleryRepositroy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GalleryRepositroy> galleryRepositroyProvider;

  public GalleryViewModel_Factory(Provider<GalleryRepositroy> galleryRepositroyProvider) {
    this.galleryRepositroyProvider = galleryRepositroyProvider;
  }

  @Override
  public GalleryViewModel get() {
    // The provider is asked again on every call, so each call returns a new view model, and
    // whether they share one repository depends on the provider's scope.
    return provideInstance(galleryRepositroyProvider);
  }

  public static GalleryViewModel provideInstance(
      Provider<GalleryRepositroy> galleryRepositroyProvider) {
    return new GalleryViewModel(galleryRepositroyProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<GalleryRepositroy> galleryRepositroyProvider) {
    return new GalleryViewModel_Factory(galleryRepositroyProvider);
  }

  public static GalleryViewModel newGalleryViewModel(GalleryRepositroy galleryRepositroy) {
    return new GalleryViewModel(galleryRepositroy);
  }
}
