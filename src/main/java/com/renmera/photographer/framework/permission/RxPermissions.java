/*
 * Requests Android runtime permissions through a headless fragment and reports the outcome as a
 * one-item Observable. request checks the current grants when subscribed; if any is missing, it
 * attaches or reuses the fragment, gives it a new PublishSubject and starts the system request.
 * The fragment's result callback then emits on that subject and completes it. The fragment is
 * found again by its tag, so repeated requests share one fragment per activity.
 */
package com.renmera.photographer.framework.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * 运行时权限申请，全部授权时发送true，否则发送false
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * 在主线程申请，结果只发送一次
     */
    public Observable<Boolean> request(final String... permissions) {
        // defer postpones the grant check and the fragment work until subscription, and
        // subscribeOn runs them on the main thread, where fragment transactions must happen.
        return Observable.defer(() -> {
            if (isGranted(permissions)) {
                return Observable.just(true);
            }
            PermissionsFragment fragment = getPermissionsFragment();
            // Each request replaces the subject, so only the latest request's subscriber receives
            // the result.
            fragment.subject = PublishSubject.create();
            fragment.requestPermissions(permissions, REQUEST_CODE);
            return fragment.subject;
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionsFragment getPermissionsFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before requestPermissions is called
            // on it.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * 无界面的fragment，接收权限申请结果
     */
    public static class PermissionsFragment extends Fragment {

        private PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Results for other request codes, or arriving before any request set a subject, are
            // ignored.
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result array, which Android delivers when the request is interrupted,
            // counts as not granted; results GRANTED and DENIED give true & false = false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
