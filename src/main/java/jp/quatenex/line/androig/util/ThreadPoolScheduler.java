package jp.quatenex.line.androig.util;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * A single-thread scheduled executor whose threads come from the given factory.
 */
public class ThreadPoolScheduler extends ScheduledThreadPoolExecutor {

    public ThreadPoolScheduler(ThreadFactory threadFactory) {
        this(1, threadFactory);
    }

    public ThreadPoolScheduler(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
