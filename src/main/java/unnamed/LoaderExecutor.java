package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The executor of an image loader: a fixed number of background-priority daemon threads named
 * after the loader ("name-1", "name-2", ...), idle threads ending after 30 s. With lifo the newest
 * request runs first (what just scrolled into view), otherwise requests run in order.
 */
public final class LoaderExecutor extends ThreadPoolExecutor {

    public LoaderExecutor(String name, int threadCount, boolean lifo) {
        super(Math.max(1, threadCount), Math.max(1, threadCount), 30L, TimeUnit.SECONDS,
                lifo ? new LifoQueue() : new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(name));
        allowCoreThreadTimeOut(true);
    }

    /** A deque taken from the end it was last added to. */
    static final class LifoQueue extends LinkedBlockingDeque<Runnable> implements BlockingQueue<Runnable> {
        private static final long serialVersionUID = 1L;

        @Override
        public boolean offer(Runnable r) {
            return super.offerFirst(r);
        }

        @Override
        public boolean add(Runnable r) {
            return super.offerFirst(r);
        }

        @Override
        public void put(Runnable r) throws InterruptedException {
            super.putFirst(r);
        }
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String name) {
            this.name = name != null ? name : "loader";
        }

        @Override
        public Thread newThread(final Runnable r) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    r.run();
                }
            }, name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    }
}
