/*
 * Resolves ViewModels by class from the map that Dagger fills through ViewModelModule, asking that
 * class's provider on each create call.
 */
package com.renmera.vbox5app.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates the ViewModels bound in ViewModelModule, each through its own provider.
 */
public class VboxViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public VboxViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Lookup uses the exact class, so a subclass of a bound ViewModel is not found and ends in
        // the exception below.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds only while each key class matches the type bound under it.
        return (T) creator.get();
    }
}
