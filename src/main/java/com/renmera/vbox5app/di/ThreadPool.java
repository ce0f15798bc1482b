/*
 * Holds one process-wide cached thread pool behind an eagerly created singleton and passes each
 * submitted Runnable to it.
 */
package com.renmera.vbox5app.di;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {

    private static final ThreadPool threadPool = new ThreadPool();
    ExecutorService cachedThreadPool ;
    private ThreadPool() {
        // The cached pool reuses idle threads and creates new ones without an upper limit.
        cachedThreadPool = Executors.newCachedThreadPool();

    }

    public static ThreadPool getInstance() {
        return threadPool;
    }

    public void excut(Runnable runnable) {
        cachedThreadPool.execute(runnable);
    }
}
