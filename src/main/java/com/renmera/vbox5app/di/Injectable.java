package com.renmera.vbox5app.di;

/**
 * Marker interface for activities and fragments which need to be
 * injected using Dagger.Android
 */
public interface Injectable {
}
