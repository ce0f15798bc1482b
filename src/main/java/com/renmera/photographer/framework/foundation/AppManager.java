/*
 * Keeps a static stack of open activities for app-wide control. Activities are added once each and
 * removed as they are finished, one at a time, by class, or all together. The stack is also
 * searched for the main screen, which is matched by its fully qualified class name.
 */
package com.renmera.photographer.framework.foundation;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 应用中打开的Activity的管理
 */
public class AppManager {

    /**
     * 主页面的类名，主页面在栈中说明已经启动过
     */
    private static final String MAIN_ACTIVITY = "com.renmera.photographer.biz.main.main.MainActivity";

    /**
     * The stack is static, so every caller of the singleton shares the same list.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * 添加Activity到栈，同一个Activity只保存一次
     */
    public void addActivity(Activity activity) {
        // contains uses equals, so an activity already on the stack is not added twice.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束指定的Activity并移出栈
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // finish is skipped for activities already finishing, but the activity still leaves
            // the stack.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?>... classes) {
        // The loop walks a copy because finishActivity removes entries from the live stack.
        for (Activity activity : new ArrayList<>(activityStack)) {
            for (Class<?> cls : classes) {
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                    // One match is enough per activity, so the remaining classes are not checked.
                    break;
                }
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // The stack is copied and cleared first, so the loop walks a fixed list while the
        // activities are finished.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 主页面是否已经启动
     */
    public boolean isDidlauncherMainActivity() {
        for (Activity activity : activityStack) {
            // The name is matched as a string, so renaming or moving that class makes this always
            // false.
            if (MAIN_ACTIVITY.equals(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 退出应用
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
