/*
 * Provides an Executor that runs tasks on the Android main thread by posting them to a Handler on
 * the main looper.
 */
package com.renmera.vbox5app.components;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * 线程切换
 */
public class AppExecutors {

    private final Executor mainThread;

    @Inject
    public AppExecutors() {
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // Each execute call posts the runnable, so it runs later from the main queue even when
        // called on the main thread.
        mainThread = mainThreadHandler::post;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
