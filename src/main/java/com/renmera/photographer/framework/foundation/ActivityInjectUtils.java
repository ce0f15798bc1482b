/*
 * Adds a fragment to the container view with id frameId inside one transaction. commit only
 * schedules the change, so the fragment is attached later on the main thread, and committing after
 * the activity has saved its state throws.
 */
package com.renmera.photographer.framework.foundation;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * description ：activity 注入工具类
 */
public class ActivityInjectUtils {
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }
}
