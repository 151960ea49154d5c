package jp.quatenex.line.androig.activity.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Work that components hand over to be done once the application has finished starting.
 * run() does each task once, in order; tasks added after that run at once.
 */
public final class DeferredInitHelper {
    private static final List<Runnable> TASKS = new ArrayList<Runnable>();
    private static boolean done;

    private DeferredInitHelper() {
    }

    public static void add(Runnable task) {
        synchronized (DeferredInitHelper.class) {
            if (!done) {
                TASKS.add(task);
                return;
            }
        }
        task.run();
    }

    public static void run() {
        List<Runnable> tasks;
        synchronized (DeferredInitHelper.class) {
            if (done) {
                return;
            }
            done = true;
            tasks = new ArrayList<Runnable>(TASKS);
            TASKS.clear();
        }
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                // A failed task must not keep the others from running.
            }
        }
    }
}
