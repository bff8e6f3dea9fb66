/*
 * Runs a task again and again on a Handler's thread: startPolling wraps the caller's Runnable in a
 * task that runs it and then reposts itself, stored in a map under the caller's instance, and
 * endPolling removes that entry and its pending post, which ends the loop.
 */
package com.example.yimi_app_android.units;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 轮询工具：在给定 Handler 的线程上按间隔重复执行任务，直到 endPolling。
 */
public class PollingUtil {
    private final Handler mHanlder;
    private final Map<Runnable, Runnable> mTaskMap = new HashMap<>();

    public PollingUtil(Handler handler) {
        mHanlder = handler;
    }

    /**
     * 开始轮询。
     *
     * @param runnable       要执行的任务
     * @param interval       间隔（毫秒）
     * @param runImmediately 是否先立即执行一次
     */
    public void startPolling(final Runnable runnable, final long interval, boolean runImmediately) {
        if (runImmediately) {
            runnable.run();
        }
        Runnable task = mTaskMap.get(runnable);
        if (task == null) {
            // The wrapper keeps the interval from the call that created it; a later startPolling
            // with another interval uses that value only for its own first delay.
            task = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    post(runnable, interval);
                }
            };
            mTaskMap.put(runnable, task);
        }
        post(runnable, interval);
    }

    private void post(Runnable runnable, long interval) {
        // Nothing is posted once endPolling has removed the task.
        Runnable task = mTaskMap.get(runnable);
        if (task != null) {
            // Removing before posting means a repeated startPolling leaves one pending run instead
            // of two.
            mHanlder.removeCallbacks(task);
            mHanlder.postDelayed(task, interval);
        }
    }

    //结束轮询
    public void endPolling(Runnable runnable) {
        Runnable task = mTaskMap.remove(runnable);
        if (task != null) {
            mHanlder.removeCallbacks(task);
        }
    }
}
