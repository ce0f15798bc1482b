/*
 * Supplies a reusable transformer that subscribes upstream work on the RxJava io scheduler and
 * delivers results on the Android main thread.
 */
package com.renmera.photographer.utils;

import android.content.Context;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：在io线程请求，在主线程回调
 */
public class ScheduleTransformer {

    /**
     * @param context 调用页面，可以为空
     */
    public static <T> ObservableTransformer<T, T> ScheduleTransForm(Context context) {
        // subscribeOn moves the subscription and upstream work onto io threads; observeOn then
        // hands each item downstream on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<ResponseModel<T>, ResponseModel<T>> ScheduleTransForm() {
        // The no-argument form only narrows the element type to ResponseModel<T>; it behaves
        // exactly like passing a null context.
        return ScheduleTransForm(null);
    }
}
