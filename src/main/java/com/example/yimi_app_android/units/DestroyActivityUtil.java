package com.example.yimi_app_android.units;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the activities that registered themselves, so that all of them can be closed at once
 * (account cancellation goes back to the login screen this way).
 */
public class DestroyActivityUtil {
    private static DestroyActivityUtil instance;
    private final List<Activity> activities = new ArrayList<>();

    private DestroyActivityUtil() {
    }

    public static synchronized DestroyActivityUtil getInstance() {
        if (instance == null) {
            instance = new DestroyActivityUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity registered = it.next();
            if (registered.isFinishing() || registered.isDestroyed()) {
                it.remove();
            }
        }
        activities.add(activity);
    }

    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
