/*
 * Keeps one shared list of open activities so they can all be finished at once. getInstance
 * creates the single instance on first use. addActivity registers a page, getActivityList returns
 * only those still alive, and exitSystem finishes every one and empties the list.
 */
package com.dravera.examination.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录打开的页面，退出时全部关闭
 */
public class ActivityUtil {

    private static ActivityUtil instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing first means re-adding an activity moves it to the end instead of listing it
        // twice.
        activityList.remove(activity);
        // Prunes destroyed activities on each add so the list does not keep them.
        for (Iterator<Activity> it = activityList.iterator(); it.hasNext(); ) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
        activityList.add(activity);
    }

    public List<Activity> getActivityList() {
        // Returns a new list, so changing the result does not touch the registry.
        List<Activity> live = new ArrayList<>();
        for (Activity activity : activityList) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                live.add(activity);
            }
        }
        return live;
    }

    public void exitSystem() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after finishing so later adds start from an empty list.
        activityList.clear();
    }
}
