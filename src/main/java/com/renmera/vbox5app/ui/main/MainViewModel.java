/*
 * View model whose only state is an API client filled in by member injection.
 */
package com.renmera.vbox5app.ui.main;

import android.arch.lifecycle.ViewModel;

import com.renmera.vbox5app.repository.VBoxApi;

import javax.inject.Inject;

public class MainViewModel extends ViewModel {

    @Inject
    VBoxApi vBoxIntefaceApi;
}
